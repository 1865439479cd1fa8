/*
 * Runs the login screen and serves as the LoginView for a LoginPresenterImpl. Clicks either read
 * the number and password fields for the presenter, start a WeChat login, or open AccountActivity.
 * The presenter reports back through the progress, alert, success and failure methods. A shared
 * isEnable flag gates clicks: starting a login clears it, and hideLoginProgress, showAlertDialog,
 * onLoginFailure and skipActivity set it again. On success, onLoginSuccess stores the logged-in
 * flag and moves to MainActivity. Third-party authorization runs through UMShareAPI, whose results
 * arrive via onActivityResult and umAuthListener.
 */
package com.telvivan.phone.band.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.presenter.LoginPresenter;
import com.telvivan.phone.band.presenter.impl.LoginPresenterImpl;
import com.telvivan.phone.band.ui.view.AccountView;
import com.telvivan.phone.band.ui.view.LoginView;
import com.telvivan.phone.band.utils.LogUtils;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;
import com.telvivan.phone.band.utils.SweetAlertDialogUtils;
import com.iangclifton.android.floatlabel.FloatLabel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

/**
 * 登录
 */
public class LoginActivity extends AppCompatActivity implements LoginView {
    @Bind(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @Bind(R.id.fl_login_number)
    FloatLabel flLoginNumber;
    @Bind(R.id.number_line)
    View numberLine;
    @Bind(R.id.fl_login_password)
    FloatLabel flLoginPassword;
    @Bind(R.id.password_line)
    View passwordLine;
    @Bind(R.id.tv_login_forgetpsd)
    TextView tvLoginForgetpsd;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_login_createaccount)
    TextView tvLoginCreateaccount;
    @Bind(R.id.iv_login_qq)
    ImageView ivLoginQq;
    @Bind(R.id.iv_login_wechat)
    ImageView ivLoginWechat;
    @Bind(R.id.iv_login_weibo)
    ImageView ivLoginWeibo;

    /**
     * Created in onCreate with this activity as its view, and told in onDestroy that the view is
     * gone.
     */
    private LoginPresenter mLoginPresenter;
    private Context mContext;
    //false的时候按钮不可点击
    private boolean isEnable = true;
    /**
     * Obtained in onCreate; onActivityResult and umAuthListener rely on it already being set.
     */
    private UMShareAPI mShareAPI;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        //透明状态栏和导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Must run after setContentView, otherwise the required views are not found.
        ButterKnife.bind(this);
        mContext = this;
        mLoginPresenter = new LoginPresenterImpl(this);
        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    public void showLoginProgress(String con) {
        SweetAlertDialogUtils.showProcessSweetAlertDialog(mContext, con);
    }

    /**
     * The dismissal is posted with runOnUiThread so this can be called from any thread, and it is
     * skipped once the activity is finishing because its window is going away.
     */
    @Override
    public void hideLoginProgress() {
        setIsEnable(true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!LoginActivity.this.isFinishing()) {
                    SweetAlertDialogUtils.dismissSweetAlertDialog();
                }
            }
        });
    }

    @Override
    public void showAlertDialog(String con) {
        setIsEnable(true);
        int color = getResources().getColor(R.color.sweet_warning_type);
        SweetAlertDialogUtils.showSweetAlertDialog(mContext,
                SweetAlertDialog.WARNING_TYPE, color, con);
    }

    @Override
    public void onLoginSuccess() {
        SharedPreferencesUtils.putBoolean(mContext, "is_login", true);
        // Passing null and -1 makes skipActivity start MainActivity with no extra; finish then
        // removes the login screen from the back stack.
        skipActivity(MainActivity.class, null, -1);
        finish();
    }

    @Override
    public void onLoginFailure(String con) {
        int color = getResources().getColor(R.color.sweet_error_type);
        SweetAlertDialogUtils.showSweetAlertDialog(mContext,
                SweetAlertDialog.ERROR_TYPE, color, con);
        setIsEnable(true);
    }

    @OnClick({R.id.tv_login_forgetpsd, R.id.btn_login, R.id.tv_login_createaccount, R.id.iv_login_qq, R.id.iv_login_wechat, R.id.iv_login_weibo})
    public void onClick(View view) {
        // While a login is running isEnable is false, so every click is ignored until a callback
        // resets the flag.
        if (isEnable()) {
            switch (view.getId()) {
                case R.id.tv_login_forgetpsd:
                    //跳转到忘记密码界面
                    skipActivity(AccountActivity.class, AccountView.FRAGMENT_FALG, AccountView.RESET_PASSWORD);
                    break;
                case R.id.btn_login:
                    //按钮设置为不可点击状态，防止点击事件冲突
                    setIsEnable(false);

                    // Both inputs are trimmed, so surrounding spaces never reach the presenter; an
                    // empty field is passed on as an empty string.
                    String number = flLoginNumber.getEditText().getText().toString().trim();
                    String password = flLoginPassword.getEditText().getText().toString().trim();
                    mLoginPresenter.login(number, password);
                    break;
                case R.id.tv_login_createaccount:
                    //跳转到注册页面
                    skipActivity(AccountActivity.class, AccountView.FRAGMENT_FALG, AccountView.CREATE_ACCOUNT);
                    break;
                case R.id.iv_login_wechat:
                    // The flag is cleared here as well; one way it comes back is umAuthListener
                    // calling hideLoginProgress.
                    setIsEnable(false);
                    mLoginPresenter.wechatLogin(mShareAPI);
                    break;
            }
        }
    }

    /**
     * For action 0 the listener asks for the platform's user info and passes itself, so that
     * result comes back here. For action 2 it logs every key of the returned map and closes the
     * progress. Any other action leaves the progress and the flag as they are. Errors and
     * cancellation only close the progress, which also re-enables clicks.
     */
    public UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (action == 0) {
                mShareAPI.getPlatformInfo(LoginActivity.this, platform, umAuthListener);
            } else if (action == 2) {
                Set<String> keys = data.keySet();
                for (String key : keys) {
                    LogUtils.e(key);
                }
                hideLoginProgress();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            hideLoginProgress();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            hideLoginProgress();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to UMShareAPI lets it finish an authorization whose result comes back as an
        // activity result.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setIsEnable(boolean enable) {
        isEnable = enable;
    }

    /**
     * The extra is added only when key is non-empty and value is not -1; for example, the
     * forgot-password click puts AccountView.RESET_PASSWORD under AccountView.FRAGMENT_FALG.
     * Clicks are re-enabled once the activity has been started.
     */
    private void skipActivity(Class<?> clazz, String key, int value) {
        Intent intent = new Intent();
        intent.setClass(mContext, clazz);
        if (!TextUtils.isEmpty(key) && value != -1) {
            intent.putExtra(key, value);
        }
        startActivity(intent);
        setIsEnable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoginPresenter.onDestroy();
    }
}
