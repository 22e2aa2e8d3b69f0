/*
 * Butter Knife view binder for InteractFragment. bind finds the sliding tab layout and the pager
 * by id, failing if either is missing, and casts each into its field. unbind clears both
 * references after the view goes away.
 */
package com.lm.gaoyi.main.message;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lm.gaoyi.R;

public class InteractFragment$$ViewBinder<T extends InteractFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_shop, "field 'tabShop'");
        target.tabShop = finder.castView(view, R.id.tab_shop, "field 'tabShop'");
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    }

    @Override
    public void unbind(T target) {
        target.tabShop = null;
        target.pager = null;
    }
}
