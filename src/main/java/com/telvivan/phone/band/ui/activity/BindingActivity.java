/*
 * Binding-in-progress screen: it asks BandManager for the band's version and, once the version
 * string arrives, opens DeviceManageActivity and closes itself.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.api.BandManager;
import com.telvivan.phone.band.api.OnReceiveListener;
import com.telvivan.phone.band.utils.IntentUtil;
import com.telvivan.phone.band.utils.LogUtils;

/**
 * 正在绑定手环：手环回应版本号后进入设备管理
 */
public class BindingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_binding);

		//  状态栏和导航栏设为半透明
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}

		new BandManager(this).getBandVersion(new OnReceiveListener<String>() {
			@Override
			public void onReceive(String data) {
				LogUtils.e("getBandVersion " + data);
				IntentUtil.startActivity(BindingActivity.this, DeviceManageActivity.class);
				// Finishing removes this screen from the back stack, so Back from device
				// management skips it.
				finish();
			}
		});
	}
}
