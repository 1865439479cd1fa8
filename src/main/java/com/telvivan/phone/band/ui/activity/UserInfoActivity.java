/*
 * Profile screen that shows a stored avatar and lets the user edit nickname, gender, birth date
 * and height and weight, and replace the avatar. Each edit starts another activity for a result
 * under its own request code (0 to 7). onActivityResult then updates the matching view and, for
 * the text values, saves them in SharedPreferences. An avatar change runs in steps: a dialog
 * starts the gallery or camera, the returned image path goes to CropActivity, and the cropped file
 * it reports is decoded into the avatar view.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.CircleImageView;
import com.telvivan.phone.band.ui.widgets.cropview.CropActivity;
import com.telvivan.phone.band.utils.AvaterUtil;
import com.telvivan.phone.band.utils.ImageTool;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

/**
 * 个人信息页的Activity
 * 包括个人头像，昵称，性别，年龄和生日等
 */
public class UserInfoActivity extends Activity {

    /**
     * The text views double as the source of current values: setNickname and
     * startSetOthersActivityForResult read their text to prefill the edit screens.
     */
    @Bind(R.id.civ_activity_user_info_avatar)
    CircleImageView mCivAvatar;
    @Bind(R.id.tv_activity_user_info_nickname)
    TextView mTvNickname;
    @Bind(R.id.tv_activity_user_info_gender)
    TextView mTvGender;
    @Bind(R.id.tv_activity_user_info_age)
    TextView mTvAge;
    @Bind(R.id.tv_activity_user_info_height)
    TextView mTvHeight;
    @Bind(R.id.tv_activity_user_info_weight)
    TextView mTvWeight;

    /**
     * Request codes must stay distinct, since onActivityResult tells the returning screens apart
     * only by this value; GALLERY and CAMERA share one branch there.
     */
    private final int NICKNAME = 0;
    private final int GENDER = 1;
    private final int AGE = 2;
    private final int HEIGHT = 3;
    private final int WEIGHT = 4;
    private final int GALLERY = 5;
    private final int CAMERA = 6;
    private final int CROP = 7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 界面初始化操作
     */
    private void initView() {
        //头像初始化
        String avaterPath = AvaterUtil.getAvaterPath(this);
        // With no saved path the avatar keeps the layout's image; decodeFile returns null for an
        // unreadable file, and passing null clears the image.
        if (!TextUtils.isEmpty(avaterPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(avaterPath);
            mCivAvatar.setImageBitmap(bitmap);
        }
    }

    /**
     * No save step is needed on leaving, because each text edit is written to SharedPreferences
     * when its result arrives.
     */
    @OnClick(R.id.iv_activity_user_info_back)
    public void exit() {
        finish();
    }

    @OnClick(R.id.civ_activity_user_info_avatar)
    public void setAvatar() {
        chooseImageSource();
    }

    /**
     * 选择图片来源
     */
    private void chooseImageSource() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.choose_image_source);
        View view = getLayoutInflater().inflate(R.layout.activity_user_info_image_source, linearLayout);
        // The dialog is final so that both row listeners can dismiss it after starting their
        // activity.
        final Dialog dialog = new Dialog(this, R.style.theme_common_dialog);
        dialog.setContentView(view);
        dialog.show();

