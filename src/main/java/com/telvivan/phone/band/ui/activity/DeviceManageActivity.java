/*
 * Presents the device-management screen with translucent system bars. The five display views are
 * bound to fields. The search, time-format and firmware icons each show a short toast, the back
 * icon closes the screen, and the unbind button opens UnbindDeviceActivity.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.IntentUtil;

/**
 * 设备管理
 */
public class DeviceManageActivity extends Activity {

	@Bind(R.id.iv_activity_device_manage_image) ImageView mIvDeviceImage;
	@Bind(R.id.tv_activity_device_manage_name) TextView mTvDeviceName;
	@Bind(R.id.tv_activity_device_manage_battery) TextView mTvBatteryLeft;
	@Bind(R.id.tv_activity_device_manage_time) TextView mTvTimeStandard;
	@Bind(R.id.tv_activity_device_manage_version) TextView mTvSoftwareVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_manage);

		//  状态栏和导航栏设为半透明
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		// Binding comes after setContentView so the lookups find the inflated views; the fields
		// stay null until this call.
		ButterKnife.bind(this);



	}

	@OnClick(R.id.iv_activity_device_manage_back)
	public void exit() {
		finish();
	}

	@OnClick(R.id.iv_activity_device_manage_search_device)
	public void searchDevice() {
		// Shows a short toast with fixed text and changes no state.
		Toast.makeText(this, "查找设备", Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.iv_activity_device_manage_time)
	public void changeTimeStandard() {
		Toast.makeText(this, "时间制式", Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.iv_activity_device_manage_version)
	public void updateSoftwareVersion() {
		Toast.makeText(this, "固件升级", Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.btn_activity_device_manage_unbind)
	public void unbindDevice() {
		// This method does not call finish(), so the screen is left in place under the one it
		// opens.
		IntentUtil.startActivity(this, UnbindDeviceActivity.class);
	}
}
