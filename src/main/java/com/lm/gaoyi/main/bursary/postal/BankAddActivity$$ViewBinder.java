/*
 * Connects BankAddActivity to its layout. bind finds the name, ID and card number inputs, which
 * must all exist, and casts them into etName, etIdCard and etCardNum. It also wires the tv_submit
 * view to onViewClicked without storing it. unbind therefore clears only the three inputs.
 */
package com.lm.gaoyi.main.bursary.postal;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.library.BandCardEditText;
import com.lm.gaoyi.R;

public class BankAddActivity$$ViewBinder<T extends BankAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_idCard, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_idCard, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.et_cardNum, "field 'etCardNum'");
    target.etCardNum = finder.castView(view, R.id.et_cardNum, "field 'etCardNum'");
    // The submit view is looked up only to attach the listener, so its description names just the
    // method.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etName = null;
    target.etIdCard = null;
    target.etCardNum = null;
  }
}
