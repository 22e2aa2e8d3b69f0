/*
 * A lazily created registry shared by the whole process. Screens add themselves, and the finish
 * methods close and unregister them one at a time, by class, or all at once.
 */
package com.lm.gaoyi.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the screens that register themselves, so a flow can close them together.
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    /**
     * synchronized, so two first calls cannot create two instances; the list itself has no
     * locking.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    //关闭并移除该页面
    public void finishActivity(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    //关闭该类的全部页面
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Matches the exact class only, so a subclass of cls stays open.
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                it.remove();
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Cleared after the loop, because removing inside a for-each loop would throw.
        activities.clear();
    }
}
