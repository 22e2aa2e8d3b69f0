/*
 * Binds the activity's SPWebView for the HTML content and its LandLayoutVideo player from the
 * layout. Unbind nulls both references so the views are not held after teardown. Both ids are
 * required, so binding fails if either view is missing.
 */
package com.lm.gaoyi.main.add.newclass;

import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.LandLayoutVideo;
import com.lm.gaoyi.custom.SPWebView;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_message, "field 'webMessage'");
    target.webMessage = finder.castView(view, R.id.web_message, "field 'webMessage'");
    view = finder.findRequiredView(source, R.id.personal_player, "field 'personalPlayer'");
    target.personalPlayer = finder.castView(view, R.id.personal_player, "field 'personalPlayer'");
  }

  @Override public void unbind(T target) {
    target.webMessage = null;
    target.personalPlayer = null;
  }
}
