/*
 * Picks a course from the course list screen while the main screen's course tab is open. The
 * choice is saved to shared settings, the list screen closes, and the open tab switches to the new
 * course.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.fragment.CourseFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course pick (主界面): picking a course switches the course tab to it. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Test
    public void pickingACourseSwitchesTheCourseTab() throws Exception {
        CourseFragmentTest.member("13800000661", "11", false);
        MainActivity main = CourseFragmentTest.courseTab();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler);
        // Waits for rows past the first category before clicking by position.
        Stand.await(() -> list.getChildCount() > 4);
        String texts = Stand.texts(home);
        assertTrue(texts, texts.contains("中式烹调") && texts.contains("中式烹调师（高级）"));

        // 0 中式烹调, 1-3 its courses, 4 西式面点, 5 西式面点师（初级）
        list.getChildAt(5).performClick();
        assertTrue(home.isFinishing());
        // The pick is stored as category 21, the name 西式面点 and subject 2.
        assertEquals("21", SharedUtil.getString("courseCategoryId", null));
        assertEquals("西式面点", SharedUtil.getString("mainName", null));
        assertEquals(2, SharedUtil.getInt("subject", 0));
        TextView title = main.findViewById(R.id.tv_course_title);
        // The course tab already on screen updates its title and content without being reopened.
        Stand.await(() -> "西式面点师（初级）".equals(title.getText().toString()));
        Stand.await(() -> Stand.texts(main).contains("面包基础"));
    }
}
