/*
 * One action: send a map of user-profile fields for updating.
 */
package com.telvivan.phone.band.presenter;

import java.util.Map;

public interface UpdateUserInfoPresenter {

    void updateUserInfo(Map<String, String> info);

}
