/*
 * Opens a one-to-one chat screen that hosts a MyChatFragment for the account in the intent's
 * "userId" extra. initView first copies the user's display name and head image from the personal
 * store into SharedPreferencesUtils, then posts a reset event on EventBus, then adds the fragment
 * with its arguments. A static handle points at the live screen, and onNewIntent either keeps this
 * screen or replaces it, depending on whether the partner account changed.
 */
package com.lm.gaoyi.main.im;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.main.im.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class ChatImActivity extends AppActivity {
    String nickName;
    String toChatUsername;
    int chatType;
    /**
     * Static handle to the live screen. It is set in initView and cleared in onDestroy of the
     * screen it points to, so it is null while no chat screen exists.
     */
    public static ChatImActivity activityInstance;
    private MyChatFragment chatFragment;

    public int time = 5 * 1000;
    public long firstTime = System.currentTimeMillis();

    MyEvent myEvent;
    /**
     * Reuses one lazily created MyEvent for every post instead of allocating a new event each time
     * the screen opens.
     */
    public void messageRefresh() {
        if (myEvent == null) {
            myEvent = new MyEvent();
        }
        myEvent.setMessage(0);//进会话页面重置计数
        EventBus.getDefault().post(myEvent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_chat_im;
    }

    @Override
    protected void initView() {
        activityInstance = this;
        // The name saved as "userName" is "匿名" (anonymous) when "anonymity" is 1, or when the
        // stored name is null or only whitespace, which StringUtils.isSpace both treat as blank.
        // Otherwise the stored name is copied as it is.
        if (SharedUtil.personal(ChatImActivity.this).getInt("anonymity", 0) == 1) {
            SharedPreferencesUtils.setParam(ChatImActivity.this,"userName","匿名");
        }else {
            if (StringUtils.isSpace(SharedUtil.personal(ChatImActivity.this).getString("name", null))) {
                SharedPreferencesUtils.setParam(ChatImActivity.this,"userName","匿名");
            }else {
                SharedPreferencesUtils.setParam(ChatImActivity.this,"userName",SharedUtil.personal(ChatImActivity.this).getString("name", null));
            }
        }
        // The head image is copied even when it is missing, so "userHeadImg" may be set to null.
        SharedPreferencesUtils.setParam(ChatImActivity.this,"userHeadImg",SharedUtil.personal(ChatImActivity.this).getString("headImage", null));

        Log.e("TAG", "headImage: >>" + SharedUtil.personal(ChatImActivity.this).getString("headImage", null));
        messageRefresh();
        toChatUsername = getIntent().getStringExtra("userId");//对方账号ID

        Log.e("TAG", "onCreate: " + chatType);

        //new出EaseChatFratFragment或其子类的实例
        chatFragment = new MyChatFragment();
        //传入参数
        Bundle args = new Bundle();
        // The fragment always gets chatType 1 here, whatever the chatType field holds.
        args.putInt("chatType", 1);//单聊
        args.putString("userId", toChatUsername);
        args.putString("nickName", getIntent().getStringExtra("nickName"));
        chatFragment.setArguments(args);
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the handle only if it still points to this screen, so a newer screen that
        // registered itself before this one was destroyed keeps its handle.
        if (activityInstance == this)
            activityInstance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String username = intent.getStringExtra("userId");
        // Same partner: default handling and the screen stays. Different partner: this screen
        // closes and the new intent starts a fresh screen for that account.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the fragment alone decides what Back does.
        chatFragment.onBackPressed();
    }
}
