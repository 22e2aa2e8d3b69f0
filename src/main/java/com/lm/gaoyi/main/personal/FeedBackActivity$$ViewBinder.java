/*
 * Connects FeedBackActivity's two type labels, content field and submit button to their views. It
 * sends clicks on both labels and the button to onViewClicked, which tells them apart by view id.
 */
package com.lm.gaoyi.main.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Txt_1, "field 'mTxt1' and method 'onViewClicked'");
    target.mTxt1 = finder.castView(view, R.id.Txt_1, "field 'mTxt1'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_2, "field 'mTxt2' and method 'onViewClicked'");
    target.mTxt2 = finder.castView(view, R.id.Txt_2, "field 'mTxt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content field is bound without a listener; it is only read when the button is pressed.
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onViewClicked'");
    target.mBtnEdit = finder.castView(view, R.id.btn_edit, "field 'mBtnEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTxt1 = null;
    target.mTxt2 = null;
    target.mEtContent = null;
    target.mBtnEdit = null;
  }
}
