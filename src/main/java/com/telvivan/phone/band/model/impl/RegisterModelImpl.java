/*
 * RegisterModel that forwards the account map unchanged to the register endpoint and subscribes on
 * the io scheduler, so callers choose where results are observed.
 */
package com.telvivan.phone.band.model.impl;

import com.telvivan.phone.band.model.RegisterModel;
import com.telvivan.phone.band.model.bean.RegisterInfo;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RegisterModelImpl implements RegisterModel {

    private BandApi bandApi = BandApi.create();

    @Override
    public Observable<RegisterInfo> getRegisterInfo(Map<String, String> account) {
        // 请求在io线程执行
        return bandApi.register(account)
                .subscribeOn(Schedulers.io());
    }
}
