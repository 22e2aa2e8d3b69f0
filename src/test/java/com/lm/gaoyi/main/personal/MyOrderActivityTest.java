/*
 * Tests the order list. order creates an unpaid order through orders/add under the saved token,
 * and Backend.markPaid turns an order into a paid one. MyOrderActivity then lists them, and the
 * test checks state, price and course texts. pull synthesizes a drag on the tool_smart view: a
 * negative dy loads more, and a positive dy refreshes. Other test classes reuse pull and order
 * too. The first test pays and deletes rows, and the second covers the empty list and a rejected
 * token.
 */
package com.lm.gaoyi.main.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.course.PayActivityTest;
import com.lm.gaoyi.main.course.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyOrderActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Before
    public void grant() throws Exception {
        new PayActivityTest().grant();
    }

    /** Makes an order for the course category as the pay screen does; returns its id. */
    static String order(String member, String category) throws Exception {
        // The token is read from SharedUtil, so this must follow signIn for the same member. The
        // returned value is data.id.
        return Stand.post("orders/add", "memberId", member, "token", SharedUtil.getString("token", null),
                "courseCategoryId", category).getAsJsonObject("data").get("id").getAsString();
    }

    /** A finger pulled over the view by dy pixels and let go (up for a negative dy). */
    public static void pull(View view, float dy) {
        // All four events share the down time t and are spaced 50 ms apart. The gesture starts at
        // the view's centre, moves halfway, then the whole way, and lifts there. For example, dy
        // -400 on a 1000 px tall view gives y values of 500, 300 and 100. An unmeasured view has
        // width and height 0, so the gesture would start at 0,0.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static String row(RecyclerView list, int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void ordersAreListedPaidAgainAndDeleted() throws Exception {
        String member = Stand.signIn("13700000721", 1);
        String unpaid = order(member, "11");
        // Category 11 stays unpaid and category 12 is paid. Row 0 must be the paid order at
        // ￥2980.0, and row 1 must be the unpaid 初级 order.
        Backend.markPaid(order(member, "12"));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recycler);
        Stand.await(() -> list.getChildCount() == 2);
        assertEquals("订单：已支付", row(list, 0, R.id.tv_state));
        assertEquals("￥2980.0", row(list, 0, R.id.tv_money));
        assertEquals("订单：超过半小时未支付自动取消", row(list, 1, R.id.tv_state));
        assertEquals("中式烹调师（初级）", row(list, 1, R.id.tv_class));
        // A paid row's pay button must be disabled.
        assertTrue(!list.getChildAt(0).findViewById(R.id.tv_pay).isEnabled());

        View sm = orders.findViewById(R.id.tool_smart);
        // Dragging up by 400 asks for the next page. number reaching 2 shows the request was made,
        // and the count staying at 2 means nothing was appended.
        pull(orders.findViewById(R.id.tool_smart), -400);
        Stand.await(() -> orders.number == 2);
        Stand.await(() -> list.getChildCount() == 2);

        list.getChildAt(1).findViewById(R.id.tv_pay).performClick();
        PayActivity pay = Stand.next(orders);
        // Tapping pay on the unpaid row opens PayActivity. That screen's order number must equal
        // the number shown in row 1.
        Stand.await(() -> row(list, 1, R.id.tv_order).equals(((TextView) pay.findViewById(R.id.tv_order)).getText().toString()));

        list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        // Both the toast and the shorter list are needed, and the remaining row must be the paid
        // order.
        Stand.await(() -> "删除订单成功".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 1);
        assertEquals("订单：已支付", row(list, 0, R.id.tv_state));
    }

    @Test
    public void noOrdersShowsTheEmptyNoteAndAStaleSignInAsksToSignInAgain() throws Exception {
        String member = Stand.signIn("13700000722", 1);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // A member with no orders gets the ly_course_null note.
        Stand.await(() -> orders.findViewById(R.id.ly_course_null).getVisibility() == View.VISIBLE);
        // An order made, the list refreshed, then the only order deleted: no row stays.
        order(member, "11");
        RecyclerView list = orders.findViewById(R.id.recycler);
        // A downward drag of 800 refreshes the list, which picks up the order made after the
        // screen opened.
        pull(orders.findViewById(R.id.tool_smart), 800);
        Stand.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        Stand.await(() -> "删除订单成功".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 0);

        // A token the server refuses must clear the saved "state" flag. The getBoolean default of
        // true means a missing flag keeps the wait going.
        SharedUtil.saveString("token", "stale");
        Robolectric.buildActivity(MyOrderActivity.class).setup();
        Stand.await(() -> !SharedUtil.getBoolean("state", true));
    }
}
