/*
 * Binds UnbindDeviceActivity to its layout. It stores the title text view and the cancel and
 * confirm buttons in the activity's fields, and wires each button's click to cancel or confirm.
 * unbind nulls the three fields.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class UnbindDeviceActivity$$ViewBinder<T extends UnbindDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dialog_title, "field 'tvDialogTitle'");
    target.tvDialogTitle = finder.castView(view, R.id.tv_dialog_title, "field 'tvDialogTitle'");
    // One lookup serves both the field and the click handler, so the description names both in the
    // error thrown if the id is missing.
    view = finder.findRequiredView(source, R.id.btn_activity_unbind_cancel, "field 'btnActivityUnbindCancel' and method 'cancel'");
    target.btnActivityUnbindCancel = finder.castView(view, R.id.btn_activity_unbind_cancel, "field 'btnActivityUnbindCancel'");
    // Debounced so that a double tap does not call cancel twice; the same holds for confirm below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_activity_unbind_confirm, "field 'btnActivityUnbindConfirm' and method 'confirm'");
    target.btnActivityUnbindConfirm = finder.castView(view, R.id.btn_activity_unbind_confirm, "field 'btnActivityUnbindConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.confirm();
      }
    });
  }

  /**
   * The listeners stay on the buttons; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.tvDialogTitle = null;
    target.btnActivityUnbindCancel = null;
    target.btnActivityUnbindConfirm = null;
  }
}
