/*
 * Splash screen that requests the start image list on creation and then runs a 3-second countdown
 * before moving on. getUrl and getHashMap describe that request as startImg with type=1.
 * arraySuccess loads the image and starts the timer, and failed starts the timer without an image.
 * The timer's onFinish picks the next screen from saved flags and finishes this activity; it is
 * reached either by the countdown or by tapping tvStart.
 */
package com.lm.gaoyi.main.start;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.data.presenter.UserPresenter;
import com.lm.gaoyi.data.view.UserMain;
import com.lm.gaoyi.main.add.newclass.CourseNewActivity;
import com.lm.gaoyi.main.intro.AppIntroActivity;
import com.lm.gaoyi.util.Constants;
import com.lm.gaoyi.util.Prompt;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;

public class AppStartActivity extends BaseActivity<Nullable, UserPost<List<UserData>>> implements UserMain<Nullable, UserPost<List<UserData>>> {

    @Bind(R.id.tv_start)
    TextView tvStart;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Null until the start image request answers; the click path creates its own timer if none
     * exists yet.
     */
    StartTime startTime;
    public String url;
    public UserPresenter userPresenter;
    public HashMap<String, String> hashMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        userPresenter = new UserPresenter(this);
        hashMap = new HashMap<>();
        userPresenter.getData();
    }

    @OnClick(R.id.tv_start)
    public void onClick() {
        // Before the start image has answered there is no timer yet. Cancel first so the running
        // timer cannot also reach onFinish and start a second navigation.
        if (startTime == null) {
            startTime = new StartTime(3000, 1000);
        }
        startTime.cancel();
        // Calling onFinish directly navigates at once instead of waiting, e.g. a tap with 2 s left
        // skips those 2 s.
        startTime.onFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Neither the countdown nor a late start image answer may go on once the splash is gone.
        if (startTime != null) {
            startTime.cancel();
        }
        OkGo.getInstance().cancelTag(userPresenter);
        ButterKnife.unbind(this);
    }

    @Override
    public String getUrl() {
        return Constants.startImg;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        // Putting the same key on every call overwrites it, so repeated requests keep a single
        // type entry.
        hashMap.put("type", "1");
        return hashMap;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String getFile() {
        return null;
    }

    @Override
    public void failed(String msg) {
        // Without the start image the countdown still runs, so the app moves on.
        startTime = new StartTime(3000, 1000);
        startTime.start();
    }

    @Override
    public void success(@Nullable Nullable user) {

    }

    @Override
    public void failLogin(String msg) {
        SharedUtil.personal(AppStartActivity.this);
        SharedUtil.saveBoolean("state", false);
        Prompt.getPrompt().login(this);
    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        // Uses the second list entry (index 1), so the answer must hold at least two items.
        Prompt.getPrompt().glideIv(user.getData().get(1).getImgUrl(), this, ivBg);
        startTime = new StartTime(3000, 1000);
        startTime.start();
    }

    @Override
    public boolean request() {
        return false;
    }

    class StartTime extends CountDownTimer {

        public StartTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The first tick fires at start with about 3000 ms left, showing 跳过 3s; later values
            // fall just under a whole second, and integer division rounds them down.
            tvStart.setText("跳过 " + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // appIntro 0, which is also the default when it was never saved, sends the user to the
            // intro. Otherwise, finish 0 leads to CourseNewActivity and any other value leads to
            // MainActivity.
            if (SharedUtil.personal(AppStartActivity.this).getInt("appIntro", 0) == 0) {
                Jum(AppIntroActivity.class);
            } else {
                if (SharedUtil.personal(AppStartActivity.this).getInt("finish", 0) == 0) {
                    Jum(CourseNewActivity.class);
                } else {
                    Jum(MainActivity.class);
                }
            }
            // The fade pair is set right after the next activity starts and before finish, so it
            // applies to this transition.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }
}
