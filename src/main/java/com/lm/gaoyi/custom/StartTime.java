/*
 * Countdown for a verification-code button that shows the remaining seconds, greys it out and
 * disables it while ticking, then restores the orange, enabled state when done.
 */
package com.lm.gaoyi.custom;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.lm.gaoyi.R;

public class StartTime extends CountDownTimer {

    TextView tvCode;
    Context context;

    public StartTime(long millisInFuture, long countDownInterval,TextView tvCode,Context context) {
        super(millisInFuture, countDownInterval);
        this.tvCode=tvCode;
        this.context=context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59500 ms left shows 59.
        tvCode.setText("重新获取("+millisUntilFinished/1000+")");
        tvCode.setBackgroundResource(R.color.lightGray);
        // Disabled on every tick, so taps are ignored until onFinish enables the button again.
        tvCode.setEnabled(false);
    }

    @Override
    public void onFinish() {
        tvCode.setText("发送验证码");
        tvCode.setBackgroundResource(R.color.orange);
        tvCode.setEnabled(true);
    }
}
