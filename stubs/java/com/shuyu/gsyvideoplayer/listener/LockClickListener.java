// Stand-in for GSYVideoPlayer (video renderer): told when the fullscreen lock button is pressed.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
