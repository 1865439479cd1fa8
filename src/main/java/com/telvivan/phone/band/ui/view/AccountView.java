package com.telvivan.phone.band.ui.view;

/**
 * The account mode codes 1–3 must stay distinct; each has a matching title below.
 */
public interface AccountView {
	void showErrorDialog(String msg);
	void onRegisterSuccess();
	void switchFragmentPosition(int position);
	void onResetPassWordSuccess();
	/**
	 * 常量
	 */
	String FRAGMENT_FALG="fragment_falg";
	int CREATE_ACCOUNT=1;//新建账号
	int BIND_ACCOUNT=2;//绑定账号
	int RESET_PASSWORD=3;//重置密码
	/**
	 * 标题
	 */
	String CREATE_ACCOUNT_TITLE="新建账号";
	String BIND_ACCOUNT_TITLE="绑定账号";
	String RESET_PASSWORD_TITLE="重置密码";
	/**
	 * 账号参数
	 */
	String PASSWORD="password";
	String NUMBER="number";
	String AUTHCODE="authcode";
	String NICKNAME="nickname";
}
