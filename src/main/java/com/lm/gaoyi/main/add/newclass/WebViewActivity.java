/*
 * Shows the introduction for the chosen course. It requests "course/getCategoryNew" with the
 * stored courseCategoryId and renders the returned HTML in the web view. When the reply has an
 * intro video URL, it builds and auto-starts the embedded player. The option builder and
 * orientation helper are created only in video(). Back, lock and destroy handling check them for
 * null, and rotation handling checks isPlay. Pause and resume go to whichever player is current,
 * either the fullscreen window or the inline view.
 */
package com.lm.gaoyi.main.add.newclass;

import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.LandLayoutVideo;
import com.lm.gaoyi.custom.SPWebView;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.SampleListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.List;

public class WebViewActivity extends AppActivity<UserPost<UserData>, UserPost<List<UserData>>> {
    @Bind(R.id.web_message)
    SPWebView webMessage;
    @Bind(R.id.personal_player)
    LandLayoutVideo personalPlayer;
    /**
     * The thumbnail view is created anew on each video() call and handed to the option builder.
     */
    ImageView imageView;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Stays null until video() runs.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set once the video is prepared and never cleared.
     */
    private boolean isPlay;
    /**
     * Follows onPause and onResume, so rotation is ignored while the activity is paused.
     */
    private boolean isPause;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_message_data;
    }

    @Override
    protected void initView() {
        init("新生须知");
        // The id is the one CourseNewActivity saves when a course is tapped. If none is saved,
        // null is put into the request map.
        hashMap.put("categoryId", SharedUtil.personal(this).getString("courseCategoryId", null));
        userPresenter.getUser();
        webMessage.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load tapped links itself instead of handing
                // them to another app.
                return false;
            }
        });
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public String getUrl() {
        return "course/getCategoryNew";
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // The player shows only for a non-blank URL containing "mp4". Otherwise it is hidden and
        // never started, and onDestroy and onConfigurationChanged skip the player.
        if (StringUtils.isSpace(user.getData().getIntroVideo()) || !user.getData().getIntroVideo().contains("mp4")) {
            personalPlayer.setVisibility(View.GONE);
        } else {
            // No thumbnail URL is passed, so glideIv gets null for the image.
            video(null, user.getData().getIntroVideo());
        }
        // The HTML is loaded whether or not the video shows.
        webMessage.loadDataWithBaseURL("", user.getData().getIntroInfo(), "text/html", "utf-8", null);
    }

    public void video(String image, String url) {
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Prompt.getPrompt().glideIv(image, this, imageView);
        resolveNormalVideoUI();
        orientationUtils = new OrientationUtils(this, personalPlayer);
        // Orientation handling stays off until onPrepared turns it on, so rotating before playback
        // is ready does nothing.
        orientationUtils.setEnable(false);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // The builder applies these settings to personalPlayer in build(). The title and callbacks
        // must be set before that call.
        gsyVideoOptionBuilder.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle("示例学院")
                .setStandardVideoAllCallBack(new SampleListener() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // isPlay gates rotation handling in onConfigurationChanged.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // The check keeps the callback from touching the helper if it is gone.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                });
        gsyVideoOptionBuilder.build(personalPlayer);
        // The fullscreen button first forces landscape and then opens the player in a fullscreen
        // window that keeps the action bar and hides the status bar.
        personalPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                personalPlayer.startWindowFullscreen(WebViewActivity.this, false, true);
            }
        });
        // Locking the screen disables the orientation helper, and unlocking enables it again.
        personalPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        // Playback starts as soon as the player is configured, without waiting for a tap.
        personalPlayer.startPlayLogic();
    }

    /**
     * The inline player hides its title and back button. The title text is still set on the
     * player.
     */
    private void resolveNormalVideoUI() {
        personalPlayer.getTitleTextView().setVisibility(View.GONE);
        personalPlayer.getTitleTextView().setText("示例学院");
        personalPlayer.getBackButton().setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        // Back first returns the orientation to portrait when a player was set up.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // If a fullscreen window was open, this back press only leaves fullscreen and the activity
        // stays open.
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The current player is paused, which is the fullscreen window when one is open.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resume goes to the same current player that onPause targeted.
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release happens once video() has started the player, prepared or not.
        if (gsyVideoOptionBuilder != null) {
            // Release goes to the fullscreen player if one is showing, otherwise to the inline
            // one.
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            // The helper's listener is released so it stops tracking device rotation after the
            // activity is gone.
            orientationUtils.releaseListener();
        }
    }

    /**
     * Returns the fullscreen window player while one exists, so lifecycle calls reach the player
     * that is actually visible.
     */
    private GSYVideoPlayer getCurPlay() {
        if (personalPlayer.getFullWindowPlayer() != null) {
            return personalPlayer.getFullWindowPlayer();
        }
        return personalPlayer;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // The orientation helper is passed so the player can switch in and out of fullscreen
            // with the rotation.
            personalPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
        }
    }
}
