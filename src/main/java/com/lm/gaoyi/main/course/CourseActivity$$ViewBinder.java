/*
 * Fills four CourseActivity fields from its view: the video grid, the recipe grid and the two
 * empty-state layouts shown when either list has no items. Each lookup is required, so a missing
 * id fails at bind time rather than later.
 */
package com.lm.gaoyi.main.course;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.MyRecyclerView;

public class CourseActivity$$ViewBinder<T extends CourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.re_menu, "field 'reMenu'");
    target.reMenu = finder.castView(view, R.id.re_menu, "field 'reMenu'");
    view = finder.findRequiredView(source, R.id.ly_course_null, "field 'lyCourseNull'");
    target.lyCourseNull = finder.castView(view, R.id.ly_course_null, "field 'lyCourseNull'");
    view = finder.findRequiredView(source, R.id.ly_course_null_menu, "field 'lyCourseNullMenu'");
    target.lyCourseNullMenu = finder.castView(view, R.id.ly_course_null_menu, "field 'lyCourseNullMenu'");
  }

  @Override
  public void unbind(T target) {
    // Unbind clears all four references, so the activity no longer holds its views.
    target.recycler = null;
    target.reMenu = null;
    target.lyCourseNull = null;
    target.lyCourseNullMenu = null;
  }
}
