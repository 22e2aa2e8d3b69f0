/*
 * Drives the company profile screen for a company member: the scale and industry pickers, a
 * three-level area popup, scene pictures, and the separate introduction and job screens, then
 * checks what the server holds. tap, pick, tapArea and picked are shared with the other activity
 * tests: pick sets the wheel of the newest dialog and confirms it, tapArea walks one level of the
 * area popup, and picked builds the result that a picture picker returns. open waits for the
 * screen's first answers and its picker choices, so every test starts from a filled form.
 */
package com.lm.gaoyi.jobwanted.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.jobwanted.pw.PW;
import com.luck.picture.lib.PictureSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Company profile (Identity 2): load, pickers, pictures, save. */
@RunWith(RobolectricTestRunner.class)
public class CorporateInformationActivityTest {

    private static final String ROOT = Stand.ROOT;

    /** Taps a view after the main looper is idle (ButterKnife ignores a tap until its last one settled). */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Picks row index in the picker dialog shown last and confirms. */
    static void pick(int index) {
        // The wheel is found anywhere in the latest dialog's view tree. Rl_pickerview_opposite is
        // the dialog's confirm row, so the chosen value is applied to the screen.
        Dialog d = ShadowDialog.getLatestDialog();
        wheel(d.getWindow().getDecorView()).setValue(index);
        tap(d.findViewById(R.id.Rl_pickerview_opposite));
    }

