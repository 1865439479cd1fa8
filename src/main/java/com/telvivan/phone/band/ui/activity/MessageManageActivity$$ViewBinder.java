/*
 * Generated binder that connects MessageManageActivity's layout to its fields and click handlers.
 * bind first looks up and casts the twelve switch images, an on image, an off image and a slider
 * for each of the phone, message, QQ and WeChat alerts, storing each in its matching field. It
 * then finds the four row containers and the back button, which have no fields, and gives each a
 * debouncing listener that calls the matching no-argument method on target. unbind clears the
 * twelve image fields only.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telvivan.phone.band.R;

// Generated code from Butter Knife. Do not modify!
public class MessageManageActivity$$ViewBinder<T extends com.telvivan.phone.band.ui.activity.MessageManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent, so every
    // one of these ids must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_on_message, "field 'mIvSwitchOnMessage'");
    // castView checks the found view against the field's declared type, here ImageView, and
    // reports the quoted field if it does not match.
    target.mIvSwitchOnMessage = finder.castView(view, R.id.iv_activity_msg_manage_switch_on_message, "field 'mIvSwitchOnMessage'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_on_phone, "field 'mIvSwitchOnPhone'");
    target.mIvSwitchOnPhone = finder.castView(view, R.id.iv_activity_msg_manage_switch_on_phone, "field 'mIvSwitchOnPhone'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_on_qq, "field 'mIvSwitchOnQQ'");
    target.mIvSwitchOnQQ = finder.castView(view, R.id.iv_activity_msg_manage_switch_on_qq, "field 'mIvSwitchOnQQ'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_on_wechat, "field 'mIvSwitchOnWeChat'");
    target.mIvSwitchOnWeChat = finder.castView(view, R.id.iv_activity_msg_manage_switch_on_wechat, "field 'mIvSwitchOnWeChat'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_off_message, "field 'mIvSwitchOffMessage'");
    target.mIvSwitchOffMessage = finder.castView(view, R.id.iv_activity_msg_manage_switch_off_message, "field 'mIvSwitchOffMessage'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_off_phone, "field 'mIvSwitchOffPhone'");
    target.mIvSwitchOffPhone = finder.castView(view, R.id.iv_activity_msg_manage_switch_off_phone, "field 'mIvSwitchOffPhone'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_off_qq, "field 'mIvSwitchOffQQ'");
    target.mIvSwitchOffQQ = finder.castView(view, R.id.iv_activity_msg_manage_switch_off_qq, "field 'mIvSwitchOffQQ'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_off_wechat, "field 'mIvSwitchOffWeChat'");
    target.mIvSwitchOffWeChat = finder.castView(view, R.id.iv_activity_msg_manage_switch_off_wechat, "field 'mIvSwitchOffWeChat'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_thumbnail_message, "field 'mIvThumbnailMessage'");
    target.mIvThumbnailMessage = finder.castView(view, R.id.iv_activity_msg_manage_switch_thumbnail_message, "field 'mIvThumbnailMessage'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_thumbnail_phone, "field 'mIvThumbnailPhone'");
    target.mIvThumbnailPhone = finder.castView(view, R.id.iv_activity_msg_manage_switch_thumbnail_phone, "field 'mIvThumbnailPhone'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_thumbnail_qq, "field 'mIvThumbnailQQ'");
    target.mIvThumbnailQQ = finder.castView(view, R.id.iv_activity_msg_manage_switch_thumbnail_qq, "field 'mIvThumbnailQQ'");
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_switch_thumbnail_wechat, "field 'mIvThumbnailWeChat'");
    target.mIvThumbnailWeChat = finder.castView(view, R.id.iv_activity_msg_manage_switch_thumbnail_wechat, "field 'mIvThumbnailWeChat'");
    // The row, not the switch image, takes the click, so a tap anywhere on a row toggles that
    // alert; this view is used only to attach the listener and is not stored.
    view = finder.findRequiredView(source, R.id.rl_activity_msg_manage_phone, "method 'switchPhoneAlert'");
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread; doClick drops the view argument because the target methods take none.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.switchPhoneAlert();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_msg_manage_message, "method 'switchMessageAlert'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.switchMessageAlert();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_msg_manage_qq, "method 'switchQQAlert'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.switchQQAlert();
      }
    });
    // Same pattern for the WeChat row, forwarding to switchWeChatAlert.
    view = finder.findRequiredView(source, R.id.rl_activity_msg_manage_wechat, "method 'switchWeChatAlert'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.switchWeChatAlert();
      }
    });
    // The back button gets the same debounced listener, forwarding to exit.
    view = finder.findRequiredView(source, R.id.iv_activity_msg_manage_back, "method 'exit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.exit();
      }
    });
  }

  /**
   * The listeners attached in bind remain on the row and back views after the fields are cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.mIvSwitchOnMessage = null;
    target.mIvSwitchOnPhone = null;
    target.mIvSwitchOnQQ = null;
    target.mIvSwitchOnWeChat = null;
    target.mIvSwitchOffMessage = null;
    target.mIvSwitchOffPhone = null;
    target.mIvSwitchOffQQ = null;
    target.mIvSwitchOffWeChat = null;
    target.mIvThumbnailMessage = null;
    target.mIvThumbnailPhone = null;
    target.mIvThumbnailQQ = null;
    target.mIvThumbnailWeChat = null;
  }
}
