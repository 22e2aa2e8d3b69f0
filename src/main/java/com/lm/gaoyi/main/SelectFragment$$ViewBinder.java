/*
 * Connects SelectFragment's recycler field to the MyRecyclerView with id recycler on bind. It
 * fails if that view is absent, and unbind nulls the field again.
 */
package com.lm.gaoyi.main;

import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.MyRecyclerView;

public class SelectFragment$$ViewBinder<T extends SelectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override public void unbind(T target) {
    target.recycler = null;
  }
}
