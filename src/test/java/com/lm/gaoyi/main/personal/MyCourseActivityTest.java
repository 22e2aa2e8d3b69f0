/*
 * Checks the purchased-courses screen. Orders are made with MyOrderActivityTest.order and marked
 * paid by Backend.markPaid before MyCourseActivity opens. open stores the screen's recycler in a
 * one-slot array and waits for an exact row count. Tapping a row, or its tv_look, finishes the
 * screen and leaves the subject and course category in SharedUtil, which the test reads back.
 */
package com.lm.gaoyi.main.personal;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.course.PayActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The h1200dp qualifier gives a tall window, so every row becomes a laid-out child that getChildAt
 * can reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyCourseActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Before
    public void grant() throws Exception {
        // PayActivityTest's grant runs through a new instance before every test.
        new PayActivityTest().grant();
    }

    private static String row(RecyclerView list, int i, int id) {
        // This reads the text of one view in the i-th laid-out row, and it throws if that view is
        // not a TextView.
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    /**
     * The array holds the list because the await lambda can capture only effectively final locals.
     * The caller reads list[0] once this returns. Any row count other than rows never satisfies
     * the wait.
     */
    private static MyCourseActivity open(RecyclerView[] list, int rows) {
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        list[0] = courses.findViewById(R.id.recycler);
        Stand.await(() -> list[0].getChildCount() == rows);
        return courses;
    }

    @Test
    public void aBoughtCourseIsListedAndOpensOnTheCourseTab() throws Exception {
        String member = Stand.signIn("13700000731", 1);
        // Categories 12 and 22 are both paid. Row 1 shows 中级 with 高级 as its next course, while row
        // 0 has no next course ("暂无") and hides its tv_item_contract_look view.
        Backend.markPaid(MyOrderActivityTest.order(member, "12"));
        Backend.markPaid(MyOrderActivityTest.order(member, "22"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        MyCourseActivity courses = open(list, 2);
        assertEquals("中式烹调师（中级）", row(list[0], 1, R.id.tv_name));
        assertEquals("中式烹调师（高级）", row(list[0], 1, R.id.tv_advanced));
        assertEquals("暂无", row(list[0], 0, R.id.tv_advanced));
        assertEquals(View.GONE, list[0].getChildAt(0).findViewById(R.id.tv_item_contract_look).getVisibility());

        list[0].getChildAt(1).performClick();
        // A row tap finishes the screen and saves subject 1 and that row's category 12. The
        // category is awaited rather than asserted because it is written later.
        Stand.await(courses::isFinishing);
        assertEquals(1, SharedUtil.getInt("subject", 0));
        Stand.await(() -> "12".equals(SharedUtil.getString("courseCategoryId", null)));

        MyCourseActivity again = open(list, 2);
        // tv_look on the same row leads on to category 13 instead.
        list[0].getChildAt(1).findViewById(R.id.tv_look).performClick();
        Stand.await(again::isFinishing);
        Stand.await(() -> "13".equals(SharedUtil.getString("courseCategoryId", null)));
        main.finish();
    }

    @Test
    public void noCourseShowsTheEmptyNoteAndALastCourseHasNoNext() throws Exception {
        String member = Stand.signIn("13700000732", 1);
        MyCourseActivity none = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        // A member with no orders gets the ly_course_null layout instead of rows.
        Stand.await(() -> none.findViewById(R.id.ly_course_null).getVisibility() == View.VISIBLE);

        // Category 13 is bought here, and its tv_look only shows the "暂无进阶课程" toast.
        Backend.markPaid(MyOrderActivityTest.order(member, "13"));
        RecyclerView[] list = new RecyclerView[1];
        open(list, 1);
        list[0].getChildAt(0).findViewById(R.id.tv_look).performClick();
        assertEquals("暂无进阶课程", ShadowToast.getTextOfLatestToast());
    }
}
