/*
 * Runs a phone-number login screen with two modes, SMS code and face verification, where the
 * visibility of the code row serves as the mode flag. Before calling userPresenter.getUser(),
 * every request method first sets the inherited request, url and hashMap fields, which getUrl and
 * getHashMap expose. success(...) then switches on request: it starts the resend countdown, opens
 * FaceActivity, or stores the logged-in member, posts EventBus events, starts the IM login and
 * opens MainActivity. The activity is registered on EventBus from initView until onDestroy, and it
 * finishes when a face event with code 2000 arrives.
 */
package com.lm.gaoyi.main.login;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.SharedUtil;
import com.hyphenate.util.NetUtils;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.StartTime;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lm.gaoyi.main.add.face.FaceActivity;
import com.lm.gaoyi.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页
 */
public class LoginActivity extends AppActivity<UserPost<UserData>, Nullable> {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_phone_face)
    TextView tvPhoneFace;
    @Bind(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.ly_code)
    LinearLayout lyCode;
    @Bind(R.id.ly_agree)
    LinearLayout lyAgree;
    @Bind(R.id.ly_pwd)
    LinearLayout lyPwd;
    @Bind(R.id.ly_login_life)
    LinearLayout lyLoginLife;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.iv_code)
    ImageView ivCode;
    @Bind(R.id.tv_forget)
    TextView tvForget;

    /**
     * Counts down 60 seconds in 1-second steps on tvCode; it starts only after a code request
     * succeeds and is cancelled in onDestroy.
     */
    StartTime startTime;
    BaseEvent mBaseEvent;
    /**
     * Stays null until the IM login succeeds.
     */
    MyConnectionListener connectionListener;

    @Override
    protected int provideContentViewId() {
        return R.layout.tool_login;
    }

    @Override
    protected void initView() {
        // The one-argument init comes from the base class; the private no-argument init below is a
        // separate overlay-permission check.
        init(getString(R.string.login));
        // Registering here pairs with the unregister in onDestroy; events posted before this line
        // are not delivered.
        EventBus.getDefault().register(this);
        // The screen opens in code mode: code row shown, and the password row, agreement row and
        // forgot link hidden.
        lyAgree.setVisibility(View.GONE);
        lyLoginLife.setVisibility(View.VISIBLE);
        tvForget.setVisibility(View.GONE);
        lyCode.setVisibility(View.VISIBLE);
        lyPwd.setVisibility(View.GONE);

        ivPhone.setImageResource(R.drawable.phone_num);
        ivCode.setImageResource(R.drawable.code_icon);

        mBaseEvent = new BaseEvent();

        SharedUtil.personal(this);
        // 60000 ms total with a 1000 ms interval gives 60 ticks before the code can be requested
        // again.
        startTime = new StartTime(60000, 1000, tvCode, this);
    }

    @OnClick({R.id.tv_phone_face, R.id.tv_phone_code, R.id.tv_code, R.id.tv_forget, R.id.btn_sure, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            // Face mode hides the code row, and btn_sure reads exactly that visibility to choose
            // the face lookup.
            case R.id.tv_phone_face:
                setLoginStyle(tvPhoneFace);
                lyCode.setVisibility(View.GONE);
                lyPwd.setVisibility(View.GONE);
                tvForget.setVisibility(View.GONE);

                ivPhone.setImageResource(R.drawable.phone_num);
                break;
            case R.id.tv_phone_code:
                setLoginStyle(tvPhoneCode);
                lyCode.setVisibility(View.VISIBLE);
                lyPwd.setVisibility(View.GONE);
                tvForget.setVisibility(View.GONE);

                ivPhone.setImageResource(R.drawable.phone_num);
                ivCode.setImageResource(R.drawable.code_icon);
                break;
            // The phone must be non-empty, start with "1" and have 11 characters, e.g.
            // "13800000000" passes while "1380000000" (10 chars) shows upPhone; the empty check
            // runs first, so substring(0, 1) never sees empty text.
            case R.id.tv_code:
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showShort(this, getString(R.string.phone));
                } else if (etPhone.getText().toString().substring(0, 1).equals("1") && etPhone.getText().toString().length() == 11) {
                    getCode();
                } else {
                    ToastUtil.showShort(this, getString(R.string.upPhone));
                }
                break;
            case R.id.btn_sure:

                if (StringUtils.isEmpty(etPhone.getText())) {
                    ToastUtil.showShort(this, getString(R.string.phone));
                } else if (etPhone.getText().toString().substring(0, 1).equals("1") && etPhone.getText().toString().length() == 11) {

                    // A visible code row means code login, which needs a non-empty code; a gone
                    // row means face mode, which only needs the phone.
                    if (lyCode.getVisibility() == View.VISIBLE) {
                        if (StringUtils.isEmpty(etCode.getText())) {
                            ToastUtil.showShort(this, getString(R.string.upCode));
                        } else {
                            loginCode();
                        }
                    } else if (lyCode.getVisibility() == View.GONE && etPhone.getText().toString().substring(0, 1).equals("1") && etPhone.getText().toString().length() == 11) {
                        upFace();
                    }
                } else {
                    ToastUtil.showShort(this, getString(R.string.upPhone));
                }
                break;
            case R.id.tv_register:
                Jum(RegisterActivity.class);
                break;
        }
    }

    /**
     * 设置状态
     */
    public void setLoginStyle(TextView tv) {
        // Both tabs are reset to the unselected colours before tv is highlighted, so when tv is
        // one of the two tabs only it looks selected.
        tvPhoneFace.setTextColor(ContextCompat.getColor(this, R.color.login_phone_code_font));
        tvPhoneFace.setBackgroundResource(R.color.login_phone_code_bg);
        tvPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.login_phone_code_font));
        tvPhoneCode.setBackgroundResource(R.color.login_phone_code_bg);

        tv.setTextColor(ContextCompat.getColor(this, R.color.login_phone_pwd_font));
        tv.setBackgroundResource(R.color.white);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    /**
     * The password login does not set request, so its success runs whichever case the previous
     * request left behind.
     */
    public void loginPwd() {
        url = "login";
        // Clearing first keeps keys from an earlier request, such as telcode, out of this one.
        hashMap.clear();
        hashMap.put("telphone", etPhone.getText().toString());
        hashMap.put("passWord", etPwd.getText().toString());
        // ANDROID_ID is sent as the device identifier, as in loginCode.
        hashMap.put("equipment", Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID));
        userPresenter.getUser();
    }

    public void upFace() {
        // Case 1 in success opens FaceActivity with the memberId the lookup returns.
        request = 1;
        url = "getMemberByPhoneForFace";
        hashMap.clear();
        hashMap.put("phone", etPhone.getText().toString());
        userPresenter.getUser();
    }

    public void loginCode() {
        // The loading dialog is closed by loadDismiss in success case 2.
        loadShow("登录中...");
        // Case 2 in success stores the member and leaves for MainActivity.
        request = 2;
        url = "newSignLogin";
        hashMap.clear();
        hashMap.put("telphone", etPhone.getText().toString());
        hashMap.put("telcode", etCode.getText().toString());
        hashMap.put("equipment", Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID));
        userPresenter.getUser();
    }

    public void getCode() {
        // Case 0 in success starts the countdown, so the resend timer runs only after the server
        // accepts the request.
        request = 0;
        url = "signCode";
        hashMap.clear();
        hashMap.put("telphone", etPhone.getText().toString());
        userPresenter.getUser();
    }

    @Override
    public void success(UserPost<UserData> userPost) {
        // The base handling runs first, and then the branch chosen by the request that produced
        // this response.
        super.success(userPost);
        switch (request) {
            case 0:
                startTime.start();
                break;
            case 1:
                Intent intent = new Intent(this, FaceActivity.class);
                // FaceActivity receives realType 0, the looked-up memberId and the entered phone.
                intent.putExtra("realType", 0);
                intent.putExtra("memberId", userPost.getData().getMemberId());
                intent.putExtra("phone", etPhone.getText().toString());
                Jum(intent);
                break;
            case 2:
                loadDismiss();
                holdInfo(userPost);
                MyEvent myEvent = new MyEvent();
                // State false is posted on login; the connection listener posts true when the
                // account is signed in elsewhere.
                myEvent.setState(false);
                myEvent.setPhone(userPost.getData().getMember().getTelphone());
                myEvent.setImage(userPost.getData().getMember().getHeadImage());
                myEvent.setUserName(userPost.getData().getMember().getRealName());
                myEvent.setWorkYear(userPost.getData().getMember().getWorkYear());
                EventBus.getDefault().post(myEvent);

                EventNewData eventNewData = new EventNewData(1000);
                eventNewData.setNeedVerify(userPost.getData().isNeedVerify());//是否人脸

                SharedUtil.saveString("idCard", userPost.getData().getIdCard());

                SharedUtil.saveBoolean("isNeedVerify", userPost.getData().isNeedVerify());
                // A null or whitespace-only status is stored and posted as "0"; otherwise the
                // server value is used for both the event and the preference.
                if (StringUtils.isSpace(userPost.getData().getMember().getCertification_status())) {
                    eventNewData.setCertification_status("0");
                    SharedUtil.saveString("certification_status", "0");

                } else {
                    eventNewData.setCertification_status(userPost.getData().getMember().getCertification_status());
                    SharedUtil.saveString("certification_status", userPost.getData().getMember().getCertification_status());
                }
                eventNewData.setIdCard(userPost.getData().getIdCard());
                eventNewData.setCheckStatus(userPost.getData().getMember().getCheckStatus());
                SharedUtil.saveInt("checkStatus", userPost.getData().getMember().getCheckStatus());
                EventBus.getDefault().post(eventNewData);
                // The "state" preference marks the user as logged in; the connection listener sets
                // it back to false.
                SharedUtil.saveBoolean("state", true);

                //存储环信
                SharedUtil.saveString("imUsername", userPost.getData().getMember().getImUsername());
                SharedUtil.saveString("imPassword", userPost.getData().getMember().getImPassword());
                // The IM login is asynchronous, so the toast, alias and navigation below run
                // without waiting for it.
                imLogin(userPost.getData().getMember().getImUsername(), userPost.getData().getMember().getImPassword());
                ToastUtil.showShort(this, "登录成功");
                // The alias is "px_" followed by the typed phone, e.g. "px_13800000000";
                // onNewEvent sets the same alias after face login.
                setAlias("px_" + etPhone.getText());
                Jum(MainActivity.class);
                // finish removes the login screen so Back from MainActivity does not return to it.
                finish();
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EventNewData eventNewData) {
        // Only code 2000 with message "face" is handled; the code-1000 event this activity posts
        // in success is ignored here.
        if (eventNewData.getEventCode() == 2000) {
            if (eventNewData.getMessage().equals("face")) {
                setAlias("px_" + etPhone.getText());
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before the activity is gone stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        // Cancelling stops the countdown from writing to tvCode after destroy.
        startTime.cancel();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    /**
     * 环信登陆
     */
    public void imLogin(String userName, String userPwd) {
        // The IM credentials come from the member returned by the code login and are also saved in
        // SharedUtil.
        EMClient.getInstance().login(userName, userPwd, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.e("TAG", "onSuccess: 登录成功");
                // The disconnect listener is added only after an IM login succeeds; onDestroy
                // removes it.
                connectionListener = new LoginActivity.MyConnectionListener();
                EMClient.getInstance().addConnectionListener(connectionListener);

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    private void init() {
        // The overlay permission check applies only from API 23, where Settings.canDrawOverlays
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                try {
                    ToastUtil.showShort(this, "请手动选择同意弹出悬浮窗");
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    // Opens the system screen for granting overlay permission with request code 1;
                    // a failure to start it is only printed.
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 监听请求过期
    public class MyConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            // The work switches to the UI thread before showing toasts.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // A removed account takes no action.
                    if (error == EMError.USER_REMOVED) {
                        // 显示帐号已经被移除
                    } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        // 显示帐号在其他设备登陆

                        MyEvent myEvent = new MyEvent();
                        // A local BaseEvent is used here instead of the activity's mBaseEvent
                        // field.
                        BaseEvent mBaseEvent = new BaseEvent();
                        // Signing in on another device logs this one out: Identity is reset to 0,
                        // state becomes false, id and token are cleared, and "outlogin" and a
                        // MyEvent with state true are posted.
                        SharedUtil.saveInt("Identity", 0);
                        mBaseEvent.setType("outlogin");
                        EventBus.getDefault().post(mBaseEvent);

                        myEvent.setState(true);
                        EventBus.getDefault().post(myEvent);//未登录发送退出事件
                        SharedUtil.saveBoolean("state", false);
                        SharedUtil.saveString("id", "");
                        SharedUtil.saveString("token", "");
                        ToastUtil.showShort(LoginActivity.this, "你的账号在异地登录!");//登录失效
                    } else {
                        // For any other error, a network check tells an unreachable chat server
                        // apart from having no network at all.
                        if (NetUtils.hasNetwork(LoginActivity.this)) {
                            //连接不到聊天服务器
                            ToastUtil.showShort(LoginActivity.this, "连接不到聊天服务器!");

                        } else {
                            //当前网络不可用，请检查网络设置
                            ToastUtil.showShort(LoginActivity.this, "当前网络不可用，请检查网络设置!");
                        }
                    }
                }
            });
        }

    }


}
