/*
 * Registers an account from a phone number, SMS code and password, then logs in automatically and
 * opens the main screen. onClick validates input and calls getCode or register; each request
 * method sets the shared request, url and hashMap and calls userPresenter.getUser, and the base
 * class reads them back through getUrl and getHashMap. success branches on request: a code request
 * starts the timer, registration chains into loginPwd, and login stores profile data, posts
 * EventBus events, signs into the EMClient chat service and jumps to MainActivity. Because
 * request, url and hashMap are shared, each call overwrites the previous call's state.
 */
package com.lm.gaoyi.main.login;

import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.StartTime;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lm.gaoyi.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends AppActivity<UserPost<UserData>, Nullable> {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.iv_agree)
    ImageView ivAgree;
    @Bind(R.id.tv_agree)
    TextView tvAgree;
    @Bind(R.id.ry_login)
    RelativeLayout ryLogin;
    @Bind(R.id.ly_pwd)
    LinearLayout lyPwd;
    @Bind(R.id.btn_sure)
    Button btnSure;
    /**
     * Starts true, so submitting is refused until the agree icon has been tapped an odd number of
     * times.
     */
    boolean notAgreed = true;
    StartTime startTime;
    /**
     * Acts as a gate: it is 1 while a code request is in flight and goes back to 0 in failed or in
     * success case 0, so extra taps on tv_code send nothing.
     */
    int numCode = 0;
    /**
     * Assigned only after the chat login succeeds; onDestroy removes it from EMClient.
     */
    MyConnectionListener connectionListener;

    @Override
    protected int provideContentViewId() {
        return R.layout.tool_login;
    }

    @Override
    protected void initView() {
        init(getString(R.string.title_register));
        tvAgree.setText(Html.fromHtml(getResources().getString(R.string.login_agree)));
        // The shared layout's ryLogin section is hidden and the password block lyPwd is shown for
        // registration.
        ryLogin.setVisibility(View.GONE);
        lyPwd.setVisibility(View.VISIBLE);
        // Built with 60000 and 1000 ms and the code label; it is started only in success case 0
        // and cancelled in onDestroy.
        startTime = new StartTime(60000, 1000, tvCode,this);
    }

    @OnClick({R.id.btn_sure, R.id.iv_agree, R.id.tv_agree,R.id.tv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showShort(this, getString(R.string.phone));
                } else if (!etPhone.getText().toString().substring(0, 1).equals("1") || !(etPhone.getText().toString().length() == 11)) {
                    ToastUtil.showShort(this, getString(R.string.upPhone));
                } else if (StringUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtil.showShort(this, getString(R.string.upCode));
                } else if (notAgreed) {
                    ToastUtil.showShort(this, getString(R.string.PAgreement));
                } else if (etPwd.getText().length() < 6 || etPwd.getText().length() > 16) {
                    ToastUtil.showShort(this, getString(R.string.inputPwd));
                } else {
                    // Disabled so a second tap cannot start another registration; failed or
                    // success case 1 enables it again.
                    btnSure.setEnabled(false);
                    register();
                }
                break;
            case R.id.iv_agree:
                // The icon is set from the old value before the flag flips, so check_up appears
                // when the user moves to agreed.
                if (notAgreed) {
                    ivAgree.setImageResource(R.drawable.check_up);
                } else {
                    ivAgree.setImageResource(R.drawable.check);
                }
                notAgreed = !notAgreed;
                break;
            case R.id.tv_agree:
                Intent intent = new Intent(this, AboutActivity.class);
                intent.putExtra("num", 0);
                startActivity(intent);
                break;
            case R.id.tv_code:
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showShort(this, getString(R.string.phone));
                } else if (!etPhone.getText().toString().substring(0, 1).equals("1") || !(etPhone.getText().toString().length() == 11)) {
                    ToastUtil.showShort(this, getString(R.string.upPhone));
                } else {
                    // Skipped while numCode is 1, so only one code request can be pending at a
                    // time.
                    if (numCode == 0) {
                        numCode = 1;
                        getCode();
                    }

                }
                break;
        }
    }


    public void getCode() {
        // request 0 selects the timer branch in success and makes request() return false.
        request = 0;
        url = "reSendTelCode";
        // Cleared first so keys from an earlier call, such as passWord, are not sent along with
        // the code request.
        hashMap.clear();
        hashMap.put("telphone", etPhone.getText().toString());
        userPresenter.getUser();
    }

    public void register() {
        request = 1;
        url = "register";
        hashMap.clear();
        hashMap.put("telphone", etPhone.getText().toString());
        hashMap.put("telcode", etCode.getText().toString());
        hashMap.put("passWord", etPwd.getText().toString());
        userPresenter.getUser();
    }

    public void loginPwd() {
        request = 2;
        url = "login";
        hashMap.clear();
        hashMap.put("telphone", etPhone.getText().toString());
        hashMap.put("passWord", etPwd.getText().toString());
        // The device's ANDROID_ID is sent as the equipment value.
        hashMap.put("equipment", Settings.System.getString(RegisterActivity.this.getContentResolver(), Settings.System.ANDROID_ID));

        userPresenter.getUser();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void failed(String errorMsg) {
        super.failed(errorMsg);
        // Both gates are reset whichever request failed, so the user can retry either action.
        btnSure.setEnabled(true);
        numCode = 0;
    }

    @Override
    public void success(UserPost<UserData> userPost) {
        super.success(userPost);
        switch (request) {
            case 0:
                numCode = 0;
                // The timer starts only after the server accepts the code request.
                startTime.start();
                break;
            case 1:
                ToastUtil.showShort(this, "注册成功,正在登录...");
                btnSure.setEnabled(true);
                // Login reuses the phone and password still in the form fields.
                loginPwd();
                break;
            case 2:
                holdInfo(userPost);
                MyEvent myEvent = new MyEvent();
                myEvent.setState(false);
                myEvent.setPhone(userPost.getData().getMember().getTelphone());
                myEvent.setImage(userPost.getData().getMember().getHeadImage());
                myEvent.setUserName(userPost.getData().getMember().getRealName());
                myEvent.setWorkYear(userPost.getData().getMember().getWorkYear());
                EventBus.getDefault().post(myEvent);
                EventNewData eventNewData = new EventNewData(1000);
                eventNewData.setNeedVerify(userPost.getData().isNeedVerify());
                SharedUtil.saveBoolean("isNeedVerify",userPost.getData().isNeedVerify());
                // A blank certification_status becomes "0" in both the event and SharedUtil; for
                // example "" or " " is stored as "0".
                if (StringUtils.isSpace(userPost.getData().getMember().getCertification_status())) {
                    eventNewData.setCertification_status("0");
                    SharedUtil.saveString("certification_status","0");
                } else {
                    eventNewData.setCertification_status(userPost.getData().getMember().getCertification_status());
                    SharedUtil.saveString("certification_status",userPost.getData().getMember().getCertification_status());
                }
                eventNewData.setIdCard(userPost.getData().getIdCard());
                SharedUtil.saveString("idCard",userPost.getData().getIdCard());
                eventNewData.setCheckStatus(userPost.getData().getMember().getCheckStatus());
                SharedUtil.saveInt("checkStatus",userPost.getData().getMember().getCheckStatus());
                EventBus.getDefault().post(eventNewData);
                // The remote-login handler below sets this back to false.
                SharedUtil.saveBoolean("state", true);
                imLogin(userPost.getData().getMember().getImUsername(), userPost.getData().getMember().getImPassword());
                ToastUtil.showShort(this, "登录成功");
                // The alias is "px_" plus the phone number, for example "px_13800000000".
                setAlias("px_" + etPhone.getText());
                Jum(MainActivity.class);
                // finish removes this screen, so Back from MainActivity does not return to
                // registration.
                finish();
                break;
        }
    }

    @Override
    public boolean request() {
        // true for register and login (request 1 and 2), false for the code request.
        return (request != 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops it from updating tvCode after the activity is gone.
        startTime.cancel();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    public void imLogin(String userName, String userPwd) {
        // The login is asynchronous; the connection listener is registered only in onSuccess, and
        // errors are ignored.
        EMClient.getInstance().login(userName, userPwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.e("TAG", "onSuccess: 登录成功");
                //添加网络连接监听
                connectionListener = new MyConnectionListener();
                EMClient.getInstance().addConnectionListener(connectionListener);
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            // The handling runs on the UI thread because it shows a toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a login from another device is handled. It clears Identity, id and
                    // token, sets state to false, and posts an "outlogin" BaseEvent plus a MyEvent
                    // with state true. Other disconnect codes do nothing.
                    if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        // 显示帐号在其他设备登录
                        MyEvent myEvent = new MyEvent();
                        BaseEvent mBaseEvent = new BaseEvent();
                        SharedUtil.saveInt("Identity", 0);
                        mBaseEvent.setType("outlogin");
                        EventBus.getDefault().post(mBaseEvent);
                        myEvent.setState(true);
                        EventBus.getDefault().post(myEvent);
                        SharedUtil.saveBoolean("state", false);
                        SharedUtil.saveString("id", "");
                        SharedUtil.saveString("token", "");
                        ToastUtil.showShort(RegisterActivity.this, "你的账号在异地登录!");
                    }

                }
            });
        }
    }
}
