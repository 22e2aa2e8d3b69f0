/*
 * Connects Position_Details_Activity to its layout. bind looks up each view by resource id in the
 * source, casts it to the field's declared type and stores it on the target. For five clickable
 * ids it also installs a listener that forwards to the target's onViewClicked. unbind later clears
 * the same 37 view fields, so the activity stops holding the views. bind must run after the layout
 * exists in the source and before any bound field is read; unbind touches only fields, not
 * listeners.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

/**
 * Implements ButterKnife's ViewBinder for any T that extends the activity, so a subclass is bound
 * through the same lookups; the binder keeps no state of its own between bind and unbind.
 */
public class Position_Details_Activity$$ViewBinder<T extends Position_Details_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the click listeners below capture it; source is the object the views
   * are searched in, passed unchanged to the Finder on every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each block overwrites it, so a listener must be set
    // on view before the next findRequiredView call replaces it.
    View view;
    // findRequiredView raises an error naming the quoted field when the id is absent from the
    // layout, so a layout missing any of these ids stops binding at that lookup instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.Txt_position, "field 'mTxtPosition'");
    // castView casts to the declared type of the field, a TextView here; a view of another class
    // at this id fails at the cast, and the error again names the field.
    target.mTxtPosition = finder.castView(view, R.id.Txt_position, "field 'mTxtPosition'");
    view = finder.findRequiredView(source, R.id.Txt_salary, "field 'mTxtSalary'");
    target.mTxtSalary = finder.castView(view, R.id.Txt_salary, "field 'mTxtSalary'");
    view = finder.findRequiredView(source, R.id.Rl_position, "field 'mRlPosition'");
    target.mRlPosition = finder.castView(view, R.id.Rl_position, "field 'mRlPosition'");
    view = finder.findRequiredView(source, R.id.Txt_company, "field 'mTxtCompany'");
    target.mTxtCompany = finder.castView(view, R.id.Txt_company, "field 'mTxtCompany'");
    view = finder.findRequiredView(source, R.id.Txt_attestation, "field 'mTxtAttestation'");
    target.mTxtAttestation = finder.castView(view, R.id.Txt_attestation, "field 'mTxtAttestation'");
    view = finder.findRequiredView(source, R.id.Txt_number, "field 'mTxtNumber'");
    target.mTxtNumber = finder.castView(view, R.id.Txt_number, "field 'mTxtNumber'");
    // ImageView and TextView fields alternate from here on; only the cast target type changes,
    // while the find-then-cast pattern stays the same.
    view = finder.findRequiredView(source, R.id.Img_location, "field 'mImgLocation'");
    target.mImgLocation = finder.castView(view, R.id.Img_location, "field 'mImgLocation'");
    view = finder.findRequiredView(source, R.id.Txt_address, "field 'mTxtAddress'");
    target.mTxtAddress = finder.castView(view, R.id.Txt_address, "field 'mTxtAddress'");
    view = finder.findRequiredView(source, R.id.Img_agelimit, "field 'mImgAgelimit'");
    target.mImgAgelimit = finder.castView(view, R.id.Img_agelimit, "field 'mImgAgelimit'");
    view = finder.findRequiredView(source, R.id.Txt_agelimit, "field 'mTxtAgelimit'");
    target.mTxtAgelimit = finder.castView(view, R.id.Txt_agelimit, "field 'mTxtAgelimit'");
    view = finder.findRequiredView(source, R.id.Img_educational, "field 'mImgEducational'");
    target.mImgEducational = finder.castView(view, R.id.Img_educational, "field 'mImgEducational'");
    view = finder.findRequiredView(source, R.id.Txt_educational, "field 'mTxtEducational'");
    target.mTxtEducational = finder.castView(view, R.id.Txt_educational, "field 'mTxtEducational'");
    view = finder.findRequiredView(source, R.id.Img_positiondetails_head, "field 'mImgPositiondetailsHead'");
    target.mImgPositiondetailsHead = finder.castView(view, R.id.Img_positiondetails_head, "field 'mImgPositiondetailsHead'");
    view = finder.findRequiredView(source, R.id.Txt_resources, "field 'mTxtResources'");
    target.mTxtResources = finder.castView(view, R.id.Txt_resources, "field 'mTxtResources'");
    view = finder.findRequiredView(source, R.id.Txt_active, "field 'mTxtActive'");
    target.mTxtActive = finder.castView(view, R.id.Txt_active, "field 'mTxtActive'");
    view = finder.findRequiredView(source, R.id.Txt_publishtime, "field 'mTxtPublishtime'");
    target.mTxtPublishtime = finder.castView(view, R.id.Txt_publishtime, "field 'mTxtPublishtime'");
    view = finder.findRequiredView(source, R.id.Img_positiondetails_company, "field 'mImgPositiondetailsCompany'");
    target.mImgPositiondetailsCompany = finder.castView(view, R.id.Img_positiondetails_company, "field 'mImgPositiondetailsCompany'");
    view = finder.findRequiredView(source, R.id.Txt_positiondetails_company, "field 'mTxtPositiondetailsCompany'");
    target.mTxtPositiondetailsCompany = finder.castView(view, R.id.Txt_positiondetails_company, "field 'mTxtPositiondetailsCompany'");
    view = finder.findRequiredView(source, R.id.Txt_other, "field 'mTxtOther'");
    target.mTxtOther = finder.castView(view, R.id.Txt_other, "field 'mTxtOther'");
    // The _othe ids bind a second set of fields with the same types as the first block, so both
    // sets must exist in the layout for bind to finish.
    view = finder.findRequiredView(source, R.id.Txt_position_othe, "field 'mTxtPositionOthe'");
    target.mTxtPositionOthe = finder.castView(view, R.id.Txt_position_othe, "field 'mTxtPositionOthe'");
    view = finder.findRequiredView(source, R.id.Txt_salary_othe, "field 'mTxtSalaryOthe'");
    target.mTxtSalaryOthe = finder.castView(view, R.id.Txt_salary_othe, "field 'mTxtSalaryOthe'");
    view = finder.findRequiredView(source, R.id.Rl_position_othe, "field 'mRlPositionOthe'");
    target.mRlPositionOthe = finder.castView(view, R.id.Rl_position_othe, "field 'mRlPositionOthe'");
    view = finder.findRequiredView(source, R.id.Txt_company_othe, "field 'mTxtCompanyOthe'");
    target.mTxtCompanyOthe = finder.castView(view, R.id.Txt_company_othe, "field 'mTxtCompanyOthe'");
    view = finder.findRequiredView(source, R.id.Txt_number_othe, "field 'mTxtNumberOthe'");
    target.mTxtNumberOthe = finder.castView(view, R.id.Txt_number_othe, "field 'mTxtNumberOthe'");
    view = finder.findRequiredView(source, R.id.Img_location_othe, "field 'mImgLocationOthe'");
    target.mImgLocationOthe = finder.castView(view, R.id.Img_location_othe, "field 'mImgLocationOthe'");
    view = finder.findRequiredView(source, R.id.Txt_address_othe, "field 'mTxtAddressOthe'");
    target.mTxtAddressOthe = finder.castView(view, R.id.Txt_address_othe, "field 'mTxtAddressOthe'");
    view = finder.findRequiredView(source, R.id.Img_agelimit_othe, "field 'mImgAgelimitOthe'");
    target.mImgAgelimitOthe = finder.castView(view, R.id.Img_agelimit_othe, "field 'mImgAgelimitOthe'");
    view = finder.findRequiredView(source, R.id.Txt_agelimit_othe, "field 'mTxtAgelimitOthe'");
    target.mTxtAgelimitOthe = finder.castView(view, R.id.Txt_agelimit_othe, "field 'mTxtAgelimitOthe'");
    view = finder.findRequiredView(source, R.id.Img_educational_othe, "field 'mImgEducationalOthe'");
    target.mImgEducationalOthe = finder.castView(view, R.id.Img_educational_othe, "field 'mImgEducationalOthe'");
    view = finder.findRequiredView(source, R.id.Txt_educational_othe, "field 'mTxtEducationalOthe'");
    target.mTxtEducationalOthe = finder.castView(view, R.id.Txt_educational_othe, "field 'mTxtEducationalOthe'");
    // tv_title is looked up in the same source as the rest, so it must be part of this activity's
    // view tree as well.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // This id gets both a field and a click handler, which is why the description names the field
    // and onViewClicked together; that text is what appears in the error if the lookup fails.
    view = finder.findRequiredView(source, R.id.Rl_position_seach, "field 'mRlPositionSeach' and method 'onViewClicked'");
    target.mRlPositionSeach = finder.castView(view, R.id.Rl_position_seach, "field 'mRlPositionSeach'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is forwarded unchanged; onViewClicked tells the five sources apart only
        // by its id.
        target.onViewClicked(p0);
      }
    });
    // Same field-plus-listener pattern as the block above, here for Rl_immediately.
    view = finder.findRequiredView(source, R.id.Rl_immediately, "field 'mRlImmediately' and method 'onViewClicked'");
    target.mRlImmediately = finder.castView(view, R.id.Rl_immediately, "field 'mRlImmediately'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings resume here; their place in the sequence matters only because a missing
    // id stops binding before later fields and listeners are set.
    view = finder.findRequiredView(source, R.id.Txt_Requirements, "field 'mTxtRequirements'");
    target.mTxtRequirements = finder.castView(view, R.id.Txt_Requirements, "field 'mTxtRequirements'");
    view = finder.findRequiredView(source, R.id.Txt_dimensions, "field 'mTxtDimensions'");
    target.mTxtDimensions = finder.castView(view, R.id.Txt_dimensions, "field 'mTxtDimensions'");
    // mImgShoucang is the icon the activity switches between two drawables as the collection state
    // changes.
    view = finder.findRequiredView(source, R.id.Img_shoucang, "field 'mImgShoucang'");
    target.mImgShoucang = finder.castView(view, R.id.Img_shoucang, "field 'mImgShoucang'");
    // Rl_rests also gets both a field and a listener.
    view = finder.findRequiredView(source, R.id.Rl_rests, "field 'mRlRests' and method 'onViewClicked'");
    target.mRlRests = finder.castView(view, R.id.Rl_rests, "field 'mRlRests'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Rl_2 has no field on the activity. It is found here only to attach onViewClicked, so it does
    // not appear in unbind.
    view = finder.findRequiredView(source, R.id.Rl_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Rl_gongsi likewise gets only a listener; being last, it is attached only if every earlier
    // lookup and cast succeeded.
    view = finder.findRequiredView(source, R.id.Rl_gongsi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each view field that bind assigned, 37 in all, in the same order. The listeners stay on
   * their views, and Rl_2 and Rl_gongsi have no field to clear.
   */
  @Override public void unbind(T target) {
    target.mTxtPosition = null;
    target.mTxtSalary = null;
    target.mRlPosition = null;
    target.mTxtCompany = null;
    target.mTxtAttestation = null;
    target.mTxtNumber = null;
    target.mImgLocation = null;
    target.mTxtAddress = null;
    target.mImgAgelimit = null;
    target.mTxtAgelimit = null;
    target.mImgEducational = null;
    target.mTxtEducational = null;
    target.mImgPositiondetailsHead = null;
    target.mTxtResources = null;
    target.mTxtActive = null;
    target.mTxtPublishtime = null;
    target.mImgPositiondetailsCompany = null;
    target.mTxtPositiondetailsCompany = null;
    target.mTxtOther = null;
    target.mTxtPositionOthe = null;
    target.mTxtSalaryOthe = null;
    target.mRlPositionOthe = null;
    target.mTxtCompanyOthe = null;
    target.mTxtNumberOthe = null;
    target.mImgLocationOthe = null;
    target.mTxtAddressOthe = null;
    target.mImgAgelimitOthe = null;
    target.mTxtAgelimitOthe = null;
    target.mImgEducationalOthe = null;
    target.mTxtEducationalOthe = null;
    target.mTvTitle = null;
    target.mRlPositionSeach = null;
    target.mRlImmediately = null;
    target.mTxtRequirements = null;
    target.mTxtDimensions = null;
    target.mImgShoucang = null;
    target.mRlRests = null;
  }
}
