/*
 * Fills ForgetActivity's three input fields, the code button and two layouts from the source
 * views. Clicks on both tv_code and btn_sure go to the single onClick(View) method, which receives
 * the clicked view so it can switch on its id. Both listeners are DebouncingOnClickListener
 * instances, so a quick second tap is dropped.
 */
package com.lm.gaoyi.main.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_agree, "field 'lyAgree'");
    target.lyAgree = finder.castView(view, R.id.ly_agree, "field 'lyAgree'");
    view = finder.findRequiredView(source, R.id.ry_login, "field 'ryLogin'");
    target.ryLogin = finder.castView(view, R.id.ry_login, "field 'ryLogin'");
    // btn_sure is looked up only to attach its listener. It has no field, which is why unbind
    // nulls six fields and leaves the listeners on the views.
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.tvCode = null;
    target.lyAgree = null;
    target.ryLogin = null;
  }
}
