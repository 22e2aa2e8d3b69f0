/*
 * Plays a course video in an Aliyun player view and shows two tabs under it, built from the
 * server's reply: the course's video list and its recipe. initView sets up the player and calls
 * getVideo. The reply starts playback, fills the tabs, sets the collect icon and then records a
 * viewing. The collect row switches between collect and deleteVideo according to videoNum. A
 * MyEvent posted while the activity is started switches to another video and queries its collected
 * state again. Lifecycle methods pause, resume, stop and release the player and keep its layout in
 * step with the app bar.
 */
package com.lm.gaoyi.main.course;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.MyPagerAdapter;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;
import com.lm.gaoyi.main.RecipeFragment;
import com.lm.gaoyi.main.VideoFragment;
import com.lm.gaoyi.main.add.video.VideoBaseActivity;
import com.lm.gaoyi.main.im.ChatImActivity;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every request goes through the one userPresenter using the shared url and hashMap fields. The
 * state field tells success() how to read the reply: 0 loads the video, 1 collects it, 2 removes
 * it from collections, 3 records a viewing, 4 asks whether a picked video is collected. No branch
 * handles 3, so that reply is ignored.
 */
public class VideoActivity extends VideoBaseActivity<UserPost<UserData>, Nullable> {

    @Bind(R.id.TabStrip)
    PagerSlidingTabStrip TabStrip;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.ry_title)
    RelativeLayout ryTitle;
    /**
     * These are the tab titles, in the same order as the two fragments added in success: the video
     * list first, the recipe second.
     */
    private final String[] TITLES = {"课程", "食谱"};
    List<Fragment> fragments;
    /**
     * Each request method sets this just before it sends, and success reads it when a reply
     * arrives, so it names the most recently sent request.
     */
    int state = 0;
    /**
     * This is the URL of the video now playing, and the share row shares it.
     */
    String nowVideo;
    VideoFragment videoFragment;
    RecipeFragment recipeFragment;
    /**
     * This is 1 when the current video is collected and 0 when not. onClick picks collect or
     * deleteVideo from it, and each collect-related reply updates it together with the icon.
     */
    int videoNum = 0;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {

        init(getIntent().getStringExtra("videoName"));

        toolBar.setNavigationIcon(null);

        // The list starts empty and is filled only when the state-0 reply arrives, so the pager
        // has no adapter until then.
        fragments = new ArrayList<>();

        // The player must be found and configured before getVideo, because the reply calls
        // startVideo on it.
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        initAliyunPlayerView();
        getVideo();
    }
    private void initAliyunPlayerView() {
        //保持屏幕敞亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        //播放器主题设置为Blue
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        //自动播放
        mAliyunVodPlayerView.setAutoPlay(true);


        //准备成功的监听
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        //播放完成的监听
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        //全屏和小屏变换时的监听
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener(this));
        //暂停或继续事件监听
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        //拖动开始事件
        mAliyunVodPlayerView.setOnSeekStartListener(new MySeekStartListener(this));
        //亮度改变事件
        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        //播放失败时的监听
        mAliyunVodPlayerView.setOnErrorListener(new MyOnErrorListener(this));
        //设置系统亮度到当前view
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        //打印logcat，调试使用
        mAliyunVodPlayerView.enableNativeLog();
    }

    public void startVideo(String video, String videoImg) {
        UrlSource urlSource = new UrlSource();
        nowVideo = video;
        urlSource.setUri(video);
        // This is the buffer cap in milliseconds: 5000 by default, or 100 when the player
        // library's PLAY_PARAM_URL constant starts with artp. The passed video URL does not affect
        // it.
        int maxDelaytime = 5000;
        //直播和点播的缓冲时常可以分别设置
        if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
            maxDelaytime = 100;
        }


        // onDestroy sets the player to null, so a reply or event that arrives after that starts
        // nothing.
        if (mAliyunVodPlayerView != null) {
            // The config is read, changed and written back before setLocalSource, so the settings
            // are in place when the source is handed over.
            PlayerConfig mPlayerConfig = mAliyunVodPlayerView.getPlayerConfig();
            mPlayerConfig.mReferrer = "http://pc.example/";
            //最大缓冲区时长,单位ms
            mPlayerConfig.mMaxDelayTime = maxDelaytime;
            mPlayerConfig.mEnableSEI = true;
            mAliyunVodPlayerView.setCoverUri(videoImg);
            mAliyunVodPlayerView.setPlayerConfig(mPlayerConfig);
            mAliyunVodPlayerView.setLocalSource(urlSource);

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            // Auto-play stays off while paused and is turned back on in onResume.
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lets onMoonEvent switch videos. It is undone in onStop().
        EventBus.getDefault().register(this);
    }

    @Override
    public void success(UserPost<UserData> user) {
        if (state == 1) {
            ToastUtil.showShort(this, "收藏成功");
            ivCollect.setImageResource(R.drawable.video_upcollect);
            videoNum = 1;

        } else if (state == 0) {
            startVideo(user.getData().getVideo().getUrl(), user.getData().getVideo().getCoverImage());
            videoFragment = new VideoFragment();
            videoFragment.videoData(user.getData().getCourseVideo(), getIntent().getStringExtra("videoId"));
            fragments.add(videoFragment);
            recipeFragment = new RecipeFragment();
            recipeFragment.setCookId(user.getData().getVideo().getCookbookId());
            fragments.add(recipeFragment);
            MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, TITLES);
            pager.setAdapter(adapter);
            pager.setCurrentItem(0);
            TabStrip.setViewPager(pager);
            // Any value other than 1 leaves videoNum as it was, which is 0 on a fresh start.
            if (user.getData().getIsCollections() == 1) {
                ivCollect.setImageResource(R.drawable.video_upcollect);
                videoNum = 1;
            }

            // This sets state to 3, so any later reply is read as a viewing record until another
            // request changes state.
            getVideoNum(getIntent().getStringExtra("videoId"));
        } else if (state == 2) {
            ivCollect.setImageResource(R.drawable.video_collect);
            ToastUtil.showShort(this, "取消收藏");
            videoNum = 0;
        } else if (state == 4) {
            // Only the exact message 未收藏 counts as not collected, as in RecipeActivity.
            videoNum = user.getMsg().equals("未收藏") ? 0 : 1;
            ivCollect.setImageResource(videoNum == 1 ? R.drawable.video_upcollect : R.drawable.video_collect);
            getVideoNum(getIntent().getStringExtra("videoId"));
        }

    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    public void collect() {
        state = 1;
        // Clearing first matters: without it, collect after deleteVideo would still send
        // deleteVideo's collectionsId and type keys.
        hashMap.clear();
        url = "video/collections";
        hashMap.put("videoId", getIntent().getStringExtra("videoId"));
        userPresenter.getUser();
    }

    public void getVideo() {
        state = 0;
        hashMap.clear();
        url = "video/look";
        hashMap.put("videoId", getIntent().getStringExtra("videoId"));
        userPresenter.getUser();
    }

    public void deleteVideo() {
        state = 2;
        hashMap.clear();
        url = "collections/delete";
        // The video id itself is sent as the collection id, with type 1.
        hashMap.put("collectionsId", getIntent().getStringExtra("videoId"));
        hashMap.put("type", "1");
        userPresenter.getUser();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK, so a share started from the share row can
        // complete its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ry_collect_video, R.id.ry_collect_share,R.id.ry_consult,R.id.ry_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ry_back:
                finish();
                break;
            case R.id.ry_consult:
                // This opens a chat with a fixed user id and nickname, not with one taken from the
                // video.
                Intent intent = new Intent(VideoActivity.this, ChatImActivity.class);
                intent.putExtra("userId", "gy_00000000000");
                intent.putExtra("nickName", "教师咨询");
                startActivity(intent);
                break;
            case R.id.ry_collect_video:
                // With videoNum 0 a tap sends collect, whose reply sets videoNum to 1, so the next
                // tap sends deleteVideo.
                if (videoNum == 0) {
                    collect();
                } else {
                    deleteVideo();

                }
                break;
            case R.id.ry_collect_share:
                // nowVideo stays null until the first startVideo, so a share before the first
                // reply passes null as the link.
                Prompt.getPrompt().share(this, nowVideo, "", this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent myEvent) {
        // Events with a null or blank video name are ignored. The picked video's id replaces the
        // launching one, so collect and uncollect send it; its viewing is recorded once its
        // collected state is known.
        if (!StringUtils.isSpace(myEvent.getVideoName())) {
            tvTitle.setText(myEvent.getVideoName());
            startVideo(myEvent.getVideoUrl(), myEvent.getVideoImage());
            getIntent().putExtra("videoId", myEvent.getVideoId());
            upCollect();
        }

    }


    public void upCollect() {
        state = 4;
        url = "collections/queryCollections";
        hashMap.clear();
        // This query keys the video as id, where collect, getVideo and getVideoNum use videoId.
        hashMap.put("id", getIntent().getStringExtra("videoId"));
        hashMap.put("type", "1");
        userPresenter.getError();
    }

    public void getVideoNum(String videoId) {
        state = 3;
        url = "video/saveVideoViewingRecord";
        hashMap.clear();
        // Build.BRAND, the device's brand name, is sent as the fixing field with the viewing
        // record.
        hashMap.put("fixing", Build.BRAND);
        hashMap.put("videoId", videoId);
        userPresenter.getUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout of the player is adjusted against the app bar here and again on configuration
        // and focus changes, so rotation and returning to the window apply it again.
        updatePlayerViewMode(appbar);
        if (mAliyunVodPlayerView != null) {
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
        EventBus.getDefault().unregister(this);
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
        //释放资源
        if (mAliyunVodPlayerView != null) {
            // The player is released before super.onDestroy and then set to null, so the null
            // checks in the other methods skip it.
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The mask test is true only when the fullscreen bit is set in the window flags.
        if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            if (mAliyunVodPlayerView != null) {
                // In fullscreen the player gets the key first. If it does not handle the key, the
                // method returns false and the key never reaches super; if it does, the key still
                // goes on to super.
                boolean handler = mAliyunVodPlayerView.onKeyDown(keyCode, event);
                if (!handler) {
                    return false;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
