/*
 * Walks from the main screen's My tab through its list to the settings screen, then through each
 * settings entry. The message-prompt switch writes a stored preference, the change-password entry
 * opens the password screen, and logging out clears the stored sign-in state, drops the chat user
 * and returns the main screen to its course tab. The main and settings activities stay alive
 * throughout, so the later assertions read the very instances the taps changed.
 */
package com.lm.gaoyi.jobwanted.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.fragment.CourseFragment;
import com.lm.gaoyi.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Set_Up_ActivityTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * Idles before the tap rather than after, so a view bound by ButterKnife accepts the click.
     */
    private static void tap(android.app.Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        activity.findViewById(id).performClick();
    }

    /**
     * Searches the fragment manager's list by type and returns the first match. If none is
     * present, the test fails with the type's name.
     */
    private static Fragment shown(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void settingsFromTheMyTabOpenMessagePromptsAndPasswordAndLogOutBackToTheCourseTab() throws Exception {
        Stand.signIn("13800000501", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.ly_my);
        // Lets the tab switch's fragment transaction commit, so MyFragment's view exists for the
        // lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) shown(main, MyFragment.class).getView().findViewById(R.id.re_list);
        // A RecyclerView creates no rows until it is measured and laid out. The 2000-pixel height
        // leaves room for the sixth row, so position 5 has a view holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 600, 2000);
        // Position 5 is the settings row, as the title check on the next screen confirms.
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        Set_Up_Activity settings = Stand.next(main);
        assertEquals("设置", settings.tvTitle.getText().toString());

        tap(settings, R.id.RL_message_reminder);
        Message_Prompt_Activity prompts = Stand.next(settings);
        // The prompt starts on. One click turns it off, and the stored value is read with a
        // default of true, so a missing key would fail the check.
        assertTrue(prompts.mSwMessagePrompt.isChecked());
        prompts.mSwMessagePrompt.performClick();
        assertFalse(SharedUtil.getBoolean("messagePrompt", true));

        tap(settings, R.id.Rl_change_password);
        assertEquals(Modify_Password_Activity.class, Stand.next(settings).getClass());

        // The chat user is present before logout, which makes the null afterwards proof that
        // logout cleared it.
        assertNotNull(EMClient.getInstance().getCurrentUser()); // MainActivity signed in to chat
        tap(settings, R.id.Txt_outlogin);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        assertFalse(SharedUtil.getBoolean("state", true));
        // The token is expected to be an empty string rather than null, because logout overwrites
        // the key instead of removing it.
        assertEquals("", SharedUtil.getString("token", null));
        assertNull(EMClient.getInstance().getCurrentUser());
        // After logout the course fragment is visible again, My is hidden, and the header offers
        // sign-in once more.
        assertTrue(shown(main, CourseFragment.class).isVisible());
        assertFalse(shown(main, MyFragment.class).isVisible());
        assertEquals("登录", ((TextView) main.findViewById(R.id.tv_up_login)).getText().toString());
    }
}
