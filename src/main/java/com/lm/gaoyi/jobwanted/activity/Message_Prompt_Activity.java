/*
 * Mirrors one stored boolean in a switch: initView reads it, and every toggle writes it back at
 * once, with no save button.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;

/**
 * 消息提醒: one switch for new-message prompts, kept under "messagePrompt" (on by default).
 */
public class Message_Prompt_Activity extends AppActivity<UserPost<UserData>, Nullable> {

    SwitchCompat mSwMessagePrompt;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_message_prompt;
    }

    @Override
    protected void initView() {
        init("消息提醒");
        SharedUtil.personal(this);
        mSwMessagePrompt = (SwitchCompat) findViewById(R.id.Sw_message_prompt);
        // The stored value is applied before the listener is attached, so restoring it does not
        // trigger a write; with nothing stored, the switch starts on.
        mSwMessagePrompt.setChecked(SharedUtil.getBoolean("messagePrompt", true));
        mSwMessagePrompt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change is saved immediately, so leaving the screen by any route keeps the
                // last position.
                SharedUtil.saveBoolean("messagePrompt", isChecked);
            }
        });
    }
}
