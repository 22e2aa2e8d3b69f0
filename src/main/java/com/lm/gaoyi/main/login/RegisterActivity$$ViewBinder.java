/*
 * Connects the registration screen's layout views to the activity's fields and sends its clicks to
 * one handler. bind looks up each required view by id in source, casts it and stores it on the
 * target. The four clickable views (tv_code, iv_agree, tv_agree, btn_sure) each get a listener
 * that calls target.onClick, which then switches on the view id. unbind nulls the same nine
 * fields, so bind must run before any of them is read.
 */
package com.lm.gaoyi.main.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent instead of returning null, and the quoted
        // description names the field or method in that error message, so a layout missing a view
        // fails at bind time.
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
        target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
        target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid
        // double tap on the code label reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onClick'");
        target.ivAgree = finder.castView(view, R.id.iv_agree, "field 'ivAgree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
        target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ryLogin and lyPwd get no listener; the activity only switches their visibility.
        view = finder.findRequiredView(source, R.id.ry_login, "field 'ryLogin'");
        target.ryLogin = finder.castView(view, R.id.ry_login, "field 'ryLogin'");
        view = finder.findRequiredView(source, R.id.ly_pwd, "field 'lyPwd'");
        target.lyPwd = finder.castView(view, R.id.ly_pwd, "field 'lyPwd'");
        view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override public void unbind(T target) {
        target.etPhone = null;
        target.etPwd = null;
        target.etCode = null;
        target.tvCode = null;
        target.ivAgree = null;
        target.tvAgree = null;
        target.ryLogin = null;
        target.lyPwd = null;
        target.btnSure = null;
    }
}
