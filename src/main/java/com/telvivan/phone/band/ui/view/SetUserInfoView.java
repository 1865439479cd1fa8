package com.telvivan.phone.band.ui.view;

public interface SetUserInfoView {
	void showErrorDiglog(String errMsg);
	void updateUserInfoSuccess();
	void switchFragmentPosition(int position);
	/**
	 * 性别选择
	 */
	int SEX_MALE=1;
	int SEX_FEMALE=0;
	/**
	 * 修改数据选择
	 */
	int WEIGHT_TYPE=111;
	int HEIGHT_TYPE=112;
	int YEAR_TYPE=113;
	
	int SEX_CHOOCE=11;
	int SET_USERINFO=12;
}
