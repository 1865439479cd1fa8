/*
 * Shows the account-binding screen with translucent system bars and lets the user leave through
 * the back icon. Taps on the four account rows are routed by the view binder to the bind methods
 * declared here.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;

/**
 * 绑定账号
 */
public class BindAccountActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before ButterKnife.bind, because the binder looks up the
		// click targets in it.
		setContentView(R.layout.activity_bind_account);

		//  状态栏和导航栏设为半透明
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}

		ButterKnife.bind(this);
	}

	/**
	 * Closes only this activity, returning to whichever screen started it.
	 */
	@OnClick(R.id.iv_activity_bind_account_back)
	public void exit() {
		finish();
	}

	@OnClick(R.id.tv_activity_bind_account_phone)
	public void bindPhone() {
		//TODO 点击绑定手机号的操作
	}

	@OnClick(R.id.tv_activity_bind_account_wechat)
	public void bindWeChat() {
		//TODO 点击绑定微信号的操作

	}

	@OnClick(R.id.tv_activity_bind_account_bind_qq)
	public void bindQQ() {
		//TODO 点击绑定qq的操作

	}

	@OnClick(R.id.tv_activity_bind_account_bind_blog)
	public void bindSinaBlog() {
		//TODO 点击绑定新浪微博的操作

	}
}
