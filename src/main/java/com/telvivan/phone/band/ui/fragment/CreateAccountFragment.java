/*
 * Runs the account-creation form: nickname, phone number, SMS code and password, a code request
 * for the number, a show/hide toggle for the password, and avatar choice. The avatar goes from a
 * dialog to the camera or the gallery and then to the crop screen, and each step comes back
 * through onActivityResult by its request code. The cropped file is then decoded into the round
 * head view. A tap on the get-code text starts a 60-second countdown run by handler and
 * timeRunnable, which share mTimer and the text's clickable state; message 0 resets both.
 * getAccountInfo validates the fields, shows errors through the host AccountActivity, and returns
 * a map or null.
 */
package com.telvivan.phone.band.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.base.AnlHttp;
import com.telvivan.base.http.AjaxCallBack;
import com.telvivan.base.http.AjaxParams;
import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.activity.AccountActivity;
import com.telvivan.phone.band.ui.widgets.CircleImageView;
import com.telvivan.phone.band.ui.widgets.cropview.CropActivity;
import com.telvivan.phone.band.utils.ImageTool;
import com.telvivan.phone.band.utils.InputVerifyUtil;
import com.telvivan.phone.band.utils.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CreateAccountFragment extends Fragment {
    /**
     * Request codes that onActivityResult uses to tell camera, gallery and crop results apart;
     * they must stay distinct.
     */
    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    /**
     * File the camera writes to; set just before the camera starts and checked for existence when
     * it returns.
     */
    private File tempFile;

    @Bind(R.id.civ_create_head)
    CircleImageView civCreateHead;
    @Bind(R.id.et_create_nickname)
    EditText etCreateNickname;
    @Bind(R.id.et_create_number)
    EditText etCreateNumber;
    @Bind(R.id.et_create_authcode)
    EditText etCreateAuthcode;
    @Bind(R.id.tv_create_get_authcode)
    TextView tvCreateGetAuthcode;
    @Bind(R.id.et_create_password)
    EditText etCreatePassword;
    @Bind(R.id.tv_create_show_password)
    TextView tvCreateShowPassword;
    /**
     * Host activity cast in onCreate; the fragment must sit in an AccountActivity, or the cast
     * throws ClassCastException.
     */
    private AccountActivity mContext;
    /**
     * True while the password is masked; it flips on each show/hide tap.
     */
    private boolean isHidden = true;
    /**
     * Seconds left in the code countdown; 60 means idle, and onStart takes a lower value as a
     * countdown to resume.
     */
    private int mTimer = 60;

    /**
     * Cropped avatar path returned by the crop screen; set in setPicToView.
     */
    private String mAvatarSavePath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (AccountActivity)getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_account, container, false);
        // Fills the @Bind fields from this view; they are null before this point and go back to
        // null in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.civ_create_head, R.id.tv_create_get_authcode, R.id.tv_create_show_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_create_head:
                showHeadChooceDialog();
                break;
            case R.id.tv_create_get_authcode:
                String phoneNumber = etCreateNumber.getText().toString().trim();
                // The countdown starts when the request goes out, with the button disabled at once;
                // the first tick comes one second later. A failed request ends it.
                if(getPhoneAuthcode(phoneNumber)){
                    tvCreateGetAuthcode.setClickable(false);
                    handler.postDelayed(timeRunnable, 1000);
                }
                break;
            case R.id.tv_create_show_password:
                setPasswordTransformation();
                break;

            default:
                break;
        }
    }

    /**
     * 获取手机验证码
     *
     * @param phoneNumber
     */
    private boolean getPhoneAuthcode(String phoneNumber) {
        // Only a non-empty, 11-character number sends a request and returns true; anything else
        // returns false without one.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            // Each call sends its own GET with an "appname" header and the number under "mobile";
            // a success reply is only logged.
            AnlHttp anlHttp = new AnlHttp();
            anlHttp.addHeader("appname", "iot");
            AjaxParams params = new AjaxParams();
            params.put("mobile", phoneNumber);
            anlHttp.get("http://api.band-service.example/get-sms/register", params, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    LogUtils.e(s);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    // A failed request ends the countdown that the tap started.
                    handler.removeCallbacks(timeRunnable);
                    // The text is null once the fragment's view has been unbound, and the reset is
                    // skipped then; dispatchMessage runs handleMessage at once on this thread
                    // rather than queuing it.
                    if (tvCreateGetAuthcode != null) {
                        handler.dispatchMessage(handler.obtainMessage(0));
                    }
                }
            });
            return true;
        }else{
            return false;
        }
    }

    /**
     * 设置密码可见与隐藏
     */
    private void setPasswordTransformation() {
        if (isHidden) {
            //如果选中，显示密码
            etCreatePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            tvCreateShowPassword.setText("隐藏密码");
        } else {
            //否则隐藏密码
            etCreatePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            tvCreateShowPassword.setText("显示密码");
        }
        // Flipped after the change so the next tap does the opposite.
        isHidden = !isHidden;
        etCreatePassword.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = etCreatePassword.getText();
        // EditText text is an Editable, which is Spannable, so the cursor can be moved to the end.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable)charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    /**
     * 显示图片来源选择框
     */
    private void showHeadChooceDialog() {
        final AccountActivity context = (AccountActivity)getActivity();
        LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_photo, (ViewGroup)context.findViewById(R.id.dialog_photo));

        final Dialog dialog = new Dialog(context, R.style.theme_common_dialog);
        dialog.setContentView(layout);

        dialog.show();

        LinearLayout albumBtn = (LinearLayout)layout.findViewById(R.id.ll_choose_iamge_source_local_album);
        LinearLayout cameraBtn = (LinearLayout)layout.findViewById(R.id.dialog_photo_llayout_camera);

        albumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens a picker over the external image store; the choice comes back as
                // PHOTO_REQUEST_GALLERY.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
            }
        });

        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A new file in the external storage root for each shot, named by
                // getPhotoFileName.
                tempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
                // 利用 intent 调用系统的相机进行拍照
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 指定存储路径，这样就可以保存原图了
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                startActivityForResult(takePictureIntent, PHOTO_REQUEST_CAMERA);
            }
        });
    }

    /**
     * 使用系统当前日期时间来命名
     */
    private String getPhotoFileName() {
        // The name is the literal IMG, an underscore, the date and the time to the second, then
        // ".png", so two shots within the same second get the same name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".png";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled pick, are ignored, and the super call
        // is skipped as well.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_CAMERA: {// 当选择拍照时调用
                    // The photo is read from tempFile, not from data, so the only check is that
                    // the file exists.
                    if (tempFile != null && tempFile.exists()) {
                        startCropActivity(tempFile.getPath());
                        System.out.println("当选择从拍照获取图片时" + tempFile.getPath());
                    }
                }
                break;
                case PHOTO_REQUEST_GALLERY: {// 当选择从本地获取图片时
                    // 做非空判断
                    if (data != null) {
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Uri originUri = data.getData();
                        LogUtils.e("onActivityResult " + originUri);
                        if (originUri != null) {
                            // A file URI already holds the path; other URIs are resolved through
                            // the media store's DATA column.
                            if (originUri.toString().startsWith("file")) {
                                String path = originUri.getPath();
                                LogUtils.e("onActivityResult " + path);
                                startCropActivity(path);
                            } else {
                                Cursor cursor = getActivity().getContentResolver().query(originUri, projection, null, null, null);
                                if (cursor != null) {
                                    // An empty cursor starts no crop.
                                    if (cursor.moveToFirst()) {
                                        int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                        String img_path = cursor.getString(actual_image_column_index);
                                        LogUtils.e("onActivityResult " + img_path);
                                        startCropActivity(img_path);
                                    }
                                    // Closed whether or not a row was found.
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
                break;
                // The crop screen returns the saved image path under "crop_avatar_save_path".
                case PHOTO_REQUEST_CUT: {// 返回的结果
                    if (data != null) {
                        setPicToView(data);

                    }
                }
                break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 显示裁剪之后的图片
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        // The saved file is decoded at full size, and its path stays in mAvatarSavePath.
        mAvatarSavePath = picdata.getStringExtra("crop_avatar_save_path");
        Bitmap photo = BitmapFactory.decodeFile(mAvatarSavePath);
        //图片圆角化
        civCreateHead.setImageBitmap(ImageTool.getRoundedCornerBitmap(photo, 30));

    }

    private void startCropActivity(String path) {
        // The crop screen gets the source path under "crop_avatar_path" and replies to
        // onActivityResult as PHOTO_REQUEST_CUT.
        Intent intent = new Intent(mContext, CropActivity.class);
        intent.putExtra("crop_avatar_path", path);
        this.startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Checks the fields in the order nickname, number, password, code; the first empty one shows
     * its message and returns null, so each call shows at most one error dialog. Number and
     * password then go through InputVerifyUtil. On success it returns the four trimmed values
     * under nickname, number, authcode and password. For example, a filled nickname with a blank
     * number shows the number message and returns null.
     */
    public Map<String, String> getAccountInfo() {
        Map<String, String> infos = new HashMap<>();
        String nickName = etCreateNickname.getText().toString().trim();
        String number = etCreateNumber.getText().toString().trim();
        String authcode = etCreateAuthcode.getText().toString().trim();
        String password = etCreatePassword.getText().toString().trim();
        if (inputIsNull(nickName, "昵称不能为空")) return null;
        if (inputIsNull(number, "手机号码不能为空")) return null;
        if (inputIsNull(password, "密码不能为空")) return null;
        if (inputIsNull(authcode, "验证码不能为空")) return null;
        // TODO: 判断是否已经获取验证码 以及获取的验证码是否正确
        if (!verifyNumber(number)) return null;
        if (!verifyPassword(password)) return null;


        infos.put("nickname", nickName);
        infos.put("number", number);
        infos.put("authcode", authcode);
        infos.put("password", password);

        return infos;
    }

    private boolean verifyPassword(String password) {
        if (InputVerifyUtil.verifyPassword(password)) {
            return true;
        } else {
            mContext.showErrorDialog("密码输入错误");
            return false;
        }
    }

    private boolean verifyNumber(String number) {
        if (InputVerifyUtil.verifyPhoneNumber(number)) {
            return true;
        } else {
            mContext.showErrorDialog("手机号码输入错误");
            return false;
        }
    }

    /**
     * True means the input is empty and its error has been shown; callers stop at the first true.
     */
    private boolean inputIsNull(String input, String message) {
        if (InputVerifyUtil.inputIsNull(input)) {
            mContext.showErrorDialog(message);
            return true;
        } else return false;
    }


    /**
     * Tied to the looper of the thread that creates the fragment; the ticks and the reset both run
     * there and change the get-code text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Ends a countdown: mTimer returns to 60 and the text becomes clickable again
                    // with its start label, so onStart no longer resumes it.
                    mTimer = 60;
                    tvCreateGetAuthcode.setClickable(true);
                    tvCreateGetAuthcode.setText("获取验证码");
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Each tick lowers mTimer by one and shows it; the first tick shows 59, and the 60th shows 0
     * and sends message 0 instead of scheduling another tick.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            mTimer--;
            tvCreateGetAuthcode.setClickable(false);
            tvCreateGetAuthcode.setText("已发送(" + mTimer + "s)");
            if (mTimer == 0) {
                handler.sendEmptyMessage(0);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Goes on with a countdown that onStop interrupted.
        if (mTimer < 60 || !tvCreateGetAuthcode.isClickable()) {
            handler.postDelayed(timeRunnable, 1000);
        }
    }

    @Override
    public void onStop() {
        // Removes pending ticks when the fragment stops, and onStart goes on with them; a message
        // 0 already queued is not removed.
        handler.removeCallbacks(timeRunnable);
        super.onStop();
    }
}
