package com.telvivan.phone.band.ui.view;

public interface UserDataView {
	void setTitle(String title);
	/**
	 * start the fragment flag
	 */
	String DATA_FLAG="flag";
	int SPORT_DATA=0;//运动数据
	int SLEEP_DATA=1;//睡眠数据
}
