/*
 * Serves two modes chosen by the "realType" extra: real-name verification, or a course
 * introduction with an optional video. In both modes initView ends with getState, which starts a
 * chain: the status reply stores "checkStatus" and requests the user info, and that reply fills
 * and locks or unlocks the name and ID fields. The shared url field picks both the endpoint the
 * presenter calls and the branch that success runs, so requests must go one at a time. The stored
 * "checkStatus" then decides what the confirm button, field taps, the back key and the home button
 * do.
 */
package com.lm.gaoyi.main.add.real;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.add.face.FaceActivity;
import com.lm.gaoyi.main.add.video.VideoBaseActivity;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.ToastUtil;

/*实名认证*/
public class PersonalActivity extends VideoBaseActivity<UserPost<UserData>, Nullable> {

    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_card)
    EditText etCard;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.ly_bt)
    LinearLayout lyBt;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Taken from the intent in verification mode only, so in course mode it keeps its default 0.
     * jumState acts on 0, 1 and 3 only.
     */
    int realType;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView() {
        // Looked up in both modes because verification mode still has the view and must hide it.
        mAliyunVodPlayerView = findViewById(R.id.video_view);
        // Only -1 selects course mode, and a missing extra reads as 0, which selects verification.
        if (getIntent().getIntExtra("realType", 0)!=-1){
            init("实名认证");
            realType = getIntent().getIntExtra("realType", 0);
            mAliyunVodPlayerView.setVisibility(View.GONE);
        }else{
            init("课程介绍");
            // The video is shown only when the stored "videoUrl" is not blank and contains "mp4".
            // Otherwise the view is hidden.
            if (!StringUtils.isSpace(SharedUtil.getString("videoUrl", null))&&SharedUtil.getString("videoUrl", null).indexOf("mp4")!=-1){
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(SharedUtil.getString("videoUrl", null));
                int maxDelayTime = 5000;
                // A URL starting with "artp" gets a 100 ms maximum delay in place of 5000 ms.
                if (SharedUtil.getString("videoUrl", null).startsWith("artp")) {
                    maxDelayTime = 100;
                }
                if (mAliyunVodPlayerView != null) {
                    PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
                    playerConfig.mReferrer = "http://pc.sample-school.example/";
                    playerConfig.mMaxDelayTime = maxDelayTime;
                    playerConfig.mEnableSEI = true;
                    mAliyunVodPlayerView.setPlayerConfig(playerConfig);
                    mAliyunVodPlayerView.setLocalSource(urlSource);
                }
                // Listeners and playback settings are applied after the source is set. Autoplay
                // then starts the video once it is prepared.
                initAliyunPlayerView(SharedUtil.getString("videoUrl", null));
            }else{
                mAliyunVodPlayerView.setVisibility(View.GONE);
            }
        }
        getState();
    }

    /**
     * Sets keep-screen-on, theme, autoplay, the player callbacks and the starting brightness.
     * PLAY_PARAM_URL is a static field, so the URL written here is visible to other code that
     * reads it.
     */
    private void initAliyunPlayerView(String DEFAULT_URL) {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        PlayParameter.PLAY_PARAM_URL = DEFAULT_URL;
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener(this));
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        mAliyunVodPlayerView.setOnSeekStartListener(new MySeekStartListener(this));
        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        mAliyunVodPlayerView.setOnErrorListener(new MyOnErrorListener(this));
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        mAliyunVodPlayerView.enableNativeLog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The app bar is passed again on resume, configuration change and focus change, so the
        // player layout follows rotation and fullscreen.
        updatePlayerViewMode(appbar);
        if (mAliyunVodPlayerView != null) {
            // Autoplay is turned back on here and off in onStop, so a stopped screen does not
            // start playback on its own.
            mAliyunVodPlayerView.setAutoPlay(true);
            mAliyunVodPlayerView.onResume();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode(appbar);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode(appbar);
    }

    @Override
    protected void onDestroy() {
        // Cleared after destroying, so every later null check skips the player.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }

    /*查询实名认证状态*/
    public void getState() {
        // Clearing drops the name and idCard entries left by an earlier submit, so the status
        // request goes without parameters.
        hashMap.clear();
        url = "member/getCertStatus";
        userPresenter.getUser();
    }

    @OnClick({R.id.btn_sure, R.id.et_name, R.id.et_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure://保存
                // Both fields must be non-empty. Each failure shows a toast and leaves the outer
                // switch without a request.
                if (StringUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.showShort(this, "姓名不能为空");
                    break;
                }
                if (StringUtils.isEmpty(etCard.getText().toString())) {
                    ToastUtil.showShort(this, "身份证号码不能为空");
                    break;
                }
                // Status 10 (under review) and 20 (passed) skip submission and go straight to
                // jumState. Any other value, such as 0 or 30, submits the form.
                switch (SharedUtil.getInt("checkStatus", 0)) {
                    case 10:
                    case 20:
                        jumState();
                        break;
                    default://提交审核
                        // The reply to this request runs the "member/setUserInfo" branch of
                        // success, which then calls jumState.
                        url = "member/setUserInfo";
                        hashMap.put("name", etName.getText().toString());
                        hashMap.put("idCard", etCard.getText().toString());
                        userPresenter.getUser();
                        break;
                }
                break;
            case R.id.et_name:
            case R.id.et_card:
                // A tap only warns when a name is already filled and the status is 10 or 20. With
                // any other status the tap does nothing extra.
                if (!StringUtils.isEmpty(etName.getText().toString())) {
                    switch (SharedUtil.getInt("checkStatus", 0)) {
                        case 10:
                            ToastUtils.showShort("正在审核实名认证，暂不能修改!");
                            break;
                        case 20:
                            ToastUtils.showShort("实名认证已通过，暂不能修改!");
                    }
                }
                break;
        }
    }

    /*跳转*/
    public void jumState() {
        // Case 0 closes and opens the agreement screen. Case 1 closes, clears "upState" and shows
        // a toast. Case 3 closes, shows a toast and opens face capture with realType. Any other
        // value does nothing. finish only schedules the close, so an activity started after it
        // still opens.
        switch (realType) {
            case 0:
                finish();
                Jum(TreatyActivity.class);
                break;
            case 1:
                finish();
                SharedUtil.saveString("upState", null);
                ToastUtils.showShort("实名认证信息提交成功");
                break;
            case 3:
                finish();
                ToastUtils.showShort("实名认证信息提交成功");
                Intent intent = new Intent(this, FaceActivity.class);
                intent.putExtra("realType", realType);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // url still holds the endpoint of the request that produced this reply, so it picks the
        // branch.
        switch (url) {
            case "member/getUserInfo":
                etCard.setText(user.getData().getIdCard());
                etName.setText(user.getData().getName());
                // Editing is allowed when the status is 0 or 30, or when the returned name is
                // blank. Otherwise the fields lose focus so they cannot be typed in, but taps
                // still reach onClick and show the warning.
                if (SharedUtil.getInt("checkStatus", 0) == 0 || SharedUtil.getInt("checkStatus", 0) == 30 || StringUtils.isSpace(user.getData().getName())) {
                    etName.setFocusable(true);
                    etCard.setFocusable(true);
                }else{
                    etName.setFocusable(false);
                    etCard.setFocusable(false);
                }
                break;
            case "member/setUserInfo":
                jumState();
                break;
            case "member/getCertStatus":
                // The status is stored before the user info is requested, so the
                // "member/getUserInfo" branch reads the new value.
                SharedUtil.saveInt("checkStatus", user.getData().getCheckStatus());
                url = "member/getUserInfo";
                userPresenter.getUser();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //全屏时按键交给播放器处理
        if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            if (mAliyunVodPlayerView != null) {
                // If the player does not handle the key, false is returned. If it does handle it,
                // or if there is no player, the key falls through to the default handling at the
                // end.
                boolean handler = mAliyunVodPlayerView.onKeyDown(keyCode, event);
                if (!handler) {
                    return false;
                }
            }
        }
        //非全屏：按返回键时未实名则提示实名认证
        else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // In non-verification flows back always closes. Otherwise a prompt is shown when
            // verification is required and the status is still 0.
            if (realType == 0) {
                finish();
            } else if (SharedUtil.getBoolean("isNeedVerify", false) && SharedUtil.getInt("checkStatus", 0) == 0) {
                Prompt.getPrompt().upRealName(this, realType);
            } else {
                finish();
            }
            // Returning true consumes the back press, so the default close does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button follows the same close-or-prompt rule as the back key.
        if (item.getItemId() == android.R.id.home) {
            if (realType == 0) {
                finish();
            } else if (SharedUtil.getBoolean("isNeedVerify", false) && SharedUtil.getInt("checkStatus", 0) == 0) {
                Prompt.getPrompt().upRealName(this, realType);
            } else {
                finish();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
