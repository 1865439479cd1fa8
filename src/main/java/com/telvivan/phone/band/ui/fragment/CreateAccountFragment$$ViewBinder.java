package com.telvivan.phone.band.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.CircleImageView;

/**
 * Binds the fragment's fields to layout views by id. Every lookup is required. The avatar, code
 * and show-password views send clicks to target.onClick.
 */
public class CreateAccountFragment$$ViewBinder<T extends CreateAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.civ_create_head, "field 'civCreateHead' and method 'onClick'");
    target.civCreateHead = (CircleImageView) finder.castView(view, R.id.civ_create_head, "field 'civCreateHead'");
    // The debouncing listener drops repeat clicks that arrive before the previous click's frame
    // has passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_create_nickname, "field 'etCreateNickname'");
    target.etCreateNickname = (EditText) finder.castView(view, R.id.et_create_nickname, "field 'etCreateNickname'");
    view = (View) finder.findRequiredView(source, R.id.et_create_number, "field 'etCreateNumber'");
    target.etCreateNumber = (EditText) finder.castView(view, R.id.et_create_number, "field 'etCreateNumber'");
    view = (View) finder.findRequiredView(source, R.id.et_create_authcode, "field 'etCreateAuthcode'");
    target.etCreateAuthcode = (EditText) finder.castView(view, R.id.et_create_authcode, "field 'etCreateAuthcode'");
    view = (View) finder.findRequiredView(source, R.id.tv_create_get_authcode, "field 'tvCreateGetAuthcode' and method 'onClick'");
    target.tvCreateGetAuthcode = (TextView) finder.castView(view, R.id.tv_create_get_authcode, "field 'tvCreateGetAuthcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_create_password, "field 'etCreatePassword'");
    target.etCreatePassword = (EditText) finder.castView(view, R.id.et_create_password, "field 'etCreatePassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_create_show_password, "field 'tvCreateShowPassword' and method 'onClick'");
    target.tvCreateShowPassword = (TextView) finder.castView(view, R.id.tv_create_show_password, "field 'tvCreateShowPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the fragment no longer holds its views; ButterKnife.unbind in
    // onDestroyView reaches this.
    target.civCreateHead = null;
    target.etCreateNickname = null;
    target.etCreateNumber = null;
    target.etCreateAuthcode = null;
    target.tvCreateGetAuthcode = null;
    target.etCreatePassword = null;
    target.tvCreateShowPassword = null;
  }
}
