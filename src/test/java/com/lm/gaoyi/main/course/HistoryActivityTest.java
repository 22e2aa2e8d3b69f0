/*
 * Watches videos through the course content, then opens 视频历史 from the course tab. The history must
 * list each video once, most recent first, and a row must reopen its video. tile is a shared
 * helper that finds a course-tab tile by its label; ImageActivityTest uses it too.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.fragment.CourseFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch history, opened from the course tab's 视频历史 tile. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private static final String ROOT = Stand.ROOT;

    /** Opens the video at the row through the course content, as a user picks it. */
    private static void watch(CourseActivity course, int row) {
        ((RecyclerView) course.findViewById(R.id.recycler)).getChildAt(row).performClick();
        // getNextStartedActivity takes the intent off the queue, so each watch waits for its own
        // start.
        Stand.await(() -> shadowOf(course).getNextStartedActivity() != null);
    }

    /**
     * Clicks the course-tab tile whose tv_select text matches, and fails if none does.
     */
    public static void tile(MainActivity main, String label) {
        RecyclerView tiles = main.findViewById(R.id.recycler_c);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (label.equals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_select)).getText().toString())) {
                tiles.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    @Test
    public void listsTheWatchedVideosOnceEachAndReopensOne() throws Exception {
        CourseFragmentTest.member("13800000631", "11", true);
        CourseActivity course = CourseActivityTest.open("101", 0);
        // Watching rows 2, 0, 2 gives three views of two videos, so the history must show two
        // rows, with row 2's video first.
        watch(course, 2);
        watch(course, 0);
        watch(course, 2);

        MainActivity main = CourseFragmentTest.courseTab();
        tile(main, "视频历史");
        HistoryActivity history = Stand.next(main);
        RecyclerView rows = history.findViewById(R.id.recycler);
        assertEquals(2, rows.getChildCount());
        assertEquals(View.GONE, history.findViewById(R.id.ly_course_null).getVisibility());
        String texts = Stand.texts(history);
        assertTrue(texts, texts.indexOf("平刀法与斜刀法") < texts.indexOf("刀具认识与保养"));

        // The second history row is the earlier video, 刀具认识与保养, id 1001.
        rows.getChildAt(1).performClick();
        Intent video = shadowOf(history).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1001", video.getStringExtra("videoId"));
        assertEquals("刀具认识与保养", video.getStringExtra("videoName"));
    }
}
