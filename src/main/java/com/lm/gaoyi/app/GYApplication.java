/*
 * Saves itself in a static field and reads the screen size once in onCreate, before any activity
 * starts, so other code can reach both without a Context.
 */
package com.lm.gaoyi.app;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * The application: reachable from anywhere as gyApplication, with the screen size.
 */
public class GYApplication extends Application {

    public static GYApplication gyApplication;
    public static int mScreenWidth;
    public static int mScreenHeight;

    public static GYApplication getInstance() {
        return gyApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gyApplication = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Set only here, so these keep the size measured at start-up even if the display changes
        // later.
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }
}
