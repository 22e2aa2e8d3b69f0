/*
 * Binds IndividualResume_Activity's profile field, counter label and editor label by ID, failing
 * if any is missing from the layout, and sends clicks on the editor label to onViewClicked through
 * a debouncing listener. unbind clears the same three fields so the activity no longer holds these
 * views.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class IndividualResume_Activity$$ViewBinder<T extends IndividualResume_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Edt_company_profile, "field 'mEdtCompanyProfile'");
    target.mEdtCompanyProfile = finder.castView(view, R.id.Edt_company_profile, "field 'mEdtCompanyProfile'");
    view = finder.findRequiredView(source, R.id.Txt_num, "field 'mTxtNum'");
    target.mTxtNum = finder.castView(view, R.id.Txt_num, "field 'mTxtNum'");
    // The description names both the field and the click method, so a missing view reports both in
    // its error.
    view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
    target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
    // The debouncing listener drops taps that arrive right after one already handled, so a quick
    // double tap does not post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEdtCompanyProfile = null;
    target.mTxtNum = null;
    target.mTxtEditor = null;
  }
}
