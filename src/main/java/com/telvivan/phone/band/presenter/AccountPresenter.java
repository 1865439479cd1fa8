/*
 * Account actions a screen can request: registering and resetting passwords.
 */
package com.telvivan.phone.band.presenter;

import java.util.Map;

public interface AccountPresenter {

    void register(Map<String, String> account);

    void resetPassWord(Map<String, String> info);

}
