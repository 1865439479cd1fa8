/*
 * Checks the avatar flow on the profile screen using the album and crop helpers from
 * CropActivityTest. After picking and cropping, the avatar shows the cropped square, and newly
 * built profile and achievements screens load the same saved picture.
 */
package com.telvivan.phone.band.ui.activity;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.cropview.CropActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoAvatarTest {

    @Test
    public void albumPictureBecomesTheSavedAvatarOnInfoAndAchievements() throws Exception {
        // A fresh profile screen is the one that opens the avatar chooser.
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        CropActivityTest.pickFromAlbumAndCrop(activity, R.id.civ_activity_user_info_avatar,
                R.id.ll_choose_image_source_local_album);
        CropActivityTest.assertAvatarShown(activity.findViewById(R.id.civ_activity_user_info_avatar));

        // 再次打开
        CropActivityTest.assertAvatarShown(Robolectric.buildActivity(UserInfoActivity.class).setup().get()
                .findViewById(R.id.civ_activity_user_info_avatar));
        // Achievements reads the same saved avatar, so it also shows the 120-pixel square.
        CropActivityTest.assertAvatarShown(Robolectric.buildActivity(AccomplishmentActivity.class).setup().get()
                .findViewById(R.id.civ_activity_accomplishment_avatar));
    }
}
