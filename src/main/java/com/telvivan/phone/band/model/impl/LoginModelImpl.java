/*
 * LoginModel backed by its own BandApi client; the returned Observable performs the network call
 * on the RxJava io scheduler and leaves the observing thread to the caller.
 */
package com.telvivan.phone.band.model.impl;

import com.telvivan.phone.band.model.LoginModel;
import com.telvivan.phone.band.model.bean.LoginInfo;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LoginModelImpl implements LoginModel {

    private BandApi bandApi = BandApi.create();

    @Override
    public Observable<LoginInfo> getLoginInfo(String userName, String passWord) {
        // 请求在io线程执行
        return bandApi.login(userName, passWord)
                .subscribeOn(Schedulers.io());
    }
}
