/*
 * Connects the company introduction screen's edit box, counter and save text to their layout
 * views, and sends clicks on the save text to onViewClicked. unbind clears the three fields but
 * leaves the click listener on the view.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Company_Introduction_Activity$$ViewBinder<T extends Company_Introduction_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Edt_company_profile, "field 'mEdtCompanyProfile'");
    target.mEdtCompanyProfile = finder.castView(view, R.id.Edt_company_profile, "field 'mEdtCompanyProfile'");
    view = finder.findRequiredView(source, R.id.Txt_num, "field 'mTxtNum'");
    target.mTxtNum = finder.castView(view, R.id.Txt_num, "field 'mTxtNum'");
    // The save text is both a field and a click source, so one lookup serves both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
    target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
    // Drops taps that arrive in quick succession, so a fast double tap runs onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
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
