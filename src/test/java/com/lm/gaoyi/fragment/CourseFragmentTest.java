/*
 * Tests the course tab of MainActivity against the backend. member signs a member in, can buy a
 * category through an order marked paid, and saves the values the screens read on start. courseTab
 * builds MainActivity and waits until step leaves -1, which shows that the tab's request chain
 * reached the buying step. The tests check the course list, the tiles seen with and without a
 * purchase, how a buying step is reported back, and that a pick made while the tab loads keeps
 * only the newer answers.
 */
package com.lm.gaoyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lm.gaoyi.main.add.real.PersonalActivity;
import com.lm.gaoyi.main.course.CourseActivity;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The course tab: the chosen category's courses, tiles and buying step. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {

    private static final String ROOT = Stand.ROOT;

    /** Signs a member in (phone, permissions given, category chosen); when paid, buys the category as a paid order would. */
    public static void member(String phone, String categoryId, boolean paid) throws Exception {
        String id = Stand.signIn(phone, 1);
        if (paid) {
            // orders/add answers with the new order id under data.id, and markPaid sets that order
            // paid on the backend so the category counts as bought.
            String order = Stand.post("orders/add", "memberId", id, "token", SharedUtil.getString("token", null),
                    "courseCategoryId", categoryId).getAsJsonObject("data").get("id").getAsString();
            backend.Backend.markPaid(order);
        }
        // The user allowed the permissions the screens ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // These values and the chosen category are saved before MainActivity is built, so the
        // screens read them while starting.
        SharedUtil.saveInt("appIntro", 1);
        SharedUtil.saveInt("finish", 1);
        SharedUtil.saveString("courseCategoryId", categoryId);
    }

    /** Opens the course tab and waits for the end of its request chain (the buying step). */
    public static MainActivity courseTab() {
        // -1 marks that no answer has arrived yet; once the tab saves a real step the chain has
        // ended, and 500 ms more of main-looper time lets the views take the answers.
        SharedUtil.saveInt("step", -1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stand.await(() -> SharedUtil.getInt("step", -1) != -1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    @Test
    public void boughtCategoryListsItsCoursesAndACourseOpensItsContent() throws Exception {
        member("13800000601", "12", true);
        MainActivity main = courseTab();
        String texts = Stand.texts(main);
        assertEquals("中式烹调师（中级）", ((TextView) main.findViewById(R.id.tv_course_title)).getText().toString());
        assertTrue(texts, texts.contains("热菜制作") && texts.contains("课程介绍"));
        // A bought category leaves type 1 and step 5, while the unbought case below leaves 0 for
        // both.
        assertEquals(1, SharedUtil.getInt("type", 0));
        assertEquals(5, SharedUtil.getInt("step", 0));

        RecyclerView courses = main.findViewById(R.id.myRecycler);
        courses.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), open.getComponent().getClassName());
        // The first course of category 12 opens CourseActivity with courseId 121.
        assertEquals("121", open.getStringExtra("courseId"));
    }

    @Test
    public void unboughtCategoryAsksToBuyAndReportsTheBuyingStep() throws Exception {
        member("13800000602", "11", false);
        MainActivity main = courseTab();
        assertEquals(0, SharedUtil.getInt("type", -1));
        assertEquals(0, SharedUtil.getInt("step", -1));
        String tiles = Stand.texts(main);
        assertTrue(tiles, tiles.contains("报班") && !tiles.contains("预约课"));

        ((RecyclerView) main.findViewById(R.id.myRecycler)).getChildAt(0).performClick();
        // An unbought course shows only a toast and starts no activity.
        assertEquals("请先购买该课程!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        com.lm.gaoyi.main.course.HistoryActivityTest.tile(main, "报班");
        Intent enrol = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), enrol.getComponent().getClassName());
        // The 报班 tile opens PersonalActivity with realType -1.
        assertEquals(-1, enrol.getIntExtra("realType", 0));

        // A step of the enrolment flow reached is reported back and kept per category.
        SharedUtil.saveInt("step", 2);
        EventBus.getDefault().post(new EventNewData(3000, "2"));
        Stand.await(() -> Stand.post("buyStep/findBuyStep", "memberId", SharedUtil.getString("id", null),
                "token", SharedUtil.getString("token", null), "categoryId", "11")
                .getAsJsonObject("data").get("step").getAsInt() == 2);
    }

    /** Waits, running nothing on the main looper, until the answers under way wait on it. */
    private static void queued() throws InterruptedException {
        // Polls OkHttp's dispatcher every 5 ms and never runs the main looper, so answers that
        // arrive stay queued on it.
        while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) {
            Thread.sleep(5);
        }
    }

    @Test
    public void aPickWhileTheTabLoadsDropsTheAnswersToTheEarlierPick() throws Exception {
        member("13800000603", "11", true);
        SharedUtil.saveInt("subject", 1);
        MainActivity main = courseTab();
        RecyclerView rows = main.findViewById(R.id.recycler);
        Stand.await(() -> rows.getAdapter().getItemCount() == 3);
        // A fixed 600 by 1200 layout gives the three rows view holders, so positions 1 and 2 can
        // be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 600, 1200);
        CourseFragment tab = (CourseFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_all);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The picked course's first answer comes in; the next request of its chain is under way.
        queued();
        // Main-looper tasks run one at a time, at most 1000, until the fragment's request field is
        // 1, so the chain stops just after its first answer.
        for (int i = 0; i < 1000 && tab.request != 1; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        queued();
        // Another course is picked while that request's answer waits on the main looper.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The title of the later pick must appear and the step must come back as 0, which shows
        // the answers to the earlier pick were dropped.
        Stand.await(() -> "中式烹调师（高级）".equals(tab.tvCourseTitle.getText().toString()));
        Stand.await(() -> SharedUtil.getInt("step", -1) == 0);
    }
}
