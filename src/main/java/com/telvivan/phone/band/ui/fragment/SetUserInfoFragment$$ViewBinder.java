/*
 * Binds nine views of the user-info fragment. These are the sex icon, three text views, the
 * previous and next buttons, and three rulers. Both buttons forward clicks to target.onClick
 * through debouncing listeners. unbind nulls the same nine fields after the view is torn down.
 */
package com.telvivan.phone.band.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvivan.phone.band.R;

public class SetUserInfoFragment$$ViewBinder<T extends com.telvivan.phone.band.ui.fragment.SetUserInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the layout lacks
    // this id.
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.tv_userinfo_type, "field 'tvUserinfoType'");
    target.tvUserinfoType = finder.castView(view, R.id.tv_userinfo_type, "field 'tvUserinfoType'");
    view = finder.findRequiredView(source, R.id.tv_userinfo_data, "field 'tvUserinfoData'");
    target.tvUserinfoData = finder.castView(view, R.id.tv_userinfo_data, "field 'tvUserinfoData'");
    view = finder.findRequiredView(source, R.id.tv_userinfo_unit, "field 'tvUserinfoUnit'");
    target.tvUserinfoUnit = finder.castView(view, R.id.tv_userinfo_unit, "field 'tvUserinfoUnit'");
    view = finder.findRequiredView(source, R.id.btn_userinfo_previous, "field 'btnUserinfoPrevious' and method 'onClick'");
    target.btnUserinfoPrevious = finder.castView(view, R.id.btn_userinfo_previous, "field 'btnUserinfoPrevious'");
    // Previous and next share target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_userinfo_next, "field 'btnUserinfoNext' and method 'onClick'");
    target.btnUserinfoNext = finder.castView(view, R.id.btn_userinfo_next, "field 'btnUserinfoNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The rulers are only bound here; the fragment attaches their scroll listener itself in
    // setRulerScrollListener.
    view = finder.findRequiredView(source, R.id.ruler_weight, "field 'rulerWeight'");
    target.rulerWeight = finder.castView(view, R.id.ruler_weight, "field 'rulerWeight'");
    view = finder.findRequiredView(source, R.id.ruler_height, "field 'rulerHeight'");
    target.rulerHeight = finder.castView(view, R.id.ruler_height, "field 'rulerHeight'");
    view = finder.findRequiredView(source, R.id.ruler_year, "field 'rulerYear'");
    target.rulerYear = finder.castView(view, R.id.ruler_year, "field 'rulerYear'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, so the fragment keeps no view references once unbound.
    target.ivSex = null;
    target.tvUserinfoType = null;
    target.tvUserinfoData = null;
    target.tvUserinfoUnit = null;
    target.btnUserinfoPrevious = null;
    target.btnUserinfoNext = null;
    target.rulerWeight = null;
    target.rulerHeight = null;
    target.rulerYear = null;
  }
}
