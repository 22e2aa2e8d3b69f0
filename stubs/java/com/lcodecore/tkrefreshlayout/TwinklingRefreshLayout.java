// Stand-in for TwinklingRefreshLayout: holds its content child; a pull down (or up at the end) shows the header (or bottom) view and calls the listener.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private RefreshListenerAdapter listener;
    private View content;
    private View header;
    private View bottom;
    private int state = IDLE;
    private float downY;
    private float offset;
    private final int touchSlop;
    // Height of the header and bottom views, and how far a pull must go to start.
    private final int trigger;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    /**
     * Takes any View and only slides it with the content; the library's header is an IHeaderView
     * whose pull, release and refresh callbacks it calls as the pull goes on, and this stub calls
     * none of them.
     */
    public void setHeaderView(View view) {
        removeIfAdded(header);
        header = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, trigger, Gravity.TOP));
        setOffset(offset);
    }

    public void setBottomView(View view) {
        removeIfAdded(bottom);
        bottom = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, trigger, Gravity.BOTTOM));
        setOffset(offset);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void finishRefreshing() {
        if (state == REFRESHING) {
            settle();
        }
    }

    public void finishLoadmore() {
        if (state == LOADING) {
            settle();
        }
    }

    private void removeIfAdded(View old) {
        if (content == null) {
            content = getChildAt(0);
        }
        if (old != null) {
            removeView(old);
        }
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
                if (state == PULL_DOWN) {
                    setOffset(Math.max(0, dy / 2));
                } else if (state == PULL_UP) {
                    setOffset(Math.min(0, dy / 2));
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
        if (dy > touchSlop && !canScroll(content, -1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && !canScroll(content, 1)) {
            state = PULL_UP;
        }
        return state == PULL_DOWN || state == PULL_UP;
    }

    private void release() {
        if (state == PULL_DOWN && offset >= trigger) {
            state = REFRESHING;
            animateTo(trigger);
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else if (state == PULL_UP && -offset >= trigger) {
            state = LOADING;
            animateTo(-trigger);
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else if (state == PULL_DOWN || state == PULL_UP) {
            settle();
        }
    }

    private void settle() {
        state = IDLE;
        animateTo(0);
    }

    private ValueAnimator animator;

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    // Moves the content; the header sits just above it and the bottom view just below it.
    private void setOffset(float y) {
        offset = y;
        if (content != null) {
            content.setTranslationY(y);
        }
        if (header != null) {
            header.setTranslationY(y - trigger);
        }
        if (bottom != null) {
            bottom.setTranslationY(y + trigger);
        }
    }

    // True when the view or any visible view inside it can still scroll that way (-1 up, 1 down).
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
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
