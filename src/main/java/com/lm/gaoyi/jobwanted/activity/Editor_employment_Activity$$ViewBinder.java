/*
 * Connects the views of the job-intention editor screen to the activity's fields and forwards
 * their clicks. bind looks up each view by id in source and casts it into the matching field on
 * target. For the four row containers and the root layout, it also attaches a
 * DebouncingOnClickListener that calls target.onViewClicked, which then switches on the view id.
 * unbind clears the same nine fields so the activity no longer holds the views.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Editor_employment_Activity$$ViewBinder<T extends Editor_employment_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup, so every listener below attaches to the view found just before it.
    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is missing from
    // the layout, so a layout lacking any of these ids fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.Txt_position, "field 'mTxtPosition'");
    target.mTxtPosition = finder.castView(view, R.id.Txt_position, "field 'mTxtPosition'");
    view = finder.findRequiredView(source, R.id.Rl_position, "field 'mRlPosition' and method 'onViewClicked'");
    target.mRlPosition = finder.castView(view, R.id.Rl_position, "field 'mRlPosition'");
    // The debouncing listener drops rapid repeat clicks, so one tap on a row opens its picker or
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_grade, "field 'mTxtGrade'");
    target.mTxtGrade = finder.castView(view, R.id.Txt_grade, "field 'mTxtGrade'");
    view = finder.findRequiredView(source, R.id.Rl_grade, "field 'mRlGrade' and method 'onViewClicked'");
    target.mRlGrade = finder.castView(view, R.id.Rl_grade, "field 'mRlGrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_demand, "field 'mTxtDemand'");
    target.mTxtDemand = finder.castView(view, R.id.Txt_demand, "field 'mTxtDemand'");
    view = finder.findRequiredView(source, R.id.Rl_demand, "field 'mRlDemand' and method 'onViewClicked'");
    target.mRlDemand = finder.castView(view, R.id.Rl_demand, "field 'mRlDemand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_city, "field 'mTxtCity'");
    target.mTxtCity = finder.castView(view, R.id.Txt_city, "field 'mTxtCity'");
    view = finder.findRequiredView(source, R.id.Rl_city, "field 'mRlCity' and method 'onViewClicked'");
    target.mRlCity = finder.castView(view, R.id.Rl_city, "field 'mRlCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout doubles as the save trigger: its click reaches the activity's save case.
    view = finder.findRequiredView(source, R.id.activity_editor_employment, "field 'mActivityEditorEmployment' and method 'onViewClicked'");
    target.mActivityEditorEmployment = finder.castView(view, R.id.activity_editor_employment, "field 'mActivityEditorEmployment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTxtPosition = null;
    target.mRlPosition = null;
    target.mTxtGrade = null;
    target.mRlGrade = null;
    target.mTxtDemand = null;
    target.mRlDemand = null;
    target.mTxtCity = null;
    target.mRlCity = null;
    target.mActivityEditorEmployment = null;
  }
}
