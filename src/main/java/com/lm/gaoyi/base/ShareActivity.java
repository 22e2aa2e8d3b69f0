/*
 * Gives sharing activities a progress dialog tied to the share callbacks and to the activity's
 * pause.
 */
package com.lm.gaoyi.base;

import android.app.ProgressDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.lm.gaoyi.util.ShareCallback;
import com.umeng.socialize.utils.SocializeUtils;

/**
 * Shows a progress dialog while sharing, and a toast on success. A share error closes the dialog.
 */
public abstract class ShareActivity<T, Y> extends BaseTradePickerActivity<T, Y> implements ShareCallback {

    /**
     * Created on the first onShareStart and reused after that; it stays null before then, hence
     * the null checks in the other callbacks.
     */
    ProgressDialog dialog;

    @Override
    public void onShareSuccess(String share_media) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onShareError(String share_media) {
        if(dialog!=null)
            SocializeUtils.safeCloseDialog(dialog);
    }

    @Override
    public void onShareStart() {
        if(dialog==null)
            dialog=new ProgressDialog(this);
        SocializeUtils.safeShowDialog(dialog);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Closing on pause keeps the dialog from staying on screen once the activity leaves the
        // foreground.
        if(dialog!=null)
            SocializeUtils.safeCloseDialog(dialog);
    }
}
