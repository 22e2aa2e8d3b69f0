/*
 * Connects RecipeFragment's three WebViewMod fields to the views with matching ids, and
 * disconnects them again.
 */
package com.lm.gaoyi.main;

import android.view.View;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.WebViewMod;

public class RecipeFragment$$ViewBinder<T extends RecipeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is absent from source, and the cast checks the view's type
    // before it is assigned to the field.
    view = finder.findRequiredView(source, R.id.web_practice, "field 'webPractice'");
    target.webPractice = finder.castView(view, R.id.web_practice, "field 'webPractice'");
    view = finder.findRequiredView(source, R.id.web_procedure, "field 'webProcedure'");
    target.webProcedure = finder.castView(view, R.id.web_procedure, "field 'webProcedure'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  /**
   * Nulls the same three fields so the fragment no longer holds references to the views.
   */
  @Override public void unbind(T target) {
    target.webPractice = null;
    target.webProcedure = null;
    target.webView = null;
  }
}
