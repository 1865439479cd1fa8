/*
 * Connects SmartAlarmRepeatModeActivity's seven day check marks and its click handlers to the
 * inflated views. bind first stores one ImageView per weekday, Sunday to Saturday, in the target's
 * fields; the activity later reads and flips their visibility as the selection state. It then
 * attaches debouncing click listeners: the back icon to exit, each weekday row to its own toggle
 * method, and the save button to save. unbind clears the seven image fields only.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class SmartAlarmRepeatModeActivity$$ViewBinder<T extends SmartAlarmRepeatModeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The iv_ ids are the check marks; their visibility, not a separate flag, records whether a
    // day is selected.
    view = finder.findRequiredView(source, R.id.iv_activity_alarm_repeat_mode_sunday, "field 'mIvSunday'");
    target.mIvSunday = finder.castView(view, R.id.iv_activity_alarm_repeat_mode_sunday, "field 'mIvSunday'");
    view = finder.findRequiredView(source, R.id.iv_activity_alarm_repeat_mode_monday, "field 'mIvMonday'");
    target.mIvMonday = finder.castView(view, R.id.iv_activity_alarm_repeat_mode_monday, "field 'mIvMonday'");
    view = finder.findRequiredView(source, R.id.iv_activity_alarm_repeat_mode_tuesday, "field 'mIvTuesday'");
    target.mIvTuesday = finder.castView(view, R.id.iv_activity_alarm_repeat_mode_tuesday, "field 'mIvTuesday'");
    view = finder.findRequiredView(source, R.id.iv_activity_alarm_repeat_mode_wednesday, "field 'mIvWednesday'");
    target.mIvWednesday = finder.castView(view, R.id.iv_activity_alarm_repeat_mode_wednesday, "field 'mIvWednesday'");
    view = finder.findRequiredView(source, R.id.iv_activity_alarm_repeat_mode_thursday, "field 'mIvThursday'");
    target.mIvThursday = finder.castView(view, R.id.iv_activity_alarm_repeat_mode_thursday, "field 'mIvThursday'");
    view = finder.findRequiredView(source, R.id.iv_activity_alarm_repeat_mode_friday, "field 'mIvFriday'");
    target.mIvFriday = finder.castView(view, R.id.iv_activity_alarm_repeat_mode_friday, "field 'mIvFriday'");
    view = finder.findRequiredView(source, R.id.iv_activity_alarm_repeat_mode_saturday, "field 'mIvSaturday'");
    target.mIvSaturday = finder.castView(view, R.id.iv_activity_alarm_repeat_mode_saturday, "field 'mIvSaturday'");
    // The back icon is bound to exit, which in the activity also saves the selection before
    // closing.
    view = finder.findRequiredView(source, R.id.iv_activity_smart_alarm_repeat_mode_back, "method 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.exit();
      }
    });
    // Row ids (rl_) are the click targets; each row calls the day method that toggles the matching
    // check mark bound above.
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_repeat_mode_sunday, "method 'sunday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sunday();
      }
    });
    // Monday through Saturday follow the same pattern, each row calling its own day method on the
    // target.
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_repeat_mode_monday, "method 'monday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.monday();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_repeat_mode_tuesday, "method 'tuesday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tuesday();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_repeat_mode_wednesday, "method 'wednesday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.wednesday();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_repeat_mode_thursday, "method 'thursday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.thursday();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_repeat_mode_friday, "method 'friday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.friday();
      }
    });
    // Saturday is the last day row; the activity's getIndex places it after every other checked
    // day.
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_repeat_mode_saturday, "method 'saturday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saturday();
      }
    });
    // The save button and the back icon end up in the same save-and-finish path in the activity.
    view = finder.findRequiredView(source, R.id.btn_activity_smart_alarm_repeat_mode_save, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.save();
      }
    });
  }

  /**
   * Only the seven image fields are nulled; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.mIvSunday = null;
    target.mIvMonday = null;
    target.mIvTuesday = null;
    target.mIvWednesday = null;
    target.mIvThursday = null;
    target.mIvFriday = null;
    target.mIvSaturday = null;
  }
}
