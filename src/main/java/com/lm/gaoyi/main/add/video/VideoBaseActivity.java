/*
 * Base class for activities that host an AliyunVodPlayerView. It keeps the player view and the
 * current screen mode. Its static listener classes can be registered on the player to send
 * prepare, error, completion, brightness, orientation and play-button events back into the
 * activity's private handlers. Each listener holds the activity only through a WeakReference and
 * ignores the event once the activity has been collected, so the player never keeps a finished
 * activity alive. updatePlayerViewMode resizes the player and switches the app bar and full-screen
 * window flags by the current configuration orientation, and isStrangePhone decides whether
 * landscape also gets immersive system UI flags.
 */
package com.lm.gaoyi.main.add.video;

import android.content.res.Configuration;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.utils.VcPlayerLog;
import com.aliyun.vodplayerview.utils.FixedToastUtils;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.ShareActivity;

import java.lang.ref.WeakReference;

public abstract class VideoBaseActivity<T,Y> extends ShareActivity<T,Y> {
    /**
     * 播放器view
     */
    public AliyunVodPlayerView mAliyunVodPlayerView;


    /**
     * 当前屏幕模式
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;



    /**
     * 播放prepare成功时触发
     */
    private void onPrepared() {
        // Reached through MyPrepareListener; the toast uses the application context rather than
        // the activity.
        FixedToastUtils.show(getApplicationContext(), R.string.toast_prepare_success);
    }

