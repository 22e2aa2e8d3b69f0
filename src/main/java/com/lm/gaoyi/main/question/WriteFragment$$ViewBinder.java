/*
 * Looks up the ten question-page views by id and assigns them to WriteFragment's fields, throwing
 * with the quoted field name if any is absent from the layout. The ly_look view is also wired to
 * call the fragment's onClick. unbind sets each field back to null so the fragment no longer holds
 * views after its layout is gone.
 */
package com.lm.gaoyi.main.question;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lm.gaoyi.R;

public class WriteFragment$$ViewBinder<T extends WriteFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect'");
    target.tvCorrect = finder.castView(view, R.id.tv_correct, "field 'tvCorrect'");
    view = finder.findRequiredView(source, R.id.tv_me_correct, "field 'tvMeCorrect'");
    target.tvMeCorrect = finder.castView(view, R.id.tv_me_correct, "field 'tvMeCorrect'");
    view = finder.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis'");
    target.tvAnalysis = finder.castView(view, R.id.tv_analysis, "field 'tvAnalysis'");
    view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, R.id.simple_bar, "field 'simpleBar'");
    target.simpleBar = finder.castView(view, R.id.simple_bar, "field 'simpleBar'");
    view = finder.findRequiredView(source, R.id.ly_answer, "field 'lyAnswer'");
    target.lyAnswer = finder.castView(view, R.id.ly_answer, "field 'lyAnswer'");
    // The description names both the field and the method because this one view serves both; it
    // appears only in the error when the view is missing.
    view = finder.findRequiredView(source, R.id.ly_look, "field 'lyLook' and method 'onClick'");
    target.lyLook = finder.castView(view, R.id.ly_look, "field 'lyLook'");
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the ly_look view itself.
   */
  @Override
  public void unbind(T target) {
    target.tvType = null;
    target.tvContent = null;
    target.recycler = null;
    target.tvCorrect = null;
    target.tvMeCorrect = null;
    target.tvAnalysis = null;
    target.tvCenter = null;
    target.simpleBar = null;
    target.lyAnswer = null;
    target.lyLook = null;
  }
}
