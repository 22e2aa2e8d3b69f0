/*
 * Wires Jobrequire_Ments_Activity's views to its fields and its editor label to onViewClicked.
 * bind looks up each required view by id in source, casts it to the field's type and stores it on
 * target. unbind clears those references so the activity's views are no longer held.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Jobrequire_Ments_Activity$$ViewBinder<T extends com.lm.gaoyi.jobwanted.activity.Jobrequire_Ments_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Edt_company_profile, "field 'mEdtCompanyProfile'");
    target.mEdtCompanyProfile = finder.castView(view, R.id.Edt_company_profile, "field 'mEdtCompanyProfile'");
    view = finder.findRequiredView(source, R.id.Txt_num, "field 'mTxtNum'");
    target.mTxtNum = finder.castView(view, R.id.Txt_num, "field 'mTxtNum'");
    // The same view is both a field and a click source. The debouncing listener ignores a repeat
    // click that arrives before it re-enables itself.
    view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
    target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEdtCompanyProfile = null;
    target.mTxtNum = null;
    target.mTxtEditor = null;
  }
}
