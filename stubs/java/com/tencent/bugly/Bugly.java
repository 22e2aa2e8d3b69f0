// Stand-in for the Bugly SDK (crash reporting): init does nothing; nothing is reported.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean debug) {
    }
}
