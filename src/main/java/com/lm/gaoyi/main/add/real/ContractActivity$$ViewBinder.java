/*
 * Binds the contract screen's views from the layout. These are the web view for the contract HTML,
 * the action button, the progress bar, the speed text and the row that holds the download
 * progress. The button's clicks go to the activity's onClick. Each id is required, so binding
 * fails if the layout lacks any of them. Unbind nulls every bound field so the activity stops
 * holding the views.
 */
package com.lm.gaoyi.main.add.real;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.SPWebView;

public class ContractActivity$$ViewBinder<T extends ContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contract_web, "field 'contractWeb'");
    target.contractWeb = finder.castView(view, R.id.contract_web, "field 'contractWeb'");
    view = finder.findRequiredView(source, R.id.tv_contract_agree, "field 'tvContractAgree' and method 'onClick'");
    target.tvContractAgree = finder.castView(view, R.id.tv_contract_agree, "field 'tvContractAgree'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap cannot start two
    // downloads or open SignActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_progress, "field 'contactProgress'");
    target.contactProgress = finder.castView(view, R.id.contact_progress, "field 'contactProgress'");
    view = finder.findRequiredView(source, R.id.tv_contract_speed, "field 'tvContractSpeed'");
    target.tvContractSpeed = finder.castView(view, R.id.tv_contract_speed, "field 'tvContractSpeed'");
    view = finder.findRequiredView(source, R.id.ly_contact, "field 'lyContact'");
    target.lyContact = finder.castView(view, R.id.ly_contact, "field 'lyContact'");
  }

  /**
   * All five fields bound above are cleared here. A new bound view needs a matching line in both
   * methods.
   */
  @Override public void unbind(T target) {
    target.contractWeb = null;
    target.tvContractAgree = null;
    target.contactProgress = null;
    target.tvContractSpeed = null;
    target.lyContact = null;
  }
}
