/*
 * Binds the course RecyclerView from the layout into the activity and clears that reference on
 * unbind. Binding fails if the inflated layout has no recycler_course view, because the view is
 * looked up as required.
 */
package com.lm.gaoyi.main.add.newclass;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class CourseNewActivity$$ViewBinder<T extends CourseNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_course, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler_course, "field 'recycler'");
  }

  @Override public void unbind(T target) {
    target.recycler = null;
  }
}
