/*
 * Avatar crop screen: onCreate decodes the image at the "crop_avatar_path" extra, downsampling
 * large images, fixes the centered square whose side is the shorter edge, and shows a preview with
 * everything outside the square darkened. Confirm copies that square from the decoded bitmap into
 * avatar.png in the app's files directory, records the path in preferences and returns it. A
 * failed decode or an IOException while writing finishes without a result.
 */
package com.telvivan.phone.band.ui.widgets.cropview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.LogUtils;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像裁剪页：显示 "crop_avatar_path" 的图片并框出中间要保留的正方形。
 * 确定：裁出该正方形存为头像（avatar_path），RESULT_OK 带回路径 "crop_avatar_save_path"；取消：不带结果关闭
 */
public class CropActivity extends Activity implements View.OnClickListener {

    /**
     * 读入图片的最长边，更大的图按 2 的倍数缩小
     */
    private static final int MAX_SIZE = 1024;

    /**
     * Downsampled decode of the source; both the preview and the saved avatar come from it, so the
     * avatar side is at most about MAX_SIZE pixels.
     */
    private Bitmap mBitmap;
    /**
     * 要保留的正方形，以短边为边长居中
     */
    private Rect mSquare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        mBitmap = decodeBitmap(getIntent().getStringExtra("crop_avatar_path"));
        // 读不出图片时直接关闭，不带结果
        if (mBitmap == null) {
            finish();
            return;
        }
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int side = Math.min(width, height);
        // Example: an 800 x 600 bitmap gives side 600 and the square (100, 0, 700, 600).
        mSquare = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

        ImageView ivImage = (ImageView) findViewById(R.id.iv_activity_crop_image);
        ivImage.setImageBitmap(getPreview());
        findViewById(R.id.btn_activity_crop_cancel).setOnClickListener(this);
        findViewById(R.id.btn_activity_crop_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_activity_crop_confirm:
                saveAvatar();
                break;
            case R.id.btn_activity_crop_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    private Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Example: for a 3000 x 2000 image, 3000 exceeds 1024 and 2048 but not 4096, so
        // inSampleSize stops at 4 and the decode is about 750 x 500; if the bounds pass fails,
        // outWidth and outHeight are -1, the loop is skipped, and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) > MAX_SIZE * options.inSampleSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 预览：正方形外变暗，正方形描白边
     */
    private Bitmap getPreview() {
        // A mutable copy is needed because a Canvas draws only into a mutable bitmap, and it
        // leaves mBitmap unchanged for saveAvatar.
        Bitmap preview = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(preview);
        canvas.save();
        // DIFFERENCE limits the dark fill to the area outside the square; restore drops that clip
        // before the border is drawn.
        canvas.clipRect(mSquare, Region.Op.DIFFERENCE);
        canvas.drawColor(0x99000000);
        canvas.restore();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        // The border scales with the square, one percent of its side but at least 2 px; e.g. a 600
        // px square gets 6 px.
        paint.setStrokeWidth(Math.max(2, mSquare.width() / 100));
        canvas.drawRect(mSquare, paint);
        return preview;
    }

    /**
     * 裁出正方形，存为头像并返回其路径
     */
    private void saveAvatar() {
        // Cut from the decoded bitmap, not from the darkened preview.
        Bitmap avatar = Bitmap.createBitmap(mBitmap, mSquare.left, mSquare.top, mSquare.width(), mSquare.height());
        // The same file name is used every time, so a new avatar replaces the previous one.
        File file = new File(getFilesDir(), "avatar.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless and ignores the quality argument.
            avatar.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            LogUtils.e("头像保存失败 " + e);
            finish();
            return;
        }
        // Reached only when no IOException was thrown, so a failed write leaves the previous
        // avatar_path in place.
        SharedPreferencesUtils.putString(this, "avatar_path", file.getPath());
        Intent data = new Intent();
        data.putExtra("crop_avatar_save_path", file.getPath());
        setResult(RESULT_OK, data);
        finish();
    }
}
