/*
 * Wraps one private SharedPreferences file, named by NAME, behind static save and get calls.
 * Writes go through apply(), so a get right after a save already sees the new value in memory
 * while the disk write finishes in the background. The static helpers reach the file through
 * GYApplication.gyApplication, which is set in the application's onCreate, so they work only after
 * that has run.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lm.gaoyi.app.GYApplication;

/**
 * The app's preferences: the member's state, identity and saved choices, all in one file.
 * company() reads what save* wrote (e.g. "companyfra"), so both names give the same file.
 */
public class SharedUtil {

    /**
     * personal() and company() both open this one name, so keys written through either are shared;
     * changing it leaves every value saved under the old name unread.
     */
    private static final String NAME = "personal";

    public static SharedPreferences personal(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences company(Context context) {
        return personal(context);
    }

    private static SharedPreferences prefs() {
        return personal(GYApplication.gyApplication);
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
