/*
 * Wires the ten clickable rows and buttons of SettingActivity to its handler methods for Butter
 * Knife. bind finds each view by id as a required view and sets a DebouncingOnClickListener that
 * calls the matching method on the target. No views are kept in fields, so unbind has nothing to
 * release.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class SettingActivity$$ViewBinder<T extends com.telvivan.phone.band.ui.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The logout button forwards to logout. Because the listener debounces, a quick second tap in
    // the same frame is dropped, so a double tap does not start two screens.
    view = finder.findRequiredView(source, R.id.btn_activity_setting_logout, "method 'logout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.logout();
        }
      });
    // The personal info row forwards to setPersonalInfo.
    view = finder.findRequiredView(source, R.id.rl_activity_setting_personal_info, "method 'setPersonalInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.setPersonalInfo();
        }
      });
    // The goal row forwards to setGoal.
    view = finder.findRequiredView(source, R.id.rl_activity_setting_goal, "method 'setGoal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.setGoal();
        }
      });
    // The message management row forwards to setMessageManage.
    view = finder.findRequiredView(source, R.id.rl_activity_setting_message_manage, "method 'setMessageManage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.setMessageManage();
        }
      });
    // The alarm row forwards to setAlarm.
    view = finder.findRequiredView(source, R.id.rl_activity_setting_alarm, "method 'setAlarm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.setAlarm();
        }
      });
    // The device management row forwards to setDeviceManage.
    view = finder.findRequiredView(source, R.id.rl_activity_setting_device_manage, "method 'setDeviceManage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.setDeviceManage();
        }
      });
    // The bind account row forwards to setBindAccount.
    view = finder.findRequiredView(source, R.id.rl_activity_setting_bind_account, "method 'setBindAccount'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.setBindAccount();
        }
      });
    // The WeChat row forwards to setWeChat.
    view = finder.findRequiredView(source, R.id.rl_activity_setting_wechat, "method 'setWeChat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.setWeChat();
        }
      });
    // The change password row forwards to setPassword.
    view = finder.findRequiredView(source, R.id.rl_activity_setting_change_pwd, "method 'setPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.setPassword();
        }
      });
    // The back icon forwards to onClick, which closes the screen.
    view = finder.findRequiredView(source, R.id.iv_activity_setting_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClick();
        }
      });
  }

  /**
   * This stays empty because bind stores no view references on the target.
   */
  @Override public void unbind(T target) {
  }
}
