/*
 * Registration contract: posts the account fields in the map and emits the server's RegisterInfo.
 */
package com.telvivan.phone.band.model;

import com.telvivan.phone.band.model.bean.RegisterInfo;

import java.util.Map;

import rx.Observable;

/**
 * 注册
 */
public interface RegisterModel {

    Observable<RegisterInfo> getRegisterInfo(Map<String, String> account);

}
