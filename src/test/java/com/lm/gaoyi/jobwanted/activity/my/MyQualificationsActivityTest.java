/*
 * Tests the qualifications screen and its sub-screens for education, work experience and
 * certificates. Every step creates, edits, certifies or deletes through the UI. Between steps,
 * answered waits until OkGo's client has no running calls and the main looper has run their
 * callbacks, so each check reads state after the server's reply. Pickers are confirmed with their
 * first entries, and list rows are tapped by position and child view id. The later tests check
 * that an edit keeps a stored education level and that the education form refuses missing fields.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import static com.lm.gaoyi.jobwanted.activity.my.MyInformationActivityTest.click;
import static com.lm.gaoyi.jobwanted.activity.my.MyInformationActivityTest.grant;
import static com.lm.gaoyi.jobwanted.activity.my.MyInformationActivityTest.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.jobwanted.activity.Select_Industry_Activity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Qualifications: education, work and certificates added, edited, certified and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyQualificationsActivityTest {

    private static final String ROOT = Stand.ROOT;

    /** Waits until every request sent has been answered on the main looper. */
    static void answered() {
        // Running-call count alone is not enough, because a finished call's answer is handled on
        // the main thread, so the looper is idled afterwards.
        Stand.await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Confirms the picker that shows, with its first entries. */
    static void confirm() {
        // Confirms the latest dialog without scrolling, so the chosen values are the picker's
        // initial ones.
        ShadowDialog.getLatestDialog().findViewById(R.id.Rl_pickerview_opposite).performClick();
    }

    private static void pick(Activity activity, int row) {
        click(activity, row);
        confirm();
    }

    /** Taps the view of the list's row. */
    static void tap(RecyclerView list, int position, int id) {
        // Waits until the row exists. An id of 0 taps the row itself rather than one of its child
        // views.
        Stand.await(() -> list.getChildCount() > position);
        View row = list.getChildAt(position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits for every reply first, so the gathered text reflects the last answer.
     */
    private static String texts(Activity a) {
        answered();
        return Stand.texts(a);
    }

    @Test
    public void addsEditsCertifiesAndDeletesEachKind() throws Exception {
        grant();
        Stand.signIn("13900130001", 1);
        My_Qualifications_Activity quals = Robolectric.buildActivity(My_Qualifications_Activity.class).setup().get();
        answered();

        click(quals, R.id.Txt_education);
        Education_Activity edu = Stand.next(quals);
        answered();
        ((EditText) edu.findViewById(R.id.Edt_school)).setText("烹饪学校");
        ((EditText) edu.findViewById(R.id.Edt_corporate_name)).setText("中式烹调");
        // The level, the start date and the title are each chosen by opening the row's picker and
        // accepting its first entries.
        pick(edu, R.id.Rl_educational);
        pick(edu, R.id.Txt_startDate);
        pick(edu, R.id.Txt_job_title);
        click(edu, R.id.Txt_editor);
        answered();
        // Finishing means the server accepted the save.
        assertTrue(edu.isFinishing());

        click(quals, R.id.Txt_Addwork);
        Work_Experience_Activity work = Stand.next(quals);
        answered();
        ((EditText) work.findViewById(R.id.Edt_corporate_name)).setText("老字号酒楼");
        click(work, R.id.Rl_position_type);
        Select_Industry_Activity industry = Stand.next(work);
        answered();
        // The first-level tap loads the second level, so the test waits between the two taps.
        tap(industry.findViewById(R.id.Rv_One), 0, R.id.Ll_housing_item);
        answered();
        tap(industry.findViewById(R.id.Rv_Two), 0, R.id.Ll_housing_itemtwo);
        pick(work, R.id.Txt_entrytime);
        pick(work, R.id.Txt_office_time);
        pick(work, R.id.Rl_salary);
        pick(work, R.id.Rl_reason_leaving);
        click(work, R.id.Txt_editor);
        answered();
        assertTrue(work.isFinishing());

        RecyclerView certs = quals.findViewById(R.id.Rv_certificate_record);
        answered();
        // Row 0 of the certificate list opens the add screen, and the save there is refused until
        // a photo has been picked.
        tap(certs, 0, R.id.Ll_companyscene1);
        AddCertificate_Activity add = Stand.next(quals);
        click(add, R.id.Txt_edit);
        assertEquals("添加证书", ShadowToast.getTextOfLatestToast());
        add.onActivityResult(188, Activity.RESULT_OK, picked("cert"));
        answered();
        ((EditText) add.findViewById(R.id.Edt_certificatenum)).setText("NO123");
        ((EditText) add.findViewById(R.id.Edt_certificatetype)).setText("中式烹调师");
        click(add, R.id.Txt_edit);
        answered();
        assertTrue(add.isFinishing());

        String texts = texts(quals);
        // Newly added items show as not yet certified.
        assertTrue(texts, texts.contains("烹饪学校") && texts.contains("老字号酒楼") && texts.contains("中式烹调师")
                && texts.contains("未认证"));

        // edit the education, then ask to certify it and the work
        RecyclerView eduList = quals.findViewById(R.id.Rv_Education);
        tap(eduList, 0, R.id.Txt_time);
        Education_Activity edit = Stand.next(quals);
        answered();
        ((EditText) edit.findViewById(R.id.Edt_school)).setText("烹饪学院");
        click(edit, R.id.Txt_editor);
        answered();
        // Tapping Txt_occupation on a row opens that row's certification screen. The education one
        // refuses to save without a proof photo.
        tap(eduList, 0, R.id.Txt_occupation);
        EducationAddAuthentication_Activity eduProof = Stand.next(quals);
        click(eduProof, R.id.Txt_editor);
        assertEquals("请上传学历证明", ShadowToast.getTextOfLatestToast());
        eduProof.onActivityResult(188, Activity.RESULT_OK, picked("proof"));
        answered();
        click(eduProof, R.id.Txt_editor);
        answered();
        tap(quals.findViewById(R.id.Rv_work_experience), 0, R.id.Txt_occupation);
        WorkingExperienceCertificationActivity workProof = Stand.next(quals);
        workProof.onActivityResult(188, Activity.RESULT_OK, picked("proof"));
        answered();
        click(workProof, R.id.Txt_editor);
        texts = texts(quals);
        assertTrue(texts, texts.contains("烹饪学院") && texts.contains("学历认证") && texts.contains("职业状况认证"));

        // After these taps, neither name remains. Row 0, which opened the add screen, still leaves
        // one item in the certificate list once the certificate is deleted.
        tap(eduList, 0, R.id.Txt_attestation);
        answered();
        tap(quals.findViewById(R.id.Rv_work_experience), 0, R.id.Txt_attestation);
        answered();
        tap(certs, 0, R.id.Txt_delete);
        texts = texts(quals);
        assertTrue(texts, !texts.contains("烹饪学院") && !texts.contains("老字号酒楼") && texts.contains("职业状况认证"));
        assertEquals(1, certs.getAdapter().getItemCount());
    }

    @Test
    public void anEducationEditedWithoutPickingTheLevelAgainKeepsIt() throws Exception {
        grant();
        String id = Stand.signIn("13900130003", 1);
        // The education is seeded through the server with category 72, so the edit starts from a
        // stored level that the user never picks.
        Stand.post("education/save", "memberId", id, "token", SharedUtil.getString("token", null),
                "educationExperience.name", "烹饪学校", "educationExperience.speciality", "中式烹调",
                "educationExperience.education", "高中", "educationExperience.educationCategoryId", "72",
                "educationExperience.startDate", "2015-09-01", "educationExperience.endDate", "2018-07-01");
        My_Qualifications_Activity quals = Robolectric.buildActivity(My_Qualifications_Activity.class).setup().get();
        tap(quals.findViewById(R.id.Rv_Education), 0, R.id.Txt_time);
        Education_Activity edit = Stand.next(quals);
        answered();
        ((EditText) edit.findViewById(R.id.Edt_school)).setText("烹饪学院");
        click(edit, R.id.Txt_editor);
        answered();
        assertTrue(edit.isFinishing());
        // The parameter map the screen sent must still carry category 72 even though the level was
        // not picked again.
        assertEquals("72", edit.getHashMap().get("educationExperience.educationCategoryId"));
    }

    @Test
    public void educationNeedsEveryField() throws Exception {
        grant();
        Stand.signIn("13900130002", 1);
        Education_Activity edu = Robolectric.buildActivity(Education_Activity.class).setup().get();
        answered();
        // With an empty form, the first refusal asks for the education name. After the name and
        // specialty are filled, the next refusal asks for the education level, and the screen
        // stays open.
        click(edu, R.id.Txt_editor);
        assertEquals(edu.getString(R.string.education_name), ShadowToast.getTextOfLatestToast());
        ((EditText) edu.findViewById(R.id.Edt_school)).setText("烹饪学校");
        ((EditText) edu.findViewById(R.id.Edt_corporate_name)).setText("中式烹调");
        click(edu, R.id.Txt_editor);
        assertEquals(edu.getString(R.string.education), ShadowToast.getTextOfLatestToast());
        assertTrue(!edu.isFinishing());
    }
}
