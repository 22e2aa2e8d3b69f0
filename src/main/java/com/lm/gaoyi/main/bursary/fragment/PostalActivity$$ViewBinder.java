/*
 * Binds a PostalActivity's card label, bank-card row, amount field, balance label and submit
 * button by id. Clicks on the bank-card row and the submit button are routed to onViewClicked.
 * unbind clears the five fields but leaves the click listeners on the views.
 */
package com.lm.gaoyi.main.bursary.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class PostalActivity$$ViewBinder<T extends PostalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
    target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
    // The description names both the field and the method because a missing view breaks both
    // bindings.
    view = finder.findRequiredView(source, R.id.ry_bank_card, "field 'ryBankCard' and method 'onViewClicked'");
    target.ryBankCard = finder.castView(view, R.id.ry_bank_card, "field 'ryBankCard'");
    // DebouncingOnClickListener drops further clicks until the current click's reset has been
    // posted, so a quick double tap on submit runs onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_postal, "field 'tvPostal' and method 'onViewClicked'");
    target.tvPostal = finder.castView(view, R.id.tv_postal, "field 'tvPostal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvCard = null;
    target.ryBankCard = null;
    target.tvMoney = null;
    target.tvBalance = null;
    target.tvPostal = null;
  }
}
