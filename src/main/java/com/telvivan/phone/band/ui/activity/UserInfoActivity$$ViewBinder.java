/*
 * Binds UserInfoActivity's avatar image and five value text views, and attaches debounced click
 * handlers. The avatar opens the image source choice, the back icon calls exit, and the nickname,
 * gender, age, height and weight rows each call their own setter. unbind clears the six view
 * fields but leaves every listener in place.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The avatar is both a field and a click target, so one lookup serves both, and the
    // description names both in the missing-view error.
    view = finder.findRequiredView(source, R.id.civ_activity_user_info_avatar, "field 'mCivAvatar' and method 'setAvatar'");
    target.mCivAvatar = finder.castView(view, R.id.civ_activity_user_info_avatar, "field 'mCivAvatar'");
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap does
    // not open two image source dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setAvatar();
      }
    });
    // These five text views get no handlers; taps are taken by the surrounding rows bound below,
    // which have their own ids.
    view = finder.findRequiredView(source, R.id.tv_activity_user_info_nickname, "field 'mTvNickname'");
    target.mTvNickname = finder.castView(view, R.id.tv_activity_user_info_nickname, "field 'mTvNickname'");
    view = finder.findRequiredView(source, R.id.tv_activity_user_info_gender, "field 'mTvGender'");
    target.mTvGender = finder.castView(view, R.id.tv_activity_user_info_gender, "field 'mTvGender'");
    view = finder.findRequiredView(source, R.id.tv_activity_user_info_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_activity_user_info_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.tv_activity_user_info_height, "field 'mTvHeight'");
    target.mTvHeight = finder.castView(view, R.id.tv_activity_user_info_height, "field 'mTvHeight'");
    view = finder.findRequiredView(source, R.id.tv_activity_user_info_weight, "field 'mTvWeight'");
    target.mTvWeight = finder.castView(view, R.id.tv_activity_user_info_weight, "field 'mTvWeight'");
    // The back icon and the rows are click targets only, so no field receives them.
    view = finder.findRequiredView(source, R.id.iv_activity_user_info_back, "method 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.exit();
      }
    });
    // Each row starts a separate screen for a result; debouncing keeps a double tap from stacking
    // two of them.
    view = finder.findRequiredView(source, R.id.rl_activity_user_info_nickname, "method 'setNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setNickname();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_user_info_gender, "method 'setGender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setGender();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_user_info_age, "method 'setAge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setAge();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_user_info_height, "method 'setHeight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setHeight();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_user_info_weight, "method 'setWeight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.setWeight();
      }
    });
  }

  /**
   * Only the fields are nulled; the views keep their click listeners.
   */
  @Override public void unbind(T target) {
    target.mCivAvatar = null;
    target.mTvNickname = null;
    target.mTvGender = null;
    target.mTvAge = null;
    target.mTvHeight = null;
    target.mTvWeight = null;
  }
}
