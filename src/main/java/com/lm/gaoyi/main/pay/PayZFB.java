/*
 * Runs an Alipay payment on a background thread and reacts to its outcome on the thread that built
 * this object. payZfb starts a thread that calls PayTask.payV2 with the given order string, wraps
 * the returned map in a Message tagged SDK_PAY_FLAG and sends it to mHandler. The handler wraps
 * the map in a PayResult and branches on its status: "9000" saves progress values, posts two
 * EventBus events, shows a toast and opens PaySuccessActivity, while "4000" and any other status
 * only show a toast.
 */
package com.lm.gaoyi.main.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lm.gaoyi.main.add.pay.PaySuccessActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayZFB {
    Context context;

    public PayZFB(Context context) {
        this.context = context;
    }

    private static final int SDK_PAY_FLAG = 1;

    public void payZfb(final String pay) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The context is cast to Activity here, so constructing PayZFB with any other
                // Context fails with a ClassCastException on the payment thread.
                PayTask alipay = new PayTask((Activity) context);
                // payV2 blocks until the payment flow returns, which is why this runs on its own
                // thread instead of the main thread.
                Map<String, String> result = alipay.payV2(pay, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // personal(context) is called before the saveInt calls, the same order
                        // MyCourseActivity uses before writing "subject".
                        SharedUtil.personal(context);
                        SharedUtil.saveInt("step",5);
                        SharedUtil.saveInt("type",1);
                        MyEvent myEvent = new MyEvent();
                        myEvent.setPay(1);
                        EventBus.getDefault().post(myEvent);
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new EventNewData(4000));
                        context.startActivity(new Intent(context, PaySuccessActivity.class));
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        //支付宝未安装或支付宝版本过低
                        Toast.makeText(context, "请下载支付宝客服端", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };
}
