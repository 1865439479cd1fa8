/*
 * Connects CreateAccountFragment's annotated fields to views found by id in the source, and sends
 * taps on three of them to the fragment's onClick. bind looks up each required view, casts it into
 * its field, and gives a debouncing listener to the avatar, the get-code text and the
 * show-password text. unbind sets the same seven fields back to null, so the fragment must not use
 * them after unbind until bind runs again. The fragment calls bind from onCreateView and unbind
 * from onDestroyView.
 */
package com.telvivan.phone.band.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class CreateAccountFragment$$ViewBinder<T extends CreateAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing, so every id here
    // must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.civ_create_head, "field 'civCreateHead' and method 'onClick'");
    target.civCreateHead = finder.castView(view, R.id.civ_create_head, "field 'civCreateHead'");
    // Forwards to the shared onClick, which tells the three views apart by id; the debouncing base
    // drops a tap that comes right after one it has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_create_nickname, "field 'etCreateNickname'");
    target.etCreateNickname = finder.castView(view, R.id.et_create_nickname, "field 'etCreateNickname'");
    view = finder.findRequiredView(source, R.id.et_create_number, "field 'etCreateNumber'");
    target.etCreateNumber = finder.castView(view, R.id.et_create_number, "field 'etCreateNumber'");
    view = finder.findRequiredView(source, R.id.et_create_authcode, "field 'etCreateAuthcode'");
    target.etCreateAuthcode = finder.castView(view, R.id.et_create_authcode, "field 'etCreateAuthcode'");
    view = finder.findRequiredView(source, R.id.tv_create_get_authcode, "field 'tvCreateGetAuthcode' and method 'onClick'");
    target.tvCreateGetAuthcode = finder.castView(view, R.id.tv_create_get_authcode, "field 'tvCreateGetAuthcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_create_password, "field 'etCreatePassword'");
    target.etCreatePassword = finder.castView(view, R.id.et_create_password, "field 'etCreatePassword'");
    view = finder.findRequiredView(source, R.id.tv_create_show_password, "field 'tvCreateShowPassword' and method 'onClick'");
    target.tvCreateShowPassword = finder.castView(view, R.id.tv_create_show_password, "field 'tvCreateShowPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.civCreateHead = null;
    target.etCreateNickname = null;
    target.etCreateNumber = null;
    target.etCreateAuthcode = null;
    target.tvCreateGetAuthcode = null;
    target.etCreatePassword = null;
    target.tvCreateShowPassword = null;
  }
}
