// Stand-in for the UMeng share SDK (share service): a picture to share; kept, sent nowhere.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
