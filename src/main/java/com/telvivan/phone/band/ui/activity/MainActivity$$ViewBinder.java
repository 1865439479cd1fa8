/*
 * Wires MainActivity's layout views into its fields and routes some of their clicks to its onClick
 * method. bind looks up each id in source, casts the view to the field's type and stores it. Three
 * of the views, the menu icon, the heart-rate icon and the bottom bar, also get a debouncing click
 * listener that passes the clicked view to target.onClick, which then switches on the view id.
 * unbind clears the nine view fields so the activity no longer holds them.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telvivan.phone.band.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends com.telvivan.phone.band.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // inflated layout, so bind must run after the activity's content view is set.
    view = finder.findRequiredView(source, R.id.rl_activity_main_root, "field 'mRlRoot'");
    // castView checks the found view against the field's declared type and reports the quoted
    // field if it does not match.
    target.mRlRoot = finder.castView(view, R.id.rl_activity_main_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.vp_main_content, "field 'vpMainContent'");
    target.vpMainContent = finder.castView(view, R.id.vp_main_content, "field 'vpMainContent'");
    view = finder.findRequiredView(source, R.id.iv_main_menu, "field 'ivMainMenu' and method 'onClick'");
    target.ivMainMenu = finder.castView(view, R.id.iv_main_menu, "field 'ivMainMenu'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled on the main thread, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.iv_main_plane, "field 'ivMainPlane'");
    target.ivMainPlane = finder.castView(view, R.id.iv_main_plane, "field 'ivMainPlane'");
    view = finder.findRequiredView(source, R.id.tv_achievement_time, "field 'tvAchievementTime'");
    target.tvAchievementTime = finder.castView(view, R.id.tv_achievement_time, "field 'tvAchievementTime'");
    view = finder.findRequiredView(source, R.id.tv_achievement_name, "field 'tvAchievementName'");
    target.tvAchievementName = finder.castView(view, R.id.tv_achievement_name, "field 'tvAchievementName'");
    view = finder.findRequiredView(source, R.id.iv_heart_rate, "field 'ivHeartRate' and method 'onClick'");
    target.ivHeartRate = finder.castView(view, R.id.iv_heart_rate, "field 'ivHeartRate'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_activity_main_bottom, "field 'rlActivityMainBottom' and method 'onClick'");
    target.rlActivityMainBottom = finder.castView(view, R.id.rl_activity_main_bottom, "field 'rlActivityMainBottom'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mRlRoot = null;
    target.vpMainContent = null;
    target.ivMainMenu = null;
    target.indicator = null;
    target.ivMainPlane = null;
    target.tvAchievementTime = null;
    target.tvAchievementName = null;
    target.ivHeartRate = null;
    target.rlActivityMainBottom = null;
  }
}
