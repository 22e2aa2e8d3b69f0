/*
 * Shows full-screen dialogs that cannot be cancelled, and loads images with Glide. One shared
 * instance from `getDialog_tool` holds one callback. `SetClick` must be called before a button in
 * `preserve`'s dialog is pressed, because each button dismisses the dialog and then calls that
 * callback. `glideIv` loads an image and, once it is ready, sets the `ImageView` height so the
 * picture keeps its aspect ratio at the view's current width.
 */
package com.lm.gaoyi.jobwanted.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lm.gaoyi.R;

public class Tool_Prompt {
    /**
     * A single listener serves every dialog from this instance, so a later `SetClick` also
     * redirects dialogs that are still open.
     */
    public setOnClick mSetOnClick;
    public static Tool_Prompt sDialog_tool;
    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static Tool_Prompt getDialog_tool() {
        if (sDialog_tool == null) {
            sDialog_tool = new Tool_Prompt();
        }
        return sDialog_tool;
    }
    public interface setOnClick {
        //确认
        void OnSure();
        //取消
        void OnCancel();
    }

    /**
     * Inflates the save-prompt layout and wires its two buttons. `findViewById` on the dialog
     * works here because `showDialog` has already set the content view.
     */
    public void preserve(final Context activity) {

        final AlertDialog diaLog = showDialog(R.layout.dialog_baocun,activity);
        diaLog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diaLog.dismiss();
                // The dialog is dismissed before the callback runs. `mSetOnClick` is used without
                // a null check, so `SetClick` must have been called first.
                mSetOnClick.OnCancel();
            }
        });
        diaLog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diaLog.dismiss();
                mSetOnClick.OnSure();
            }
        });

    }

    public void SetClick(setOnClick setclick) {
        mSetOnClick = setclick;
    }

    /**
     * Returns a dialog that is already showing, with `res` as its full-window content.
     */
    public AlertDialog showDialog(int res, Context activity) {
        View dialog_view = LayoutInflater.from(activity).inflate(res, null);
        AlertDialog diaLog = new AlertDialog.Builder(activity, R.style.loadingDialogStyle).create();
        // `AlertDialog` installs its own layout the first time it is shown, so the custom view is
        // set on the window only after `show()`; otherwise it would be replaced.
        diaLog.show();
        Window window = diaLog.getWindow();
        // Clearing this flag lets the soft keyboard appear for input fields inside the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // `FILL_PARENT` equals `MATCH_PARENT`, so the dialog window spans the whole screen area.
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        window.setContentView(dialog_view);
        // The back key and outside taps do not close it; only code such as the button listeners
        // calls `dismiss`.
        diaLog.setCancelable(false);
        return diaLog;
    }

    //glide加载图片
    public void glideIv(String path, final Context context, final ImageView imageView) {
        // `DiskCacheStrategy.ALL` caches both the original data and the decoded, transformed
        // result on disk.
        Glide.with(context).load(path)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure in its usual way on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //如果不设置 ScaleType 可能出现显示不完整
                        if (imageView == null) {
                            return false;
                        }
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_CENTER) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // This is the width available for content. Example: a view 1080 px wide
                        // with 20 px padding on each side gives 1040; an image 520×300 then scales
                        // by 2.0 to a height of 600, plus top and bottom padding. If the view has
                        // not been laid out, its width is 0, so the height shrinks to the padding
                        // alone.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        //得到缩放比例
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);

                        params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);//重新设置高度
                        // False lets Glide still place the drawable into the view after the
                        // resize.
                        return false;
                    }
                }).into(imageView);
    }
}
