/*
 * Assigns CookClassFragment's recycler and lyCourseNull from the views with matching ids in
 * source, raising an error naming the field if one is missing, and nulls both in unbind.
 */
package com.lm.gaoyi.main.personal.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class CookClassFragment$$ViewBinder<T extends CookClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.ly_course_null, "field 'lyCourseNull'");
    target.lyCourseNull = finder.castView(view, R.id.ly_course_null, "field 'lyCourseNull'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.lyCourseNull = null;
  }
}
