/*
 * Attaches CompanyFragment's view fields and click handlers to an inflated layout, and detaches
 * them again. bind looks up each id in source through the Finder, casts the view to the field's
 * type and stores it on target. The five filter rows and the search icon also get debouncing click
 * listeners that call back into the fragment. unbind nulls the same fields, so the fields can be
 * used only between a bind and the matching unbind.
 */
package com.lm.gaoyi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

/**
 * The binder writes the fragment's fields directly, so those fields must stay non-private and the
 * binder must stay in the fragment's package. The bound on T lets a subclass of the fragment reuse
 * this binder.
 */
public class CompanyFragment$$ViewBinder<T extends com.lm.gaoyi.fragment.CompanyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup. Each castView must follow the findRequiredView
    // that filled view, so these pairs must not be split or reordered.
    View view;
    // findRequiredView throws, with this description in the message, when the id is absent from
    // source. A layout missing any of these ids therefore fails during bind instead of leaving a
    // field null.
    view = finder.findRequiredView(source, R.id.Txt_address, "field 'mTxtAddress'");
    target.mTxtAddress = finder.castView(view, R.id.Txt_address, "field 'mTxtAddress'");
    view = finder.findRequiredView(source, R.id.Img_address, "field 'mImgAddress'");
    target.mImgAddress = finder.castView(view, R.id.Img_address, "field 'mImgAddress'");
    // The description names both the field and the handler because this view also receives a click
    // listener below.
    view = finder.findRequiredView(source, R.id.Rl_address, "field 'mRlAddress' and method 'onViewClicked'");
    target.mRlAddress = finder.castView(view, R.id.Rl_address, "field 'mRlAddress'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // a later main-thread turn. A fast double tap on a row therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because all five filter rows share one handler, which
        // switches on getId to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_scope, "field 'mTxtScope'");
    target.mTxtScope = finder.castView(view, R.id.Txt_scope, "field 'mTxtScope'");
    view = finder.findRequiredView(source, R.id.Img_scope, "field 'mImgScope'");
    target.mImgScope = finder.castView(view, R.id.Img_scope, "field 'mImgScope'");
    view = finder.findRequiredView(source, R.id.Rl_scope, "field 'mRlScope' and method 'onViewClicked'");
    target.mRlScope = finder.castView(view, R.id.Rl_scope, "field 'mRlScope'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_trade, "field 'mTxtTrade'");
    target.mTxtTrade = finder.castView(view, R.id.Txt_trade, "field 'mTxtTrade'");
    view = finder.findRequiredView(source, R.id.Rl_trade, "field 'mRlTrade' and method 'onViewClicked'");
    target.mRlTrade = finder.castView(view, R.id.Rl_trade, "field 'mRlTrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root container is bound like any other view, so it must also carry this id.
    view = finder.findRequiredView(source, R.id.activity_company, "field 'mActivityCompany'");
    target.mActivityCompany = finder.castView(view, R.id.activity_company, "field 'mActivityCompany'");
    view = finder.findRequiredView(source, R.id.Img_trade, "field 'mImgTrade'");
    target.mImgTrade = finder.castView(view, R.id.Img_trade, "field 'mImgTrade'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.tool_smart, "field 'toolSmart'");
    target.toolSmart = finder.castView(view, R.id.tool_smart, "field 'toolSmart'");
    view = finder.findRequiredView(source, R.id.ly_course_null, "field 'lyCourseNull'");
    target.lyCourseNull = finder.castView(view, R.id.ly_course_null, "field 'lyCourseNull'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // This row is only stored on the fragment; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.Rl_position_seach, "field 'mRlPositionSeach'");
    target.mRlPositionSeach = finder.castView(view, R.id.Rl_position_seach, "field 'mRlPositionSeach'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.tool_bar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
    target.mAppbar = finder.castView(view, R.id.appbar, "field 'mAppbar'");
    view = finder.findRequiredView(source, R.id.Ll_personnel, "field 'mLlPersonnel'");
    target.mLlPersonnel = finder.castView(view, R.id.Ll_personnel, "field 'mLlPersonnel'");
    view = finder.findRequiredView(source, R.id.Txt_address1, "field 'mTxtAddress1'");
    target.mTxtAddress1 = finder.castView(view, R.id.Txt_address1, "field 'mTxtAddress1'");
    view = finder.findRequiredView(source, R.id.Img_address1, "field 'mImgAddress1'");
    target.mImgAddress1 = finder.castView(view, R.id.Img_address1, "field 'mImgAddress1'");
    view = finder.findRequiredView(source, R.id.Rl_address1, "field 'mRlAddress1' and method 'onViewClicked'");
    target.mRlAddress1 = finder.castView(view, R.id.Rl_address1, "field 'mRlAddress1'");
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
    view = finder.findRequiredView(source, R.id.Ll_company, "field 'mLlCompany'");
    target.mLlCompany = finder.castView(view, R.id.Ll_company, "field 'mLlCompany'");
    view = finder.findRequiredView(source, R.id.Rv_buse1, "field 'mRvBuse1'");
    target.mRvBuse1 = finder.castView(view, R.id.Rv_buse1, "field 'mRvBuse1'");
    // The search icon is bound like the filter rows but gets a listener of its own.
    view = finder.findRequiredView(source, R.id.Img_seacrh, "field 'mImgSeacrh' and method 'onViewClicked'");
    target.mImgSeacrh = finder.castView(view, R.id.Img_seacrh, "field 'mImgSeacrh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument overload, so search clicks never enter the row handler's
        // switch on view ids.
        target.onViewClicked();
      }
    });
  }

  /**
   * unbind nulls all 27 fields that bind assigned, so the fragment holds no references into a
   * destroyed view. Any field read after this and before the next bind throws a
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mTxtAddress = null;
    target.mImgAddress = null;
    target.mRlAddress = null;
    target.mTxtScope = null;
    target.mImgScope = null;
    target.mRlScope = null;
    target.mTxtTrade = null;
    target.mRlTrade = null;
    target.mActivityCompany = null;
    target.mImgTrade = null;
    target.mRecycler = null;
    target.toolSmart = null;
    target.lyCourseNull = null;
    target.mTvTitle = null;
    target.mRlPositionSeach = null;
    target.mToolBar = null;
    target.mAppbar = null;
    target.mLlPersonnel = null;
    target.mTxtAddress1 = null;
    target.mImgAddress1 = null;
    target.mRlAddress1 = null;
    target.mTxtDemand = null;
    target.mImgDemand = null;
    target.mRlDemand = null;
    target.mLlCompany = null;
    target.mRvBuse1 = null;
    target.mImgSeacrh = null;
  }
}
