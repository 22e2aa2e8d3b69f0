/*
 * Adapts Umeng share events to a ShareCallback. Start is forwarded as is, and a result becomes
 * onShareSuccess with a short platform keyword. An error forwards the platform to onShareError,
 * while a cancel reaches no callback.
 */
package com.lm.gaoyi.util;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

public class CustomShareListener implements UMShareListener {
    ShareCallback shareCallback;

    public WeakReference<Context> mActivity;

    public CustomShareListener(Context activity, ShareCallback shareCallback) {
        mActivity = new WeakReference<>(activity);
        this.shareCallback = shareCallback;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        shareCallback.onShareStart();
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

        // Only these five platforms report success; a result from any other SHARE_MEDIA value
        // reaches no callback.
        switch (platform) {
            case WEIXIN:
                shareCallback.onShareSuccess("wechat");
                break;
            case WEIXIN_CIRCLE:
                shareCallback.onShareSuccess("timeline");
                break;
            case QZONE:
                shareCallback.onShareSuccess("qzone");
                break;
            case QQ:
                shareCallback.onShareSuccess("qq");
                break;
            case SINA:
                shareCallback.onShareSuccess("weibo");
                break;
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Error and cancel show a toast; only an error is passed on to shareCallback.
        ToastUtils.showShort("分享失败");
        // String.valueOf gives the enum constant's name, e.g. WEIXIN, unlike the lowercase
        // keywords used on success; it gives the text null when platform is null.
        shareCallback.onShareError(String.valueOf(platform));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showShort("分享取消");
    }
}
