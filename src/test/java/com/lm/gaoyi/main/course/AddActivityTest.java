/*
 * Adds a friend by phone number from the message tab's 添加好友 screen, and checks the paths for a bad
 * number and for one with no account. The search helper opens the screen from MainActivity and
 * submits a number. The friends helper digs the friends list out of nested fragments, so a new
 * friend can be looked for after the main screen reloads. The main looper is idled between taps
 * and after each test, so work the app posted runs before the next step.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.message.MessageTest;
import com.lm.gaoyi.main.message.im.FriendFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a friend by phone number from the message tab; a number not found offers the share invite. */
@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {

    private static final String ROOT = Stand.ROOT;

    @After
    public void settle() {
        // Runs the main thread's pending tasks. The tests also call this between taps, so the next
        // click is not swallowed by work still queued from the last one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens 添加好友 from the main screen's message tab and looks the phone up. */
    private static AddActivity search(MainActivity main, String phone) {
        main.findViewById(R.id.ly_message).performClick();
        // Idling lets the message tab's fragments attach, so tv_message_add exists before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_message_add).performClick();
        AddActivity add = Stand.next(main);
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        add.findViewById(R.id.iv_search).performClick();
        return add;
    }

    /** The list of the message tab's friends page (好友). */
    private static RecyclerView friends(MainActivity main) {
        // The friends page sits three fragment levels down: main's tabs, their child fragments,
        // then those children's pages. The first FriendFragment found supplies the list.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment part : tab.getChildFragmentManager().getFragments()) {
                for (Fragment page : part.getChildFragmentManager().getFragments()) {
                    if (page instanceof FriendFragment) {
                        return page.getView().findViewById(R.id.recycler);
                    }
                }
            }
        }
        throw new AssertionError("no friends page");
    }

    @Test
    public void aRegisteredNumberIsAddedToTheChosenGroupAndListedWithTheFriends() throws Exception {
        // The first sign-in only makes 13900001311 exist so it can be found. The second leaves
        // 13900001310 signed in, as the 我的手机号 check below shows.
        Stand.signIn("13900001311", 1);
        Stand.signIn("13900001310", 1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AddActivity add = search(main.get(), "13900001311");
        Stand.await(() -> add.findViewById(R.id.ry_add).isShown());
        assertEquals("13900001311 | 添加 | 选择分组 |", Stand.texts(add.findViewById(R.id.ry_add)));
        assertTrue(Stand.texts(add).contains("我的手机号：13900001310"));
        // Waits for the screen's own QR image to be drawn before any tapping.
        Stand.await(() -> ((ImageView) add.findViewById(R.id.iv_zx)).getDrawable() != null);

        // Adding without a group is refused with 请选择分组 and leaves the screen open.
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast());
        settle();
        add.findViewById(R.id.tv_group).performClick();
        // Confirming the group picker as it opens selects 徒弟.
        ShadowDialog.getLatestDialog().findViewById(R.id.Rl_pickerview_opposite).performClick();
        assertEquals("徒弟", ((TextView) add.findViewById(R.id.tv_group)).getText().toString());
        settle();
        add.findViewById(R.id.tv_add).performClick();
        Stand.await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        RecyclerView friends = friends(main.get());
        Stand.await(() -> friends.getAdapter() != null);
        // The adapter is kept so that, after pause and resume, a different adapter object shows
        // the friends list was loaded again.
        RecyclerView.Adapter<?> before = friends.getAdapter();
        main.pause().resume();
        Stand.await(() -> friends.getAdapter() != before);
        MessageTest.pager(main.get()).setCurrentItem(1);
        // Opening the 徒弟 group on friends page 1 must list the new friend with its labels.
        MessageTest.click(main.get(), "徒弟");
        Stand.await(() -> Stand.texts(main.get()).contains("徒弟 | 13900001311 | 朋友 | 师傅"));
    }

    @Test
    public void anUnknownNumberOffersTheInviteAndAWrongOneIsRefused() throws Exception {
        // The member id returned here must appear as id= in the invite dialog's title.
        String id = Stand.signIn("13900001312", 1);
        // A seven-digit number is refused with a toast.
        AddActivity add = search(Robolectric.buildActivity(MainActivity.class).setup().get(), "1390000");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        settle();
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900001319");
        add.findViewById(R.id.iv_search).performClick();
        // A well-formed number with no account turns the add button into 邀请注册.
        Stand.await(() -> "邀请注册".contentEquals(((TextView) add.findViewById(R.id.tv_add)).getText()));
        settle();
        add.findViewById(R.id.tv_add).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(board);
        assertTrue(shadowOf(board).getTitle().toString().contains("id=" + id));
        // The invite is an AlertDialog whose first share choice is WEIXIN.
        assertEquals("WEIXIN", shadowOf(board).getItems()[0].toString());
    }
}
