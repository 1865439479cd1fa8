/*
 * Connects GoalSettingActivity to its layout. It stores eight views in the activity's fields: the
 * four goal readouts (steps, calories, kilometres, minutes), the seek bar, the back and miles
 * icons and the finish button. The back icon and finish button also get click handlers. unbind
 * nulls all eight fields, matching what bind set.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class GoalSettingActivity$$ViewBinder<T extends GoalSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity_goal_setting_steps, "field 'mTvSteps'");
    target.mTvSteps = finder.castView(view, R.id.tv_activity_goal_setting_steps, "field 'mTvSteps'");
    view = finder.findRequiredView(source, R.id.tv_activity_goal_setting_calorie, "field 'mTvCalorie'");
    target.mTvCalorie = finder.castView(view, R.id.tv_activity_goal_setting_calorie, "field 'mTvCalorie'");
    view = finder.findRequiredView(source, R.id.tv_activity_goal_setting_km, "field 'mTvKilometers'");
    target.mTvKilometers = finder.castView(view, R.id.tv_activity_goal_setting_km, "field 'mTvKilometers'");
    view = finder.findRequiredView(source, R.id.tv_activity_goal_setting_minutes, "field 'mTvMinutes'");
    target.mTvMinutes = finder.castView(view, R.id.tv_activity_goal_setting_minutes, "field 'mTvMinutes'");
    // onCreate calls initEvent and initGoalSteps right after ButterKnife.bind and both use the
    // seek bar, so it must be stored by then.
    view = finder.findRequiredView(source, R.id.sb_activity_goal_setting_progress, "field 'mSeekBar'");
    target.mSeekBar = finder.castView(view, R.id.sb_activity_goal_setting_progress, "field 'mSeekBar'");
    // One lookup serves both the field and the listener, so this view is stored and made
    // clickable.
    view = finder.findRequiredView(source, R.id.iv_activity_goal_setting_back,
        "field 'ivActivityGoalSettingBack' and method 'back'");
    target.ivActivityGoalSettingBack = finder.castView(view, R.id.iv_activity_goal_setting_back, "field 'ivActivityGoalSettingBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    // The miles icon is only stored; no click handler is attached to it.
    view = finder.findRequiredView(source, R.id.iv_activity_goal_setting_miles, "field 'ivActivityGoalSettingMiles'");
    target.ivActivityGoalSettingMiles = finder.castView(view, R.id.iv_activity_goal_setting_miles, "field 'ivActivityGoalSettingMiles'");
    view = finder.findRequiredView(source, R.id.btn_activity_goal_setting_finish,
        "field 'btnActivityGoalSettingFinish' and method 'finishSetting'");
    target.btnActivityGoalSettingFinish = finder.castView(view, R.id.btn_activity_goal_setting_finish, "field 'btnActivityGoalSettingFinish'");
    // The listener is debounced, so a double tap on finish saves the goal and closes the screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finishSetting();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvSteps = null;
    target.mTvCalorie = null;
    target.mTvKilometers = null;
    target.mTvMinutes = null;
    target.mSeekBar = null;
    target.ivActivityGoalSettingBack = null;
    target.ivActivityGoalSettingMiles = null;
    target.btnActivityGoalSettingFinish = null;
  }
}
