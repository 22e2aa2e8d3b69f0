/*
 * Exercises the bursary screens against the backend: a member earns 696.00 when an invited friend
 * pays for two courses, then the test checks the My tab's balance, the explain and share pages,
 * the paged details, a withdrawal to a newly bound bank card and unbinding it. Screens that must
 * be paused while another is in front are driven through controllers by hand, so BankActivity can
 * be resumed to show the card just added and PostalActivity restarted to show the card picked.
 * answered() is called after each step that waits on the backend, and click() idles the main
 * looper after every press so a toast can be read at once.
 */
package com.lm.gaoyi.main.bursary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.fragment.MyFragment;
import com.lm.gaoyi.main.bursary.fragment.ExplainActivity;
import com.lm.gaoyi.main.bursary.fragment.PostalActivity;
import com.lm.gaoyi.main.bursary.postal.BankActivity;
import com.lm.gaoyi.main.bursary.postal.BankAddActivity;
import com.lm.gaoyi.main.personal.FavoritesActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The bursary: balance, explain and share, details, withdrawal to a bank card, cards. */
@RunWith(RobolectricTestRunner.class)
public class BursaryTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * Delegates to FavoritesActivityTest, so both tests wait on the backend the same way.
     */
    private static void answered() {
        FavoritesActivityTest.answered();
    }

    /** utilcode's ToastUtils shows a custom view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the press runs the work it posts, so assertions can follow without a wait.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Asks for a code, registers with the code the backend issued for this number and logs in; the
     * returned data holds the member and the token.
     */
    private static JsonObject login(String phone) throws Exception {
        Stand.post("reSendTelCode", "telphone", phone);
        Stand.post("register", "telphone", phone, "passWord", "123456", "telcode", Backend.code(phone));
        return Stand.post("login", "telphone", phone, "passWord", "123456").getAsJsonObject("data");
    }

    /** Signs in a member whose apprentice bought two courses (696.00 earned). Returns the id. */
    private static String earner(String phone, String friend) throws Exception {
        // FavoritesActivityTest.grant must run before any member is created.
        FavoritesActivityTest.grant();
        JsonObject f = login(friend);
        String fid = f.getAsJsonObject("member").get("id").getAsString();
        String ftoken = f.get("token").getAsString();
        String id = Stand.signIn(phone, 1);
        // Adds the friend to the member's group as type 0, which is what makes the friend's
        // purchases pay the member.
        Stand.post("buddyGroup/saveBuddyGroup", "memberId", id, "token", SharedUtil.getString("token", null),
                "friendName", friend, "type", "0");
        // Two paid orders, for categories 13 and 12, together earn the member 696.00 and show as
        // two rows on the earnings tab.
        for (String course : new String[]{"13", "12"}) {
            Backend.markPaid(Stand.post("orders/add", "memberId", fid, "token", ftoken, "courseCategoryId", course)
                    .getAsJsonObject("data").get("id").getAsString());
        }
        return id;
    }

    private static String balance(String id) throws Exception {
        // Reads the balance straight from member/info, as the backend holds it, rather than from
        // the screen.
        return Stand.post("member/info", "memberId", id, "token", SharedUtil.getString("token", null))
                .getAsJsonObject("data").getAsJsonObject("member").get("scholarship").getAsString();
    }

    /** Drags the view by dy, as a finger would. */
    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // A negative dy drags upward and loads more at the end of a list; a positive dy drags
        // downward and refreshes from the top.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper();
        answered();
    }

    @Test
    public void myBursaryShowsBalanceExplainsAndShares() throws Exception {
        earner("13900150001", "13900150002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ly_my).performClick();
        // The My tab saves the balance as money once loaded, so this wait shows that its request
        // has finished.
        Stand.await(() -> "696.00".equals(SharedUtil.getString("money", null)));
        MyFragment my = null;
        // Keeps the last MyFragment found; if the tab never added one it stays null and the next
        // line fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            my = f instanceof MyFragment ? (MyFragment) f : my;
        }
        RecyclerView rows = my.getView().findViewById(R.id.re_list);
        rows.getChildAt(0).performClick();
        MyBursaryActivity bursary = Stand.next(main);
        answered();
        String texts = Stand.texts(bursary);
        // The message is used as the assertion text, so a failure shows every text on the screen.
        assertTrue(texts, texts.contains("¥696.00") && texts.contains("邀请别人将获得10%的提成"));

        click(bursary, R.id.ry_explain);
        ExplainActivity explain = Stand.next(bursary);
        assertTrue(Stand.texts(explain).contains("奖学金可用于购买课程或提现"));

        click(bursary, R.id.tv_invite);
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Picking the first share item ends with the share-success toast.
        board.clickOnItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals("分享成功", toast());
    }

    @Test
    public void detailsListPageByPage() throws Exception {
        String id = earner("13900160001", "13900160002");
        String token = SharedUtil.getString("token", null);
        // Binds a card and makes ten withdrawals of 1 directly on the backend, so the details
        // start with ten withdrawal rows.
        Stand.post("bankCard/saveBankcard", "memberId", id, "token", token, "cardid", "6222021234567890128", "name", "张三");
        String card = Stand.post("bankCard/queryList", "memberId", id, "token", token).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 0; i < 10; i++) {
            Stand.post("scholarshipDetails/withdrawals", "memberId", id, "token", token, "bankId", card, "money", "1");
        }
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        answered();
        ViewPager pager = detail.findViewById(R.id.pager);
        View all = pager.getChildAt(0);
        RecyclerView list = all.findViewById(R.id.recycler);
        // The first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Stand.texts(detail).contains("提现成功"));
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        // Dragging up at the end loads the next page, 12 rows in all: ten withdrawals plus the two
        // commissions.
        drag(all.findViewById(R.id.tool_smart), -800);
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // Dragging down at the top refreshes back to the first ten rows.
        drag(all.findViewById(R.id.tool_smart), 800);
        assertEquals(10, list.getAdapter().getItemCount());

        // The second page of the pager lists only earnings, the two commissions.
        pager.setCurrentItem(1);
        answered();
        RecyclerView earned = pager.getChildAt(1).findViewById(R.id.recycler);
        Stand.await(() -> earned.getAdapter().getItemCount() == 2);
        assertTrue(Stand.texts(detail).contains("好友13900160002购买课程的提成"));
    }

    @Test
    public void withdrawsToANewCardAndUnbindsIt() throws Exception {
        String id = earner("13900170001", "13900170002");
        SharedUtil.saveString("money", balance(id)); // as the My tab saves it
        MyBursaryActivity bursary = Robolectric.buildActivity(MyBursaryActivity.class).setup().get();
        click(bursary, R.id.tv_postal);
        Intent toPostal = shadowOf(bursary).getNextStartedActivity();
        // The intent the bursary started is replayed through a controller, so the postal screen
        // can be paused and restarted by hand later.
        ActivityController<PostalActivity> postalCtl = Robolectric.buildActivity(PostalActivity.class, toPostal).setup();
        PostalActivity postal = postalCtl.get();
        click(postal, R.id.tv_postal);
        assertEquals("银行卡还没有选择", toast());

        click(postal, R.id.ry_bank_card);
        Intent toBank = shadowOf(postal).getNextStartedActivity();
        // The postal screen is paused and stopped while the bank screens are in front, and
        // restarted once a card has been picked.
        postalCtl.pause().stop();
        ActivityController<BankActivity> bankCtl = Robolectric.buildActivity(BankActivity.class, toBank).setup();
        BankActivity bank = bankCtl.get();
        answered();
        assertEquals("暂无银行卡，去添加一张吧!", toast());
        click(bank, R.id.tv_service);
        // Paused while the add screen is on top, then resumed after the submit so it shows the new
        // card.
        bankCtl.pause();
        BankAddActivity add = Stand.next(bank);
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_idCard)).setText("11010519491231002X");
        ((EditText) add.findViewById(R.id.et_cardNum)).setText("6222021234567890120");
        click(add, R.id.tv_submit);
        // This number and the accepted one below differ only in their last digit.
        assertEquals("银行卡卡号格式错误！", toast());
        ((EditText) add.findViewById(R.id.et_cardNum)).setText("6222021234567890128");
        click(add, R.id.tv_submit);
        answered();
        assertTrue(add.isFinishing());
        // The card number typed stays out of the system log.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("6222021234567890128")));
        bankCtl.resume();
        answered();
        RecyclerView cards = bank.findViewById(R.id.recycler);
        Stand.await(() -> cards.getChildCount() == 1);
        // A row shows the bank's name and the card's last four digits.
        assertTrue(Stand.texts(bank), Stand.texts(bank).contains("工商银行\t\t尾号0128"));
        // Tapping the card hands it back to the postal screen, and restarting that screen shows
        // it.
        cards.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        postalCtl.restart().resume();

        TextView card = postal.findViewById(R.id.tv_card);
        assertTrue(card.getText().toString().contains("尾号0128"));
        ((EditText) postal.findViewById(R.id.tv_money)).setText(".");
        click(postal, R.id.tv_postal);
        assertEquals("提现金额格式错误", toast());
        ((EditText) postal.findViewById(R.id.tv_money)).setText("499");
        click(postal, R.id.tv_postal);
        assertEquals("提现金额不能小于500", toast());
        ((EditText) postal.findViewById(R.id.tv_money)).setText("500");
        click(postal, R.id.tv_postal);
        answered();
        assertEquals("提现成功！", toast());
        // A successful withdrawal finishes the postal screen and the bursary screen behind it.
        assertTrue(postal.isFinishing() && bursary.isFinishing());
        // 696.00 minus the 500 withdrawn leaves 196.00 on the backend.
        assertEquals("196.00", balance(id));

        BankActivity again = Robolectric.buildActivity(BankActivity.class).setup().get();
        answered();
        RecyclerView list = again.findViewById(R.id.recycler);
        Stand.await(() -> list.getChildCount() == 1);
        // A long press asks to unbind, and confirming it leaves the list empty.
        list.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.tv_sure).performClick();
        answered();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
