/*
 * Connects LoginActivity to its layout. bind looks up eleven required views and stores each in the
 * matching field, casting where the field is narrower than View. It also puts a click listener on
 * six of them, and each listener forwards to the activity's single onClick method. unbind nulls
 * all eleven fields but leaves the listeners on the views.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so a layout change that drops one of these views shows up at bind time.
    view = finder.findRequiredView(source, R.id.iv_login_logo, "field 'ivLoginLogo'");
    target.ivLoginLogo = finder.castView(view, R.id.iv_login_logo, "field 'ivLoginLogo'");
    view = finder.findRequiredView(source, R.id.fl_login_number, "field 'flLoginNumber'");
    target.flLoginNumber = finder.castView(view, R.id.fl_login_number, "field 'flLoginNumber'");
    // numberLine and passwordLine are declared as plain View, so the found view is stored without
    // a cast.
    view = finder.findRequiredView(source, R.id.number_line, "field 'numberLine'");
    target.numberLine = view;
    view = finder.findRequiredView(source, R.id.fl_login_password, "field 'flLoginPassword'");
    target.flLoginPassword = finder.castView(view, R.id.fl_login_password, "field 'flLoginPassword'");
    view = finder.findRequiredView(source, R.id.password_line, "field 'passwordLine'");
    target.passwordLine = view;
    view = finder.findRequiredView(source, R.id.tv_login_forgetpsd, "field 'tvLoginForgetpsd' and method 'onClick'");
    target.tvLoginForgetpsd = finder.castView(view, R.id.tv_login_forgetpsd, "field 'tvLoginForgetpsd'");
    // DebouncingOnClickListener drops repeated clicks that come in quick succession before calling
    // doClick; the activity's isEnable flag adds its own gate on top of this.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener hands the clicked view to the same target.onClick, which tells the
          // sources apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_login_createaccount, "field 'tvLoginCreateaccount' and method 'onClick'");
    target.tvLoginCreateaccount = finder.castView(view, R.id.tv_login_createaccount, "field 'tvLoginCreateaccount'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onClick'");
    target.ivLoginQq = finder.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_login_wechat, "field 'ivLoginWechat' and method 'onClick'");
    target.ivLoginWechat = finder.castView(view, R.id.iv_login_wechat, "field 'ivLoginWechat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_login_weibo, "field 'ivLoginWeibo' and method 'onClick'");
    target.ivLoginWeibo = finder.castView(view, R.id.iv_login_weibo, "field 'ivLoginWeibo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in bind keep a reference to the target for as
   * long as the views hold them.
   */
  @Override public void unbind(T target) {
    target.ivLoginLogo = null;
    target.flLoginNumber = null;
    target.numberLine = null;
    target.flLoginPassword = null;
    target.passwordLine = null;
    target.tvLoginForgetpsd = null;
    target.btnLogin = null;
    target.tvLoginCreateaccount = null;
    target.ivLoginQq = null;
    target.ivLoginWechat = null;
    target.ivLoginWeibo = null;
  }
}
