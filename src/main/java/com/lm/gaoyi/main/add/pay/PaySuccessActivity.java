/*
 * Shows a confirmation page whose only action closes it and returns to the screen below. The title
 * is the only text set from code.
 */
package com.lm.gaoyi.main.add.pay;

import android.support.annotation.Nullable;
import android.view.View;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;

/**
 * 支付成功: shown after a paid order (PayActivity, Alipay or WeChat answer). The payer has already
 * saved step 5 and posted the pay event, so this screen only confirms and closes.
 */
public class PaySuccessActivity extends AppActivity<UserPost<UserData>, Nullable> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        init("支付成功");
        // Finishing is the whole job: no request or event is sent, so nothing here changes the
        // order.
        findViewById(R.id.tv_pay_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
