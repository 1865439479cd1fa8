package com.telvivan.phone.band.ui.view;

/**
 * GET_WECHAT is fixed progress text shown while WeChat authorization is fetched.
 */
public interface LoginView {
	/**
	 * 常量
	 */
	String GET_WECHAT="正在获取微信授权...";
	void showAlertDialog(String errMsg);
	void showLoginProgress(String msg);
	void hideLoginProgress();
	void onLoginSuccess();
	void onLoginFailure(String msg);
}
