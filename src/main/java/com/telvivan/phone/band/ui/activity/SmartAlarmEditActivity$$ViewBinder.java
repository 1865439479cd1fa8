/*
 * Connects SmartAlarmEditActivity's fields and click handlers to its inflated views. bind looks up
 * each resource id in the source, casts and stores the time picker and repeat-mode label in the
 * target's fields, then attaches click listeners that forward to exit, save, repeatMode, ringStyle
 * and delete. Every lookup is a required one, so each id must be present in the layout the
 * activity set before binding.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class SmartAlarmEditActivity$$ViewBinder<T extends SmartAlarmEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the member being bound and is used only in the error raised when the
    // view cannot be found or cast.
    view = finder.findRequiredView(source, R.id.timer_picker_activity_alarm_edit, "field 'mTimePicker'");
    target.mTimePicker = finder.castView(view, R.id.timer_picker_activity_alarm_edit, "field 'mTimePicker'");
    view = finder.findRequiredView(source, R.id.tv_activity_alarm_edit_repeat_mode, "field 'mTvRepeatMode'");
    target.mTvRepeatMode = finder.castView(view, R.id.tv_activity_alarm_edit_repeat_mode, "field 'mTvRepeatMode'");
    view = finder.findRequiredView(source, R.id.iv_activity_smart_alarm_edit_back, "method 'exit'");
    // The debouncing listener drops further clicks on any debounced view until its posted
    // re-enable runs, so a quick double tap on back or save calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.exit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity_smart_alarm_edit_save, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.save();
      }
    });
    // The row container, not the label inside it, is the click target that opens the repeat-mode
    // screen.
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_edit_repeat_mode, "method 'repeatMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.repeatMode();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_alarm_edit_ring_style, "method 'ringStyle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ringStyle();
      }
    });
    // The delete button is wired even though the target's handler body is empty.
    view = finder.findRequiredView(source, R.id.btn_activity_smart_alarm_edit_delete, "method 'delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.delete();
      }
    });
  }

  /**
   * unbind clears only the two view fields; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mTimePicker = null;
    target.mTvRepeatMode = null;
  }
}
