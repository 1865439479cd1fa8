/*
 * Wires the account-binding screen's five tappable views to BindAccountActivity's handlers: the
 * back icon goes to exit, and the phone, WeChat, QQ and Sina blog rows go to their bind methods.
 * bind runs once from ButterKnife.bind after the layout is set. unbind has nothing to clear
 * because no view is stored on the activity.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class BindAccountActivity$$ViewBinder<T extends BindAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, naming the method from
    // the description string, so layout ids and handlers must stay in step.
    view = finder.findRequiredView(source, R.id.iv_activity_bind_account_back, "method 'exit'");
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap runs exit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.exit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_bind_account_phone, "method 'bindPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bindPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_bind_account_wechat, "method 'bindWeChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bindWeChat();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_bind_account_bind_qq, "method 'bindQQ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bindQQ();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_bind_account_bind_blog, "method 'bindSinaBlog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bindSinaBlog();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
