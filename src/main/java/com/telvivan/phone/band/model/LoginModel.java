/*
 * Login contract: an Observable that emits the server's LoginInfo for the given credentials.
 */
package com.telvivan.phone.band.model;

import com.telvivan.phone.band.model.bean.LoginInfo;

import rx.Observable;

/**
 * 登录
 */
public interface LoginModel {

    Observable<LoginInfo> getLoginInfo(String userName, String passWord);

}
