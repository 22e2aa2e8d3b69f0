/*
 * Wires Company_Profile_Fragment's annotated view fields to the views in its inflated layout,
 * connects its two click handlers, and later releases those references. bind looks up each view by
 * resource ID in source, casts it to the field's type and stores it on target. Two of the views
 * also get debounced click listeners that forward to the fragment's onViewClicked overloads.
 * unbind nulls every field that bind set, so the fragment keeps no view once its view is
 * destroyed.
 */
package com.lm.gaoyi.jobwanted.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Company_Profile_Fragment$$ViewBinder<T extends Company_Profile_Fragment>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is absent from source, and the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.Txt_introduce, "field 'mTxtIntroduce'");
    target.mTxtIntroduce = finder.castView(view, R.id.Txt_introduce, "field 'mTxtIntroduce'");
    view = finder.findRequiredView(source, R.id.Rl_introduce, "field 'mRlIntroduce'");
    target.mRlIntroduce = finder.castView(view, R.id.Rl_introduce, "field 'mRlIntroduce'");
    view = finder.findRequiredView(source, R.id.Img_companyprofile_develop, "field 'mImgCompanyprofileDevelop' and method 'onViewClicked'");
    target.mImgCompanyprofileDevelop = finder.castView(view, R.id.Img_companyprofile_develop, "field 'mImgCompanyprofileDevelop'");
    // The develop arrow passes its View to onViewClicked(View), which switches on the view's ID to
    // toggle the introduction's line limit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.Txt_contact, "field 'mTxtContact' and method 'onViewClicked'");
    target.mTxtContact = finder.castView(view, R.id.Txt_contact, "field 'mTxtContact'");
    // The contact text calls the no-argument onViewClicked, which opens a chat only when the
    // contact's id has visible text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_peoplevalue, "field 'mTxtPeoplevalue'");
    target.mTxtPeoplevalue = finder.castView(view, R.id.Txt_peoplevalue, "field 'mTxtPeoplevalue'");
    view = finder.findRequiredView(source, R.id.Img_positiondetails_head, "field 'mImgPositiondetailsHead'");
    target.mImgPositiondetailsHead = finder.castView(view, R.id.Img_positiondetails_head, "field 'mImgPositiondetailsHead'");
    view = finder.findRequiredView(source, R.id.Txt_resources, "field 'mTxtResources'");
    target.mTxtResources = finder.castView(view, R.id.Txt_resources, "field 'mTxtResources'");
  }

  @Override public void unbind(T target) {
    target.mTxtIntroduce = null;
    target.mRlIntroduce = null;
    target.mImgCompanyprofileDevelop = null;
    target.mRecycler = null;
    target.mTxtContact = null;
    target.mTxtPeoplevalue = null;
    target.mImgPositiondetailsHead = null;
    target.mTxtResources = null;
  }
}
