/*
 * Binds eight view fields of a SleepDataFragment to views found in a source by resource id, and
 * later clears them. bind looks up each id with findRequiredView and casts the result to the
 * field's type with castView. The quoted string names the field in the error ButterKnife raises
 * when no view with that id exists. unbind sets the same eight fields to null, so the fragment
 * stops referencing the inflated views.
 */
package com.telvivan.phone.band.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvivan.phone.band.R;

public class SleepDataFragment$$ViewBinder<T extends SleepDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: a lookup that must succeed, then a cast to the declared field
    // type. A wrong type fails at castView, not at the lookup.
    view = finder.findRequiredView(source, R.id.tv_average_sleep, "field 'tvAverageSleep'");
    target.tvAverageSleep = finder.castView(view, R.id.tv_average_sleep, "field 'tvAverageSleep'");
    view = finder.findRequiredView(source, R.id.tv_average_deep, "field 'tvAverageDeep'");
    target.tvAverageDeep = finder.castView(view, R.id.tv_average_deep, "field 'tvAverageDeep'");
    view = finder.findRequiredView(source, R.id.tv_average_shallow, "field 'tvAverageShallow'");
    target.tvAverageShallow = finder.castView(view, R.id.tv_average_shallow, "field 'tvAverageShallow'");
    view = finder.findRequiredView(source, R.id.sleep_chart, "field 'sleepChart'");
    target.sleepChart = finder.castView(view, R.id.sleep_chart, "field 'sleepChart'");
    view = finder.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart'");
    target.tvDateStart = finder.castView(view, R.id.tv_date_start, "field 'tvDateStart'");
    view = finder.findRequiredView(source, R.id.tv_data_mid, "field 'tvDataMid'");
    target.tvDataMid = finder.castView(view, R.id.tv_data_mid, "field 'tvDataMid'");
    view = finder.findRequiredView(source, R.id.tv_data_end, "field 'tvDataEnd'");
    target.tvDataEnd = finder.castView(view, R.id.tv_data_end, "field 'tvDataEnd'");
    view = finder.findRequiredView(source, R.id.iv_deep_sleep, "field 'ivDeepSleep'");
    target.ivDeepSleep = finder.castView(view, R.id.iv_deep_sleep, "field 'ivDeepSleep'");
  }

  /**
   * This clears exactly the fields that bind assigns, so a binding added to bind needs a matching
   * null assignment here.
   */
  @Override public void unbind(T target) {
    target.tvAverageSleep = null;
    target.tvAverageDeep = null;
    target.tvAverageShallow = null;
    target.sleepChart = null;
    target.tvDateStart = null;
    target.tvDataMid = null;
    target.tvDataEnd = null;
    target.ivDeepSleep = null;
  }
}
