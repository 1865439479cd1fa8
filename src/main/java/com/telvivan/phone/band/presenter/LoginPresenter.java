/*
 * Login actions for a screen: phone and password, WeChat authorization, and teardown.
 */
package com.telvivan.phone.band.presenter;

import com.umeng.socialize.UMShareAPI;

public interface LoginPresenter {

    void login(String userName, String passWord);

    void wechatLogin(UMShareAPI mShareAPI);

    void onDestroy();

}
