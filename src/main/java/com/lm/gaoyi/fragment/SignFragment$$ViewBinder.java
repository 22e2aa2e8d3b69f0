/*
 * Connects SignFragment's layout. bind casts three views into the fragment's fields. It attaches
 * debounced click listeners that forward to onClick on three other views, the back row and the two
 * scan rows, without storing them. unbind nulls only the three stored fields.
 */
package com.lm.gaoyi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class SignFragment$$ViewBinder<T extends com.lm.gaoyi.fragment.SignFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_sign_name, "field 'tvSignName'");
    target.tvSignName = finder.castView(view, R.id.tv_sign_name, "field 'tvSignName'");
    view = finder.findRequiredView(source, R.id.iv_sign_code, "field 'ivSignCode'");
    target.ivSignCode = finder.castView(view, R.id.iv_sign_code, "field 'ivSignCode'");
    // This view is looked up only to attach a listener, but a missing id still fails the bind.
    view = finder.findRequiredView(source, R.id.ly_sign_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_sign_zfb, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvSignName = null;
    target.ivSignCode = null;
  }
}
