/*
 * Gives SetUserInfoActivity its title bar and fragment container for Butter Knife. bind looks each
 * one up as a required view and casts it into the matching target field, and unbind clears both
 * fields.
 */
package com.telvivan.phone.band.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telvivan.phone.band.R;

public class SetUserInfoActivity$$ViewBinder<T extends com.telvivan.phone.band.ui.activity.SetUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_setuserinfo_title, "field 'tbSetuserinfoTitle'");
    target.tbSetuserinfoTitle = finder.castView(view, R.id.tb_setuserinfo_title, "field 'tbSetuserinfoTitle'");
    view = finder.findRequiredView(source, R.id.fl_setuserinfo_content, "field 'flSetuserinfoContent'");
    target.flSetuserinfoContent = finder.castView(view, R.id.fl_setuserinfo_content, "field 'flSetuserinfoContent'");
  }

  /**
   * Nulling the fields lets the views be released once the activity is gone.
   */
  @Override public void unbind(T target) {
    target.tbSetuserinfoTitle = null;
    target.flSetuserinfoContent = null;
  }
}
