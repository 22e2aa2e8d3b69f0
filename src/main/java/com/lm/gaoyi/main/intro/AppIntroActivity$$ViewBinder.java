/*
 * Fills AppIntroActivity's pager field and its three indicator image fields from the given source,
 * and clears them again. bind looks up each id with findRequiredView, which fails with the quoted
 * field text if the view is absent, then casts it to the field's type. unbind nulls the same four
 * fields so the views are no longer held.
 */
package com.lm.gaoyi.main.intro;

import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class AppIntroActivity$$ViewBinder<T extends AppIntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_one, "field 'ivOne'");
    target.ivOne = finder.castView(view, R.id.iv_one, "field 'ivOne'");
    view = finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo'");
    target.ivTwo = finder.castView(view, R.id.iv_two, "field 'ivTwo'");
    view = finder.findRequiredView(source, R.id.iv_there, "field 'ivThere'");
    target.ivThere = finder.castView(view, R.id.iv_there, "field 'ivThere'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThere = null;
  }
}
