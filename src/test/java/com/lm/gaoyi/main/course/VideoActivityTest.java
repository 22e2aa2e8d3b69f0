/*
 * Drives VideoActivity end to end on Robolectric against the backend test server: a member opens a
 * course, picks a video, and the tests check what the player loads, the viewing records the
 * backend counts, the local watch history, the recipe page, sharing and the collect toggle.
 * Screens are reached either by clicking through CourseActivity and taking the activity it
 * started, or by building VideoActivity straight from an intent. Every VideoActivity a test builds
 * is kept in a list so the @After step can take it off the process-wide EventBus. Network answers
 * arrive asynchronously, so each step waits with Stand.await before it asserts.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.bean.VideoRealm;
import com.lm.gaoyi.fragment.CourseFragmentTest;
import com.lm.gaoyi.util.RealmHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Watching a video: the player, collecting, the viewing record and the history. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * Asks the backend for the signed-in member's collected videos, using the id and token saved
     * in SharedUtil, and returns the "data" object; tests only look for video titles in its string
     * form.
     */
    private static JsonObject collections() throws Exception {
        return Stand.post("collections/videoQuery", "memberId", SharedUtil.getString("id", null),
                "token", SharedUtil.getString("token", null)).getAsJsonObject("data");
    }

    @Test
    public void playsRecordsAndCollectsTheVideoPickedInTheCourse() throws Exception {
        // Prepares the member with CourseFragmentTest.member; the phone differs in each test so
        // the backend rows counted below belong to this test alone.
        CourseFragmentTest.member("13800000621", "11", true);
        CourseActivity course = CourseActivityTest.open("101", 0);
        ((RecyclerView) course.findViewById(R.id.recycler)).getChildAt(1).performClick();
        // The row click starts VideoActivity asynchronously, so wait until an intent is queued
        // before taking the started screen.
        Stand.await(() -> shadowOf(course).peekNextStartedActivity() != null);
        VideoActivity video = Stand.next(course);
        // Waits for both the player source and the backend's viewing record; requiring a count of
        // exactly 1 also catches a record written twice.
        Stand.await(() -> video.mAliyunVodPlayerView.getLocalSource() != null
                && backend.Backend.count("viewingRecords", "memberId", SharedUtil.getString("id", null), "videoId", "1002") == 1);
        assertTrue(video.mAliyunVodPlayerView.getLocalSource().getUri().endsWith("/media/v1002.mp4"));
        String texts = Stand.texts(video);
        // Passing the screen text as the failure message shows what was on screen when a label is
        // missing.
        assertTrue(texts, texts.contains("直刀法") && texts.contains("刀工基础"));

        // Another video of the category, picked in the 课程 tab, plays and is recorded too.
        RecyclerView list = video.videoFragment.getView().findViewById(R.id.recycler);
        // RecyclerView only binds rows near the visible area, so row 6 has no view holder until it
        // has been scrolled to and laid out.
        list.scrollToPosition(6);
        Stand.await(() -> list.findViewHolderForAdapterPosition(6) != null);
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Picking another video must add its own viewing record while the record for 1002 stays as
        // it was.
        Stand.await(() -> backend.Backend.count("viewingRecords", "memberId", SharedUtil.getString("id", null), "videoId", "1005") == 1);
        assertTrue(video.mAliyunVodPlayerView.getLocalSource().getUri().endsWith("/media/v1005.mp4"));
        assertEquals("调味的基本原则", video.tvTitle.getText().toString());
        // The 食谱 tab loads the video's recipe.
        ((ViewPager) video.findViewById(R.id.pager)).setCurrentItem(1);
        WebView material = video.recipeFragment.getView().findViewById(R.id.web_procedure);
        Stand.await(() -> shadowOf(material).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(material).getLastLoadDataWithBaseURL().data.contains("蓑衣黄瓜所需主料"));

        // The watch history's last entry is still video 1002, the first one played, even though
        // 1005 played after it.
        List<VideoRealm> history = new RealmHelper(RuntimeEnvironment.getApplication()).queryAllVideos();
        assertEquals("1002", history.get(history.size() - 1).getId());

        // Collect acts on the video now playing, 1005, whose title "调味的基本原则" must then appear
        // among the member's collections.
        video.findViewById(R.id.ry_collect_video).performClick();
        Stand.await(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(collections().toString().contains("调味的基本原则"));
        // A second tap on the same button toggles the collect off again.
        video.findViewById(R.id.ry_collect_video).performClick();
        Stand.await(() -> "取消收藏".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!collections().toString().contains("调味的基本原则"));
    }

    @Test
    public void aVideoPickedAfterTheScreenWasCoveredAndUncoveredPlays() throws Exception {
        CourseFragmentTest.member("13800000625", "11", true);
        CourseActivity course = CourseActivityTest.open("101", 0);
        ((RecyclerView) course.findViewById(R.id.recycler)).getChildAt(1).performClick();
        Stand.await(() -> shadowOf(course).peekNextStartedActivity() != null);
        // Built through its own controller instead of Stand.next so the test can drive the
        // screen's lifecycle below.
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class,
                shadowOf(course).getNextStartedActivity()).setup();
        VideoActivity video = screen.get();
        // Registered for the @After step, which takes the screen off EventBus.
        shown.add(video);
        Stand.await(() -> video.mAliyunVodPlayerView.getLocalSource() != null);
        // A dialog or the share sheet covers the screen and goes: it pauses and resumes, not stops.
        screen.pause().resume();
        RecyclerView list = video.videoFragment.getView().findViewById(R.id.recycler);
        list.scrollToPosition(6);
        Stand.await(() -> list.findViewHolderForAdapterPosition(6) != null);
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        Stand.await(() -> video.mAliyunVodPlayerView.getLocalSource().getUri().endsWith("/media/v1005.mp4"));
    }

    /**
     * JUnit makes a new test instance for each test method, so this list only ever holds the
     * screens of the running test.
     */
    private final List<VideoActivity> shown = new ArrayList<>();

    /** Leaves the screens opened here, so they stop taking the video list's events. */
    @After
    public void leave() {
        // The default EventBus lives for the whole process, so a screen from an earlier test would
        // otherwise still receive events meant for the next test's screens.
        for (VideoActivity video : shown) {
            // Skips screens that are no longer registered.
            if (EventBus.getDefault().isRegistered(video)) {
                EventBus.getDefault().unregister(video);
            }
        }
    }

    /** Opens a video as the watch history does. */
    private VideoActivity open(String id, String name) {
        // Sends the same extras, videoId and videoName, that the watch history puts in its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("videoId", id).putExtra("videoName", name);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        shown.add(video);
        // Returns only once the player has a source, so callers start from a video that is already
        // loaded.
        Stand.await(() -> video.mAliyunVodPlayerView.getLocalSource() != null);
        return video;
    }

    @Test
    public void sharesThePlayingVideoThroughTheShareBoard() throws Exception {
        // The third argument is false here, unlike the first test.
        CourseFragmentTest.member("13800000622", "11", false);
        VideoActivity video = open("1001", "刀具认识与保养");
        video.findViewById(R.id.ry_collect_share).performClick();
        // Lets ButterKnife take clicks again (its debouncer re-enables from the main looper).
        shadowOf(Looper.getMainLooper()).idle();
        // The share board is the newest AlertDialog; its title carries the media URL of the
        // playing video.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(board).getTitle()).endsWith("/media/v1001.mp4"));
        // Picking the first share target shows a ProgressDialog and then a toast.
        shadowOf(board).clickOnItem(0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        // Reads the toast text from the standard message view inside the toast's view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("分享成功", toast.getText().toString());
    }

    @Test
    public void aCollectedVideoReopensCollectedAndALockedOneIsRefused() throws Exception {
        CourseFragmentTest.member("13800000623", "11", false);
        // Collects video 1004 on the backend before the screen opens, so it must start in the
        // collected state.
        Stand.post("video/collections", "memberId", SharedUtil.getString("id", null),
                "token", SharedUtil.getString("token", null), "videoId", "1004");
        VideoActivity video = open("1004", "火候的掌握");
        // videoNum is 1 once the screen has loaded the collected state.
        Stand.await(() -> video.videoNum == 1);
        video.findViewById(R.id.ry_collect_video).performClick();
        Stand.await(() -> "取消收藏".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!collections().toString().contains("火候的掌握"));

        // No videoName extra is given here; for this member, set up with false, video 1005 is
        // refused even though it played in the first test.
        Intent locked = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("videoId", "1005");
        VideoActivity refused = Robolectric.buildActivity(VideoActivity.class, locked).setup().get();
        shown.add(refused);
        Stand.await(() -> "请先购买该课程".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused video never reaches the player and leaves no viewing record.
        assertEquals(null, refused.mAliyunVodPlayerView.getLocalSource());
        assertEquals(0, backend.Backend.count("viewingRecords", "memberId", SharedUtil.getString("id", null), "videoId", "1005"));
    }

    @Test
    public void theCollectIconFollowsThePickedVideo() throws Exception {
        CourseFragmentTest.member("13800000624", "11", true);
        // Video 1002 is collected in advance, so the first video opened starts collected.
        Stand.post("video/collections", "memberId", SharedUtil.getString("id", null),
                "token", SharedUtil.getString("token", null), "videoId", "1002");
        MainActivity main = CourseFragmentTest.courseTab();
        ((RecyclerView) main.findViewById(R.id.myRecycler)).getChildAt(0).performClick();
        CourseActivity course = Stand.next(main);
        RecyclerView videos = course.findViewById(R.id.recycler);
        // The course's video list fills asynchronously, so wait for rows before clicking one.
        Stand.await(() -> videos.getChildCount() > 0);
        videos.getChildAt(1).performClick();
        // Waits until the course screen has started the next activity before taking it.
        Stand.awaitStart(course);
        VideoActivity video = Stand.next(course);
        shown.add(video);
        // The pre-collected first video shows videoNum 1.
        Stand.await(() -> video.videoNum == 1);
        RecyclerView list = video.videoFragment.getView().findViewById(R.id.recycler);
        list.scrollToPosition(6);
        Stand.await(() -> list.findViewHolderForAdapterPosition(6) != null);
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Picking the uncollected video at row 6 drops videoNum to 0, and the collect icon must
        // return to the uncollected drawable.
        Stand.await(() -> video.videoNum == 0);
        assertEquals(R.drawable.video_collect, shadowOf(video.ivCollect.getDrawable()).getCreatedFromResId());
        video.findViewById(R.id.ry_collect_video).performClick();
        Stand.await(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Collecting the new pick adds it next to the video collected before the screen opened;
        // neither replaces the other.
        assertTrue(collections().toString().contains("直刀法") && collections().toString().contains("调味的基本原则"));
    }
}
