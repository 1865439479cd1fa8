/*
 * Runs the album-and-crop helper against the create-account form, which the account screen shows
 * when started with fragment_falg 1, and checks that the form's head image shows the cropped
 * square.
 */
package com.telvivan.phone.band.ui.fragment;

import android.content.Intent;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.activity.AccountActivity;
import com.telvivan.phone.band.ui.widgets.cropview.CropActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateAccountAvatarTest {

    @Test
    public void albumPictureIsCroppedAndShownOnTheForm() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class,
                new Intent().putExtra("fragment_falg", 1)).setup().get();
        // This form's album row has its own id, so it is passed in rather than the profile
        // screen's.
        CropActivityTest.pickFromAlbumAndCrop(activity, R.id.civ_create_head, R.id.ll_choose_iamge_source_local_album);
        CropActivityTest.assertAvatarShown(activity.findViewById(R.id.civ_create_head));
    }
}
