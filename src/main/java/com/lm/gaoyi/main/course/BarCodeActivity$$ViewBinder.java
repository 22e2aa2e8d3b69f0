/*
 * Binds the scanner view with id zxingview to the activity's mQRCodeView field when bind runs,
 * failing if the layout lacks that view, and clears the field again on unbind.
 */
package com.lm.gaoyi.main.course;

import android.view.View;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lm.gaoyi.R;

public class BarCodeActivity$$ViewBinder<T extends BarCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zxingview, "field 'mQRCodeView'");
    target.mQRCodeView = finder.castView(view, R.id.zxingview, "field 'mQRCodeView'");
  }

  @Override
  public void unbind(T target) {
    target.mQRCodeView = null;
  }
}
