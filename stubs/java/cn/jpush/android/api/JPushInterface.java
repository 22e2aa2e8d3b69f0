// Stand-in for the JPush SDK (push service): keeps the alias; sends nothing.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    private static String alias;

    /** Keeps the alias and answers success (code 0). */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            // The callback runs at once on the calling thread, while JPush answers later, after
            // its server replies.
            callback.gotResult(0, alias, tags);
        }
    }

    /** The alias last set, or null. */
    public static String getAlias() {
        return alias;
    }
}
