/*
 * Binds the views of RecipeActivity to its fields and wires its collect click, then releases them.
 * bind looks up each required view id in the source, casts it to the field's type, assigns it to
 * the activity, and attaches a debounced listener that calls onClick. unbind nulls the same
 * fields. bind must run before the activity touches any bound field; after unbind those fields are
 * null again.
 */
package com.lm.gaoyi.main.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lm.gaoyi.R;

/**
 * The type parameter lets the same binder serve RecipeActivity or any subclass, since it only
 * touches fields RecipeActivity declares.
 */
public class RecipeActivity$$ViewBinder<T extends RecipeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the layout, so every id here must exist in the
   * inflated view. The quoted string only names the field or method in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.simple_bar, "field 'simpleBar'");
    target.simpleBar = finder.castView(view, R.id.simple_bar, "field 'simpleBar'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'tvCollectNum'");
    target.tvCollectNum = finder.castView(view, R.id.tv_collect_num, "field 'tvCollectNum'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_procedure, "field 'tvProcedure'");
    target.tvProcedure = finder.castView(view, R.id.tv_procedure, "field 'tvProcedure'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view = finder.findRequiredView(source, R.id.tv_practice, "field 'tvPractice'");
    target.tvPractice = finder.castView(view, R.id.tv_practice, "field 'tvPractice'");
    view = finder.findRequiredView(source, R.id.tv_knack, "field 'tvKnack'");
    target.tvKnack = finder.castView(view, R.id.tv_knack, "field 'tvKnack'");
    view = finder.findRequiredView(source, R.id.web_practice, "field 'webPractice'");
    target.webPractice = finder.castView(view, R.id.web_practice, "field 'webPractice'");
    view = finder.findRequiredView(source, R.id.web_knack, "field 'webKnack'");
    target.webKnack = finder.castView(view, R.id.web_knack, "field 'webKnack'");
    view = finder.findRequiredView(source, R.id.web_procedure, "field 'webProcedure'");
    target.webProcedure = finder.castView(view, R.id.web_procedure, "field 'webProcedure'");
    // ly_collect gets a listener but no field, so unbind has nothing to clear for it.
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a double tap from sending two collect requests.
    view = finder.findRequiredView(source, R.id.ly_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls each of the fifteen fields set in bind. The click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.simpleBar = null;
    target.tvNum = null;
    target.tvEvaluate = null;
    target.tvNumber = null;
    target.tvRead = null;
    target.tvCollectNum = null;
    target.ivCover = null;
    target.tvProcedure = null;
    target.tvCollect = null;
    target.tvPractice = null;
    target.tvKnack = null;
    target.webPractice = null;
    target.webKnack = null;
    target.webProcedure = null;
  }
}
