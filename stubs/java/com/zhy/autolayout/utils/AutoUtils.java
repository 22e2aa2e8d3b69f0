// Stand-in for AutoLayout's AutoUtils: sizes scale by screen size / design size; the app declares no design size, so they stay as written.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    private AutoUtils() {
    }

    public static void autoSize(View view) {
    }
}
