// Stand-in for GSYVideoPlayer (video renderer): the player events the app listens for.
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack {
    /** The video is ready; objects are the title and the player. */
    void onPrepared(String url, Object... objects);

    /** The fullscreen copy was closed; objects are the title and the inline player. */
    void onQuitFullscreen(String url, Object... objects);
}
