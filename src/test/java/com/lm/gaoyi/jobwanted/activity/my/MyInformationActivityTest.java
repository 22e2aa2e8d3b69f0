/*
 * Exercises the member-information screen and the sub-screens it opens for specialty, resume,
 * contact and name. Each sub-screen is filled and saved through its Txt_editor view, after which
 * its value must show on the information screen. Photos arrive through onActivityResult with
 * request code 188 and the paths of small temporary files. The residence comes from a three-level
 * address popup. A final save on the information screen is compared with what member/editInfo
 * returns from the server. The grant, click and picked helpers are shared with
 * MyQualificationsActivityTest.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** My information: load, the sub-screens handing values back, photos, residence, save. */
@RunWith(RobolectricTestRunner.class)
public class MyInformationActivityTest {

    private static final String ROOT = Stand.ROOT;

    /** The storage and location permissions, granted as a user would on first start. */
    static void grant() {
        // Granted on the application's shadow, so permission checks in any activity started later
        // pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Taps the view and lets the main looper run (ButterKnife drops a tap until it has). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the tap also runs work the click posted, so the next tap in the test is not
        // dropped.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static Intent picked(String... names) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            // Each name becomes the file's prefix, and createTempFile adds a unique part, so
            // several picks never collide. Only the paths matter to the screens; each file holds a
            // four-byte stub.
            File png = File.createTempFile("pick" + name, ".png");
            Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            paths.add(png.getPath());
        }
        // The paths go under PictureSelector's result key, the extra the screens read from a
        // picker result.
        return new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, paths);
    }

    /** Picks the first entry of the address chooser once it shows the given level. */
    private static void pickInPopup(int level) {
        // Takes the latest popup the application shadow recorded, so this must run after the
        // residence row has opened it. The popup's mType tells which level the list shows.
        PW.pwchooseAddress popup = (PW.pwchooseAddress) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.Rv_buse);
        // Waiting on both the level and the row count keeps the test from clicking a row left over
        // from the previous level.
        Stand.await(() -> popup.mType == level && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    /** Opens the screen once the member's details have filled it. */
    private static My_Information_Activity opened() {
        My_Information_Activity info = Robolectric.buildActivity(My_Information_Activity.class).setup().get();
        // The face-state text is filled from the loaded member details, so its appearance marks
        // the load as answered before the test edits anything.
        TextView face = info.findViewById(R.id.tv_face_state);
        Stand.await(() -> "未认证".equals(face.getText().toString()));
        return info;
    }

    /**
     * Reads the stored member record from the server, for comparison with what the screen saved.
     */
    private static JsonObject member(String id) throws Exception {
        return Stand.post("member/editInfo", "memberId", id, "token", SharedUtil.getString("token", null))
                .getAsJsonObject("data").getAsJsonObject("member");
    }

    @Test
    public void editsEveryPartAndSaves() throws Exception {
        grant();
        String id = Stand.signIn("13900120001", 1);
        My_Information_Activity info = opened();

        click(info, R.id.Rl_personal_specialty);
        PersonalStrengths_Activity strengths = Stand.next(info);
        ((EditText) strengths.findViewById(R.id.Edt_personal_strengths)).setText("刀工好");
        click(strengths, R.id.Txt_editor);

        click(info, R.id.Rl_individual_resume);
        IndividualResume_Activity resume = Stand.next(info);
        ((EditText) resume.findViewById(R.id.Edt_company_profile)).setText("十年厨龄");
        click(resume, R.id.Txt_editor);

        click(info, R.id.Rl_contact_information);
        Contact_Information_Activity contact = Stand.next(info);
        ((EditText) contact.findViewById(R.id.Edt_myphone)).setText("13900120009");
        click(contact, R.id.Img_noopen);
        click(contact, R.id.Txt_editor);

        click(info, R.id.Rl_name);
        Name_Authentication_Activity name = Stand.next(info);
        ((EditText) name.findViewById(R.id.Edt_name)).setText("李四");
        click(name, R.id.Txt_editor);
        // A name alone is refused; the screen first insists on an ID card photo.
        assertEquals("请添加身份证照片", ShadowToast.getTextOfLatestToast());
        name.onActivityResult(188, Activity.RESULT_OK, picked("card"));
        // The save tap is repeated inside the wait, because the upload started by the photo result
        // may not have finished when the first tap comes. The wait ends once the screen finishes.
        Stand.await(() -> { click(name, R.id.Txt_editor); return name.isFinishing(); });

        String texts = Stand.texts(info);
        assertTrue(texts, texts.contains("李四") && texts.contains("刀工好") && texts.contains("十年厨龄")
                && texts.contains("13900120009"));

        // Two picked photos bring the work list's adapter to three items, while the server ends up
        // storing two, as the last check of this test shows.
        info.onActivityResult(188, Activity.RESULT_OK, picked("a", "b"));
        RecyclerView works = info.findViewById(R.id.Rv_personal_work);
        Stand.await(() -> works.getAdapter().getItemCount() == 3);

        click(info, R.id.Rl_current_residence);
        // The three levels are picked in order, and each waits for its own level to load.
        pickInPopup(1);
        pickInPopup(2);
        pickInPopup(3);
        String place = ((TextView) info.findViewById(R.id.Edt_current_residence)).getText().toString();
        assertTrue(place, !place.isEmpty());

        click(info, R.id.Txt_editor);
        Stand.await(info::isFinishing);
        assertEquals("李四", SharedUtil.getString("name", null));
        JsonObject m = member(id);
        assertEquals("刀工好", m.get("personalSpecialty").getAsString());
        assertEquals("十年厨龄", m.get("individualResume").getAsString());
        // contactOpen is 1 because of the Img_noopen tap on the contact screen.
        assertEquals("1", m.get("contactOpen").getAsString());
        assertEquals(place, m.get("detailedAddress").getAsString());
        // The ID card image is stored under ROOT's file/ route, which shows the photo was uploaded
        // rather than kept as a local path.
        assertTrue(m.get("idCardImage").getAsString().startsWith(ROOT + "file/"));
        assertEquals(2, Stand.post("member/editInfo", "memberId", id, "token", SharedUtil.getString("token", null))
                .getAsJsonObject("data").getAsJsonArray("personalWorksList").size());
    }

    @Test
    public void photosStillUploadingWhileTheResidenceIsPickedAreAllAdded() throws Exception {
        grant();
        String id = Stand.signIn("13900120003", 1);
        My_Information_Activity info = opened();
        // Lets the screen's start-up requests finish before the popup opens.
        MyQualificationsActivityTest.answered();
        click(info, R.id.Rl_current_residence);
        PW.pwchooseAddress popup = (PW.pwchooseAddress) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView provinces = popup.getContentView().findViewById(R.id.Rv_buse);
        Stand.await(() -> provinces.getChildCount() > 0);
        // the province is picked while the first photo is still on its way
        info.onActivityResult(188, Activity.RESULT_OK, picked("a", "b"));
        // The province is clicked after the photo result, so the uploads are in flight while the
        // later levels load. The final counts show that neither photo was lost.
        provinces.getChildAt(0).performClick();
        pickInPopup(2);
        pickInPopup(3);
        RecyclerView works = info.findViewById(R.id.Rv_personal_work);
        Stand.await(() -> works.getAdapter().getItemCount() == 3);

        click(info, R.id.Txt_editor);
        Stand.await(info::isFinishing);
        assertEquals(2, Stand.post("member/editInfo", "memberId", id, "token", SharedUtil.getString("token", null))
                .getAsJsonObject("data").getAsJsonArray("personalWorksList").size());
    }

    @Test
    public void birthMonthPickedComesBackPadded() throws Exception {
        grant();
        Stand.signIn("13900120002", 1);
        My_Information_Activity info = opened();
        MyQualificationsActivityTest.answered();
        click(info, R.id.Rl_date_birth);
        // confirm accepts the picker's first entries, which gives month 1. The reopened screen
        // must show it zero-padded, for example the current year followed by -01.
        MyQualificationsActivityTest.confirm();
        click(info, R.id.Txt_editor);
        Stand.await(info::isFinishing);

        My_Information_Activity again = opened();
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-01",
                ((TextView) again.findViewById(R.id.Txt_date_birth)).getText().toString());
    }

    @Test
    public void subScreensRefuseEmptyFields() {
        grant();
        // Opened directly with empty extras and no sign-in. Each screen must refuse with a toast
        // and stay open.
        Contact_Information_Activity contact = Robolectric.buildActivity(Contact_Information_Activity.class,
                new Intent().putExtra("contactInformation", "").putExtra("contactOpen", "0")).setup().get();
        click(contact, R.id.Txt_editor);
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(!contact.isFinishing());

        Name_Authentication_Activity name = Robolectric.buildActivity(Name_Authentication_Activity.class,
                new Intent().putExtra("realName", "").putExtra("anonymity", "0").putExtra("idCardImage", "")).setup().get();
        click(name, R.id.Txt_editor);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(!name.isFinishing());
    }
}
