/*
 * Binds OrderClassActivity's SlidingTabLayout and ViewPager fields by id through the finder,
 * failing with the quoted field name if either view is missing; unbind clears both fields.
 */
package com.lm.gaoyi.main.bursary;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lm.gaoyi.R;

public class OrderClassActivity$$ViewBinder<T extends com.lm.gaoyi.main.bursary.OrderClassActivity> implements ButterKnife.ViewBinder<T> {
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
