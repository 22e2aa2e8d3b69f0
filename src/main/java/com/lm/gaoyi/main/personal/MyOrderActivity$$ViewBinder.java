/*
 * Connects MyOrderActivity's three @Bind fields to the views with matching ids in source, and
 * clears them again in unbind so the activity stops holding those views.
 */
package com.lm.gaoyi.main.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class MyOrderActivity$$ViewBinder<T extends com.lm.gaoyi.main.personal.MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and then cast to its field's type; the quoted text names the field in
    // the error raised when the view is absent or of another type.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.tool_smart, "field 'toolSmart'");
    target.toolSmart = finder.castView(view, R.id.tool_smart, "field 'toolSmart'");
    view = finder.findRequiredView(source, R.id.ly_course_null, "field 'lyCourseNull'");
    target.lyCourseNull = finder.castView(view, R.id.ly_course_null, "field 'lyCourseNull'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.toolSmart = null;
    target.lyCourseNull = null;
  }
}
