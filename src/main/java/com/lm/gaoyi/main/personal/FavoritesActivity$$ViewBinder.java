/*
 * Connects FavoritesActivity's tab strip and pager fields to their views by id. bind looks up each
 * required view in source and casts it into the target field, failing if a view is missing, and
 * unbind nulls both fields.
 */
package com.lm.gaoyi.main.personal;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;

public class FavoritesActivity$$ViewBinder<T extends FavoritesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.TabStrip, "field 'TabStrip'");
    target.TabStrip = finder.castView(view, R.id.TabStrip, "field 'TabStrip'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
  }

  @Override public void unbind(T target) {
    target.TabStrip = null;
    target.pager = null;
  }
}
