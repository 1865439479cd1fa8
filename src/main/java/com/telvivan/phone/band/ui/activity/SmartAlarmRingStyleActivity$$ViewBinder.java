/*
 * Connects SmartAlarmRingStyleActivity to its inflated layout. bind stores the vibrate image and
 * the ringtone text in the activity's fields, then attaches click handlers on two rows that call
 * setVibrate and setRingtone. unbind clears the two fields.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class SmartAlarmRingStyleActivity$$ViewBinder<T extends SmartAlarmRingStyleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the quoted description in the
    // message; castView does the same when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.iv_activity_alarm_ring_style_vibrate, "field 'mIvSetVibrate'");
    target.mIvSetVibrate = finder.castView(view, R.id.iv_activity_alarm_ring_style_vibrate, "field 'mIvSetVibrate'");
    view = finder.findRequiredView(source, R.id.tv_activity_alarm_ring_style_ringtone, "field 'mTvRingtone'");
    target.mTvRingtone = finder.castView(view, R.id.tv_activity_alarm_ring_style_ringtone, "field 'mTvRingtone'");
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_ring_style_vibrate, "method 'setVibrate'");
    // The debouncing listener drops rapid repeat taps, so one burst toggles vibration only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setVibrate();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_ring_style_ringtone, "method 'setRingtone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setRingtone();
      }
    });
  }

  /**
   * Only the fields are cleared; both click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mIvSetVibrate = null;
    target.mTvRingtone = null;
  }
}
