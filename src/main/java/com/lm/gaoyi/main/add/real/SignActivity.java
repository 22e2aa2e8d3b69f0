/*
 * Collects a finger-drawn signature and uploads it. initView records the step and puts a SignView
 * into the fl_sign frame. The submit button refuses an empty pad; otherwise submitSign writes the
 * pad to a PNG in the cache directory, fills the inherited url and hashMap, and calls
 * userPresenter.getImage. The getters below hand out those values. success records step 4 and
 * moves on to PayActivity.
 */
package com.lm.gaoyi.main.add.real;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lm.gaoyi.util.ToastUtil;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.course.PayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * 签名: step 3 of the purchase flow, after the contract. The drawn signature is sent as a PNG to
 * contract/submitSign with the saved course category; on success the flow goes on to payment.
 */
public class SignActivity extends BuyPtActivity<UserPost<UserData>, Nullable> implements View.OnClickListener {

    SignView signView;
    /**
     * Path of the PNG last written by submitSign, returned by getFile; null until the first
     * submit.
     */
    String signPath;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        init("签名");
        SharedUtil.personal(this);
        // Records that the purchase flow has reached step 3.
        SharedUtil.saveInt("step", 3);
        signView = new SignView(this);
        ((FrameLayout) findViewById(R.id.fl_sign)).addView(signView);
        findViewById(R.id.tv_sign_clear).setOnClickListener(this);
        findViewById(R.id.tv_sign_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_clear:
                signView.clear();
                break;
            case R.id.tv_sign_submit:
                // isEmpty turns false only once a finger has moved, so a bare tap still counts as
                // no signature.
                if (signView.isEmpty()) {
                    ToastUtil.showShort(this, "请先签名");
                } else {
                    submitSign();
                }
                break;
        }
    }

    private void submitSign() {
        // The same cache file is overwritten on every submit.
        File file = new File(getCacheDir(), "sign.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 has no effect; the image carries the view's
            // white background, not transparency.
            signView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            ToastUtil.showShort(this, "签名保存失败");
            return;
        }
        signPath = file.getPath();
        url = "contract/submitSign";
        // Cleared first so no field left from an earlier request is sent along.
        hashMap.clear();
        // An upload carries no login fields of its own, so they go in here, as in ContractActivity.
        hashMap.put("memberId", SharedUtil.getString("id", ""));
        hashMap.put("token", SharedUtil.getString("token", ""));
        // Null when no course category was saved, for example when the drawer row was never
        // tapped.
        hashMap.put("categoryId", SharedUtil.personal(this).getString("courseCategoryId", null));
        userPresenter.getImage();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public String getKey() {
        // Paired with getFile: the form field name under which the signature file goes.
        return "imageName";
    }

    @Override
    public String getFile() {
        return signPath;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // Saved only here, after the server has answered successfully.
        SharedUtil.saveInt("step", 4);
        // Finishing first keeps the signing screen off the back stack once payment opens.
        finish();
        Jum(PayActivity.class);
    }

    /**
     * Black strokes on white, drawn with the finger.
     */
    static class SignView extends View {
        /**
         * One path holds every stroke, and each ACTION_DOWN starts a new subpath with moveTo, so
         * earlier strokes stay visible.
         */
        Path path = new Path();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean empty = true;

        SignView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    empty = false;
                    break;
            }
            // Redraws after every event, including ones that are neither down nor move. Returning
            // true claims the gesture, so the following move events keep arriving.
            invalidate();
            return true;
        }

        void clear() {
            // reset drops all strokes, and empty goes back to true, so submit asks for a signature
            // again.
            path.reset();
            empty = true;
            invalidate();
        }

        boolean isEmpty() {
            return empty;
        }

        Bitmap getBitmap() {
            // Sized to the view as laid out. draw paints the white background and then onDraw's
            // path into the bitmap.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
