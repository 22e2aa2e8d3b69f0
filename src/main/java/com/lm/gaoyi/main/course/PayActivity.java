/*
 * Drives a course purchase screen as a small state machine over one request channel: each step
 * sets url, fills hashMap and calls userPresenter.getUser, and success branches on state to decide
 * what the reply means. On opening, it creates or loads an order (state 0) and then fetches that
 * order's address (state 2). Pressing pay submits the chosen method and bonus option (state 1).
 * That step either closes the page on a direct success or hands the signed order to PayZFB or the
 * WeChat SDK. EventBus events update the address from the picker screen and close the page on code
 * 4000.
 */
package com.lm.gaoyi.main.course;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.bean.WxBean;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lm.gaoyi.main.add.pay.PaySuccessActivity;
import com.lm.gaoyi.main.add.real.BuyPtActivity;
import com.lm.gaoyi.main.pay.PayZFB;
import com.lm.gaoyi.util.ToastUtil;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BuyPtActivity<UserPost<UserData>, Nullable> {

    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_vocation)
    TextView tvVocation;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_money_bonus)
    TextView tv_money_bonus;
    @Bind(R.id.switch_button)
    SwitchButton switch_button;
    @Bind(R.id.iv_pay_zfb)
    ImageView ivPayZfb;
    @Bind(R.id.iv_pay_wx)
    ImageView ivPayWx;

    /**
     * Order id from the state-0 reply. It stays empty until that reply arrives, and the address
     * and pay clicks refuse to go on while it is blank.
     */
    String id = "";
    /**
     * 0 loads the order, 1 sets the pay type, and 2 fetches the address. success reads this value
     * to interpret the reply, so it must be set before each getUser call.
     */
    int state = 0;
    /**
     * Pay method code sent as payType: 20 for the WeChat row (the default) and 10 for the PayZFB
     * row.
     */
    int type = 20;
    int address = 0;
    /**
     * Bonus switch state: "0" until the switch is touched, "2" when on and "1" when off. pay sends
     * "2" as is and "3" for any other value.
     */
    String typeBonus = "0";

    PayZFB payZFB;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        init(getString(R.string.payLift));
        // Records step 4 in shared storage; a successful payment later records step 5.
        SharedUtil.saveInt("step", 4);

        payZFB = new PayZFB(this);


        // weiXin sends its PayReq through this registered api.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Registered here and unregistered in onDestroy; onMoonEvent and onNewEvent both run on
        // the main thread.
        EventBus.getDefault().register(this);
        // A state extra of 0, or no extra, creates a new order for the saved course category. Any
        // other value loads an existing order by the orderId extra. Both replies are handled by
        // the state-0 branch of success.
        if (getIntent().getIntExtra("state", 0) == 0) {
            url = "orders/add";
            hashMap.put("courseCategoryId", SharedUtil.personal(this).getString("courseCategoryId", null));
        } else {
            url = "orders/look";
            hashMap.put("ordersId", getIntent().getStringExtra("orderId"));
        }
        // Shows the stored bonus balance, or "0" when none is saved.
        tv_money_bonus.setText("¥"+SharedUtil.personal(this).getString("money","0"));
        switch_button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // Compares balance and price in hundredths. For example, a balance of "5.5"
                    // and money 10.0 give 550 < 1000, so the warning shows, yet typeBonus still
                    // becomes "2". money stays 0 until the order reply arrives.
                    if((Double.parseDouble(SharedUtil.personal(PayActivity.this).getString("money","0"))*100)<(money*100)){
                        ToastUtils.showShort("奖学金不足，请再选择购买方式系统将自动扣取奖学金余额");
                    }
                    typeBonus = "2";
                } else {
                    typeBonus = "1";
                }
            }
        });
        // Set right before the first request so success treats the reply as order data.
        state = 0;
        userPresenter.getUser();


    }

    double money;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent myEvent) {
        // A blank address is ignored and the previous text stays.
        if (!StringUtils.isSpace(myEvent.getAddress())) {
            tvAddress.setText(myEvent.getAddress());
            address = 1;
        }
    }


    public void getAddress() {
        state = 2;
        url = "orders/setAddress";
        // Cleared so the order-creation parameters are not sent again with the address query.
        hashMap.clear();
        hashMap.put("ordersId", id);
        userPresenter.getUser();

    }

    Intent intent;

    @OnClick({R.id.ly_address, R.id.tv_pay_sure,R.id.ry_wx,R.id.ry_zfb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ry_wx:
                type = 20;
                ivPayZfb.setImageResource(R.drawable.check);
                ivPayWx.setImageResource(R.drawable.check_up);

                break;
            case R.id.ry_zfb:
                type = 10;
                ivPayZfb.setImageResource(R.drawable.check_up);
                ivPayWx.setImageResource(R.drawable.check);
                break;
            case R.id.ly_address:

                // A blank id means no order came back and is treated as an already-bought course.
                // Otherwise the address picker receives the order id.
                if (StringUtils.isSpace(id)) {
                    ToastUtils.showShort("课程已购买请勿重复购买");
                    break;
                }
                intent = new Intent(this, AddressActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;

            case R.id.tv_pay_sure:
                if (StringUtils.isSpace(id)) {
                    ToastUtils.showShort("课程已购买请勿重复购买");
                    break;
                }
                pay();
                break;
        }
    }

    public void pay() {
        state = 1;
        // Cleared so only the pay parameters are sent.
        hashMap.clear();
        hashMap.put("ordersId", id);
        hashMap.put("payType", String.valueOf(type));
        if(typeBonus.equals("2")){
            hashMap.put("type", typeBonus);
        }else {
            hashMap.put("type", "3");
        }

        url = "orders/setPayType";
        userPresenter.getUser();
    }


    Gson gson;

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (state == 1) {
            // A "success" result finishes the purchase here: step becomes 5, a MyEvent with pay 1
            // is posted to other subscribers, and the page closes.
            if (user.getData().getResult()!=null&&user.getData().getResult().equals("success")){

                Toast.makeText(this, "购买成功", Toast.LENGTH_SHORT).show();
                Jum(PaySuccessActivity.class);
                SharedUtil.saveInt("step", 5);
                SharedUtil.saveInt("type",1);
                MyEvent myEvent = new MyEvent();
                myEvent.setPay(1);
                EventBus.getDefault().post(myEvent);
                finish();
            }else{

                // For any other result, including null, the signed order string goes to PayZFB
                // when type is 10 and is otherwise parsed as WxBean JSON for WeChat.
                if(type == 10){

                    payZFB.payZfb(user.getData().getSignOrderUrl());

                }else{
                    gson = new Gson();
                    WxBean wx = gson.fromJson(user.getData().getSignOrderUrl(), WxBean.class);
                    // Checks installation with a separate api instance; the payment itself uses
                    // the api registered in initView.
                    boolean isPaySupported = isWXAppInstalledAndSupported();
                    if (!isPaySupported) {
                        ToastUtil.showShort(this, "请先安装微信客户端");
                    }else {
                        weiXin(wx, api);
                    }
                }

            }

        } else if (state == 0) {
            // money keeps the amount for the bonus check in the switch listener.
            money = user.getData().getAmount();
            tvMoney.setText("￥" + user.getData().getAmount());
            tvVocation.setText(user.getData().getName());
            tvOrder.setText("订单号：" + user.getData().getOrderNo());
            id = user.getData().getId() + "";
            // Chains straight into the address request, which moves state to 2.
            getAddress();
        } else {

            // Reached for state 2 and for any state other than 0 or 1.
            if (!StringUtils.isSpace(user.getData().getDetailedAddress())) {
                tvAddress.setText(user.getData().getDetailedAddress());
                address = 1;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 微信支付
     */
    IWXAPI api;

    /**
     * Each step sets url and hashMap before calling userPresenter.getUser, and these overrides
     * expose them.
     */
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    /**
     * Returns only isWXAppInstalled from a fresh api instance.
     */
    public boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled();

        return sIsWXAppInstalledAndSupported;
    }

    public void weiXin(WxBean wx, IWXAPI api) {
        try {
            Log.e("TAG", "wx.getAppId(): "+wx.getAppId() );
            Log.e("TAG", "wx.getPartnerId(): "+wx.getPartnerId() );
            Log.e("TAG", "wx.getPrepayId(): "+wx.getPrepayId() );
            Log.e("TAG", "wx.getNonceStr(): "+wx.getNonceStr() );
            Log.e("TAG", "wx.getTimeStamp(): "+wx.getTimeStamp() );
            Log.e("TAG", "wx.getPackageValue(): "+wx.getPackageValue() );
            Log.e("TAG", "wx.getSign(): "+wx.getSign() );

            PayReq req = new PayReq();
            req.appId = wx.getAppId();
            req.partnerId = wx.getPartnerId();
            req.prepayId = wx.getPrepayId();
            req.nonceStr = wx.getNonceStr();
            req.timeStamp = wx.getTimeStamp();
            // packageValue is a fixed string rather than wx.getPackageValue, which is only logged.
            req.packageValue = "Sign=WXPay";
            req.sign = wx.getSign();

            api.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EventNewData eventNewData) {
        // Only event code 4000 closes the page; other codes are ignored.
        if (eventNewData.getEventCode() == 4000) {
            finish();
        }
    }

}
