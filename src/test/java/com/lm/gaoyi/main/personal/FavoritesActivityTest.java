/*
 * Checks the favourites screen and the feedback screen under Robolectric. The first test builds
 * its data with direct Stand.post calls. One account saves a company and a position, and a second
 * account collects that position, a video and a cookbook. FavoritesActivity then shows each pager
 * tab through page, and deleteFirst removes the top deletable row of each tab. answered is the
 * sync point after each click or page change: it waits until OkGo's OkHttp dispatcher has no
 * running calls and then drains the main looper.
 */
package com.lm.gaoyi.main.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Favourites by tab (what was collected elsewhere, removed here) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    private static final String ROOT = Stand.ROOT;

    public static void answered() {
        // The order matters: the calls must finish first, so that the callbacks they queue on the
        // main looper exist before idleMainLooper runs them.
        Stand.await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    public static void grant() {
        // The four permissions are granted on the shadow application, so runtime checks for them
        // pass without a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The shown page's list, once its first row has the delete button. */
    private static RecyclerView page(FavoritesActivity favorites, int index) {
        ViewPager pager = favorites.findViewById(R.id.pager);
        // Changing the tab can start that tab's load, and answered waits for it to finish before
        // the list is read.
        pager.setCurrentItem(index);
        answered();
        // The pager child is taken at the same index as the tab, so this relies on the pages being
        // attached in tab order.
        return (RecyclerView) pager.getChildAt(index).findViewById(R.id.recycler);
    }

    private static void deleteFirst(RecyclerView list, int id) {
        // The rows are scanned in layout order, and the first row holding the given view id is
        // clicked. An empty list, or an id that no row has, ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View delete = list.getChildAt(i).findViewById(id);
            if (delete != null) {
                delete.performClick();
                answered();
                return;
            }
        }
        throw new AssertionError("no row to delete");
    }

    @Test
    public void listsWhatWasCollectedAndRemovesIt() throws Exception {
        grant();
        // The first account is signed in here, and its id and token are read back from SharedUtil,
        // where signIn leaves them.
        Stand.signIn("13900140009", 2);
        String boss = SharedUtil.getString("id", null);
        String bossToken = SharedUtil.getString("token", null);
        Stand.post("company/update", "memberId", boss, "token", bossToken, "company.name", "老字号酒楼");
        Stand.post("position/save", "memberId", boss, "token", bossToken, "position.p_name", "热菜厨师",
                "position.minSalary", "6", "position.maxSalary", "8");
        // Row 0 of the company's list must be the position saved just above, since its id is what
        // the second account collects.
        String position = Stand.post("position/companyQuery", "memberId", boss, "token", bossToken).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        // Signing in again replaces the id and token in SharedUtil, so the activity opened below
        // sees the collecting account.
        String id = Stand.signIn("13900140001", 1);
        String token = SharedUtil.getString("token", null);
        Stand.post("position/collections", "memberId", id, "token", token, "positionId", position);
        Stand.post("video/collections", "memberId", id, "token", token, "videoId", "1001");
        Stand.post("cookbook/collections", "memberId", id, "token", token, "cookbookId", "5001");

        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        answered();
        // The texts must contain the three tab titles in this order with this separator.
        assertTrue(Stand.texts(favorites).contains("视频课 | 食谱 | 职位"));
        RecyclerView videos = page(favorites, 0);
        // The whole screen text is passed as the failure message, so a failed check shows what was
        // displayed.
        assertTrue(Stand.texts(favorites), Stand.texts(favorites).contains("刀具认识与保养"));
        deleteFirst(videos, R.id.iv_delete);
        assertTrue(!Stand.texts(favorites).contains("刀具认识与保养"));

        RecyclerView cooks = page(favorites, 1);
        assertTrue(Stand.texts(favorites), Stand.texts(favorites).contains("蓑衣黄瓜"));
        deleteFirst(cooks, R.id.iv_delete);
        assertTrue(!Stand.texts(favorites).contains("蓑衣黄瓜"));
        // The deletion is checked on the server side as well: the cookbook query must return an
        // empty cookbookCollections array.
        assertEquals(0, Stand.post("collections/cookbookQuery", "memberId", id, "token", token)
                .getAsJsonObject("data").getAsJsonArray("cookbookCollections").size());

        RecyclerView jobs = page(favorites, 2);
        assertTrue(Stand.texts(favorites), Stand.texts(favorites).contains("热菜厨师"));
        // The positions tab uses a different delete id (Img_delet) from the other two tabs.
        deleteFirst(jobs, R.id.Img_delet);
        assertTrue(!Stand.texts(favorites).contains("热菜厨师"));
    }

    @Test
    public void feedbackIsSentAndAnEmptyTextRefused() throws Exception {
        grant();
        Stand.signIn("13900140002", 1);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // With the field empty, the toast appears after only a looper idle, which is why answered
        // is not needed here.
        feedback.findViewById(R.id.btn_edit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("   ");
        // A text of only blanks must not finish the screen, and answered covers the case where a
        // request is sent anyway.
        feedback.findViewById(R.id.btn_edit).performClick();
        answered();
        assertTrue(!feedback.isFinishing());

        feedback.findViewById(R.id.Txt_2).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("视频卡顿");
        feedback.findViewById(R.id.btn_edit).performClick();
        answered();
        // The only success check for a real text is that the screen finishes.
        assertTrue(feedback.isFinishing());
    }
}
