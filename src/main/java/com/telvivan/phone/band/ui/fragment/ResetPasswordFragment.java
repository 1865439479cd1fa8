/*
 * Drives a reset-password screen with a phone number entry, an SMS code button with a 60-second
 * countdown, and a password entry with a show/hide toggle. getResetPassWordInfo validates the
 * three inputs and returns them as a map. Tapping the code button sends a GET request for the
 * number and schedules timeRunnable on the handler. The runnable decrements mTimer each second
 * and, at zero, posts message 0, which restores the timer and re-enables the button. mTimer, the
 * button's clickable state and the handler are shared by the click handler, the request's failure
 * callback and onStart/onStop, which cancel and resume the ticks.
 */
package com.telvivan.phone.band.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telvivan.base.AnlHttp;
import com.telvivan.base.http.AjaxCallBack;
import com.telvivan.base.http.AjaxParams;
import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.EditTextUtil;
import com.telvivan.phone.band.utils.InputVerifyUtil;
import com.telvivan.phone.band.utils.LogUtils;
import com.telvivan.phone.band.utils.SweetAlertDialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 重置密码
 */
public class ResetPasswordFragment extends Fragment {

    @Bind(R.id.et_reset_number)
    EditText etResetNumber;
    @Bind(R.id.et_reset_authcode)
    EditText etResetAuthcode;
    @Bind(R.id.tv_reset_get_authcode)
    TextView tvResetGetAuthcode;
    @Bind(R.id.et_reset_password)
    EditText etResetPassword;
    @Bind(R.id.tv_reset_show_password)
    TextView tvResetShowPassword;
    /**
     * Set in onCreate; showInputError passes it to the dialog helper.
     */
    private Context mContext;
    /**
     * Seconds left in the countdown; 60 means idle, and the handler puts it back to 60 once it
     * reaches 0.
     */
    private int mTimer = 60;
    /**
     * Whether the password is masked; each toggle passes it to EditTextUtil and stores the state
     * that call returns.
     */
    private boolean isHidden = true;

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so the
     * ticks and the reset message run there and may touch the views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled: it ends the countdown by restoring mTimer and the button
            // label and clickability.
            switch (msg.what) {
                case 0:
                    mTimer = 60;
                    tvResetGetAuthcode.setClickable(true);
                    tvResetGetAuthcode.setText("获取验证码");
                    break;
            }
        }
    };

    /**
     * Each run is one second of countdown. With mTimer at 60, the first run shows 59s; the
     * sixtieth run, 60 s after the first, shows 0s and sends message 0.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            mTimer--;
            tvResetGetAuthcode.setClickable(false);
            tvResetGetAuthcode.setText("已发送(" + mTimer + "s)");
            if (mTimer == 0) {
                handler.sendEmptyMessage(0);
            } else {
                // Reposts itself, so the chain goes on until mTimer hits 0 or removeCallbacks
                // drops it.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // Fills the @Bind fields and wires onClick; the view fields are null before this and again
        // after unbind in onDestroyView.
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

    @OnClick({R.id.tv_reset_get_authcode, R.id.tv_reset_show_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_get_authcode: {
                // Trimmed first, so surrounding spaces don't count toward the 11-character check
                // in getPhoneAuthcode.
                String number = etResetNumber.getText().toString().trim();
                if (getPhoneAuthcode(number)) {
                    // The countdown starts when getPhoneAuthcode sends a request, with the button
                    // disabled at once. The first tick comes 1000 ms after the tap.
                    tvResetGetAuthcode.setClickable(false);
                    handler.postDelayed(timeRunnable, 1000);
                }
                break;
            }
            case R.id.tv_reset_show_password:
                isHidden = EditTextUtil.setEditTextTransformation(etResetPassword,tvResetShowPassword,isHidden);
                break;
        }
    }

    /**
     * @return ResetPassWord Map Information, null if the input is invalid
     * 获取用户密码重置信息
     */
    public Map<String, String> getResetPassWordInfo() {
        Map<String, String> infos = new HashMap<>();
        String number = etResetNumber.getText().toString().trim();
        String authCode = etResetAuthcode.getText().toString().trim();
        String password = etResetPassword.getText().toString().trim();
        // The && chain short-circuits, so only the first failing check shows a dialog. The order
        // is empty number, empty password, empty code, number format, password format. With both
        // number and password empty, only the number message appears. The code gets an empty check
        // but no format check.
        if (!inputIsNull(number, "手机号码不能为空") && !inputIsNull(password, "密码不能为空")
                && !inputIsNull(authCode, "验证码不能为空") && verifyNumber(number) && verifyPassword(password)) {
            infos.put("number", number);
            infos.put("authcode", authCode);
            infos.put("password", password);
        } else {
            // Null marks invalid input; callers must check for it before reading the map.
            infos = null;
        }

        return infos;
    }

    /**
     * Returns true when InputVerifyUtil accepts the password; otherwise shows the error dialog and
     * returns false.
     */
    private boolean verifyPassword(String password) {
        boolean flag = false;
        if (InputVerifyUtil.verifyPassword(password)) {
            flag = true;
        } else {
            showInputError("密码输入错误");
        }
        return flag;
    }

    /**
     * Same shape as verifyPassword, for the phone number format.
     */
    private boolean verifyNumber(String number) {
        boolean flag = false;
        if (InputVerifyUtil.verifyPhoneNumber(number)) {
            flag = true;
        } else {
            showInputError("手机号码输入错误");
        }
        return flag;
    }

    /**
     * 判断用户输入是否为空
     */
    private boolean inputIsNull(String input, String err) {
        // Returns true, after showing err, when the input counts as empty, so callers negate the
        // result.
        boolean isNull = false;
        if (InputVerifyUtil.inputIsNull(input)) {
            showInputError(err);
            isNull = true;
        }
        return isNull;
    }

    /**
     * @param phoneNumber 电话卡号
     * 用于获取验证码
     */
    private boolean getPhoneAuthcode(String phoneNumber) {
        // Only the length is checked here, with no digit or format check. A 10-character entry
        // returns false, sends nothing and starts no countdown.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            AnlHttp anlHttp = new AnlHttp();
            anlHttp.addHeader("appname", "iot");
            AjaxParams params = new AjaxParams();
            params.put("mobile", phoneNumber);
            // The request is asynchronous, and the method returns true right after issuing it, so
            // the caller starts the countdown before any reply. onSuccess only logs the body.
            anlHttp.get("http://api.band-service.example/get-sms/forgot", params, new AjaxCallBack<String>() {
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
                    // dispatchMessage calls handleMessage directly instead of queuing, so the
                    // reset happens at once. The null check skips it after the views have been
                    // unbound.
                    if (tvResetGetAuthcode != null) {
                        handler.dispatchMessage(handler.obtainMessage(0));
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 验证出错提示
     */
    public void showInputError(String con) {
        // getResources needs the fragment to be attached to an activity.
        int color = getResources().getColor(R.color.sweet_warning_type);
        SweetAlertDialogUtils.showSweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE, color, con);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Goes on with a countdown that onStop interrupted.
        if (mTimer < 60 || !tvResetGetAuthcode.isClickable()) {
            // True mid-countdown, or right after a tap before the first tick. For example, a stop
            // 500 ms after the tap leaves mTimer at 60 but the button disabled, so ticking
            // resumes.
            handler.postDelayed(timeRunnable, 1000);
        }
    }

    @Override
    public void onStop() {
        // Removes pending ticks so no countdown step updates the button once the fragment has
        // stopped; onStart goes on with them.
        handler.removeCallbacks(timeRunnable);
        super.onStop();
    }
}
