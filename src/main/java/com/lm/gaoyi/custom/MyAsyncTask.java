/*
 * Background task that renders a square QR image of ivNum dp from mContent and puts it into the
 * given ImageView once it finishes on the main thread. The caller's Context is kept both directly,
 * for the dp conversion in the background, and through a weak reference, used in onPostExecute to
 * check that the hosting activity is still alive before drawing. ivNum also picks which activity
 * type that check expects.
 */
package com.lm.gaoyi.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.main.course.AddActivity;

import java.lang.ref.WeakReference;

/**
 * Encodes mContent as a QR bitmap off the main thread and puts it in imageView.
 */
public class MyAsyncTask extends AsyncTask<Void, Void, Bitmap> {

    /**
     * Read only in onPostExecute, where a null result means the activity was collected and the
     * image is not set.
     */
    private WeakReference<Context> weakReference;

    Context context;
    String mContent;
    ImageView imageView;
    int ivNum;

    public MyAsyncTask(Context context, String mContent, ImageView imageView, int ivNum) {
        this.weakReference = new WeakReference<>(context);
        this.context=context;
        this.mContent = mContent;
        this.imageView=imageView;
        this.ivNum = ivNum;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        if (this.isCancelled()) {
            return null;
        }
        // dp2px turns ivNum dp into pixels for the QR side, so 95 and 200 give different bitmap
        // sizes on the same screen.
        return QRCodeEncoder.syncEncodeQRCode(mContent, BGAQRCodeUtil.dp2px(context, ivNum));
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (!this.isCancelled()) {

            // With 95, the context must be a MainActivity, or the cast throws ClassCastException.
            if (ivNum==95)
            {
                MainActivity mainActivity = (MainActivity) this.weakReference.get();
                if (mainActivity != null && bitmap!=null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
            else if(ivNum==200)
            {
                // With 200, no activity check is made; only a null bitmap stops the update.
                if(bitmap!=null)
                    imageView.setImageBitmap(bitmap);
            }
            else
            {
                // Any other size expects an AddActivity context, with the same cast rule.
                AddActivity addActivity = (AddActivity) this.weakReference.get();
                if (addActivity != null && bitmap!=null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }
}
