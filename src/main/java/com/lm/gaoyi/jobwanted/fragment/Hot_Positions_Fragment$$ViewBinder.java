/*
 * Binds Hot_Positions_Fragment's mRvBuse field to the RecyclerView with ID Rv_buse, throwing if
 * that view is missing, and nulls the field again in unbind.
 */
package com.lm.gaoyi.jobwanted.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class Hot_Positions_Fragment$$ViewBinder<T extends Hot_Positions_Fragment>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Rv_buse, "field 'mRvBuse'");
    target.mRvBuse = finder.castView(view, R.id.Rv_buse, "field 'mRvBuse'");
  }

  @Override public void unbind(T target) {
    target.mRvBuse = null;
  }
}
