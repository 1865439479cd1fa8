/*
 * UpdateUserInfoModel that forwards the map unchanged to the update-user-info endpoint and
 * subscribes on the io scheduler, so callers decide which thread observes the reply.
 */
package com.telvivan.phone.band.model.impl;

import com.telvivan.phone.band.model.UpdateUserInfoModel;
import com.telvivan.phone.band.model.bean.UpdateUserInfo;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class UpdateUserInfoModelImpl implements UpdateUserInfoModel {

    private BandApi bandApi = BandApi.create();

    @Override
    public Observable<UpdateUserInfo> getUpdateUserInfo(Map<String, String> info) {
        // 请求在io线程执行
        return bandApi.updateUserInfo(info)
                .subscribeOn(Schedulers.io());
    }
}
