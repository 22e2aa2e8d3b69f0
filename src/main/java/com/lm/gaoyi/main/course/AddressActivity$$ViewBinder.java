/*
 * Connects AddressActivity's four input views to its fields by layout id and routes their clicks.
 * The region view calls onViewClicked() and the save button calls onClick(View). The save button
 * gets only a listener, not a field, so unbind clears just the four fields. Every lookup is
 * required, so a missing id makes bind throw.
 */
package com.lm.gaoyi.main.course;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The region view is both read as a field and tapped to open the area picker.
    view = finder.findRequiredView(source, R.id.et_region, "field 'etRegion' and method 'onViewClicked'");
    target.etRegion = finder.castView(view, R.id.et_region, "field 'etRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.et_business, "field 'etBusiness'");
    target.etBusiness = finder.castView(view, R.id.et_business, "field 'etBusiness'");
    view = finder.findRequiredView(source, R.id.btn_keep, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etName = null;
    target.etPhone = null;
    target.etRegion = null;
    target.etBusiness = null;
  }
}
