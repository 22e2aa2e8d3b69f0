/*
 * Resets a forgotten password in two server calls: one sends an SMS code, the other submits phone,
 * code and new password. onClick checks the input and calls getCode or getPwd. Each of these sets
 * the inherited request, url and hashMap fields before calling userPresenter.getUser(), and getUrl
 * and getHashMap return those fields. success branches on request: after the code call it starts a
 * 60-second countdown on tvCode, and after the reset it shows the server message and closes.
 */
package com.lm.gaoyi.main.login;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.StartTime;
import com.lm.gaoyi.util.ToastUtil;

import java.util.HashMap;

public class ForgetActivity extends AppActivity<UserPost<UserData>, Nullable> {
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_code)
    EditText etCode;
    /**
     * Countdown created in initView (60000 ms total, 1000 ms tick, drawn on tvCode). It is started
     * only after a successful code request and cancelled in onDestroy.
     */
    StartTime startTime;
    @Override
    protected int provideContentViewId() {
        return R.layout.tool_login;
    }
    @Bind(R.id.ly_agree)
    LinearLayout lyAgree;
    @Bind(R.id.ry_login)
    RelativeLayout ryLogin;
    @Override
    protected void initView() {
        // Reuses the login layout, hiding the agreement row and the login row and changing the
        // password hint to ask for a new password.
        init(getString(R.string.title_forgot));
        lyAgree.setVisibility(View.GONE);
        ryLogin.setVisibility(View.GONE);
        etPwd.setHint("设置新密码");
        startTime = new StartTime(60000L, 1000L, tvCode,ForgetActivity.this);
    }

    @OnClick({R.id.tv_code, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showShort(ForgetActivity.this, getString(R.string.phone));
                } else {
                    // A phone number passes only if it is non-empty, starts with "1" and is
                    // exactly 11 characters. For example, "12345678901" passes and "1234567890"
                    // (10 characters) gets the upPhone toast. substring(0, 1) cannot fail here
                    // because the empty case was handled first.
                    if (etPhone.getText().toString().substring(0, 1).equals("1") && etPhone.getText().toString().length() == 11) {
                        getCode();
                    } else {
                        ToastUtil.showShort(ForgetActivity.this, getString(R.string.upPhone));
                    }
                }
                break;
            // Checks run in this order: phone empty, phone format, code empty, password empty,
            // password length. The first check that fails shows its toast and stops. The length
            // range is 6 to 16 inclusive, so 16 characters pass and 5 or 17 characters get
            // inputPwd.
            case R.id.btn_sure:
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showShort(ForgetActivity.this, getString(R.string.phone));
                } else {
                    if (etPhone.getText().toString().substring(0, 1).equals("1") && etPhone.getText().toString().length() == 11) {
                        if (StringUtils.isEmpty(etCode.getText().toString())) {
                            ToastUtil.showShort(ForgetActivity.this, getString(R.string.upCode));
                        } else {
                            if (StringUtils.isEmpty(etPwd.getText().toString())) {
                                ToastUtil.showShort(ForgetActivity.this, getString(R.string.pwd));
                            } else {
                                if (etPwd.getText().length() >= 6 && etPwd.getText().length() <= 16) {
                                    getPwd();
                                } else {
                                    ToastUtil.showShort(ForgetActivity.this, getString(R.string.inputPwd));
                                }
                            }
                        }
                    } else {
                        ToastUtil.showShort(ForgetActivity.this, getString(R.string.upPhone));
                    }
                }
                break;
        }
    }

    public void getCode() {
        // request 0 tells success to start the countdown. Clearing hashMap stops telcode and
        // passWord from an earlier reset call being sent with the code request.
        request = 0;
        url = "findSendTelCode";
        hashMap.clear();
        hashMap.put("telphone", etPhone.getText().toString());
        userPresenter.getUser();
    }

    public void getPwd() {
        // request 1 tells success to show the message and close the screen. The map is cleared and
        // refilled with all three keys on every attempt.
        request = 1;
        url = "findPassword";
        hashMap.clear();
        hashMap.put("telphone", etPhone.getText().toString());
        hashMap.put("telcode", etCode.getText().toString());
        hashMap.put("passWord", etPwd.getText().toString());
        userPresenter.getUser();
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
    public void success(UserPost<UserData> user) {
        // The base class handles the response first, and then this screen reacts according to
        // which call was made.
        super.success(user);
        if (request == 0) {
            startTime.start();
        } else {
            ToastUtil.showShort(ForgetActivity.this,user.getMsg());
            finish();
        }
    }

    @Override
    public boolean request() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer ticks on tvCode after the screen is gone.
        startTime.cancel();
    }
}
