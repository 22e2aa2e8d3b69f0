/*
 * Receives WeChat payment and mini-program results. onCreate and onNewIntent give the current
 * intent to the IWXAPI handle, which calls back onReq or onResp on this activity. onResp closes
 * the screen and then, for a pay result, either shows a toast for failure or, on success, stores
 * progress values, posts two EventBus events and opens PaySuccessActivity.
 */
package com.lm.gaoyi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lm.gaoyi.main.add.pay.PaySuccessActivity;
import com.lm.gaoyi.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    
    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;
	
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        SharedUtil.personal(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	// setIntent keeps getIntent pointing at the newest result before that result is
    	// dispatched.
    	setIntent(intent);
    	api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("TAG", "onReq: 1111111111" );
    }

    @Override
    public void onResp(BaseResp resp) {
        // finish only schedules closing, so the rest of this method still runs, and the toasts and
        // the start of PaySuccessActivity still use this context.
        finish();
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only errCode 0 counts as success; any other code, for example -1, takes this branch.
            if (String.valueOf(resp.errCode) != "0" && !String.valueOf(resp.errCode).equals("0")) {
                // -2 shows the payment-cancelled toast; other codes, such as -1, show the
                // payment-failed toast.
                if (resp.errCode == -2) {
                    ToastUtil.showShort(this,String.valueOf(("取消支付")));
                } else {
                    ToastUtil.showShort(this,String.valueOf(("支付失败")));
                }
            } else {
                // Both keys are written before the events are posted, so a subscriber that reads
                // them while handling an event sees the new values.
                SharedUtil.saveInt("step", 5);
                SharedUtil.saveInt("type", 1);
                MyEvent myEvent=new MyEvent();
                myEvent.setPay(1);
                EventBus.getDefault().post(myEvent);
                //发送事件 支付成功刷新数据
                EventNewData eventNewData=new EventNewData(4000);
                EventBus.getDefault().post(eventNewData);
                startActivity(new Intent(WXPayEntryActivity.this, PaySuccessActivity.class));
            }
        }
        // Checked separately from the pay case; a response matches at most one of the two types.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg; //对应JsApi navigateBackApplication中的extraData字段数据
            Log.e("TAG", "onResp: >>>>>>>"+extraData);
        }
    }
}
