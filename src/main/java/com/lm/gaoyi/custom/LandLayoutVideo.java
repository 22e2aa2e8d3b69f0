/*
 * Extends the GSY standard player without adding behaviour; both constructors pass straight
 * through, one for code and one for inflation from XML attributes.
 */
package com.lm.gaoyi.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The intro video player of the notice page; its fullscreen copy is made through the
 * one-argument constructor.
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
