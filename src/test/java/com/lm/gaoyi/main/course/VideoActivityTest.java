package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.bean.VideoRealm;
import com.lm.gaoyi.fragment.CourseFragmentTest;
import com.lm.gaoyi.util.RealmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Watching a video: the player, collecting, the viewing record and the history. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private static final String ROOT = Stand.ROOT;

    private static JsonObject collections() throws Exception {
        return Stand.post("collections/videoQuery", "memberId", SharedUtil.getString("id", null),
                "token", SharedUtil.getString("token", null)).getAsJsonObject("data");
    }

    @Test
    public void playsRecordsAndCollectsTheVideoPickedInTheCourse() throws Exception {
        CourseFragmentTest.member("13800000621", "11", true);
        CourseActivity course = CourseActivityTest.open("101", 0);
        ((RecyclerView) course.findViewById(R.id.recycler)).getChildAt(1).performClick();
        Stand.await(() -> shadowOf(course).peekNextStartedActivity() != null);
        VideoActivity video = Stand.next(course);
        Stand.await(() -> video.mAliyunVodPlayerView.getLocalSource() != null
                && backend.Backend.count("viewingRecords", "videoId", "1002") == 1);
        assertTrue(video.mAliyunVodPlayerView.getLocalSource().getUri().endsWith("/media/v1002.mp4"));
        String texts = Stand.texts(video);
        assertTrue(texts, texts.contains("直刀法") && texts.contains("刀工基础"));

        List<VideoRealm> history = new RealmHelper(RuntimeEnvironment.getApplication()).queryAllDog();
        assertEquals("1002", history.get(history.size() - 1).getId());

        video.findViewById(R.id.ry_collect_video).performClick();
        Stand.await(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(collections().toString().contains("直刀法"));
        video.findViewById(R.id.ry_collect_video).performClick();
        Stand.await(() -> "取消收藏".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!collections().toString().contains("直刀法"));
    }
}
