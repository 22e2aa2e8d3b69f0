/*
 * Attaches SelectCityActivity's search box, search icon and two RecyclerViews (the hot-city grid
 * and the lettered city list) to its fields, and sends the icon's click to onViewClicked. A
 * missing id in the layout makes bind fail through findRequiredView. unbind resets all four fields
 * to null.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class SelectCityActivity$$ViewBinder<T extends com.lm.gaoyi.jobwanted.activity.SelectCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Edt_search, "field 'mEdtSearch'");
    target.mEdtSearch = finder.castView(view, R.id.Edt_search, "field 'mEdtSearch'");
    // The icon is both a field and a click source, and its listener drops a rapid second tap.
    view = finder.findRequiredView(source, R.id.Img_search, "field 'mImgSearch' and method 'onViewClicked'");
    target.mImgSearch = finder.castView(view, R.id.Img_search, "field 'mImgSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.Rv_tags, "field 'mRvTags'");
    target.mRvTags = finder.castView(view, R.id.Rv_tags, "field 'mRvTags'");
    view = finder.findRequiredView(source, R.id.Rv_buse, "field 'mRvBuse'");
    target.mRvBuse = finder.castView(view, R.id.Rv_buse, "field 'mRvBuse'");
  }

  @Override
  public void unbind(T target) {
    target.mEdtSearch = null;
    target.mImgSearch = null;
    target.mRvTags = null;
    target.mRvBuse = null;
  }
}
