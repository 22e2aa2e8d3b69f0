/*
 * Binds InterestFragment's views. bind() looks up recycler, ly_course_null and ly_job in the
 * source and casts each into the matching fragment field, failing with the quoted field
 * description if an id is absent. unbind() sets the same three fields to null so the fragment
 * stops holding the views.
 */
package com.lm.gaoyi.main.message.interact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class InterestFragment$$ViewBinder<T extends InterestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.ly_course_null, "field 'lyCourseNull'");
    target.lyCourseNull = finder.castView(view, R.id.ly_course_null, "field 'lyCourseNull'");
    view = finder.findRequiredView(source, R.id.ly_job, "field 'lyJob'");
    target.lyJob = finder.castView(view, R.id.ly_job, "field 'lyJob'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.lyCourseNull = null;
    target.lyJob = null;
  }
}
