/*
 * Connects the account screen to the register and password-reset models. Each request map goes to
 * a model's observable, and the single response becomes either a success callback or an error
 * dialog on the activity. A response code of 0 counts as success; any other code shows the
 * server's message, and a stream error shows a fixed text. Registration also saves the phone
 * number, nickname and returned token into shared preferences. It uses the same "user_phone" and
 * "token" keys that the login presenter writes, so whichever flow ran last decides the stored
 * user.
 */
package com.telvivan.phone.band.presenter.impl;

import com.telvivan.phone.band.model.RegisterModel;
import com.telvivan.phone.band.model.ResetPassWordModel;
import com.telvivan.phone.band.model.bean.RegisterInfo;
import com.telvivan.phone.band.model.bean.ResetPassWordInfo;
import com.telvivan.phone.band.model.impl.RegisterModelImpl;
import com.telvivan.phone.band.model.impl.ResetPassWordModelImpl;
import com.telvivan.phone.band.presenter.AccountPresenter;
import com.telvivan.phone.band.ui.activity.AccountActivity;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AccountPresenterImpl implements AccountPresenter {

    private AccountActivity accountView;
    private RegisterModel registerModel;
    private ResetPassWordModel resetPassWordModel;

    /**
     * Builds its own model instances, so the activity only supplies itself as the view.
     */
    public AccountPresenterImpl(AccountActivity view) {
        this.accountView = view;
        this.registerModel = new RegisterModelImpl();
        this.resetPassWordModel = new ResetPassWordModelImpl();
    }

    /**
     * 注册
     *
     * @param account
     */
    @Override
    public void register(final Map<String, String> account) {
        // The stream is both subscribed and observed on the main thread, so the callbacks below
        // may touch the activity directly.
        registerModel.getRegisterInfo(account)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        accountView.showErrorDialog("注册失败，请检查输入信息");
                    }

                    @Override
                    public void onNext(RegisterInfo registerInfo) {
                        int code = registerInfo.getCode();
                        if (code == 0) {
                            // Phone and nickname come from the request map (keys "number" and
                            // "nickname"), not from the response; only the token is taken from the
                            // server.
                            String phone = account.get("number");
                            String nickName = account.get("nickname");
                            String token = registerInfo.getToken();
                            SharedPreferencesUtils.putString(accountView, "user_phone", phone);
                            SharedPreferencesUtils.putString(accountView, "user_nickname", nickName);
                            SharedPreferencesUtils.putString(accountView, "token", token);
                            accountView.onRegisterSuccess();
                        } else {
                            accountView.showErrorDialog(registerInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * 找回密码
     *
     * @param info
     */
    @Override
    public void resetPassWord(Map<String, String> info) {
        resetPassWordModel.getResetPassWordInfo(info)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResetPassWordInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        accountView.showErrorDialog("重置密码，请检查输入信息");
                    }

                    @Override
                    public void onNext(ResetPassWordInfo info) {
                        int code = info.getCode();
                        // A successful reset stores nothing; the activity decides what follows.
                        if (code == 0) {
                            accountView.onResetPassWordSuccess();
                        } else {
                            accountView.showErrorDialog(info.getMessage());
                        }
                    }
                });
    }

}
