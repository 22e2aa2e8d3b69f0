/*
 * Connects the personal-info screen's layout views to its fields and clicks. bind looks up each
 * view in source by id, casts it into the matching field on target, and gives the name field, the
 * ID-card field and the confirm button a debouncing listener that forwards to target.onClick.
 * unbind nulls the same five fields, so the activity stops holding the views. bind must run before
 * any of these fields is read.
 */
package com.lm.gaoyi.main.add.real;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class PersonalActivity$$ViewBinder<T extends PersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed id fails at bind
    // time and not later as a null field.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onClick'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    // Debouncing drops taps that come too soon after a previous one, so a double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_card, "field 'etCard' and method 'onClick'");
    target.etCard = finder.castView(view, R.id.et_card, "field 'etCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button row and app bar are only bound, with no click handling.
    view = finder.findRequiredView(source, R.id.ly_bt, "field 'lyBt'");
    target.lyBt = finder.castView(view, R.id.ly_bt, "field 'lyBt'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  /**
   * Only the bound fields are cleared, and listeners stay on the views; after this the activity
   * must not touch these fields.
   */
  @Override public void unbind(T target) {
    target.etName = null;
    target.etCard = null;
    target.btnSure = null;
    target.lyBt = null;
    target.appbar = null;
  }
}
