/*
 * Binds Search_Activity's history list, clear label and search box, and routes clicks on the back
 * and search icons to the single onViewClicked(View). The icons are looked up only for their
 * clicks, so they get no field and nothing to clear in unbind. The three bound fields are set to
 * null there.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Search_Activity$$ViewBinder<T extends com.lm.gaoyi.jobwanted.activity.Search_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.Txt_qingchu, "field 'mTxtQingchu'");
    target.mTxtQingchu = finder.castView(view, R.id.Txt_qingchu, "field 'mTxtQingchu'");
    view = finder.findRequiredView(source, R.id.Edt_search, "field 'mEdtSearch'");
    target.mEdtSearch = finder.castView(view, R.id.Edt_search, "field 'mEdtSearch'");
    view = finder.findRequiredView(source, R.id.Img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can branch on its id.
        target.onViewClicked(p0
        );
      }
    });
    // Calls the same method as the back icon; the view id decides which branch runs.
    view = finder.findRequiredView(source, R.id.Img_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.mTxtQingchu = null;
    target.mEdtSearch = null;
  }
}
