/*
 * Writes single values into the private share_date preferences file, choosing the typed editor
 * call by the value's runtime class.
 */
package com.lm.gaoyi.main.im.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat-side preferences (the sender's name and head image), kept apart from SharedUtil's file.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_date";

    /**
     * Stores value under key with the editor call that fits its type; any other type is stored as
     * its string form.
     */
    public static void setParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Double, String and every other type end up here. For example, 2.5d is stored as the
            // string "2.5" and must be read back as a string.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, while the new value is visible in memory at
        // once.
        editor.apply();
    }
}
