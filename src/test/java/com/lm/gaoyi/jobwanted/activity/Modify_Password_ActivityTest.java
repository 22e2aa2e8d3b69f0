/*
 * Drives the password-change screen in Robolectric against the server that Stand talks to. The
 * change helper fills the screen's three fields and taps submit. Each test then checks three
 * things: the toast, whether the screen finished, and which password the login endpoint now
 * accepts. Both tests sign in first so the screen has a member to act for. Each uses its own phone
 * number so one test's password change cannot disturb the other's login checks.
 */
package com.lm.gaoyi.jobwanted.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lm.gaoyi.Stand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Modify_Password_ActivityTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * Sets all three fields before the looper idles, so the tap always sees the new text. The
     * arguments go in the order old, new, repeat.
     */
    private static void change(Modify_Password_Activity screen, String old, String now, String again) {
        screen.mEdtOriginalpassword.setText(old);
        screen.mEdtNewpassword.setText(now);
        screen.mEdtZainewpassword.setText(again);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        screen.mTxtEdit.performClick();
    }

    /**
     * Asks the login endpoint directly and reads only its status flag, so the answer reflects what
     * the server stored rather than what the screen shows.
     */
    private static boolean logsIn(String phone, String password) throws Exception {
        return Stand.post("login", "telphone", phone, "passWord", password).get("status").getAsBoolean();
    }

    @Test
    public void aSignedInMemberChangesThePassword() throws Exception {
        String phone = "13800000601";
        Stand.signIn(phone, 1);
        Modify_Password_Activity screen = Robolectric.buildActivity(Modify_Password_Activity.class).setup().get();
        // 123456 is the password the signed-in account accepts, as the last check of the other
        // test confirms.
        change(screen, "123456", "654321", "654321");
        Stand.await(screen::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Both logins are checked so the test proves the old password was replaced, not merely
        // joined by a second one.
        assertTrue(logsIn(phone, "654321"));
        assertFalse(logsIn(phone, "123456"));
    }

    @Test
    public void emptyFieldsUnequalPasswordsAndAWrongOldPasswordAreRefused() throws Exception {
        String phone = "13800000602";
        Stand.signIn(phone, 1);
        Modify_Password_Activity screen = Robolectric.buildActivity(Modify_Password_Activity.class).setup().get();
        // These three cases produce their toast before the click returns, so the toast can be read
        // at once. Each call overwrites every field, so an earlier case leaves nothing behind.
        change(screen, "", "654321", "654321");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        change(screen, "123456", "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        change(screen, "123456", "654321", "654322");
        assertEquals("两次密码不相符", ShadowToast.getTextOfLatestToast());
        change(screen, "111111", "654321", "654321");
        // A wrong old password is only caught by the server, so its toast arrives later and is
        // waited for rather than read straight away.
        Stand.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The refused attempt must leave the stored password as it was.
        assertTrue(logsIn(phone, "123456"));
    }
}
