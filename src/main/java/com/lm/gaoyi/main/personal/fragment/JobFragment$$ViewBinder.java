/*
 * Butterknife binder that finds the required recycler list and empty-state layout in the inflated
 * view by resource id, casts them and stores them in the fragment's fields; unbind clears both
 * fields again.
 */
package com.lm.gaoyi.main.personal.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class JobFragment$$ViewBinder<T extends JobFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so the layout and the annotated fields
    // must stay in step.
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