    /**
     * Depth-first search that returns the first NumberPicker found, or null when the tree has
     * none.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker n = wheel(((ViewGroup) v).getChildAt(i));
                if (n != null) {
                    return n;
                }
            }
        }
        return null;
    }

    /** Taps row index of the area popup shown last; then waits for the next level or the close. */
    static void tapArea(int index) {
        // The popup appears only after its first answer, so there may be none yet.
        Stand.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The cast requires the company area popup; the position list uses a different popup
        // class.
        PW.pwchooseAddress pw = (PW.pwchooseAddress) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = pw.getContentView().findViewById(R.id.Rv_buse);
        int level = pw.mType;
        // Rows of a level arrive with that level's answer. Advancing the looper 20 ms per poll
        // lets them bind until the row at index exists.
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.getChildCount() > index;
        });
        // The looper was just idled inside the wait, so the plain click is enough here.
        rv.getChildAt(index).performClick();
        // The popup either closes after the last level or moves to a higher mType.
        Stand.await(() -> !pw.isShowing() || pw.mType > level);
    }

    static Intent picked(String name) throws Exception {
        // A small file is written under target so the path handed to the activity points to real
        // content to upload.
        File f = new File("target", name);
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getAbsolutePath());
        // The activity reads the picked paths from this extra, here a list with one absolute path.
        return new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, paths);
    }

    private static Corporate_Information_Activity open() {
        Corporate_Information_Activity a = Robolectric.buildActivity(Corporate_Information_Activity.class).setup().get();
        // Waits for a.request to reach 3 before touching the form, so the first answers do not
        // overwrite choices made later.
        Stand.await(() -> a.request == 3);
        // The scale row is tapped again until its choices have loaded. The last tap leaves the
        // scale picker open, and the first test confirms it with pick(1).
        Stand.await(() -> {
            tap(a.findViewById(R.id.Rl_scale_of_company));
            return a.cardItem.size() > 0;
        });
        return a;
    }

    @Test
    public void aCompanyFillsInItsProfileAndItIsShownWhenOpenedAgain() throws Exception {
        Stand.signIn("13900009001", 2);
        Corporate_Information_Activity a = open();
        // Confirms row 1 in the scale picker that open left showing.
        pick(1);
        String scale = ((TextView) a.findViewById(R.id.Txt_scale_of_company)).getText().toString();
        tap(a.findViewById(R.id.Rl_industry));
        pick(0);
        ((EditText) a.findViewById(R.id.Edt_corporation_name)).setText("九号工坊");
        tap(a.findViewById(R.id.Rl_company_area));
        tapArea(0);
        tapArea(0);
        tapArea(0);
        String area = ((TextView) a.findViewById(R.id.Txt_workarea)).getText().toString();
        assertTrue(area.length() > 0);

        // Saving without a scene picture stops at a toast and does not finish.
        tap(a.findViewById(R.id.Txt_editor));
        assertEquals("请添加公司场景图片", ShadowToast.getTextOfLatestToast());
        RecyclerView pictures = a.findViewById(R.id.recycler);
        pictures.getChildAt(0).findViewById(R.id.Ll_companyscene1).performClick();
        // Request code 3 is the one the scene slot's result comes back under. The adapter then
        // goes from one item to two.
        a.onActivityResult(3, Activity.RESULT_OK, picked("scene.png"));
        Stand.await(() -> pictures.getAdapter().getItemCount() == 2);
        tap(a.findViewById(R.id.Txt_editor));
        Stand.await(a::isFinishing);
        // A successful save sets the_company to 1.
        assertEquals(1, SharedUtil.getInt("the_company", 0));

        Corporate_Information_Activity again = open();
        // The reopened screen fills the name from the server, so the check waits for that before
        // reading all texts.
        Stand.await(() -> ((EditText) again.findViewById(R.id.Edt_corporation_name)).getText().length() > 0);
        String shown = Stand.texts(again);
        assertTrue(shown, shown.contains("九号工坊") && shown.contains(scale) && shown.contains(area));
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void theIntroductionAndTheJobInTheCompanyAreEditedOnTheirOwnScreens() throws Exception {
        Stand.signIn("13900009003", 2);
        Corporate_Information_Activity a = open();
        tap(a.findViewById(R.id.Rl_company_introduction));
        Company_Introduction_Activity intro = Stand.next(a);
        tap(intro.findViewById(R.id.Txt_editor));
        assertEquals("公司介绍不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) intro.findViewById(R.id.Edt_company_profile)).setText("百年老店");
        // The counter is the text length over 1000: four characters give 4/1000.
        assertEquals("4/1000", ((TextView) intro.findViewById(R.id.Txt_num)).getText().toString());
        tap(intro.findViewById(R.id.Txt_editor));
        // Saving the introduction screen passes the text back to the profile's field.
        assertEquals("百年老店", ((TextView) a.findViewById(R.id.Txt_company_introduction)).getText().toString());

        tap(a.findViewById(R.id.Rl_position_company));
        Company_Position_Activity job = Stand.next(a);
        ((EditText) job.findViewById(R.id.Edt_position)).setText("店长");
        tap(job.findViewById(R.id.Txt_editor));
        // A job title without a photo is rejected with the photosprove toast.
        assertEquals(job.getString(R.string.photosprove), ShadowToast.getTextOfLatestToast());
        // Request code 188 hands the job photo to the screen, which uploads it; getFile turns into
        // an http URL once the upload answer arrives.
        job.onActivityResult(188, Activity.RESULT_OK, picked("me.png"));
        Stand.await(() -> job.getFile().startsWith("http"));
        tap(job.findViewById(R.id.Txt_editor));
        assertTrue(job.isFinishing());
        assertEquals("店长", ((TextView) a.findViewById(R.id.Txt_position_company)).getText().toString());

        RecyclerView pictures = a.findViewById(R.id.recycler);
        pictures.getChildAt(0).findViewById(R.id.Ll_companyscene1).performClick();
        a.onActivityResult(3, Activity.RESULT_OK, picked("scene2.png"));
        Stand.await(() -> pictures.getAdapter().getItemCount() == 2);
        tap(a.findViewById(R.id.Txt_editor));
        Stand.await(a::isFinishing);
        // company/edit returns the stored company, so these checks read the server and not the
        // screen.
        JsonObject c = Stand.post("company/edit", "memberId", SharedUtil.getString("id", null), "token",
                SharedUtil.getString("token", null)).getAsJsonObject("data").getAsJsonObject("company");
        assertEquals("百年老店", c.get("presentation").getAsString());
        assertEquals("店长", c.get("position").getAsString());
        assertTrue(c.get("positionImage").getAsString().startsWith("http"));
    }

    /** A saved company with no introduction and no job photo yet; its job is saved once the photo is uploaded. */
    @Test
    public void aCompanyWithoutIntroductionOrJobPhotoAddsThem() throws Exception {
        // The company seeded here has no introduction and no job photo.
        JobPostedActivityTest.company("13900009004", "九号面馆");
        Corporate_Information_Activity a = open();
        Stand.await(() -> ((EditText) a.findViewById(R.id.Edt_corporation_name)).getText().length() > 0);
        tap(a.findViewById(R.id.Rl_company_introduction));
        Company_Introduction_Activity intro = Stand.next(a);
        // With no stored introduction the counter starts at 0/1000.
        assertEquals("0/1000", ((TextView) intro.findViewById(R.id.Txt_num)).getText().toString());

        tap(a.findViewById(R.id.Rl_position_company));
        Company_Position_Activity job = Stand.next(a);
        ((EditText) job.findViewById(R.id.Edt_position)).setText("店长");
        // Idles so the typed job title is handled before the photo result comes in.
        shadowOf(Looper.getMainLooper()).idle();
        job.onActivityResult(188, Activity.RESULT_OK, picked("me3.png"));
        // Saved before the upload's answer has come.
        job.findViewById(R.id.Txt_editor).performClick();
        // The save before the upload answer gets the same toast as a save with no photo, and the
        // screen stays open.
        assertEquals(job.getString(R.string.photosprove), ShadowToast.getTextOfLatestToast());
        assertFalse(job.isFinishing());
        Stand.await(() -> job.getFile().startsWith("http"));
        tap(job.findViewById(R.id.Txt_editor));
        assertTrue(job.isFinishing());
    }
}
