/*
 * Binds the answering screen's views into a WriteActivity. Each view is looked up by id in source,
 * cast, and stored in the field of the same role. The three arrow/middle buttons, the answer text
 * and the more area also get a click listener that forwards to target.onClick. unbind clears the
 * seven stored fields.
 */
package com.lm.gaoyi.main.question.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.MySeekBar;

public class WriteActivity$$ViewBinder<T extends WriteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below must be set before view is
        // reassigned to the next id.
        View view;
        // findRequiredView fails with the given description if the id is absent, so the layout has
        // to contain every id bound here.
        view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
        target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.fab_left, "field 'fabLeft' and method 'onClick'");
        target.fabLeft = finder.castView(view, R.id.fab_left, "field 'fabLeft'");
        // DebouncingOnClickListener drops a click that comes in the same main-thread frame as an
        // earlier one, so a rapid double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fab_right, "field 'fabRight' and method 'onClick'");
        target.fabRight = finder.castView(view, R.id.fab_right, "field 'fabRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fab_middle, "field 'fabMiddle' and method 'onClick'");
        target.fabMiddle = finder.castView(view, R.id.fab_middle, "field 'fabMiddle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onClick'");
        target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sum, "field 'tvSum'");
        target.tvSum = finder.castView(view, R.id.tv_sum, "field 'tvSum'");
        // ly_more has no field, only a click listener, which is why unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.ly_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views; the listeners set in
        // bind stay on the views themselves.
        target.seekBar = null;
        target.viewPager = null;
        target.fabLeft =null;
        target.fabRight =null;
        target.fabMiddle = null;
        target.tvAnswer = null;
        target.tvSum = null;
    }
}
