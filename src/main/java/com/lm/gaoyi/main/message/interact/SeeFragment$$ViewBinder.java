/*
 * Binds SeeFragment's views. bind() finds recycler, ly_job and ly_course_null by id and casts each
 * into the fragment field, failing with the quoted description when one is missing. It also
 * attaches a click listener to tv_sure that calls the fragment's onClick(). unbind() sets the
 * three view fields to null.
 */
package com.lm.gaoyi.main.message.interact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class SeeFragment$$ViewBinder<T extends SeeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.ly_job, "field 'lyJob'");
    target.lyJob = finder.castView(view, R.id.ly_job, "field 'lyJob'");
    view = finder.findRequiredView(source, R.id.ly_course_null, "field 'lyCourseNull'");
    target.lyCourseNull = finder.castView(view, R.id.ly_course_null, "field 'lyCourseNull'");
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid taps on tv_sure result in a single onClick() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.lyJob = null;
    target.lyCourseNull = null;
  }
}
