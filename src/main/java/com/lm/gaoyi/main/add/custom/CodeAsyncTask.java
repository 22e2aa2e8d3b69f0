/*
 * Builds a black QR code bitmap off the UI thread from the given text and shows it in an
 * ImageView. The constructor only stores its inputs. doInBackground encodes the content at ivNum
 * dp converted to pixels and passes the bitmap field as the encoder's last argument. onPostExecute
 * sets the image only if the task was not cancelled and encoding returned a bitmap, so a failed
 * encode leaves the view unchanged.
 */
package com.lm.gaoyi.main.add.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class CodeAsyncTask extends AsyncTask<Void, Void, Bitmap> {
    Context context;
    ImageView imageView;
    Bitmap bitmap,bitmapLogo;
    String mContent;
    int   ivNum;

    public CodeAsyncTask(Context context, String content, ImageView imageView, int iv, Bitmap bitmap, Bitmap bitmapLogo){
        this.context  = context;
        this.mContent = content;
        this.imageView = imageView;
        this.ivNum = iv;
        this.bitmap = bitmap;
        this.bitmapLogo = bitmapLogo;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        if (isCancelled()) {
            return null;
        }

        return QRCodeEncoder.syncEncodeQRCode(mContent, BGAQRCodeUtil.dp2px(context, ivNum), Color.parseColor("#000000"), bitmap);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled()) {
            return;
        }

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
