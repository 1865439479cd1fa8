/*
 * Binds UserDataActivity's title bar and root layout into its fields, failing at once if either id
 * is missing from the content view; unbind clears both references.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telvivan.phone.band.R;

public class UserDataActivity$$ViewBinder<T extends UserDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No click handlers are attached here; the back tap goes through the title bar's own listener,
    // which initTitle sets.
    view = finder.findRequiredView(source, R.id.tb_userdata_title, "field 'tbUserdataTitle'");
    target.tbUserdataTitle = finder.castView(view, R.id.tb_userdata_title, "field 'tbUserdataTitle'");
    view = finder.findRequiredView(source, R.id.ll_activity_user_data_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_activity_user_data_root, "field 'mLlRoot'");
  }

  @Override public void unbind(T target) {
    target.tbUserdataTitle = null;
    target.mLlRoot = null;
  }
}
