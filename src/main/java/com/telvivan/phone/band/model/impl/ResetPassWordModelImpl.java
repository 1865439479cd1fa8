/*
 * ResetPassWordModel that forwards the map unchanged to the forgot endpoint and subscribes on the
 * io scheduler, so callers decide which thread observes the reply.
 */
package com.telvivan.phone.band.model.impl;

import com.telvivan.phone.band.model.ResetPassWordModel;
import com.telvivan.phone.band.model.bean.ResetPassWordInfo;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ResetPassWordModelImpl implements ResetPassWordModel {

    private BandApi bandApi = BandApi.create();

    @Override
    public Observable<ResetPassWordInfo> getResetPassWordInfo(Map<String, String> info) {
        // 请求在io线程执行
        return bandApi.forgot(info)
                .subscribeOn(Schedulers.io());
    }
}
