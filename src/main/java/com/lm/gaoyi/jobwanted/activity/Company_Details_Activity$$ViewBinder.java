/*
 * Connects the company details screen's six view fields to the views in its layout. bind finds
 * each view by id, casts it to the field's type and stores it on the target. unbind sets the same
 * six fields back to null, so the target no longer holds the views.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;

public class Company_Details_Activity$$ViewBinder<T extends Company_Details_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the layout lacks this id, so every id
    // used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.TabStrip, "field 'mTabStrip'");
    target.mTabStrip = finder.castView(view, R.id.TabStrip, "field 'mTabStrip'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.Img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.Img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.Txt_positiondetails_company, "field 'mTxtPositiondetailsCompany'");
    target.mTxtPositiondetailsCompany = finder.castView(view, R.id.Txt_positiondetails_company, "field 'mTxtPositiondetailsCompany'");
    view = finder.findRequiredView(source, R.id.Img_positiondetails_company, "field 'mImgPositiondetailsCompany'");
    target.mImgPositiondetailsCompany = finder.castView(view, R.id.Img_positiondetails_company, "field 'mImgPositiondetailsCompany'");
    view = finder.findRequiredView(source, R.id.Txt_renshu, "field 'mTxtRenshu'");
    target.mTxtRenshu = finder.castView(view, R.id.Txt_renshu, "field 'mTxtRenshu'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the order bind set them, so a field added to bind needs a matching
    // null here.
    target.mTabStrip = null;
    target.mPager = null;
    target.mImgBg = null;
    target.mTxtPositiondetailsCompany = null;
    target.mImgPositiondetailsCompany = null;
    target.mTxtRenshu = null;
  }
}
