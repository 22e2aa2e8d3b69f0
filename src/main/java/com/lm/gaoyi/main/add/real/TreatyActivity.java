/*
 * Shows the training agreement and holds the agree label disabled until a ten-second countdown
 * ends. initView disables the label, builds the timer and requests the agreement text. success
 * starts the timer and loads the returned HTML. onFinish enables the label, and a tap then closes
 * this screen and opens the contract screen.
 */
package com.lm.gaoyi.main.add.real;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.SPWebView;

/*培训协议*/
public class TreatyActivity extends BuyPtActivity<UserPost<UserData>, Nullable> {
    @Bind(R.id.treaty_web)
    SPWebView treatyWeb;
    @Bind(R.id.tv_treaty_agree)
    TextView tvTreatyAgree;
    StartTime startTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_treaty;
    }

    @Override
    protected void initView() {
        init("培训协议");
        // Records that this flow has reached step 1.
        SharedUtil.saveInt("step", 1);
        treatyWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load tapped links itself.
                return false;
            }
        });
        tvTreatyAgree.setEnabled(false);
        // The timer runs 10000 ms in 1000 ms ticks and is only started in success, so the wait
        // counts from when the text arrives.
        startTime = new StartTime(1000 * 10, 1000);
        /*请求协议内容*/
        url = "agreement/getAgreement";
        userPresenter.getUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here so ticks stop updating the label once the screen is gone.
        startTime.cancel();
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        startTime.start();
        treatyWeb.loadDataWithBaseURL("", user.getData().getContent(), "text/html", "utf-8", null);
    }

    class StartTime extends CountDownTimer {

        public StartTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // l is the remaining milliseconds, and integer division gives whole seconds, so 9980
            // shows 9.
            tvTreatyAgree.setText("我同意（" + l / 1000 + ")");
            tvTreatyAgree.setBackgroundResource(R.drawable.app_fillet_grey_bg);
        }

        @Override
        public void onFinish() {
            tvTreatyAgree.setText("我同意");
            tvTreatyAgree.setBackgroundResource(R.drawable.app_fillet_orange_bg);
            // Enabling happens only here, so a tap cannot reach onClick before the countdown ends.
            tvTreatyAgree.setEnabled(true);
        }
    }

    @OnClick(R.id.tv_treaty_agree)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_treaty_agree:
                finish();
                Intent intent = new Intent(this, ContractActivity.class);
                // The contract screen gets the value 0 under the key "contract".
                intent.putExtra("contract", 0);
                Jum(intent);
                break;
        }
    }
}
