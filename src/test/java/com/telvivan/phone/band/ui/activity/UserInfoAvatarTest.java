package com.telvivan.phone.band.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.cropview.CropActivity;
import com.telvivan.phone.band.ui.widgets.cropview.CropActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoAvatarTest {

    @Test
    public void albumPictureBecomesTheSavedAvatarOnInfoAndAchievements() throws Exception {
        Intent album = new Intent().setData(CropActivityTest.albumPicture());
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        activity.findViewById(R.id.civ_activity_user_info_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_choose_image_source_local_album).performClick();
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivity(), UserInfoActivity.RESULT_OK, album);

        Intent crop = shadow.getNextStartedActivity();
        CropActivity cropped = CropActivityTest.confirm(crop);
        shadow.receiveResult(crop, shadowOf(cropped).getResultCode(), shadowOf(cropped).getResultIntent());
        CropActivityTest.assertAvatarShown(activity.findViewById(R.id.civ_activity_user_info_avatar));

        // 再次打开
        CropActivityTest.assertAvatarShown(Robolectric.buildActivity(UserInfoActivity.class).setup().get()
                .findViewById(R.id.civ_activity_user_info_avatar));
        CropActivityTest.assertAvatarShown(Robolectric.buildActivity(AccomplishmentActivity.class).setup().get()
                .findViewById(R.id.civ_activity_accomplishment_avatar));
    }
}