    private void onError(ErrorInfo errorInfo) {
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
        }

    }



    /**
     * 重新设置屏幕亮度
     * @param brightness 0~255
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps the 0 to 255 range onto the 0.0 to 1.0 float the window attribute expects, e.g. 128
        // becomes about 0.502; the value is not clamped, so input outside 0 to 255 passes straight
        // through.
        lp.screenBrightness = brightness / 255.0f;
        // The modified params only take effect once they are written back to the window.
        window.setAttributes(lp);
    }

    // ---------------播放状态变化的回调 ------------------------------------------

    /**
     *  播放按钮状态变化
     * @param playerState  播放器状态
     */
    public void onPlayStateSwitch(int playerState) {
    }


    private void hideShowMoreDialog(boolean from, AliyunScreenMode currentMode) {
        // Records the mode only when it is Small.
        if (currentMode == AliyunScreenMode.Small) {
            currentScreenMode = currentMode;
        }
    }

    private void hideDownloadDialog(boolean from, AliyunScreenMode currentMode) {
        // Stores any new mode, and it runs before hideShowMoreDialog in the orientation listener,
        // so currentScreenMode always ends up equal to currentMode whatever the Small check that
        // follows decides.
        if (currentScreenMode != currentMode) {
            currentScreenMode = currentMode;
        }
    }

    private void onCompletion() {
    }

    // ---------------播放器回调接口设置 ------------------------------------------
    /**
     * 播放器相关的事件回调，比如播放器资源准备完成、播放结束、播放失败等
     */
    public static class MyPrepareListener implements IPlayer.OnPreparedListener {
        /**
         * Weak so that a player holding this listener does not keep the activity from being
         * collected.
         */
        public WeakReference<VideoBaseActivity> activityWeakReference;

        public MyPrepareListener(VideoBaseActivity skinActivity) {
            activityWeakReference = new WeakReference<VideoBaseActivity>(skinActivity);
        }

        @Override
        public void onPrepared() {
            // get() returns null once the activity has been collected, and the event is then
            // dropped.
            VideoBaseActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    public static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<VideoBaseActivity> weakReference;
        public MyOnErrorListener(VideoBaseActivity activity) {
            weakReference = new WeakReference<VideoBaseActivity>(activity);
        }
        @Override
        public void onError(ErrorInfo errorInfo) {
            VideoBaseActivity aliyunPlayerSkinActivity = weakReference.get();
            if (aliyunPlayerSkinActivity != null) {
                aliyunPlayerSkinActivity.onError(errorInfo);
            }
        }
    }

    /**
     * 设置屏幕亮度
     */
    public static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<VideoBaseActivity> weakReference;
        public MyOnScreenBrightnessListener(VideoBaseActivity activity) {
            weakReference = new WeakReference<VideoBaseActivity>(activity);
        }

        /**
         * 设置屏幕亮度
         * @param brightness 0~255
         */
        @Override
        public void onScreenBrightness(int brightness) {
            VideoBaseActivity aliyunPlayerSkinActivity = weakReference.get();
            if (aliyunPlayerSkinActivity != null) {
                // 设置当前activity的屏幕亮度
                aliyunPlayerSkinActivity.setWindowBrightness(brightness);
                // 同步SDK内部的亮度
                if (aliyunPlayerSkinActivity.mAliyunVodPlayerView!=null) {
                    // Passes the same 0 to 255 value to the player view so its own brightness
                    // state matches the window's.
                    aliyunPlayerSkinActivity.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }


    public static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        WeakReference<VideoBaseActivity> weakReference;
        public MySeekStartListener(VideoBaseActivity activity) {
            weakReference = new WeakReference<VideoBaseActivity>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            final VideoBaseActivity activity = weakReference.get();

        }

    }
    /**
     * 播放控制组件事件
     */

    public static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        private final WeakReference<VideoBaseActivity> weakReference;
        public MyOrientationChangeListener(VideoBaseActivity activity) {
            weakReference = new WeakReference<VideoBaseActivity>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            VideoBaseActivity activity = weakReference.get();
            if (activity != null) {
                // The two handlers run in this order; see hideDownloadDialog for why the order
                // decides the stored mode.
                activity.hideDownloadDialog(from, currentMode);
                activity.hideShowMoreDialog(from, currentMode);
            }
        }
    }

    public static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {

        WeakReference<VideoBaseActivity> weakReference;
        public MyPlayStateBtnClickListener(VideoBaseActivity activity) {
            weakReference = new WeakReference<VideoBaseActivity>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            VideoBaseActivity activity = weakReference.get();
            if (activity!=null) {
                // onPlayStateSwitch has an empty body here and is public so a subclass can
                // override it to react to the button.
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    public static class MyCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<VideoBaseActivity> activityWeakReference;

        public MyCompletionListener(VideoBaseActivity skinActivity) {
            activityWeakReference = new WeakReference<VideoBaseActivity>(skinActivity);
        }

        @Override
        public void onCompletion() {
            VideoBaseActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }



    /**
     * 更新播放控件的布局
     */
    public void updatePlayerViewMode(AppBarLayout appBarLayout) {
        // With no player view set, nothing changes, not even the app bar.
        if (mAliyunVodPlayerView != null) {
            // The app bar is shown first and hidden again only in the landscape branch, so any
            // other orientation value leaves it visible.
            appBarLayout.setVisibility(View.VISIBLE);
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏：退出全屏，高度按16:9计算
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // View.VISIBLE is 0, so this clears every system UI flag that the landscape branch
                // set.
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                // The cast requires the player view's parent to be a LinearLayout; params of any
                // other type would throw ClassCastException.
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // Height is 9/16 of the screen width, e.g. a 1080 px wide screen gives 607.5,
                // truncated to 607 px.
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                appBarLayout.setVisibility(View.GONE);
                // Listed devices keep the normal window in landscape and only get the size change
                // below.
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // Immersive sticky mode hides the status and navigation bars and lets them
                    // reappear briefly on a swipe, while the layout flags keep content laid out as
                    // if the bars were absent.
                    int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    mAliyunVodPlayerView.setSystemUiVisibility(uiOptions);
                }
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // In landscape the player fills its parent in both directions.
                aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }


    /**
     * 横屏时不进入沉浸式全屏的机型
     * @return 是否为这些机型
     */
    protected boolean isStrangePhone(){
        // Compares Build.DEVICE case-insensitively against a fixed list; two entries also require
        // a matching Build.MANUFACTURER, so the same device name from another maker does not
        // match.
        boolean strangePhone = ("mx5".equalsIgnoreCase(Build.DEVICE))
                || ("Redmi Note2".equalsIgnoreCase(Build.DEVICE))
                || ("Z00A_1".equalsIgnoreCase(Build.DEVICE))
                || ("hwH60-L02".equalsIgnoreCase(Build.DEVICE))
                || ("hermes".equalsIgnoreCase(Build.DEVICE))
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))
                ;

        // Logs the device name and the result each time it is called, which is every landscape
        // layout update.
        VcPlayerLog.e("lfj1115 "," Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;
    }




}