        LinearLayout ll_local_album = (LinearLayout) view.findViewById(R.id.ll_choose_image_source_local_album);
        LinearLayout ll_camera = (LinearLayout) view.findViewById(R.id.ll_choose_image_source_camera);
        //设置监听
        ll_local_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images URI returns the chosen image as a content URI
                // in the result's data.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, GALLERY);
                dialog.dismiss();
            }
        });

        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No EXTRA_OUTPUT is given, so a camera app typically returns only a small bitmap
                // in the "data" extra and no URI; onActivityResult handles both forms.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAMERA);
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.rl_activity_user_info_nickname)
    public void setNickname() {
        Intent intent = new Intent(this, SetNicknameActivity.class);
        // The current label text goes out as the starting value, so SetNicknameActivity edits what
        // is shown.
        String nickname = mTvNickname.getText().toString();
        intent.putExtra("nickname", nickname);
        startActivityForResult(intent, NICKNAME);
    }

    @OnClick(R.id.rl_activity_user_info_gender)
    public void setGender() {
        // The second argument is the type code read by SetOthersActivity: 1 gender, 2 age, 3
        // height, 4 weight. These equal the request codes but are passed separately.
        startSetOthersActivityForResult(mTvGender, 1, GENDER);
    }

    @OnClick(R.id.rl_activity_user_info_age)
    public void setAge() {
        startSetOthersActivityForResult(mTvAge, 2, AGE);
    }

    @OnClick(R.id.rl_activity_user_info_height)
    public void setHeight() {
        startSetOthersActivityForResult(mTvHeight, 3, HEIGHT);

    }

    @OnClick(R.id.rl_activity_user_info_weight)
    public void setWeight() {
        startSetOthersActivityForResult(mTvWeight, 4, WEIGHT);
    }

    /**
     * 回调用 按requestCode顺序排列
     * 0  NickName
     * 1  Gender
     * 2  Age
     * 3  Height
     * 4  Weight
     * 5  Gallery
     * 6  Camera
     * 7  Crop
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK, such as a cancelled pick, skip every branch and leave the views
        // and stored values unchanged; a null data intent does the same.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle;
                switch (requestCode) {
                    /**
                     * 昵称回调产生，保存为昵称 + 手机号
                     */
                    case NICKNAME:
                        String nickname = data.getStringExtra("nickname");
                        if (!TextUtils.isEmpty(nickname)) {
                            mTvNickname.setText(nickname);
                            // Example: nickname "Amy" with a stored user_phone "12345" is saved as
                            // "Amy12345", while the label shows only "Amy".
                            SharedPreferencesUtils.putString(this, "user_nickname",
                                    nickname + SharedPreferencesUtils.getString(this, "user_phone"));
                        }
                        break;
                    //性别
                    case GENDER:
                        String gender = data.getStringExtra("set_user_others_content");
                        if (!TextUtils.isEmpty(gender)) {
                            mTvGender.setText(gender);
                            // Gender and birth date are stored as the returned strings; the age
                            // row writes the user_birthday key, not a number.
                            SharedPreferencesUtils.putString(this, "user_sex", gender);
                        }
                        break;
                    //出生日期
                    case AGE:
                        String age = data.getStringExtra("set_user_others_content");
                        if (!TextUtils.isEmpty(age)) {
                            mTvAge.setText(age);
                            SharedPreferencesUtils.putString(this, "user_birthday", age);
                        }
                        break;
                    //身高
                    case HEIGHT:
                        String height = data.getStringExtra("set_user_others_content");
                        if (!TextUtils.isEmpty(height)) {
                            mTvHeight.setText(height);
                            // Height must be a plain decimal integer such as "170", since parseInt
                            // throws NumberFormatException on text like "170.5", and the label is
                            // already set by then.
                            SharedPreferencesUtils.putInt(this, "user_height", Integer.parseInt(height));
                        }
                        break;
                    //体重
                    case WEIGHT:
                        String weight = data.getStringExtra("set_user_others_content");
                        if (!TextUtils.isEmpty(weight)) {
                            mTvWeight.setText(weight);
                            // Weight follows the same rule: "65" is stored as 65, and the label is
                            // set before parsing.
                            SharedPreferencesUtils.putInt(this, "user_weight", Integer.parseInt(weight));
                        }
                        break;
                    //相册 拍照 返回裁剪图片
                    case GALLERY:
                    case CAMERA:
                        // A gallery pick yields a URI, which is resolved to a file path and sent
                        // to cropping. A camera result without a URI falls back to the bitmap in
                        // the extras, which is shown directly without cropping or saving.
                        Uri uri = data.getData();
                        if (uri != null) {
                            String realPathFromURI = ImageTool.getImageAbsolutePath(this, uri);
                            Log.i("UserInfo", "realPathFromURI : " + realPathFromURI);
                            startCropActivity(realPathFromURI);
                        } else {
                            bundle = data.getExtras();
                            if (bundle != null) {
                                //使用Bitmap显示
                                Bitmap bitmap = (Bitmap) bundle.get("data");
                                mCivAvatar.setImageBitmap(bitmap);
                            }
                        }
                        break;
                    //裁剪图片
                    case CROP:
                        // CropActivity reports where it saved the cropped image, and that file is
                        // decoded, so the avatar shows the saved crop.
                        String cropAvatarSavePath = data.getStringExtra("crop_avatar_save_path");
                        if (cropAvatarSavePath != null) {
                            Bitmap bitmap = BitmapFactory.decodeFile(cropAvatarSavePath);
                            mCivAvatar.setImageBitmap(bitmap);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Reached only for OK results; otherwise the base implementation is not called.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 设置Others信息
     * 内容content,类型type,请求码requestCode
     */
    private void startSetOthersActivityForResult(TextView textView, int type, int requestCode) {
        //获取最初TextView中的内容
        String content = textView.getText().toString();
        //生成intent对象
        Intent intent = new Intent(this, SetOthersActivity.class);
        // Both extras are read by SetOthersActivity, which must return the edited value under the
        // same content key for onActivityResult to pick it up.
        intent.putExtra("set_user_others_content", content);
        intent.putExtra("set_user_others_type", type);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 传递要裁剪的图片
     * 生成intent并启动裁剪页面
     */
    private void startCropActivity(String cropAvatarPath) {
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("crop_avatar_path", cropAvatarPath);
        // The CROP code brings the result back through onActivityResult, which ends the avatar
        // steps started in chooseImageSource.
        startActivityForResult(intent, CROP);
    }
}
