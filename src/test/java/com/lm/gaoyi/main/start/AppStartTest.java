/*
 * Tests the app's start flow under Robolectric with native graphics. Each run begins from the
 * package's launcher activity, the splash, and walks through its next screens: the intro pager,
 * the course pick and MainActivity. The splash helper waits for the start image and lets a
 * four-second countdown run out on the paused main looper. The settle helper waits for
 * MainActivity's first fragment before it shows and saves the screen. Two tests restart the
 * backend or cut the countdown short to cover a missing start image and a back press.
 */
package com.lm.gaoyi.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.add.newclass.CourseNewActivity;
import com.lm.gaoyi.main.intro.AppIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.net.URI;
import java.time.Duration;
import java.util.List;

import backend.Backend;

/**
 * The start: the backend stand-in, then the app from the manifest's launcher activity, run on
 * until it settles; prints that screen and saves it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Only its port is used, by the test that stops the backend and must bring it back at the same
     * address.
     */
    private static final String ROOT = Stand.ROOT;

    /** Launches the launcher activity, waits for its start image and lets the countdown run out. */
    private static AppStartActivity splash() throws Exception {
        // Limiting the launcher query to this package leaves only the manifest's own launcher
        // activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // This fails if the manifest's first launcher entry is no longer AppStartActivity.
        assertEquals(AppStartActivity.class.getName(), launchers.get(0).activityInfo.name);
        AppStartActivity splash = Robolectric.buildActivity(AppStartActivity.class, main).setup().get();
        Stand.await(() -> splash.startTime != null);
        // This advances the paused main looper's clock by four seconds and runs the posts that
        // fall due, so the countdown must end within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return splash;
    }

    private static MainActivity settle(MainActivity main, String name) throws Exception {
        // MainActivity counts as ready once any fragment is attached. The extra second lets
        // delayed posts settle before the screen is captured.
        Stand.await(() -> main.getSupportFragmentManager().getFragments().size() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Stand.show(main, name);
        return main;
    }

    @Test
    public void firstRunGoesThroughTheIntroAndTheCoursePickToTheCourseTab() throws Exception {
        AppIntroActivity intro = Stand.next(splash());
        ViewPager pager = intro.findViewById(R.id.pager);
        // The third page (index 2) is selected. The pager's children hold only the kept pages, in
        // no set order, so each child is searched and only the visible tv_experience is clicked.
        pager.setCurrentItem(2);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View start = pager.getChildAt(i).findViewById(R.id.tv_experience);
            if (start.getVisibility() == View.VISIBLE) {
                start.performClick();
            }
        }

        CourseNewActivity pick = Stand.next(intro);
        RecyclerView list = pick.findViewById(R.id.recycler_course);
        // Row index 1 exists only once at least two rows are laid out, so the wait covers both the
        // adapter and the layout.
        Stand.await(() -> list.getAdapter() != null && list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        // Picking a course must store finish as 1, the flag the returning-member test sets by
        // hand.
        assertEquals(1, SharedUtil.getInt("finish", 0));

        MainActivity main = settle(Stand.next(pick), "start-first-run");
        // The name the pick stored under mainName must appear among the texts MainActivity shows.
        assertTrue(Stand.texts(main).contains(SharedUtil.getString("mainName", null)));
    }

    @Test
    public void returningMemberGoesStraightToTheCourseTab() throws Exception {
        // Setting both flags marks the intro and the course pick as done. The splash must then
        // lead straight to MainActivity, or the typed result of Stand.next fails with a cast
        // error.
        SharedUtil.saveInt("appIntro", 1);
        SharedUtil.saveInt("finish", 1);
        settle(Stand.next(splash()), "start-returning");
    }

    @Test
    public void withoutTheStartImageTheSplashMovesOnAndSkipWorksAtOnce() throws Exception {
        // The port is taken before the stop so that the finally block restarts the server at the
        // address ROOT names.
        int port = URI.create(ROOT).getPort();
        Backend.stop();
        try {
            // Only create is run, so the click below comes while the start image request is still
            // without an answer.
            ActivityController<AppStartActivity> early = Robolectric.buildActivity(AppStartActivity.class).create();
            early.get().tvStart.performClick(); // before any answer
            assertEquals(AppIntroActivity.class.getName(), shadowOf(early.get()).getNextStartedActivity().getComponent().getClassName());
            early.destroy();
            // With no server, a full splash must still finish within the four-second wait and open
            // the intro.
            assertEquals(AppIntroActivity.class, Stand.next(splash()).getClass());
        } finally {
            // Backend.start makes a new Db, so members and codes stored before the stop are gone
            // after the restart.
            Backend.start(port);
        }
    }

    @Test
    public void backDuringTheCountdownOpensNothingLater() {
        ActivityController<AppStartActivity> splash = Robolectric.buildActivity(AppStartActivity.class).setup();
        Stand.await(() -> splash.get().startTime != null);
        // Back is pressed while the countdown is still pending. The four seconds then run out
        // after destroy, and nothing may be started, so the pending switch has to be cancelled or
        // skipped.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
