/*
 * Wires MyBursaryActivity's views: four TextView fields are looked up and cast by id, and click
 * listeners are attached to six views. tv_service calls the no-argument onViewClicked, while the
 * other five call onViewClicked(View) with the clicked view, which that method switches on by id.
 * Each listener is a DebouncingOnClickListener, which ignores clicks that arrive in quick
 * succession. unbind nulls the four fields and leaves the listeners on the views.
 */
package com.lm.gaoyi.main.bursary;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class MyBursaryActivity$$ViewBinder<T extends com.lm.gaoyi.main.bursary.MyBursaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is not passed here, matching the no-argument overload bound to tv_service.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_postal, "field 'tvPostal' and method 'onViewClicked'");
    target.tvPostal = finder.castView(view, R.id.tv_postal, "field 'tvPostal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ti, "field 'tvTi'");
    target.tvTi = finder.castView(view, R.id.tv_ti, "field 'tvTi'");
    // tv_invite, ry_bonus, ry_explain and ry_detail have no field; they are looked up only to
    // attach the click listener.
    view = finder.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_bonus, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_explain, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_detail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvService = null;
    target.tvMoney = null;
    target.tvPostal = null;
    target.tvTi = null;
  }
}
