package com.telvivan.phone.band.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.activity.AccountActivity;
import com.telvivan.phone.band.ui.widgets.cropview.CropActivity;
import com.telvivan.phone.band.ui.widgets.cropview.CropActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreateAccountAvatarTest {

    @Test
    public void albumPictureIsCroppedAndShownOnTheForm() throws Exception {
        Intent album = new Intent().setData(CropActivityTest.albumPicture());
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class,
                new Intent().putExtra("fragment_falg", 1)).setup().get();
        activity.findViewById(R.id.civ_create_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_choose_iamge_source_local_album).performClick();
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivity(), AccountActivity.RESULT_OK, album);

        Intent crop = shadow.getNextStartedActivity();
        CropActivity cropped = CropActivityTest.confirm(crop);
        shadow.receiveResult(crop, shadowOf(cropped).getResultCode(), shadowOf(cropped).getResultIntent());
        CropActivityTest.assertAvatarShown(activity.findViewById(R.id.civ_create_head));
    }
}
