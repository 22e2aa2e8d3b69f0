/*
 * Connects the three views of the industry-selection screen to the activity's fields. bind looks
 * up each required view by resource id in the source and casts it into the target field, and
 * unbind sets those fields back to null.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class Select_Industry_Activity$$ViewBinder<T extends com.lm.gaoyi.jobwanted.activity.Select_Industry_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.Img_search, "field 'mImgSearch'");
    target.mImgSearch = finder.castView(view, R.id.Img_search, "field 'mImgSearch'");
    view = finder.findRequiredView(source, R.id.Rv_One, "field 'mRvOne'");
    target.mRvOne = finder.castView(view, R.id.Rv_One, "field 'mRvOne'");
    view = finder.findRequiredView(source, R.id.Rv_Two, "field 'mRvTwo'");
    target.mRvTwo = finder.castView(view, R.id.Rv_Two, "field 'mRvTwo'");
  }

  @Override
  public void unbind(T target) {
    target.mImgSearch = null;
    target.mRvOne = null;
    target.mRvTwo = null;
  }
}
