/*
 * Butter Knife binder for AppStartActivity. bind finds tv_start and iv_bg in the source and casts
 * them into tvStart and ivBg, then routes clicks on tv_start to the activity's onClick. unbind
 * nulls both fields.
 */
package com.lm.gaoyi.main.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class AppStartActivity$$ViewBinder<T extends AppStartActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
        target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
        // The debouncing listener lets quick repeat taps count once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    }

    @Override public void unbind(T target) {
        target.tvStart = null;
        target.ivBg = null;
    }
}
