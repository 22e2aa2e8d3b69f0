// Stand-in for the Aliyun player view (video renderer): a view that keeps its source and play state and calls the app's listeners; draws no video.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliyunVodPlayerView extends RelativeLayout {
    public enum Theme {
        Blue
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig playerConfig = new PlayerConfig();
    private UrlSource source;
    private boolean autoPlay;
    private int playerState = IPlayer.IDLE;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private IPlayer.OnPreparedListener preparedListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
        init(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        // Only a play button and a full-screen button are added here, while the Aliyun player view
        // builds its own control bar, seek bar and gesture layers.
        ImageView play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerState == IPlayer.STARTED) {
                    playerState = IPlayer.PAUSED;
                } else if (playerState == IPlayer.PREPARED || playerState == IPlayer.PAUSED) {
                    playerState = IPlayer.STARTED;
                }
                if (playStateBtnClickListener != null) {
                    playStateBtnClickListener.onPlayBtnClick(playerState);
                }
            }
        });
        LayoutParams playParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        playParams.addRule(CENTER_IN_PARENT);
        addView(play, playParams);

        ImageView full = new ImageView(context);
        full.setImageResource(android.R.drawable.ic_menu_crop);
        full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeScreenMode(screenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small);
            }
        });
        LayoutParams fullParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fullParams.addRule(ALIGN_PARENT_BOTTOM);
        fullParams.addRule(ALIGN_PARENT_RIGHT);
        addView(full, fullParams);
    }

    /** One look only here. */
    public void setTheme(Theme theme) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    /** Nothing is played to its end here. */
    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        orientationChangeListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        playStateBtnClickListener = listener;
    }

    /** There is no seek bar here. */
    public void setOnSeekStartListener(OnSeekStartListener listener) {
    }

    /** There are no brightness gestures here. */
    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
    }

    /** Nothing is loaded, so nothing fails. */
    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
    }

    public void setScreenBrightness(int brightness) {
    }

    /** There is no native player to log. */
    public void enableNativeLog() {
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    /** No cover is drawn. */
    public void setCoverUri(String uri) {
    }

    /** Keeps the source; it is "prepared" from the main looper, then started if auto play is on. */
    public void setLocalSource(UrlSource source) {
        // The address is only kept and never read, while the Aliyun view loads and decodes the
        // video before it reports prepared.
        this.source = source;
        playerState = IPlayer.IDLE;
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                playerState = IPlayer.PREPARED;
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (autoPlay) {
                    playerState = IPlayer.STARTED;
                }
            }
        });
    }

    public UrlSource getLocalSource() {
        return source;
    }

    /** One of IPlayer's states. */
    public int getPlayerState() {
        return playerState;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public void pause() {
        if (playerState == IPlayer.STARTED) {
            playerState = IPlayer.PAUSED;
        }
    }

    public void onResume() {
        if (autoPlay && (playerState == IPlayer.PREPARED || playerState == IPlayer.PAUSED)) {
            playerState = IPlayer.STARTED;
        }
    }

    public void onStop() {
        pause();
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // No player is released because none exists here, while the Aliyun view frees its player
        // at this point.
        playerState = IPlayer.STOPPED;
    }

    /**
     * Back while full screen returns to the small player and answers false, so the screen stays;
     * any other key answers true, so the screen goes on handling it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
            return false;
        }
        return true;
    }

    private void changeScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(false, mode);
        }
    }
}
