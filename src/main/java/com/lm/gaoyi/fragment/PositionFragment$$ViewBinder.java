/*
 * Connects the fields and click handler of PositionFragment to the views in its inflated layout.
 * bind looks up each view id in source, casts it to the field's declared type and stores it in
 * target. Seven of those views also get a click listener that forwards to target.onViewClicked,
 * which tells them apart by view id. unbind clears every field that bind set, so bind must run
 * first, and the fragment must not read these fields after unbind.
 */
package com.lm.gaoyi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lm.gaoyi.R;

/**
 * ButterKnife ViewBinder for PositionFragment; ButterKnife.bind and ButterKnife.unbind in the
 * fragment reach bind and unbind below.
 */
public class PositionFragment$$ViewBinder<T extends PositionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts this description in the
    // message, so a layout missing any of these ids fails here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.Txt_recommend, "field 'mTxtRecommend'");
    target.mTxtRecommend = finder.castView(view, R.id.Txt_recommend, "field 'mTxtRecommend'");
    view = finder.findRequiredView(source, R.id.Img_recommend, "field 'mImgRecommend'");
    target.mImgRecommend = finder.castView(view, R.id.Img_recommend, "field 'mImgRecommend'");
    // The description names both the field and the method because this single lookup serves the
    // field assignment and the click listener that follows it.
    view = finder.findRequiredView(source, R.id.Rl_recommend, "field 'mRlRecommend' and method 'onViewClicked'");
    target.mRlRecommend = finder.castView(view, R.id.Rl_recommend, "field 'mRlRecommend'");
    // ButterKnife's DebouncingOnClickListener passes only the first of several rapid taps to
    // doClick; target is declared final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_address, "field 'mTxtAddress'");
    target.mTxtAddress = finder.castView(view, R.id.Txt_address, "field 'mTxtAddress'");
    view = finder.findRequiredView(source, R.id.Img_address, "field 'mImgAddress'");
    target.mImgAddress = finder.castView(view, R.id.Img_address, "field 'mImgAddress'");
    // Same pattern as Rl_recommend: the header cell is stored and its taps go to onViewClicked.
    view = finder.findRequiredView(source, R.id.Rl_address, "field 'mRlAddress' and method 'onViewClicked'");
    target.mRlAddress = finder.castView(view, R.id.Rl_address, "field 'mRlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_company, "field 'mTxtCompany'");
    target.mTxtCompany = finder.castView(view, R.id.Txt_company, "field 'mTxtCompany'");
    view = finder.findRequiredView(source, R.id.Img_company, "field 'mImgCompany'");
    target.mImgCompany = finder.castView(view, R.id.Img_company, "field 'mImgCompany'");
    view = finder.findRequiredView(source, R.id.Rl_company, "field 'mRlCompany' and method 'onViewClicked'");
    target.mRlCompany = finder.castView(view, R.id.Rl_company, "field 'mRlCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_demand, "field 'mTxtDemand'");
    target.mTxtDemand = finder.castView(view, R.id.Txt_demand, "field 'mTxtDemand'");
    view = finder.findRequiredView(source, R.id.Img_demand, "field 'mImgDemand'");
    target.mImgDemand = finder.castView(view, R.id.Img_demand, "field 'mImgDemand'");
    view = finder.findRequiredView(source, R.id.Rl_demand, "field 'mRlDemand' and method 'onViewClicked'");
    target.mRlDemand = finder.castView(view, R.id.Rl_demand, "field 'mRlDemand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Img_add and Img_seach have no matching text or layout fields, only the view itself plus its
    // click listener.
    view = finder.findRequiredView(source, R.id.Img_add, "field 'mImgAdd' and method 'onViewClicked'");
    target.mImgAdd = finder.castView(view, R.id.Img_add, "field 'mImgAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_seach, "field 'mImgSeach' and method 'onViewClicked'");
    target.mImgSeach = finder.castView(view, R.id.Img_seach, "field 'mImgSeach'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // activity_position and the views after it get no listener: they are only shown, hidden or
    // filled by the fragment.
    view = finder.findRequiredView(source, R.id.activity_position, "field 'mActivityPosition'");
    target.mActivityPosition = finder.castView(view, R.id.activity_position, "field 'mActivityPosition'");
    // Txt_job_posted also forwards to onViewClicked, which opens the job-posting screen for it.
    view = finder.findRequiredView(source, R.id.Txt_job_posted, "field 'mTxtJobPosted' and method 'onViewClicked'");
    target.mTxtJobPosted = finder.castView(view, R.id.Txt_job_posted, "field 'mTxtJobPosted'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView returns the type of the receiving field, here TwinklingRefreshLayout, so no
    // explicit cast is written.
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.Txt_type, "field 'mTxtType'");
    target.mTxtType = finder.castView(view, R.id.Txt_type, "field 'mTxtType'");
    view = finder.findRequiredView(source, R.id.Ll_companyposition, "field 'mLlCompanyposition'");
    target.mLlCompanyposition = finder.castView(view, R.id.Ll_companyposition, "field 'mLlCompanyposition'");
    view = finder.findRequiredView(source, R.id.Ll_jobposition, "field 'mLlJobposition'");
    target.mLlJobposition = finder.castView(view, R.id.Ll_jobposition, "field 'mLlJobposition'");
    view = finder.findRequiredView(source, R.id.Ll_classification, "field 'mLlClassification'");
    target.mLlClassification = finder.castView(view, R.id.Ll_classification, "field 'mLlClassification'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'mTextView3'");
    target.mTextView3 = finder.castView(view, R.id.textView3, "field 'mTextView3'");
    // Rv_buse1 and recycler are the two RecyclerViews the fragment later hands to its adapters.
    view = finder.findRequiredView(source, R.id.Rv_buse1, "field 'mRvBuse1'");
    target.mRvBuse1 = finder.castView(view, R.id.Rv_buse1, "field 'mRvBuse1'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
  }

  /**
   * Sets to null all 24 fields that bind assigned, so the fragment stops holding views after its
   * view is destroyed. The click listeners stay on the views; only the fragment's references are
   * dropped.
   */
  @Override
  public void unbind(T target) {
    target.mTxtRecommend = null;
    target.mImgRecommend = null;
    target.mRlRecommend = null;
    target.mTxtAddress = null;
    target.mImgAddress = null;
    target.mRlAddress = null;
    target.mTxtCompany = null;
    target.mImgCompany = null;
    target.mRlCompany = null;
    target.mTxtDemand = null;
    target.mImgDemand = null;
    target.mRlDemand = null;
    target.mImgAdd = null;
    target.mImgSeach = null;
    target.mActivityPosition = null;
    target.mTxtJobPosted = null;
    target.mRefresh = null;
    target.mTxtType = null;
    target.mLlCompanyposition = null;
    target.mLlJobposition = null;
    target.mLlClassification = null;
    target.mTextView3 = null;
    target.mRvBuse1 = null;
    target.mRecycler = null;
  }
}
