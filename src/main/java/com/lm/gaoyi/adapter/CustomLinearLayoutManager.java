/*
 * Keeps GridLayoutManager's layout but combines each scroll direction with isScrollEnabled, so
 * setScrollEnabled(false) stops scrolling in both directions while the parent still decides which
 * orientation scrolls at all.
 */
package com.lm.gaoyi.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid of spanCount columns (rows when horizontal) whose scrolling can be switched off, for lists
 * inside a scroll view.
 */
public class CustomLinearLayoutManager extends GridLayoutManager {

    /**
     * Starts true, so the grid scrolls normally until setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
