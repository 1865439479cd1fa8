/*
 * Provides album and crop helpers for the avatar tests and tests the crop screen itself.
 * albumPicture writes a 360x120 three-band image to the cache directory and keeps its path in the
 * static picture field. It also registers a media provider whose every query returns that path, so
 * the app's album lookup resolves to this file. pickFromAlbumAndCrop taps the avatar, chooses the
 * album row, returns the content uri, confirms the crop screen and hands its result back.
 * Confirming saves the centre square and records its path; cancelling saves nothing.
 */
package com.telvivan.phone.band.ui.widgets.cropview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.AvaterUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /**
     * Path of the written picture, shared with Album, so albumPicture must run before any query
     * reaches the provider.
     */
    static String picture;

    /** 相册里一张 360x120 的图片（左红、中绿、右蓝），返回相册给出的 content uri */
    public static Uri albumPicture() throws IOException {
        BufferedImage image = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 360; x++) {
            for (int y = 0; y < 120; y++) {
                // Shifting 0xFF0000 right by 0, 8 or 16 bits gives red, green and blue for x in
                // 0-119, 120-239 and 240-359.
                image.setRGB(x, y, 0xFF0000 >> (x / 120 * 8));
            }
        }
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png").getPath();
        ImageIO.write(image, "png", new File(picture));
        // Registers Album under the media authority, so the content uri below reaches it.
        Robolectric.setupContentProvider(Album.class, "media");
        return Uri.parse("content://media/external/images/media/1");
    }

    /** 媒体库：每次查询给出该图片的路径 */
    public static class Album extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // One value per row, placed in the caller's single projected column.
            cursor.addRow(new Object[] {picture});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** 打开裁剪页并点确定 */
    public static CropActivity confirm(Intent crop) {
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        activity.findViewById(R.id.btn_activity_crop_confirm).performClick();
        return activity;
    }

    /** 点头像，在弹框里选相册，交回相册图片，裁剪页点确定后把结果交回 */
    public static void pickFromAlbumAndCrop(Activity activity, int avatarId, int albumRowId) throws IOException {
        Intent album = new Intent().setData(albumPicture());
        activity.findViewById(avatarId).performClick();
        // The avatar tap opens a chooser dialog, and its album row starts the picker activity.
        ShadowDialog.getLatestDialog().findViewById(albumRowId).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Answers that picker with the content uri; the screen then starts the crop screen, which
        // is read next.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, album);

        Intent crop = shadow.getNextStartedActivity();
        CropActivity cropped = confirm(crop);
        // Hands the crop result back to the screen so it can show the saved avatar.
        shadow.receiveResult(crop, shadowOf(cropped).getResultCode(), shadowOf(cropped).getResultIntent());
    }

    /** 显示的是裁出的 120x120 正方形 */
    public static void assertAvatarShown(View avatar) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) avatar).getDrawable()).getBitmap();
        // The 360x120 source crops to its 120x120 centre.
        assertEquals(120, bitmap.getWidth());
        assertEquals(120, bitmap.getHeight());
    }

    @Test
    public void confirmSavesTheCentreSquareAsAvatar() throws IOException {
        albumPicture();
        // Opened directly with the file path, skipping the album step.
        CropActivity activity = confirm(new Intent().putExtra("crop_avatar_path", picture));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("crop_avatar_save_path");
        assertEquals(path, AvaterUtil.getAvaterPath(activity));
        BufferedImage saved = ImageIO.read(new File(path));
        assertEquals(120, saved.getWidth());
        assertEquals(120, saved.getHeight());
        // Both corners are green, so the crop took the middle band (x 120-239) and neither the red
        // nor the blue end.
        assertEquals(0x00FF00, saved.getRGB(0, 0) & 0xFFFFFF);
        assertEquals(0x00FF00, saved.getRGB(119, 119) & 0xFFFFFF);
    }

    @Test
    public void cancelReturnsNothingAndSavesNoAvatar() throws IOException {
        albumPicture();
        Intent intent = new Intent().putExtra("crop_avatar_path", picture);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_activity_crop_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
        // Cancelling records no avatar path.
        assertNull(AvaterUtil.getAvaterPath(activity));
    }
}
