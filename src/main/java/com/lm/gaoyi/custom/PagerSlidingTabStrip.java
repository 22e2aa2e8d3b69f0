/*
 * The strip builds one tab per adapter page when a pager is attached. It then tracks that pager
 * through a listener that records the page position and scroll offset. Text colour follows the
 * selected page. onDraw uses the tracked position and offset to place the underline, so the line
 * moves smoothly while the user swipes. setViewPager must come after the pager has its adapter and
 * before any tab is tapped.
 */
package com.lm.gaoyi.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.gaoyi.R;

/**
 * Tabs over a ViewPager: one equal-width tab per page showing the adapter's page title; a tap
 * selects that page. The selected tab is orange, with a line under it that follows the pager.
 */
public class PagerSlidingTabStrip extends LinearLayout {

    private ViewPager pager;
    /**
     * The left page of the pair currently visible, as reported by onPageScrolled.
     */
    private int currentPosition;
    /**
     * Fraction from 0 up to but not including 1 of the way toward the page after currentPosition.
     */
    private float currentPositionOffset;
    private Paint indicatorPaint;
    private int indicatorHeight;
    private int selectedColor;
    private int textColor;
    private final PageListener pageListener = new PageListener();

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, so without this the underline would never be
        // drawn.
        setWillNotDraw(false);
        selectedColor = ContextCompat.getColor(context, R.color.orange);
        textColor = ContextCompat.getColor(context, R.color.wordColor);
        // Converts 2dp to pixels for the current screen; at density 3 this is 6 pixels.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(selectedColor);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Removing first keeps a repeated call from registering the same listener twice, which
        // would double every callback.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        // Tabs are rebuilt from scratch, so calling this again after the adapter changes gives a
        // fresh set.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the strip's width.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // Uses the pager's current item rather than currentPosition, because during a swipe
            // currentPosition is the left page, not the selected one.
            tab.setTextColor(i == pager.getCurrentItem() ? selectedColor : textColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        View currentTab = getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Between two pages the line slides toward the next tab.
        if (currentPositionOffset > 0f && currentPosition < getChildCount() - 1) {
            View nextTab = getChildAt(currentPosition + 1);
            // Linear blend between the two tabs. With offset 0.25, a current tab spanning 0–100
            // and the next spanning 100–200, the line runs from 25 to 125.
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        canvas.drawRect(lineLeft, getHeight() - indicatorHeight, lineRight, getHeight(), indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Redrawing on every scroll step is what makes the underline follow the finger.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // The offset is cleared so the line rests exactly under the selected tab.
            currentPositionOffset = 0f;
            updateTabStyles();
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
