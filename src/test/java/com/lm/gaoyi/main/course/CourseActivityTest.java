/*
 * Opens the course content screen the way the course tab does, with a courseId and a state, and
 * checks what it lists. Tapping items checks where they lead: a recipe opens, a locked video
 * offers to buy the category, an open video starts. It also checks the empty views shown for a
 * course with nothing in it. The open helper is shared with HistoryActivityTest.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.fragment.CourseFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Course content: the videos and recipes of a course, as the course tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    private static final String ROOT = Stand.ROOT;

    /** Opens the course content as the course tab does (state 0: one course, 1: the whole category). */
    static CourseActivity open(String courseId, int state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra("courseId", courseId).putExtra("state", state);
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        RecyclerView videos = course.findViewById(R.id.recycler);
        // Returns only once the video list has a bound row, so callers can click children by
        // position.
        Stand.await(() -> videos.getChildCount() > 0);
        return course;
    }

    @Test
    public void listsTheCoursesVideosAndRecipesAndARecipeOpens() throws Exception {
        CourseFragmentTest.member("13800000611", "11", true);
        CourseActivity course = open("101", 0);
        String texts = Stand.texts(course);
        assertTrue(texts, texts.contains("刀具认识与保养") && texts.contains("直刀法") && texts.contains("蓑衣黄瓜"));
        // Course 101 alone must not pull in 火候, which the whole-category view lists.
        assertTrue(texts, !texts.contains("火候"));

        RecyclerView recipes = course.findViewById(R.id.re_menu);
        recipes.getChildAt(0).performClick();
        Intent recipe = shadowOf(course).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), recipe.getComponent().getClassName());
        // The first recipe row passes its id and name on to RecipeActivity.
        assertEquals("5001", recipe.getStringExtra("cookbookId"));
        assertEquals("蓑衣黄瓜", recipe.getStringExtra("cookName"));
    }

    @Test
    public void aLockedVideoAsksToBuyTheCategoryListsAllAndAnEmptyCourseSaysSo() throws Exception {
        CourseFragmentTest.member("13800000612", "11", false);
        CourseActivity course = open("101", 0);
        RecyclerView videos = course.findViewById(R.id.recycler);
        videos.getChildAt(1).performClick();
        // hintDlg is read straight from the activity; its tv_class button leads to PayActivity.
        Stand.await(() -> course.hintDlg != null && course.hintDlg.isShowing());
        course.hintDlg.findViewById(R.id.tv_class).performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());

        videos.getChildAt(0).performClick();
        // The video start is waited on with peek first, so the intent is still queued for the
        // check that follows.
        Stand.await(() -> shadowOf(course).peekNextStartedActivity() != null);
        assertEquals("1001", shadowOf(course).getNextStartedActivity().getStringExtra("videoId"));

        // State 1 with the category id 11 lists videos and recipes across the category.
        String all = Stand.texts(open("11", 1));
        assertTrue(all, all.contains("直刀法") && all.contains("火候的掌握") && all.contains("文思豆腐"));

        // With no state extra and an unknown id, both the video and recipe empty views must show.
        Intent none = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", "999");
        CourseActivity empty = Robolectric.buildActivity(CourseActivity.class, none).setup().get();
        Stand.await(() -> empty.lyCourseNull.getVisibility() == View.VISIBLE
                && empty.lyCourseNullMenu.getVisibility() == View.VISIBLE);
    }
}
