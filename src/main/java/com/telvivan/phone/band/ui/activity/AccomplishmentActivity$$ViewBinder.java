/*
 * Wires AccomplishmentActivity's views to its fields and click handlers. bind looks up each view
 * by resource id in the given source, casts it to its field's type and stores it on the target. It
 * then attaches click listeners that forward to the activity's navigation methods. unbind clears
 * the stored view fields and nothing else, so the listeners stay attached to their views. bind
 * must run after the layout that holds these ids has been set, or the first lookup fails.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class AccomplishmentActivity$$ViewBinder<T extends AccomplishmentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is missing from source, findRequiredView throws, and the
   * quoted description names the field or method in the error. A layout change that drops one of
   * these ids therefore fails at binding time rather than later. castView likewise fails when the
   * view's class does not match the declared field type, for example if the avatar view stopped
   * being a CircleImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is only needed until it is
    // assigned to a field or given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.civ_activity_accomplishment_avatar, "field 'mCivAvater'");
    target.mCivAvater = finder.castView(view, R.id.civ_activity_accomplishment_avatar, "field 'mCivAvater'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_nickname, "field 'mTvNickname'");
    target.mTvNickname = finder.castView(view, R.id.tv_activity_accomplishment_nickname, "field 'mTvNickname'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_height, "field 'mTvHeight'");
    target.mTvHeight = finder.castView(view, R.id.tv_activity_accomplishment_height, "field 'mTvHeight'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_weight, "field 'mTvWeight'");
    target.mTvWeight = finder.castView(view, R.id.tv_activity_accomplishment_weight, "field 'mTvWeight'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_bmi, "field 'mTvBMI'");
    target.mTvBMI = finder.castView(view, R.id.tv_activity_accomplishment_bmi, "field 'mTvBMI'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_steps, "field 'mTvSteps'");
    target.mTvSteps = finder.castView(view, R.id.tv_activity_accomplishment_steps, "field 'mTvSteps'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_best_performance, "field 'mTvBestPerformance'");
    target.mTvBestPerformance = finder.castView(view, R.id.tv_activity_accomplishment_best_performance, "field 'mTvBestPerformance'");
    view = finder.findRequiredView(source, R.id.iv_activity_accomplishment_best_performance, "field 'mIvBestPerformance'");
    target.mIvBestPerformance = finder.castView(view, R.id.iv_activity_accomplishment_best_performance, "field 'mIvBestPerformance'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_best_performance_next, "field 'mTvBestPerformanceNextGoal'");
    target.mTvBestPerformanceNextGoal = finder.castView(view, R.id.tv_activity_accomplishment_best_performance_next, "field 'mTvBestPerformanceNextGoal'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_total_miles, "field 'mTvTotalMiles'");
    target.mTvTotalMiles = finder.castView(view, R.id.tv_activity_accomplishment_total_miles, "field 'mTvTotalMiles'");
    view = finder.findRequiredView(source, R.id.iv_activity_accomplishment_total_miles, "field 'mIvTotalMiles'");
    target.mIvTotalMiles = finder.castView(view, R.id.iv_activity_accomplishment_total_miles, "field 'mIvTotalMiles'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_total_miles_achievement, "field 'mTvTotalAchievement'");
    target.mTvTotalAchievement = finder.castView(view, R.id.tv_activity_accomplishment_total_miles_achievement, "field 'mTvTotalAchievement'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_continuous_days, "field 'mTvContinuousDays'");
    target.mTvContinuousDays = finder.castView(view, R.id.tv_activity_accomplishment_continuous_days, "field 'mTvContinuousDays'");
    view = finder.findRequiredView(source, R.id.iv_activity_accomplishment_continuous_days, "field 'mIvContinuousDays'");
    target.mIvContinuousDays = finder.castView(view, R.id.iv_activity_accomplishment_continuous_days, "field 'mIvContinuousDays'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_continuous_days_next, "field 'mTvContinuousDaysNextGoal'");
    target.mTvContinuousDaysNextGoal = finder.castView(view, R.id.tv_activity_accomplishment_continuous_days_next, "field 'mTvContinuousDaysNextGoal'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_total_days, "field 'mTvTotalDays'");
    target.mTvTotalDays = finder.castView(view, R.id.tv_activity_accomplishment_total_days, "field 'mTvTotalDays'");
    view = finder.findRequiredView(source, R.id.iv_activity_accomplishment_total_days, "field 'mIvTotalDays'");
    target.mIvTotalDays = finder.castView(view, R.id.iv_activity_accomplishment_total_days, "field 'mIvTotalDays'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplishment_total_days_next, "field 'mTvTotalDaysNextGoal'");
    target.mTvTotalDaysNextGoal = finder.castView(view, R.id.tv_activity_accomplishment_total_days_next, "field 'mTvTotalDaysNextGoal'");
    // The four LinearLayout rows are stored as fields only; no click handler is attached to them
    // here.
    view = finder.findRequiredView(source, R.id.ll_activity_accomplishment_1, "field 'mLlBinding'");
    target.mLlBinding = finder.castView(view, R.id.ll_activity_accomplishment_1, "field 'mLlBinding'");
    view = finder.findRequiredView(source, R.id.ll_activity_accomplishment_2, "field 'mLlData'");
    target.mLlData = finder.castView(view, R.id.ll_activity_accomplishment_2, "field 'mLlData'");
    view = finder.findRequiredView(source, R.id.ll_activity_accomplishment_3, "field 'mLlAlarm'");
    target.mLlAlarm = finder.castView(view, R.id.ll_activity_accomplishment_3, "field 'mLlAlarm'");
    view = finder.findRequiredView(source, R.id.ll_activity_accomplishment_4, "field 'mLlShare'");
    target.mLlShare = finder.castView(view, R.id.ll_activity_accomplishment_4, "field 'mLlShare'");
    // Click bindings come after the field bindings; a view found from here on only gets a listener
    // and is not stored on the target.
    view = finder.findRequiredView(source, R.id.iv_activity_goal_setting_back, "method 'exit'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, and that gate is shared by all such listeners. A fast double tap on back or on a
    // card therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.exit();
      }
    });
    // Each of the four cards forwards to its own activity method, and each method opens the detail
    // screen with a different position value.
    view = finder.findRequiredView(source, R.id.ll_activity_accomplishment_best_performance, "method 'bestPerformance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.bestPerformance();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_accomplishment_total_miles, "method 'totalMiles'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.totalMiles();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_accomplishment_continuous_days, "method 'continuousDays'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.continuousDays();
      }
    });
    // This card uses the id ll_activity_accomplishment_total_day, the same id named in the
    // activity's @OnClick annotation. It is a separate id from the total_days text and image views
    // bound above.
    view = finder.findRequiredView(source, R.id.ll_activity_accomplishment_total_day, "method 'totalDays'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.totalDays();
      }
    });
  }

  /**
   * Clears the same twenty-two fields set in bind, in the same order. The views and their click
   * listeners are left untouched, and the listeners still hold the target they call.
   */
  @Override public void unbind(T target) {
    target.mCivAvater = null;
    target.mTvNickname = null;
    target.mTvHeight = null;
    target.mTvWeight = null;
    target.mTvBMI = null;
    target.mTvSteps = null;
    target.mTvBestPerformance = null;
    target.mIvBestPerformance = null;
    target.mTvBestPerformanceNextGoal = null;
    target.mTvTotalMiles = null;
    target.mIvTotalMiles = null;
    target.mTvTotalAchievement = null;
    target.mTvContinuousDays = null;
    target.mIvContinuousDays = null;
    target.mTvContinuousDaysNextGoal = null;
    target.mTvTotalDays = null;
    target.mIvTotalDays = null;
    target.mTvTotalDaysNextGoal = null;
    target.mLlBinding = null;
    target.mLlData = null;
    target.mLlAlarm = null;
    target.mLlShare = null;
  }
}
