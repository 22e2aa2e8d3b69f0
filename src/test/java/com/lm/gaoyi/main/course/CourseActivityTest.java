package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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
        Stand.await(() -> videos.getChildCount() > 0);
        return course;
    }

    @Test
    public void listsTheCoursesVideosAndRecipesAndARecipeOpens() throws Exception {
        CourseFragmentTest.member("13800000611", "11", true);
        CourseActivity course = open("101", 0);
        String texts = Stand.texts(course);
        assertTrue(texts, texts.contains("刀具认识与保养") && texts.contains("直刀法") && texts.contains("蓑衣黄瓜"));
        assertTrue(texts, !texts.contains("火候"));

        RecyclerView recipes = course.findViewById(R.id.re_menu);
        recipes.getChildAt(0).performClick();
        Intent recipe = shadowOf(course).getNextStartedActivity();
        assertEquals(RecipeActivity.class.getName(), recipe.getComponent().getClassName());
        assertEquals("5001", recipe.getStringExtra("cookbookId"));
        assertEquals("蓑衣黄瓜", recipe.getStringExtra("cookName"));
    }
}
