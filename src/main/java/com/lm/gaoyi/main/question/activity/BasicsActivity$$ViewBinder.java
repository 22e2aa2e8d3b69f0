/*
 * Binds BasicsActivity's picker and counter views for ButterKnife: bind looks up each required
 * view by id and casts it into the matching field, and unbind clears both fields.
 */
package com.lm.gaoyi.main.question.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class BasicsActivity$$ViewBinder<T extends BasicsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.picker, "field 'itemPicker'");
        target.itemPicker = finder.castView(view, R.id.picker, "field 'itemPicker'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the activity's views be released after unbinding.
        target.itemPicker = null;
        target.tvNum = null;
    }
}
