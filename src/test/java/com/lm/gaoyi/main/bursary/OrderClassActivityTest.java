/*
 * Drives the booked-classes screen through one signed-in member: a free class is booked, then
 * cancelled through a confirm dialog, and a paid class is sent to payment. The row and tap helpers
 * find a class's row by its name and read its status label after each action. The label is read
 * again from a fresh row lookup each time, so the test follows whatever the list shows after it
 * rebinds.
 */
package com.lm.gaoyi.main.bursary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.personal.FavoritesActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Booked classes: a free class booked and cancelled, a paid one sent to payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderClassActivityTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * Reads the text from the latest toast's own view, through its android.R.id.message TextView,
     * rather than asking the toast shadow for text.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The row of the list that shows the class name. */
    private static View row(RecyclerView list, String name) {
        // The scan only starts once more than one row is bound, so a list that has only begun to
        // fill is not searched too early.
        Stand.await(() -> list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        // Failing here names the missing class, which is clearer than a null row failing later at
        // findViewById.
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns the status label read from a new lookup of the row, since the view found before the
     * tap may have been rebound once the answer arrived.
     */
    private static String tap(RecyclerView list, String name) {
        row(list, name).findViewById(R.id.tv_order).performClick();
        // Runs what the tap posted on the main thread before waiting on
        // FavoritesActivityTest.answered.
        ShadowLooper.idleMainLooper();
        FavoritesActivityTest.answered();
        return ((TextView) row(list, name).findViewById(R.id.tv_order_up)).getText().toString();
    }

    @Test
    public void booksCancelsAndPaysForClasses() throws Exception {
        FavoritesActivityTest.grant();
        Stand.signIn("13900180001", 1);
        SharedUtil.saveString("courseCategoryId", "11"); // as the course pick saves it
        OrderClassActivity orders = Robolectric.buildActivity(OrderClassActivity.class).setup().get();
        FavoritesActivityTest.answered();
        // Page 0 of the pager holds the list of all classes; every check below reads this one
        // list.
        RecyclerView all = ((ViewPager) orders.findViewById(R.id.pager)).getChildAt(0).findViewById(R.id.recycler);
        // Before any tap, the free class shows 未预约.
        assertEquals("未预约", ((TextView) row(all, "刀工实操课").findViewById(R.id.tv_order_up)).getText().toString());

        assertEquals("已预约", tap(all, "刀工实操课"));
        assertEquals("预约成功", toast());
        // Tapping a booked class does not cancel it at once: it opens a dialog, and only its
        // tv_sure button confirms.
        row(all, "刀工实操课").findViewById(R.id.tv_order).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        FavoritesActivityTest.answered();
        assertEquals("已取消预约", toast());
        // After the cancel, the label reads 已取消, not the 未预约 it showed at first.
        assertEquals("已取消", ((TextView) row(all, "刀工实操课").findViewById(R.id.tv_order_up)).getText().toString());

        // The label this returns is ignored; a paid class is checked only by the PayActivity it
        // starts, which must carry a non-empty orderId.
        tap(all, "热菜实操课");
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals("com.lm.gaoyi.main.course.PayActivity", pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("orderId").length() > 0);
    }
}
