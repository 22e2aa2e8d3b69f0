/*
 * Finds the recycler and tool_smart views in the source and assigns them to a TestFragment's
 * fields, failing with the quoted field name when either view is absent; unbind clears both fields
 * so the fragment holds no view after its layout is gone.
 */
package com.lm.gaoyi.main.question;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestFragment$$ViewBinder<T extends TestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.tool_smart, "field 'toolSmart'");
    target.toolSmart = finder.castView(view, R.id.tool_smart, "field 'toolSmart'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.toolSmart = null;
  }
}
