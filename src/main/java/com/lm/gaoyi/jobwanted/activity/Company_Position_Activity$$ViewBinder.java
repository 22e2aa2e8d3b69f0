/*
 * Connects the company position screen's edit box and three clickable views to the layout. Clicks
 * on the license image, the save text and the photo image all go to onViewClicked(View) with the
 * clicked view, and that method tells them apart by the view's id.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Company_Position_Activity$$ViewBinder<T extends Company_Position_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Edt_position, "field 'mEdtPosition'");
    target.mEdtPosition = finder.castView(view, R.id.Edt_position, "field 'mEdtPosition'");
    // Each clickable view is looked up once and used both for its cast field and for its listener.
    view = finder.findRequiredView(source, R.id.Img_business_license, "field 'mImgBusinessLicense' and method 'onViewClicked'");
    target.mImgBusinessLicense = finder.castView(view, R.id.Img_business_license, "field 'mImgBusinessLicense'");
    // Debounced, so taps in quick succession run the handler once; the same kind of listener is
    // attached to each of the three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
    target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_companyprofile_develop, "field 'mImgCompanyprofileDevelop' and method 'onViewClicked'");
    target.mImgCompanyprofileDevelop = finder.castView(view, R.id.Img_companyprofile_develop, "field 'mImgCompanyprofileDevelop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the four fields; the listeners stay attached to the views.
    target.mEdtPosition = null;
    target.mImgBusinessLicense = null;
    target.mTxtEditor = null;
    target.mImgCompanyprofileDevelop = null;
  }
}
