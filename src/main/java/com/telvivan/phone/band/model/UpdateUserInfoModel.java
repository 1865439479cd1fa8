/*
 * Profile-update contract: sends the fields in the map and emits the server's UpdateUserInfo with
 * its reply code and message.
 */
package com.telvivan.phone.band.model;

import com.telvivan.phone.band.model.bean.UpdateUserInfo;

import java.util.Map;

import rx.Observable;

/**
 * 修改个人信息
 */
public interface UpdateUserInfoModel {

    Observable<UpdateUserInfo> getUpdateUserInfo(Map<String, String> info);

}
