/*
 * Binds MoreActivity's tab strip and view pager for ButterKnife: bind looks up each required id
 * and casts it into its field, and unbind sets both back to null.
 */
package com.lm.gaoyi.main.question.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;

public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.TabStrip, "field 'TabStrip'");
        target.TabStrip = finder.castView(view, R.id.TabStrip, "field 'TabStrip'");
        // findRequiredView fails when the layout has no view with this id, so the layout must
        // contain R.id.pager.
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    }

    @Override
    public void unbind(T target) {
        target.TabStrip = null;
        target.pager = null;
    }
}
