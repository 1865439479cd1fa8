/*
 * Butter Knife binder for the achievement detail screen: bind looks up three views and two buttons
 * in the given source and writes them into the activity's fields, and unbind clears those fields.
 * Each lookup is required, so a layout lacking any of these ids fails at bind time with a message
 * naming the field or method.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class AccomplishDetailActivity$$ViewBinder<T extends AccomplishDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity_accomplish_detail_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_activity_accomplish_detail_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_activity_accomplish_detail_context, "field 'mTvContext'");
    target.mTvContext = finder.castView(view, R.id.tv_activity_accomplish_detail_context, "field 'mTvContext'");
    view = finder.findRequiredView(source, R.id.iv_activity_accomplish_detail_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.iv_activity_accomplish_detail_icon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.ibtn_activity_accomplish_detail_close, "method 'exit'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // exit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.exit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_activity_accomplish_detail_share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvContext = null;
    target.mIvIcon = null;
  }
}
