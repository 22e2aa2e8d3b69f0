/*
 * Fills AboutActivity's web view and tvFriend fields from the source views. Clicks on tvFriend go
 * to onViewClicked through a DebouncingOnClickListener, which drops taps that follow each other in
 * quick succession. unbind nulls both fields but leaves the click listener on the view.
 */
package com.lm.gaoyi.main.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
    view = finder.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
    target.tvFriend = finder.castView(view, R.id.tv_friend, "field 'tvFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.web = null;
    target.tvFriend = null;
  }
}
