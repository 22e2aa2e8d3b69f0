/*
 * Tests MainActivity's message tab against the test backend: the unread badge, the chat,
 * interaction and notice parts, the chat lists that open ChatImActivity, the interaction lists
 * showing who viewed or collected a position or a talent, and the sign-in and identity gates.
 * Package-level helpers build members, companies with a position and job intentions straight
 * through backend calls, so each test starts from rows it made itself. The member signed in last
 * is the one whose MainActivity the test opens. Rows are found by their text through a recursive
 * view search, and the pager of whichever message part is visible is found through the fragment
 * managers.
 */
package com.lm.gaoyi.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.fragment.MessageFragment;
import com.lm.gaoyi.jobwanted.activity.Handoff_Identity_Activity;
import com.lm.gaoyi.jobwanted.activity.Position_Details_Activity;
import com.lm.gaoyi.main.im.ChatImActivity;
import com.lm.gaoyi.main.personal.FavoritesActivityTest;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The message tab of MainActivity: its three parts, the unread badge, chat lists and notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private static final String ROOT = Stand.ROOT;

    /** Lets ButterKnife's click guard re-enable itself (a posted task) before the next test. */
    @After
    public void settle() {
        // Idling runs the posted task that re-enables clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the drawable resource the ImageView's current image was created from.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Clicks the first shown list row holding the text (waiting for it to come). */
    public static void click(android.app.Activity activity, String text) {
        // Stand.await repeats the whole search until a row is found and its click is handled, so
        // rows that load late are still reached.
        Stand.await(() -> click(activity.getWindow().getDecorView(), text));
    }

    /**
     * Searches the view tree depth-first and skips hidden subtrees. A row is a direct child of a
     * RecyclerView whose text contains the given text; the result is whatever performClick
     * returns, which is false when the row has no click listener, and then the search goes on with
     * the next siblings instead of the row's own children.
     */
    private static boolean click(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view.getParent() instanceof RecyclerView && Stand.texts(view).contains(text)) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (click(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void messageTabShowsItsPartsAndClearsTheUnreadBadge() throws Exception {
        Stand.signIn("13900001301", 1);
        // The controller is kept so the screen can be paused and resumed after the notice is read.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = screen.get();
        ImageView badge = main.findViewById(R.id.iv_message);
        // Posting a MyEvent with message 1 on the default bus makes MainActivity show the unread
        // ellipse on the badge.
        MyEvent unread = new MyEvent();
        unread.setMessage(1);
        EventBus.getDefault().post(unread);
        assertEquals(R.drawable.ellipse, icon(badge));

        // Opening the message tab turns the badge back to the up_news icon.
        main.findViewById(R.id.ly_message).performClick();
        assertEquals(R.drawable.up_news, icon(badge));
        Stand.await(() -> main.findViewById(R.id.TabStrip) != null && main.findViewById(R.id.TabStrip).isShown());

        main.findViewById(R.id.tv_message_interact).performClick();
        Stand.await(() -> main.findViewById(R.id.tab_shop) != null && main.findViewById(R.id.tab_shop).isShown());
        main.findViewById(R.id.tv_message_notice).performClick();
        // Notice rows join title, time and a state label; a notice not yet read shows "未读".
        Stand.await(() -> Stand.texts(main).contains("春季班开始报名 | 2024-02-20 09:00:00 | 未读"));
        Stand.show(main, "message-notice");

        // Opening the unread notice starts NoticeActivity with its body.
        click(main, "春季班开始报名");
        NoticeActivity notice = Stand.next(main);
        Stand.await(() -> Stand.texts(notice).contains("春季班现已开始报名"));
        // Back on the list, the notice read is no longer marked unread.
        screen.pause().resume();
        // The same row now ends in "职业" where it showed "未读".
        Stand.await(() -> Stand.texts(main).contains("春季班开始报名 | 2024-02-20 09:00:00 | 职业"));

    }

    /** Signs the member in (as a login does) and returns {id, token}. */
    static String[] member(String phone, int identity, String name) throws Exception {
        // The member signed in here becomes the saved one, replacing whoever was signed in before.
        String id = Stand.signIn(phone, identity);
        String[] m = {id, SharedUtil.getString("token", null)};
        // The real name set here is the name the lists show, such as "王经理" or "李四".
        Stand.post("member/updateInfo", "memberId", m[0], "token", m[1], "member.realName", name);
        return m;
    }

    /** A company member with a company and one position; returns {id, token, positionId}. */
    static String[] company(String phone) throws Exception {
        // Identity 2 is used for the company side.
        String[] a = member(phone, 2, "王经理");
        Stand.post("company/update", "memberId", a[0], "token", a[1], "company.name", "好味餐饮", "company.position", "经理");
        // Salary 5 to 8 is what the interaction rows later show as "5-8k".
        Stand.post("position/save", "memberId", a[0], "token", a[1], "position.p_name", "厨师", "position.minSalary", "5",
                "position.maxSalary", "8", "position.areaCategoryName1", "杭州");
        // The company owns only this position, so the first row of its position list is the one
        // just saved.
        String pid = Stand.post("position/companyQuery", "memberId", a[0], "token", a[1]).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        return new String[] {a[0], a[1], pid};
    }

    @Test
    public void chatListsShowContactsAndGroupedFriendsAndOpenTheChat() throws Exception {
        // The company is made first and the seeker second, so the seeker is signed in when
        // MainActivity opens.
        String[] a = company("13900001302");
        String[] b = member("13900001303", 1, "李四");
        String jobId = jobIntention(b);
        Stand.post("job/saveResume", "memberId", a[0], "token", a[1], "job_id", jobId);
        // The seeker adds the company member as a friend by phone, which fills the grouped friend
        // list.
        Stand.post("buddyGroup/saveBuddyGroup", "memberId", b[0], "token", b[1], "friendName", "13900001302", "type", "1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.ly_message).performClick();
        // The contact row joins the company member's real name and their company position.
        click(main, "王经理 | 经理");
        ChatImActivity chat = Stand.next(main);
        assertEquals("im_13900001302", chat.getIntent().getStringExtra("userId"));
        assertTrue(Stand.texts(chat).contains("王经理"));
        // The sender's name for the chat: none saved, so anonymous.
        assertEquals("匿名", chat.getSharedPreferences("share_date", 0).getString("userName", null));
        // The same peer asked for again keeps the screen open.
        assertFalse(Robolectric.buildActivity(ChatImActivity.class, chat.getIntent()).setup().newIntent(chat.getIntent()).get().isFinishing());

        // The second page lists friend groups; the group "朋友" is clicked before the friend's row
        // can be clicked.
        pager(main).setCurrentItem(1);
        Stand.await(() -> Stand.texts(main).contains("徒弟 | 朋友 | 师傅"));
        click(main, "朋友");
        click(main, "王经理 | 13900001302");
        chat = Stand.next(main);
        assertEquals("im_13900001302", chat.getIntent().getStringExtra("userId"));
    }

    /** The pager of the part of the message tab shown. */
    public static ViewPager pager(MainActivity main) {
        // Walks MainActivity's fragments to the MessageFragment and returns the pager of its first
        // child that is not hidden; it throws instead of returning null when there is none.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                for (android.support.v4.app.Fragment part : f.getChildFragmentManager().getFragments()) {
                    if (!part.isHidden()) {
                        return part.getView().findViewById(R.id.pager);
                    }
                }
            }
        }
        throw new AssertionError("no message tab");
    }

    static String jobIntention(String[] b) throws Exception {
        // Salary 6 to 9 is what the company side later shows as "6-9k".
        Stand.post("job/save", "memberId", b[0], "token", b[1], "jobIntension.type2", "厨师", "jobIntension.minSalary", "6",
                "jobIntension.maxSalary", "9", "jobIntension.areaName", "杭州");
        // The member has only this intention, so the first id in jobIntentionList is the one just
        // saved.
        return Stand.post("job/query", "memberId", b[0], "token", b[1]).getAsJsonObject("data")
                .getAsJsonArray("jobIntensionList").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Opens the message tab's interactions of a fresh MainActivity; returns the activity. */
    static MainActivity interactions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.ly_message).performClick();
        // Idles between the two clicks, because ButterKnife ignores a second click within one
        // looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_message_interact).performClick();
        return main;
    }

    @Test
    public void aSeekerLooksAtAPositionChatsAndCollectsItAndTheCompanySeesThat() throws Exception {
        // The seeker is made last, so the seeker is the one signed in on the position screen.
        String[] a = company("13900001304");
        member("13900001305", 1, "李四");
        Intent open = new Intent().putExtra("positionId", a[2]);
        Position_Details_Activity position = Robolectric.buildActivity(Position_Details_Activity.class, open).setup().get();
        Stand.await(() -> Stand.texts(position).contains("王经理 | 经理"));
        // Rl_immediately opens a chat with the company member who posted the position.
        position.findViewById(R.id.Rl_immediately).performClick();
        ChatImActivity chat = Stand.next(position);
        assertEquals("im_13900001304", chat.getIntent().getStringExtra("userId"));
        assertTrue(Stand.texts(chat).contains("王经理"));
        // The collect check's answer lands under whatever request the screen holds by then.
        Stand.await(() -> OkGo.getInstance().pending.isEmpty());
        // Collecting the position is what gives the company the "收藏过" row below.
        position.findViewById(R.id.Rl_position_seach).performClick();
        Stand.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Switching to the company member opens the interactions of the other side of the same
        // position.
        Stand.signIn("13900001304", 2);
        MainActivity main = interactions();
        Stand.await(() -> Stand.texts(main).contains("李四 | 5-8k | 收藏过： | 厨师 | 杭州"));
        pager(main).setCurrentItem(1);
        // Viewing the position page gave the company a "看过" row on the second page.
        Stand.await(() -> Stand.texts(main).contains("李四 | 5-8k | 看过： | 厨师 | 杭州"));
        Stand.show(main, "message-seen-by");
        // Signed in elsewhere, each page reloads in vain and keeps no row of its old answer.
        Stand.post("login", "telphone", "13900001304", "passWord", "123456");
        // After the extra login the saved token no longer matches, and both pages must end up with
        // no rows.
        for (int page = 0; page < 2; page++) {
            pager(main).setCurrentItem(page);
            FavoritesActivityTest.answered();
            RecyclerView list = pager(main).getChildAt(page).findViewById(R.id.recycler);
            Stand.await(() -> list.getChildCount() == 0);
        }
    }

    @Test
    public void aCompanyLooksAtAndCollectsATalentAndTheSeekerSeesThat() throws Exception {
        String[] a = company("13900001306");
        // The seeker is made last, so the seeker's MainActivity shows what the company did.
        String[] b = member("13900001307", 1, "李四");
        String job = jobIntention(b);
        // The company looks at and collects the seeker's job intention directly through the
        // backend.
        Stand.post("job/personLook", "memberId", a[0], "token", a[1], "jobIntensionId", job);
        Stand.post("job/personCollections", "memberId", a[0], "token", a[1], "jobIntensionId", job);

        MainActivity main = interactions();
        Stand.await(() -> Stand.texts(main).contains("好味餐饮  经理 | 6-9k | 看过： | 厨师 | 应届生"));
        pager(main).setCurrentItem(1);
        Stand.await(() -> Stand.texts(main).contains("好味餐饮  经理 | 6-9k | 看过： | 厨师 | 杭州"));
    }

    @Test
    public void theMessageTabNeedsASignInAndAnIdentity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.ly_message).performClick();
        // Without a sign-in, opening the tab shows a dialog with some text, and the three message
        // parts stay hidden.
        assertTrue(Stand.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).length() > 0);
        assertFalse(Stand.texts(main).contains("聊天 | 互动 | 通知"));
        // Re-enables ButterKnife's click guard before the tab is clicked a second time.
        settle();

        // With identity 0 the tab starts Handoff_Identity_Activity instead of showing its parts.
        Stand.signIn("13900001308", 0);
        main.findViewById(R.id.ly_message).performClick();
        assertEquals(Handoff_Identity_Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
