/*
 * Binds the views of a LoginActivity: each lookup finds the view by resource id, casts it into the
 * matching activity field, and, for six of the views, installs a debouncing click listener that
 * forwards to the activity's single onClick(View). bind must run after the activity's layout is
 * set, because findRequiredView fails on the first id the layout lacks and reports the quoted
 * description. unbind only clears the thirteen fields and leaves the click listeners attached to
 * their views.
 */
package com.lm.gaoyi.main.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class LoginActivity$$ViewBinder<T extends com.lm.gaoyi.main.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each step reads a view, casts it into a field, and
    // sometimes attaches a listener before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    view = finder.findRequiredView(source, R.id.tv_phone_face, "field 'tvPhoneFace' and method 'onClick'");
    target.tvPhoneFace = finder.castView(view, R.id.tv_phone_face, "field 'tvPhoneFace'");
    // The debouncer drops a click that arrives before the reset posted after the previous click
    // has run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Every listener calls the same target method, which tells the views apart by
        // view.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onClick'");
    target.tvPhoneCode = finder.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_code, "field 'lyCode'");
    target.lyCode = finder.castView(view, R.id.ly_code, "field 'lyCode'");
    view = finder.findRequiredView(source, R.id.ly_agree, "field 'lyAgree'");
    target.lyAgree = finder.castView(view, R.id.ly_agree, "field 'lyAgree'");
    view = finder.findRequiredView(source, R.id.ly_pwd, "field 'lyPwd'");
    target.lyPwd = finder.castView(view, R.id.ly_pwd, "field 'lyPwd'");
    view = finder.findRequiredView(source, R.id.ly_login_life, "field 'lyLoginLife'");
    target.lyLoginLife = finder.castView(view, R.id.ly_login_life, "field 'lyLoginLife'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // btn_sure and tv_register get only a listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views; the listeners set in bind still hold
    // the target.
    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.tvPhoneFace = null;
    target.tvPhoneCode = null;
    target.tvCode = null;
    target.lyCode = null;
    target.lyAgree = null;
    target.lyPwd = null;
    target.lyLoginLife = null;
    target.ivPhone = null;
    target.ivCode = null;
    target.tvForget = null;
  }
}
