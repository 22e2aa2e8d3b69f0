/*
 * Connects Modify_Password_Activity's three password editors and its submit label to the
 * activity's fields, and a click on the label calls onViewClicked. Each lookup uses
 * findRequiredView, so a layout lacking any of these ids fails at bind time, with the quoted field
 * name in the error message. unbind sets every bound field back to null.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Modify_Password_Activity$$ViewBinder<T extends com.lm.gaoyi.jobwanted.activity.Modify_Password_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Edt_originalpassword, "field 'mEdtOriginalpassword'");
    target.mEdtOriginalpassword = finder.castView(view, R.id.Edt_originalpassword, "field 'mEdtOriginalpassword'");
    view = finder.findRequiredView(source, R.id.Edt_newpassword, "field 'mEdtNewpassword'");
    target.mEdtNewpassword = finder.castView(view, R.id.Edt_newpassword, "field 'mEdtNewpassword'");
    view = finder.findRequiredView(source, R.id.Edt_zainewpassword, "field 'mEdtZainewpassword'");
    target.mEdtZainewpassword = finder.castView(view, R.id.Edt_zainewpassword, "field 'mEdtZainewpassword'");
    // The listener is debounced, so a quick double tap calls onViewClicked once and does not start
    // two password requests.
    view = finder.findRequiredView(source, R.id.Txt_edit, "field 'mTxtEdit' and method 'onViewClicked'");
    target.mTxtEdit = finder.castView(view, R.id.Txt_edit, "field 'mTxtEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEdtOriginalpassword = null;
    target.mEdtNewpassword = null;
    target.mEdtZainewpassword = null;
    target.mTxtEdit = null;
  }
}
