/*
 * Fills the two view fields of HeartRateActivity from its layout and clears them again: bind looks
 * up each id as a required view and casts it to the field's type, and unbind sets both fields back
 * to null.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telvivan.phone.band.R;

public class HeartRateActivity$$ViewBinder<T extends HeartRateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_heart_rate_title, "field 'tbHeartRateTitle'");
    target.tbHeartRateTitle = finder.castView(view, R.id.tb_heart_rate_title, "field 'tbHeartRateTitle'");
    view = finder.findRequiredView(source, R.id.lv_heart_rate_data, "field 'lvHeartRateData'");
    target.lvHeartRateData = finder.castView(view, R.id.lv_heart_rate_data, "field 'lvHeartRateData'");
  }

  @Override public void unbind(T target) {
    target.tbHeartRateTitle = null;
    target.lvHeartRateData = null;
  }
}
