/*
 * Robolectric tests that drive MainActivity against the local backend. They cover tab switching
 * with the login prompt and the identity choice, the double back press to leave, the login dialog
 * being rebuilt for each new screen, the drawer's category list, a new intent keeping the shown
 * tab, and a replaced token bringing back the prompt. Network answers arrive asynchronously, so
 * the tests use Stand.await to run the main looper until a condition holds.
 */
package com.lm.gaoyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.jobwanted.activity.Handoff_Identity_Activity;
import com.lm.gaoyi.main.login.LoginActivity;
import com.lm.gaoyi.util.Prompt;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reading Stand.ROOT when the class loads runs Stand's static block, so the backend is running
     * and gaoyi.burl is set before any app class reads it.
     */
    private static final String ROOT = Stand.ROOT;

    @Before
    public void freshPrompt() {
        // The login dialog is cached on the shared Prompt with the activity it was shown on.
        Prompt.prompt = null;
        // Granted up front, so the screens find location and storage access already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static MainActivity open() {
        // setup takes the activity through create, start, resume and visible, so it is fully
        // shown.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String utilToast() {
        // Reads the text from the toast's own view, which Toast.makeText builds with a message
        // TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void tabsAskForLoginThenIdentityAndBackTwiceLeaves() throws Exception {
        MainActivity main = open();
        assertTrue(main.courseFragment.isVisible());

        main.findViewById(R.id.ly_my).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Without a login, the 我的 tab is never created.
        assertTrue(main.myFragment == null);
        prompt.findViewById(R.id.tv_sure).performClick();
        // tv_sure on the prompt starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With identity 0, the company tab first opens Handoff_Identity_Activity instead of
        // switching tabs.
        Stand.signIn("13800000101", 0);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        main.findViewById(R.id.ly_company).performClick();
        Handoff_Identity_Activity identity = Stand.next(main);
        identity.findViewById(R.id.Txt_job_seeker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing job seeker stores Identity 1, closes the chooser and shows the company tab.
        assertEquals(1, SharedUtil.getInt("Identity", 0));
        assertTrue(identity.isFinishing());
        assertTrue(main.companyFragment.isVisible());
        assertFalse(main.courseFragment.isVisible());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only shows the toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", utilToast());
        assertFalse(main.isFinishing());
        SecurityManager before = System.getSecurityManager();
        // The second press calls System.exit. This manager turns the exit into a SecurityException
        // so the test JVM survives, and its empty checkPermission allows everything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second back press should leave");
        } catch (SecurityException e) {
            // Status 0 confirms that a normal exit was requested.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally, so later tests run with the normal manager.
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void theNextScreenShowsItsOwnLoginPrompt() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the first screen's requests to finish before taking its latest dialog.
        Stand.await(() -> OkGo.getInstance().pending.isEmpty());
        Dialog closed = ShadowDialog.getLatestDialog();
        closed.findViewById(R.id.tv_cancel).performClick();
        first.get().finish();
        first.pause().stop().destroy();

        open();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The new screen shows a fresh dialog, not the one cached with the destroyed screen.
        assertNotSame(closed, prompt);
    }

    @Test
    public void drawerListsTheSavedCategoryAndATapReloadsTheCourseTab() {
        // Subject 1 selects which categories the drawer loads; the backend answers with three
        // rows.
        SharedUtil.saveInt("subject", 1);
        MainActivity main = open();
        Stand.await(() -> main.arrayList.size() == 3);
        RecyclerView rows = main.recycler;
        // Measure and layout make the RecyclerView create its view holders; without them,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 600, 1200);
        assertEquals("中式烹调师（中级）", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_level)).getText().toString());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The tapped row's category is saved for later requests, such as the categoryId of the
        // signature upload.
        assertEquals("12", SharedUtil.getString("courseCategoryId", null));
        assertTrue(main.courseFragment.isVisible());
    }

    @Test
    public void aNewIntentBeforeTheCourseTabWasOpenedKeepsTheTabShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The first intent is a copy carrying select 2 and opens the position tab. The bare
        // original is then delivered as a new intent and must not switch the tab back.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(intent).putExtra("select", 2)).setup();
        main.newIntent(intent);
        assertTrue(main.get().positionFragment.isVisible());
    }

    @Test
    public void aTokenALaterLoginReplacedBringsTheLoginPrompt() throws Exception {
        String phone = "13800000801";
        Stand.signIn(phone, 1);
        // Logging in again gives a new token, so the token saved by signIn is the replaced one.
        Stand.post("login", "telphone", phone, "passWord", "123456"); // signed in elsewhere
        MainActivity main = open();
        main.findViewById(R.id.iv_code).performClick();
        // state turns false once the old token is refused; the login dialog is expected after
        // that.
        Stand.await(() -> !SharedUtil.getBoolean("state", true));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
    }
}
