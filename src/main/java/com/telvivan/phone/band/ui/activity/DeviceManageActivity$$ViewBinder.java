/*
 * Connects DeviceManageActivity to its layout in two groups. Five display views (device image,
 * name, battery, time format and firmware version text) are stored in the activity's fields. Five
 * click targets (back, search device, time format, firmware version and unbind) are tied to their
 * handlers without being stored. unbind nulls exactly the five stored fields, and the click-only
 * views need no clearing.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class DeviceManageActivity$$ViewBinder<T extends DeviceManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is missing from the layout, naming the field in the message, so
    // bind stops at the first absent view instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_activity_device_manage_image, "field 'mIvDeviceImage'");
    target.mIvDeviceImage = finder.castView(view, R.id.iv_activity_device_manage_image, "field 'mIvDeviceImage'");
    view = finder.findRequiredView(source, R.id.tv_activity_device_manage_name, "field 'mTvDeviceName'");
    target.mTvDeviceName = finder.castView(view, R.id.tv_activity_device_manage_name, "field 'mTvDeviceName'");
    view = finder.findRequiredView(source, R.id.tv_activity_device_manage_battery, "field 'mTvBatteryLeft'");
    target.mTvBatteryLeft = finder.castView(view, R.id.tv_activity_device_manage_battery, "field 'mTvBatteryLeft'");
    view = finder.findRequiredView(source, R.id.tv_activity_device_manage_time, "field 'mTvTimeStandard'");
    target.mTvTimeStandard = finder.castView(view, R.id.tv_activity_device_manage_time, "field 'mTvTimeStandard'");
    view = finder.findRequiredView(source, R.id.tv_activity_device_manage_version, "field 'mTvSoftwareVersion'");
    target.mTvSoftwareVersion = finder.castView(view, R.id.tv_activity_device_manage_version, "field 'mTvSoftwareVersion'");
    view = finder.findRequiredView(source, R.id.iv_activity_device_manage_back, "method 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.exit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity_device_manage_search_device, "method 'searchDevice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchDevice();
      }
    });
    // This icon and the text view stored as mTvTimeStandard have different ids, and only the icon
    // reacts to taps; the firmware version icon and text are split the same way.
    view = finder.findRequiredView(source, R.id.iv_activity_device_manage_time, "method 'changeTimeStandard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeTimeStandard();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity_device_manage_version, "method 'updateSoftwareVersion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.updateSoftwareVersion();
      }
    });
    // This listener is debounced like the others, so a rapid double tap on unbind calls
    // unbindDevice once.
    view = finder.findRequiredView(source, R.id.btn_activity_device_manage_unbind, "method 'unbindDevice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.unbindDevice();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIvDeviceImage = null;
    target.mTvDeviceName = null;
    target.mTvBatteryLeft = null;
    target.mTvTimeStandard = null;
    target.mTvSoftwareVersion = null;
  }
}
