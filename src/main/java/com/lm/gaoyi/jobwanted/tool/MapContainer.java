/*
 * Works in onInterceptTouchEvent, which sees each event bound for the map before the map does, and
 * sets the scroll view's block on intercepting for the length of a gesture.
 */
package com.lm.gaoyi.jobwanted.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Holds the map inside a scroll view: while a finger is on the map, the scroll view does not
 * take the gesture, so dragging moves the map instead of the page.
 */
public class MapContainer extends FrameLayout {

    private ScrollView scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                // Down and move keep the scroll view from taking over; up or cancel lifts the
                // block. Without setScrollView, nothing is blocked.
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning false leaves every event to the map below.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims any event no child handled, so the gesture stays with this container.
        return true;
    }
}
