/*
 * Binds the single RecyclerView field of an OrderClassFragment by its id, failing with the given
 * description if the layout lacks it; unbind clears the field.
 */
package com.lm.gaoyi.main.bursary.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class OrderClassFragment$$ViewBinder<T extends OrderClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override public void unbind(T target) {
    target.recycler = null;
  }
}
