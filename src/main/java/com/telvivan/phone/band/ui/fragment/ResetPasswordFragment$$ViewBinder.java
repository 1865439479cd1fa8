/*
 * Wires the reset-password fragment's views. bind looks up each required view by resource id in
 * the source and casts it into the matching field on the target. It routes clicks on the code and
 * show-password text views to the target's onClick. unbind later clears the same five fields.
 */
package com.telvivan.phone.band.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class ResetPasswordFragment$$ViewBinder<T extends com.telvivan.phone.band.ui.fragment.ResetPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_reset_number, "field 'etResetNumber'");
    target.etResetNumber = finder.castView(view, R.id.et_reset_number, "field 'etResetNumber'");
    view = finder.findRequiredView(source, R.id.et_reset_authcode, "field 'etResetAuthcode'");
    target.etResetAuthcode = finder.castView(view, R.id.et_reset_authcode, "field 'etResetAuthcode'");
    view = finder.findRequiredView(source, R.id.tv_reset_get_authcode, "field 'tvResetGetAuthcode' and method 'onClick'");
    target.tvResetGetAuthcode = finder.castView(view, R.id.tv_reset_get_authcode, "field 'tvResetGetAuthcode'");
    // Both tappable views share target.onClick, which tells them apart by view id; the debouncing
    // listener filters rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_reset_password, "field 'etResetPassword'");
    target.etResetPassword = finder.castView(view, R.id.et_reset_password, "field 'etResetPassword'");
    view = finder.findRequiredView(source, R.id.tv_reset_show_password, "field 'tvResetShowPassword' and method 'onClick'");
    target.tvResetShowPassword = finder.castView(view, R.id.tv_reset_show_password, "field 'tvResetShowPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind set, so after the fragment's onDestroyView any code touching
    // these fields sees null until the next bind.
    target.etResetNumber = null;
    target.etResetAuthcode = null;
    target.tvResetGetAuthcode = null;
    target.etResetPassword = null;
    target.tvResetShowPassword = null;
  }
}
