/*
 * Connects SetOthersActivity to its layout for Butter Knife. bind looks up required views by id in
 * source and stores the wheel into the target's mWheelView field. It also attaches debouncing
 * click listeners that forward to cancel, confirm and dismiss. unbind clears the field again.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class SetOthersActivity$$ViewBinder<T extends com.telvivan.phone.band.ui.activity.SetOthersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout; the quoted text names the
    // member in that error.
    view = finder.findRequiredView(source, R.id.wv_activity_set_others, "field 'mWheelView'");
    target.mWheelView = finder.castView(view, R.id.wv_activity_set_others, "field 'mWheelView'");
    view = finder.findRequiredView(source, R.id.btn_activity_set_others_cancel, "method 'cancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.cancel();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_activity_set_others_confirm, "method 'confirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.confirm();
        }
      });
    // A click anywhere on the root layout returns the current result through dismiss, the same way
    // as confirm.
    view = finder.findRequiredView(source, R.id.rl_activity_set_others_root, "method 'dismiss'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.dismiss();
        }
      });
  }

  /**
   * Only the field reference is released; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mWheelView = null;
  }
}
