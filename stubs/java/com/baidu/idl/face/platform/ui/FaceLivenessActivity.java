// Stand-in for the Baidu face SDK (camera): a screen with a close button; on resume it hands the app the picture set by setNextImage.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    private static String nextImage;

    protected View mCloseView;
    /** True once a capture has completed with OK. */
    protected boolean mIsCompletion;

    /** The picture (Base64, no line breaks) the next capture yields; null means none comes. */
    public static synchronized void setNextImage(String base64Image) {
        nextImage = base64Image;
    }

    private static synchronized String takeNextImage() {
        String image = nextImage;
        nextImage = null;
        return image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView close = new ImageView(this);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mCloseView = close;
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final String image = takeNextImage();
        if (image != null) {
            // The SDK calls onLivenessCompletion after its camera liveness check; here it is
            // called once per picture given to setNextImage, under the key bestImage0, with no
            // camera and no check.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    HashMap<String, String> images = new HashMap<>();
                    images.put("bestImage0", image);
                    onLivenessCompletion(FaceStatusEnum.OK, "OK", images);
                }
            });
        }
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
        }
    }
}
