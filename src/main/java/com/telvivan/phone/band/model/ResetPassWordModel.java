/*
 * Password-reset contract: sends the fields in the map and emits a ResetPassWordInfo holding the
 * server's code and message.
 */
package com.telvivan.phone.band.model;

import com.telvivan.phone.band.model.bean.ResetPassWordInfo;

import java.util.Map;

import rx.Observable;

/**
 * 找回密码
 */
public interface ResetPassWordModel {

    Observable<ResetPassWordInfo> getResetPassWordInfo(Map<String, String> info);

}
