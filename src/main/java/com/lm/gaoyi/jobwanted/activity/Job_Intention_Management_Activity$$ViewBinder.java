/*
 * Connects the job-intention management screen's views to its fields and clicks. bind fills the
 * list, add-row and status-label fields, and routes clicks on the add row and the status row to
 * target.onViewClicked. The status row is looked up only for its listener and gets no field.
 * unbind clears the three fields it set.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Job_Intention_Management_Activity$$ViewBinder<T extends Job_Intention_Management_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Rv_buse, "field 'mRvBuse'");
    target.mRvBuse = finder.castView(view, R.id.Rv_buse, "field 'mRvBuse'");
    view = finder.findRequiredView(source, R.id.Rl_expectation, "field 'mRlExpectation' and method 'onViewClicked'");
    target.mRlExpectation = finder.castView(view, R.id.Rl_expectation, "field 'mRlExpectation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_immediately, "field 'mTxtImmediately'");
    target.mTxtImmediately = finder.castView(view, R.id.Txt_immediately, "field 'mTxtImmediately'");
    // Still required: a layout without Rl_status fails bind even though no field keeps the view.
    view = finder.findRequiredView(source, R.id.Rl_status, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners attached in bind stay on the views after these fields are cleared.
    target.mRvBuse = null;
    target.mRlExpectation = null;
    target.mTxtImmediately = null;
  }
}
