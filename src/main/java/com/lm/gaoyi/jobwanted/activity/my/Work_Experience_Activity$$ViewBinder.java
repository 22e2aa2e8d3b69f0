/*
 * Connects the work-experience layout to its activity. bind looks up each required view by id and
 * casts it into the matching field of the target. It also attaches a debounced click listener to
 * seven of those views, and every one of them calls the target's single onViewClicked handler.
 * unbind clears the same thirteen fields that bind filled.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

/**
 * The bound T may be Work_Experience_Activity or any subclass of it. The binder holds no state of
 * its own; everything is written into the target.
 */
public class Work_Experience_Activity$$ViewBinder<T extends Work_Experience_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup. findRequiredView throws, with the quoted field text in the
    // message, if an id is absent from the inflated layout, so removing any of these ids from the
    // layout makes the screen fail at bind time.
    View view;
    view = finder.findRequiredView(source, R.id.Edt_corporate_name, "field 'mEdtCorporateName'");
    target.mEdtCorporateName = finder.castView(view, R.id.Edt_corporate_name, "field 'mEdtCorporateName'");
    view = finder.findRequiredView(source, R.id.Txt_position_type, "field 'mTxtPositionType'");
    target.mTxtPositionType = finder.castView(view, R.id.Txt_position_type, "field 'mTxtPositionType'");
    view = finder.findRequiredView(source, R.id.Rl_position_type, "field 'mRlPositionType' and method 'onViewClicked'");
    target.mRlPositionType = finder.castView(view, R.id.Rl_position_type, "field 'mRlPositionType'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_job_title, "field 'mTxtJobTitle'");
    target.mTxtJobTitle = finder.castView(view, R.id.Txt_job_title, "field 'mTxtJobTitle'");
    view = finder.findRequiredView(source, R.id.Rl_job_title, "field 'mRlJobTitle' and method 'onViewClicked'");
    target.mRlJobTitle = finder.castView(view, R.id.Rl_job_title, "field 'mRlJobTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the click listener goes on the office-time text itself, not on its row, which matches
    // the ids in the activity's @OnClick list. The Rl_office_time row below is only stored in a
    // field.
    view = finder.findRequiredView(source, R.id.Txt_office_time, "field 'mTxtOfficeTime' and method 'onViewClicked'");
    target.mTxtOfficeTime = finder.castView(view, R.id.Txt_office_time, "field 'mTxtOfficeTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Rl_office_time, "field 'mRlOfficeTime'");
    target.mRlOfficeTime = finder.castView(view, R.id.Rl_office_time, "field 'mRlOfficeTime'");
    view = finder.findRequiredView(source, R.id.Txt_salary, "field 'mTxtSalary'");
    target.mTxtSalary = finder.castView(view, R.id.Txt_salary, "field 'mTxtSalary'");
    view = finder.findRequiredView(source, R.id.Rl_salary, "field 'mRlSalary' and method 'onViewClicked'");
    target.mRlSalary = finder.castView(view, R.id.Rl_salary, "field 'mRlSalary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_reason_leaving, "field 'mTxtReasonLeaving'");
    target.mTxtReasonLeaving = finder.castView(view, R.id.Txt_reason_leaving, "field 'mTxtReasonLeaving'");
    view = finder.findRequiredView(source, R.id.Rl_reason_leaving, "field 'mRlReasonLeaving' and method 'onViewClicked'");
    target.mRlReasonLeaving = finder.castView(view, R.id.Rl_reason_leaving, "field 'mRlReasonLeaving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Txt_editor is the submit control; its click runs the validation and then the save or update
    // branch in onViewClicked.
    view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
    target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_entrytime, "field 'mTxtEntrytime' and method 'onViewClicked'");
    target.mTxtEntrytime = finder.castView(view, R.id.Txt_entrytime, "field 'mTxtEntrytime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * This only drops the field references, so the activity no longer holds the views. The listeners
   * set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mEdtCorporateName = null;
    target.mTxtPositionType = null;
    target.mRlPositionType = null;
    target.mTxtJobTitle = null;
    target.mRlJobTitle = null;
    target.mTxtOfficeTime = null;
    target.mRlOfficeTime = null;
    target.mTxtSalary = null;
    target.mRlSalary = null;
    target.mTxtReasonLeaving = null;
    target.mRlReasonLeaving = null;
    target.mTxtEditor = null;
    target.mTxtEntrytime = null;
  }
}
