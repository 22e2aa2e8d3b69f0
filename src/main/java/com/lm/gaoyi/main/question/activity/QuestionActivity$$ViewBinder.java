/*
 * Binds QuestionActivity's tab strip, view pager and more icon for ButterKnife; bind resolves each
 * required id and casts it into its field, and unbind nulls all three fields.
 */
package com.lm.gaoyi.main.question.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;

public class QuestionActivity$$ViewBinder<T extends QuestionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.TabStrip, "field 'TabStrip'");
        target.TabStrip = finder.castView(view, R.id.TabStrip, "field 'TabStrip'");
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        // The more icon must exist in the layout too, because QuestionActivity.initView sets a
        // click listener on it.
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    }

    @Override
    public void unbind(T target) {
        target.TabStrip = null;
        target.pager = null;
        target.ivMore = null;
    }
}
