/*
 * Connects BindBandActivity to its layout. It stores two band-model rows, each with its image and
 * label, plus the title bar in the activity's fields, and routes taps on both rows to the single
 * onClick method. unbind clears every field that bind sets, so the activity holds no view
 * references after unbinding.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class BindBandActivity$$ViewBinder<T extends BindBandActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_band_model_1, "field 'ivBandModel1'");
    // castView converts the found view to the field's declared type and fails with the quoted
    // field name if the layout holds a different widget under this id.
    target.ivBandModel1 = finder.castView(view, R.id.iv_band_model_1, "field 'ivBandModel1'");
    view = finder.findRequiredView(source, R.id.tv_band_model_1, "field 'tvBandModel1'");
    target.tvBandModel1 = finder.castView(view, R.id.tv_band_model_1, "field 'tvBandModel1'");
    view = finder.findRequiredView(source, R.id.band_model_1, "field 'bandModel1' and method 'onClick'");
    target.bandModel1 = finder.castView(view, R.id.band_model_1, "field 'bandModel1'");
    // Both rows share onClick and pass in the tapped view, so the handler can tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_band_model_2, "field 'ivBandModel2'");
    target.ivBandModel2 = finder.castView(view, R.id.iv_band_model_2, "field 'ivBandModel2'");
    view = finder.findRequiredView(source, R.id.tv_band_model_2, "field 'tvBandModel2'");
    target.tvBandModel2 = finder.castView(view, R.id.tv_band_model_2, "field 'tvBandModel2'");
    view = finder.findRequiredView(source, R.id.band_model_2, "field 'bandModel2' and method 'onClick'");
    target.bandModel2 = finder.castView(view, R.id.band_model_2, "field 'bandModel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_bind_band_title, "field 'tbBindBandTitle'");
    // initTitleBar reads this field, so it must be set here before onCreate calls that method.
    target.tbBindBandTitle = finder.castView(view, R.id.tb_bind_band_title, "field 'tbBindBandTitle'");
  }

  @Override public void unbind(T target) {
    target.ivBandModel1 = null;
    target.tvBandModel1 = null;
    target.bandModel1 = null;
    target.ivBandModel2 = null;
    target.tvBandModel2 = null;
    target.bandModel2 = null;
    target.tbBindBandTitle = null;
  }
}
