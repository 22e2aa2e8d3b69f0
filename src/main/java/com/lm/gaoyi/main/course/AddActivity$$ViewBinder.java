/*
 * Wires the add-friend screen's views into an AddActivity instance. bind finds each view by its
 * layout id in the source, casts it into the matching field, and gives four of them click
 * listeners that all call the same target.onClick(View). unbind clears the ten fields so the
 * activity stops holding the views. bind must run after the layout exists, or the required lookups
 * fail.
 */
package com.lm.gaoyi.main.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddActivity$$ViewBinder<T extends AddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids makes binding throw
   * rather than leave a field null. The quoted text names the field in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. The listeners capture target, not this variable, so
    // reassigning it does not change listeners made earlier.
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // ButterKnife's debouncing listener collapses clicks repeated in quick succession into one, so
    // a fast double tap on search sends a single lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onClick'");
    target.tvGroup = finder.castView(view, R.id.tv_group, "field 'tvGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.iv_zx, "field 'ivZx'");
    target.ivZx = finder.castView(view, R.id.iv_zx, "field 'ivZx'");
    view = finder.findRequiredView(source, R.id.tv_myPhone, "field 'tvMyPhone'");
    target.tvMyPhone = finder.castView(view, R.id.tv_myPhone, "field 'tvMyPhone'");
    view = finder.findRequiredView(source, R.id.ly_zx, "field 'lyZx' and method 'onClick'");
    target.lyZx = finder.castView(view, R.id.ly_zx, "field 'lyZx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_add, "field 'ryAdd'");
    target.ryAdd = finder.castView(view, R.id.ry_add, "field 'ryAdd'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.etPhone = null;
    target.ivSearch = null;
    target.tvGroup = null;
    target.ivHead = null;
    target.tvPhone = null;
    target.ivZx = null;
    target.tvMyPhone = null;
    target.lyZx = null;
    target.ryAdd = null;
    target.tvAdd = null;
  }
}
