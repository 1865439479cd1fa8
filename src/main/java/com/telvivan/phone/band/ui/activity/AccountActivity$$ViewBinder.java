/*
 * Binds AccountActivity's title bar, content frame and commit button by resource id, and attaches
 * a debounced click listener to the button that calls onClick. Each lookup throws if its id is
 * missing or the view has the wrong type. unbind clears the three fields but leaves the listener
 * on the button.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_bind_band_title, "field 'tbAccountTitle'");
    target.tbAccountTitle = finder.castView(view, R.id.tb_bind_band_title, "field 'tbAccountTitle'");
    view = finder.findRequiredView(source, R.id.fl_account_content, "field 'flAccountContent'");
    target.flAccountContent = finder.castView(view, R.id.fl_account_content, "field 'flAccountContent'");
    // The commit button is both stored and given the listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.btn_account_commit, "field 'btnAccountCommit' and method 'onClick'");
    target.btnAccountCommit = finder.castView(view, R.id.btn_account_commit, "field 'btnAccountCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tbAccountTitle = null;
    target.flAccountContent = null;
    target.btnAccountCommit = null;
  }
}
