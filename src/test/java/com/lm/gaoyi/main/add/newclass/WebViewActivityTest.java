/*
 * Opens the category intro from the course tab, using the CourseFragmentTest and
 * HistoryActivityTest helpers, and checks the notice HTML loaded into the WebView and the video
 * URL handed to the player for category 12. The second test drives the main looper by hand to
 * catch the screen while its video is still preparing, then checks that destroying the activity
 * leaves the player back in its normal state.
 */
package com.lm.gaoyi.main.add.newclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.custom.LandLayoutVideo;
import com.lm.gaoyi.fragment.CourseFragmentTest;
import com.lm.gaoyi.main.course.HistoryActivityTest;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The category intro (新生须知): its video and its notice, opened from the course tab. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Test
    public void showsTheChosenCategorysIntroVideoAndNotice() throws Exception {
        CourseFragmentTest.member("13800000651", "12", true);
        MainActivity main = CourseFragmentTest.courseTab();
        HistoryActivityTest.tile(main, "新生须知");
        // Clicking the tile starts the intro, and Stand.next hands back that started activity.
        WebViewActivity intro = Stand.next(main);
        WebView notice = intro.findViewById(R.id.web_message);
        // The notice comes from a backend answer, so the test waits until any data has been loaded
        // with a base URL.
        Stand.await(() -> shadowOf(notice).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("欢迎报读中式烹调师（中级）"));
        LandLayoutVideo player = intro.findViewById(R.id.personal_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The file name carries the category id, 12, that member() was given above.
        assertTrue(player.getUrl(), player.getUrl().endsWith("/media/intro_12.mp4"));
    }

    @Test
    public void leavingBeforeTheIntroVideoIsPreparedReleasesItsPlayer() throws Exception {
        CourseFragmentTest.member("13800000652", "12", true);
        MainActivity main = CourseFragmentTest.courseTab();
        HistoryActivityTest.tile(main, "新生须知");
        // Opened without the first idle of its window, so nothing runs on the main looper unasked.
        ActivityController<WebViewActivity> intro = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(main).getNextStartedActivity()).create().start().resume();
        LandLayoutVideo player = intro.get().findViewById(R.id.personal_player);
        // The intro's answer starts the video; its preparing waits on the main looper.
        for (int i = 0; i < 1000 && player.getUrl() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(player.getUrl(), player.getUrl().endsWith("/media/intro_12.mp4"));
        intro.pause().stop().destroy();
        // Destroying in the middle of preparing must return the player to CURRENT_STATE_NORMAL.
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
    }
}
