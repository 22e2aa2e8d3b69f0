// Stand-in for SmartRefreshLayout 1.x: holds its content child; a pull down (or up at the end) moves it and calls the listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    private float downY;
    private final int touchSlop;
    // How far the content must be pulled before a release starts the refresh or load.
    private final int trigger;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void finishRefresh() {
        if (state == REFRESHING) {
            settle();
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == LOADING) {
            settle();
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return state == IDLE && startPull(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == IDLE) {
                    startPull(dy);
                }
                // Only the content child moves here; no header or footer view is ever shown,
                // unlike the library, which draws a default one.
                View content = getChildAt(0);
                if (content != null && state == PULL_DOWN) {
                    content.setTranslationY(Math.max(0, dy / 2));
                } else if (content != null && state == PULL_UP) {
                    content.setTranslationY(Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private boolean startPull(float dy) {
        View content = getChildAt(0);
        if (dy > touchSlop && !canScroll(content, -1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !canScroll(content, 1)) {
            state = PULL_UP;
        }
        return state == PULL_DOWN || state == PULL_UP;
    }

    private void release() {
        View content = getChildAt(0);
        float offset = content == null ? 0 : content.getTranslationY();
        if (state == PULL_DOWN && offset >= trigger) {
            state = REFRESHING;
            noMoreData = false;
            content.animate().translationY(trigger).setDuration(200);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (state == PULL_UP && -offset >= trigger) {
            state = LOADING;
            content.animate().translationY(-trigger).setDuration(200);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        } else if (state == PULL_DOWN || state == PULL_UP) {
            settle();
        }
    }

    private void settle() {
        state = IDLE;
        View content = getChildAt(0);
        if (content != null) {
            content.animate().translationY(0).setDuration(200);
        }
    }

    // True when the view or any visible view inside it can still scroll that way (-1 up, 1 down);
    // a label's text does not scroll under a finger.
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction) && !(view instanceof android.widget.TextView)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
