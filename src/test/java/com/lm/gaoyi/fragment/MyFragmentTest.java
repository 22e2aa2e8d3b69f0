/*
 * Tests the My tab of MainActivity for a job seeker and for a company member. myTab taps the
 * bottom item and waits until my, which scans the fragment manager, finds a MyFragment with a
 * view. The tests read the row counts, feed a chosen image back through onActivityResult and wait
 * until the upload shows in member/info. They also switch identity through
 * Handoff_Identity_Activity and open contacts.
 */
package com.lm.gaoyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.jobwanted.activity.Handoff_Identity_Activity;
import com.lm.gaoyi.main.question.activity.ContactsActivity;
import com.luck.picture.lib.PictureSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The My tab: member/info, the rows by Identity, the head image, the identity switch, contacts. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private static final String ROOT = Stand.ROOT;

    private static MyFragment myTab(MainActivity main) {
        main.findViewById(R.id.ly_my).performClick();
        Stand.await(() -> my(main) != null && my(main).getView() != null);
        return my(main);
    }

    private static MyFragment my(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        return null;
    }

    @Test
    public void jobSeekerSeesBursaryAndRowsAndChangesHeadImage() throws Exception {
        String id = Stand.signIn("13900110001", 1);
        Stand.post("member/updateInfo", "memberId", id, "token", SharedUtil.getString("token", null), "member.realName", "王小明");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment my = myTab(main);
        // Waits until member/info has saved money, so the bursary text can be compared with the
        // saved value.
        Stand.await(() -> "0.00".equals(SharedUtil.getString("money", null)) || SharedUtil.getString("money", null) != null);
        String texts = Stand.texts(main);
        assertTrue(texts, texts.contains("我的奖学金 | ¥" + SharedUtil.getString("money", null)));
        assertEquals("王小明", SharedUtil.getString("name", null));
        RecyclerView list = my.getView().findViewById(R.id.re_list);
        // A job seeker sees 6 rows; the company member in the next test sees 7, and 6 again after
        // switching.
        assertEquals(6, list.getAdapter().getItemCount());

        File png = File.createTempFile("head", ".png");
        // A small temporary file is enough for the upload, since its content is never checked.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Request code 1 with RESULT_OK and the picture selector's path list is how the tab
        // receives a chosen image.
        my.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PictureSelector.EXTRA_RESULT_PATHS, new ArrayList<>(Arrays.asList(png.getPath()))));
        // Waits until headImage is saved and the fragment's state field is 2.
        Stand.await(() -> SharedUtil.getString("headImage", null) != null && my.state == 2);
        String head = SharedUtil.getString("headImage", null);
        // The saved image url must point under ROOT + "file/".
        assertTrue(head, head.startsWith(ROOT + "file/"));
        // The backend is polled until member/info returns the same url, since its update may land
        // after the local save.
        Stand.await(() -> head.equals(Stand.post("member/info", "memberId", id, "token", SharedUtil.getString("token", null))
                .getAsJsonObject("data").getAsJsonObject("member").get("headImage").getAsString()));
    }

    @Test
    public void companySwitchesToJobSeekerAndOpensContacts() {
        try {
            Stand.signIn("13900110002", 2);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        SharedUtil.saveInt("the_company", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment my = myTab(main);
        RecyclerView list = my.getView().findViewById(R.id.re_list);
        assertEquals(7, list.getAdapter().getItemCount());
        Stand.await(() -> list.getChildCount() == 7);
        // Row 1 opens the identity switch; choosing job seeker there must bring the list down to 6
        // rows and store Identity 1.
        list.getChildAt(1).performClick();
        Handoff_Identity_Activity handoff = Stand.next(main);
        handoff.findViewById(R.id.Txt_job_seeker).performClick();
        Stand.await(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(1, SharedUtil.getInt("Identity", 0));

        // The grid lists tv_me but its last entry (contacts); the screen opens as case 3 would.
        RecyclerView grid = my.getView().findViewById(R.id.recycler);
        assertEquals(3, grid.getAdapter().getItemCount());
        my.JumStartActivity(ContactsActivity.class);
        ContactsActivity contacts = Stand.next(main);
        assertTrue(Stand.texts(contacts).contains("联系人"));
    }
}
