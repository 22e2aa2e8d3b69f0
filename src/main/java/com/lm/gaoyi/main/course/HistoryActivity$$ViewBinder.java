/*
 * Looks up the history grid and its empty-state layout in the HistoryActivity view and assigns
 * them to the recycler and lyCourseNull fields, failing if either id is absent. Unbind sets both
 * fields back to null.
 */
package com.lm.gaoyi.main.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class HistoryActivity$$ViewBinder<T extends HistoryActivity> implements ButterKnife.ViewBinder<T> {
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
