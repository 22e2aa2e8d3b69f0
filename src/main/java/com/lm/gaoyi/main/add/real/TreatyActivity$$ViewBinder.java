/*
 * Connects the agreement screen's web view and agree label. bind casts each required view into its
 * field and sends taps on the label, debounced, to target.onClick. unbind nulls both fields, and
 * no field should be used after it.
 */
package com.lm.gaoyi.main.add.real;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.SPWebView;

public class TreatyActivity$$ViewBinder<T extends TreatyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.treaty_web, "field 'treatyWeb'");
    target.treatyWeb = finder.castView(view, R.id.treaty_web, "field 'treatyWeb'");
    // Only the agree label gets a click listener, so the web view handles its own touches.
    view = finder.findRequiredView(source, R.id.tv_treaty_agree, "field 'tvTreatyAgree' and method 'onClick'");
    target.tvTreatyAgree = finder.castView(view, R.id.tv_treaty_agree, "field 'tvTreatyAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.treatyWeb = null;
    target.tvTreatyAgree = null;
  }
}
