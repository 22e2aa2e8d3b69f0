/*
 * Checks the app intro screen: opening it marks the intro as seen in SharedUtil, its pager has
 * three pages whose dot icons follow the current page, and the last page's button starts
 * CourseNewActivity.
 */
package com.lm.gaoyi.main.intro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.main.add.newclass.CourseNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppIntroActivityTest {

    /**
     * Returns the drawable resource the ImageView's current image was created from, so dots can be
     * compared by resource id.
     */
    private static int dot(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void threePagesWhoseDotsFollowThePageThenTheCourseChoice() {
        AppIntroActivity activity = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        // Setting the screen up is enough to store appIntro as 1.
        assertEquals(1, SharedUtil.getInt("appIntro", 0));
        assertEquals(3, activity.viewPager.getAdapter().getCount());

        activity.viewPager.setCurrentItem(1);
        // The current page's dot shows select_ico2 and the page before it shows select_ico1; on
        // page 2, ivTwo switches back to select_ico1.
        assertEquals(R.drawable.select_ico1, dot(activity.ivOne));
        assertEquals(R.drawable.select_ico2, dot(activity.ivTwo));
        activity.viewPager.setCurrentItem(2);
        assertEquals(R.drawable.select_ico1, dot(activity.ivTwo));
        assertEquals(R.drawable.select_ico2, dot(activity.ivThere));

        // The button sits in the view of the third page's fragment, fragments.get(2).
        activity.fragments.get(2).getView().findViewById(R.id.tv_experience).performClick();
        assertEquals(CourseNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
