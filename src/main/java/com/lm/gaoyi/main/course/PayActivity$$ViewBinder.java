/*
 * Binds the pay screen's views into a PayActivity and sends its four clickable areas to the
 * activity's single onClick. bind looks up each view by id in the source, casts it into the
 * matching field, and then attaches debounced click listeners. unbind clears the eight view fields
 * so the activity no longer holds them. bind must run before the activity touches any of those
 * fields.
 */
package com.lm.gaoyi.main.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;
import com.suke.widget.SwitchButton;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails, using the quoted description, when its id is missing from the
   * bound layout, so every id listed here must exist in that layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_vocation, "field 'tvVocation'");
    target.tvVocation = finder.castView(view, R.id.tv_vocation, "field 'tvVocation'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_money_bonus, "field 'tv_money_bonus'");
    target.tv_money_bonus = finder.castView(view, R.id.tv_money_bonus, "field 'tv_money_bonus'");
    view = finder.findRequiredView(source, R.id.switch_button, "field 'switch_button'");
    target.switch_button = finder.castView(view, R.id.switch_button, "field 'switch_button'");
    view = finder.findRequiredView(source, R.id.iv_pay_zfb, "field 'ivPayZfb'");
    target.ivPayZfb = finder.castView(view, R.id.iv_pay_zfb, "field 'ivPayZfb'");
    view = finder.findRequiredView(source, R.id.iv_pay_wx, "field 'ivPayWx'");
    target.ivPayWx = finder.castView(view, R.id.iv_pay_wx, "field 'ivPayWx'");
    // All four click targets share one listener body, and onClick tells them apart by view id. The
    // debouncing base drops a click that comes right after another, which limits double taps on
    // the pay button.
    view = finder.findRequiredView(source, R.id.ly_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_zfb, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.tvVocation = null;
    target.tvOrder = null;
    target.tvAddress = null;
    target.tv_money_bonus = null;
    target.switch_button = null;
    target.ivPayZfb = null;
    target.ivPayWx = null;
  }
}
