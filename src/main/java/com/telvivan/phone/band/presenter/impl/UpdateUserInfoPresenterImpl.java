/*
 * Sends a map of profile fields through the update model and reports the single response to the
 * view. Code 0 calls updateUserInfoSuccess, any other code shows the server's message, and a
 * stream error shows a fixed message. Unlike the login presenter, it keeps no subscription, so a
 * request cannot be cancelled from here.
 */
package com.telvivan.phone.band.presenter.impl;

import com.telvivan.phone.band.model.UpdateUserInfoModel;
import com.telvivan.phone.band.model.bean.UpdateUserInfo;
import com.telvivan.phone.band.model.impl.UpdateUserInfoModelImpl;
import com.telvivan.phone.band.presenter.UpdateUserInfoPresenter;
import com.telvivan.phone.band.ui.view.SetUserInfoView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class UpdateUserInfoPresenterImpl implements UpdateUserInfoPresenter {

    /**
     * Typed as the SetUserInfoView interface rather than a concrete activity, so any implementer
     * can receive results.
     */
    private SetUserInfoView view;
    private UpdateUserInfoModel updateUserInfoModel;

    public UpdateUserInfoPresenterImpl(SetUserInfoView view) {
        this.view = view;
        this.updateUserInfoModel = new UpdateUserInfoModelImpl();
    }

    @Override
    public void updateUserInfo(Map<String, String> info) {
        // Callbacks are delivered on the main thread so the view can update its widgets directly.
        updateUserInfoModel.getUpdateUserInfo(info)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateUserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorDiglog("个人信息设置失败");
                    }

                    @Override
                    public void onNext(UpdateUserInfo updateUserInfo) {
                        int code = updateUserInfo.getCode();
                        if (code == 0) {
                            view.updateUserInfoSuccess();
                        } else {
                            view.showErrorDiglog(updateUserInfo.getMessage());
                        }
                    }
                });
    }
}
