/*
 * Settings screen. initView sets the title and shows the app version with a "v" prefix.
 * onViewClicked routes taps: the message reminder and change password rows open their screens, and
 * log out calls Prompt's logOut with this activity and 0, then closes the screen. The video cache
 * and update rows have no action. getUrl returns "loginOut", getHashMap returns the inherited map,
 * and success only calls the base class.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.Prompt;

import java.util.HashMap;

/**
 * 设置
 */

public class Set_Up_Activity extends AppActivity<UserPost<UserData>, Nullable> {
    @Bind(R.id.RL_message_reminder)
    RelativeLayout mRLMessageReminder;
    @Bind(R.id.Rl_change_password)
    RelativeLayout mRlChangePassword;
    @Bind(R.id.Txt_check_for_updates)
    TextView mTxtCheckForUpdates;
    @Bind(R.id.Txt_current_version)
    TextView mTxtCurrentVersion;
    @Bind(R.id.Txt_outlogin)
    TextView mTxtOutlogin;
    @Bind(R.id.Rl_video_cache_download)
    RelativeLayout mRlVideoCacheDownload;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void initView() {
        init(getString(R.string.set_up));
        // For example, a version name of 1.2 is shown as "v1.2".
        mTxtCurrentVersion.setText("v" + AppUtils.getAppVersionName());
    }

    @OnClick({R.id.RL_message_reminder, R.id.Rl_change_password, R.id.Txt_outlogin, R.id.Rl_video_cache_download,R.id.ry_check_for_updates})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.RL_message_reminder:
                Jum(Message_Prompt_Activity.class);
                break;
            case R.id.Rl_change_password:
                Jum(Modify_Password_Activity.class);
                break;
            case R.id.Txt_outlogin:
                // finish runs as soon as logOut returns, so this screen closes right after the
                // call.
                Prompt.getPrompt().logOut(Set_Up_Activity.this, 0);
                finish();
                break;
            case R.id.Rl_video_cache_download:
                break;
            case R.id.ry_check_for_updates:
                break;
        }
    }

    @Override
    public String getUrl() {
        return "loginOut";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);

    }

}
