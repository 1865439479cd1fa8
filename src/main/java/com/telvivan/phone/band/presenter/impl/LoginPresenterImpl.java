/*
 * Drives the login screen: a phone number and password are checked locally, then sent through the
 * login model, and the outcome is reported back to the activity. Progress is shown before the
 * request and hidden on both result paths. On code 0 the username and token from the response go
 * into shared preferences. The held subscription lets onDestroy cancel a pending request before
 * the view reference is dropped, so onDestroy must be the last call.
 */
package com.telvivan.phone.band.presenter.impl;

import android.text.TextUtils;

import com.telvivan.phone.band.model.LoginModel;
import com.telvivan.phone.band.model.bean.LoginInfo;
import com.telvivan.phone.band.model.impl.LoginModelImpl;
import com.telvivan.phone.band.presenter.LoginPresenter;
import com.telvivan.phone.band.ui.activity.LoginActivity;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoginPresenterImpl implements LoginPresenter {

    private LoginActivity loginView;
    private LoginModel loginModel;
    /**
     * Set only by login, and stays null if input validation never passed.
     */
    private Subscription loginSubscription;

    public LoginPresenterImpl(LoginActivity loginView) {
        this.loginView = loginView;
        loginModel = new LoginModelImpl();
    }

    /**
     * 处理用户名和密码登录
     *
     * @param userName 用户名
     * @param passWord 密码
     */
    @Override
    public void login(String userName, String passWord) {
        if (isReliableInput(userName, passWord)) {
            loginView.showLoginProgress("正在登录...");
            // Each call replaces the stored subscription, so onDestroy can cancel only the most
            // recent request.
            loginSubscription = loginModel.getLoginInfo(userName, passWord)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<LoginInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            loginView.hideLoginProgress();
                            loginView.onLoginFailure("登录失败");
                        }

                        @Override
                        public void onNext(LoginInfo loginInfo) {
                            loginView.hideLoginProgress();
                            int code = loginInfo.getCode();
                            if (code == 0) { //返回成功存储用户信息
                                String userName = loginInfo.getUsername();
                                String token = loginInfo.getToken();
                                SharedPreferencesUtils.putString(loginView, "user_phone", userName);
                                SharedPreferencesUtils.putString(loginView, "token", token);
                                loginView.onLoginSuccess();
                            } else {
                                loginView.onLoginFailure(loginInfo.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public void wechatLogin(UMShareAPI mShareAPI) {
        loginView.showLoginProgress("正在获取微信授权...");
        // The authorization result goes to the activity's umAuthListener field, not back through
        // this presenter.
        mShareAPI.doOauthVerify(loginView, SHARE_MEDIA.WEIXIN, loginView.umAuthListener);
    }

    @Override
    public void onDestroy() {
        // A login still pending answers nobody once the screen is gone.
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
        }
        // Any later call that reaches the view would now fail, so the presenter is not reusable
        // after this.
        loginView = null;
    }

    /**
     * 输入合法性判断
     *
     * @param userName
     * @param passWord
     * @return
     */
    private boolean isReliableInput(String userName, String passWord) {
        boolean reliable = false;
        // A number passes only when it has exactly 11 characters, so "1380013800" (10 characters)
        // fails. Digits are not checked, and only the alert for the first failing field is shown.
        if (TextUtils.isEmpty(userName) || userName.length() != 11) {
            loginView.showAlertDialog("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(passWord)) {
            loginView.showAlertDialog("密码不能为空");
        } else {
            reliable = true;
        }
        return reliable;
    }
}
