/*
 * Covers posting a position from the company side, and the helpers other tests use to seed data.
 * company signs in a member as identity 2 and saves a company through the server. mine lists that
 * member's positions. post fills every field of the posting form through the real pickers and
 * child screens and sends it. The main test posts, reopens the form in edit mode with Type 1 and
 * the position id, changes salary and address, saves, then reopens to delete, checking the server
 * list after each step.
 */
package com.lm.gaoyi.jobwanted.activity;

import static com.lm.gaoyi.jobwanted.activity.CorporateInformationActivityTest.pick;
import static com.lm.gaoyi.jobwanted.activity.CorporateInformationActivityTest.tap;
import static com.lm.gaoyi.jobwanted.activity.CorporateInformationActivityTest.tapArea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Posting, editing and deleting a position (Identity 2). */
@RunWith(RobolectricTestRunner.class)
public class JobPostedActivityTest {

    private static final String ROOT = Stand.ROOT;

    /** Signs in a company member who has saved a company; returns the member id. */
    public static String company(String phone, String name) throws Exception {
        // signIn stores the token in SharedUtil, and the update below reads it from there.
        String id = Stand.signIn(phone, 2);
        // A company with a name, scale, address and one picture, so screens that need a saved
        // company accept this member.
        Stand.post("company/update", "memberId", id, "token", SharedUtil.getString("token", null),
                "company.name", name, "company.scale", "20-99人", "company.scaleCategoryId", "52",
                "company.address", "天河路1号", "imageUrls", Stand.ROOT + "img/a.png");
        return id;
    }

    static JsonArray mine(String id) throws Exception {
        // Reads data.list of the answer; the order of the entries is what callers index by.
        return Stand.post("position/companyQuery", "memberId", id, "token", SharedUtil.getString("token", null))
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    private static Job_Posted_Activity open(Intent intent) {
        return ready(Robolectric.buildActivity(Job_Posted_Activity.class, intent).setup().get());
    }

    /** Waits for the form's choices (they come with the first answer). */
    private static Job_Posted_Activity ready(Job_Posted_Activity a) {
        // Keeps tapping the level row until the form's choices have loaded. The last tap leaves
        // that picker open for the caller to confirm.
        Stand.await(() -> {
            tap(a.findViewById(R.id.Rl_competence_level));
            return a.cardItem.size() > 0;
        });
        return a;
    }

    private static String text(Job_Posted_Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Fills the form of a new position (西点师, 5K - 6K, 天河区) with the title and sends it. */
    public static void post(Job_Posted_Activity a, String title) {
        // post calls ready itself, so callers can pass a freshly built form; pick(0) then confirms
        // the level picker that ready opened.
        ready(a);
        pick(0);
        tap(a.findViewById(R.id.Rl_industry));
        Select_Industry_Activity industry = Stand.next(a);
        RecyclerView two = industry.findViewById(R.id.Rv_Two);
        Stand.await(() -> two.getChildCount() > 0);
        // The second row fills the type with 餐饮 and the name category stored as 562, both checked
        // after posting.
        tap(two.getChildAt(1).findViewById(R.id.Ll_housing_itemtwo));
        assertTrue(industry.isFinishing());
        assertEquals("餐饮", text(a, R.id.Txt_position_type));

        tap(a.findViewById(R.id.Rl_salary_range));
        // Salary row 5 is stored and shown as 5K - 6K.
        pick(5);
        tap(a.findViewById(R.id.Rl_experience));
        pick(0);
        tap(a.findViewById(R.id.Rl_educational_requirements));
        pick(0);
        tap(a.findViewById(R.id.Rl_jobrequirements));
        Jobrequire_Ments_Activity req = Stand.next(a);
        ((EditText) req.findViewById(R.id.Edt_company_profile)).setText("五年西点经验");
        // Six characters give 6/1000.
        assertEquals("6/1000", ((TextView) req.findViewById(R.id.Txt_num)).getText().toString());
        tap(req.findViewById(R.id.Txt_editor));
        assertEquals("五年西点经验", text(a, R.id.Txt_jobrequirements));
        tap(a.findViewById(R.id.Rl_workarea));
        tapArea(0);
        tapArea(0);
        tapArea(0);
        ((EditText) a.findViewById(R.id.Edt_address)).setText("天河路1号");
        // The first send without a title stops at a toast, which proves every other field passed
        // the form's checks.
        tap(a.findViewById(R.id.Txt_editor));
        assertEquals("请填写职位名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.Edt_job_title)).setText(title);
        tap(a.findViewById(R.id.Txt_editor));
        Stand.await(a::isFinishing);
    }

    @Test
    public void aCompanyPostsAPositionThenEditsAndDeletesIt() throws Exception {
        String id = company("13900009002", "九号餐厅");
        // A form built without extras posts a new position.
        post(Robolectric.buildActivity(Job_Posted_Activity.class).setup().get(), "西点主管");

        JsonObject p = mine(id).get(0).getAsJsonObject();
        assertEquals("西点主管", p.get("p_name").getAsString());
        assertEquals("562", p.get("nameCategoryId").getAsString());

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), Job_Posted_Activity.class)
                .putExtra("Type", 1).putExtra("positionId", p.get("id").getAsString());
        Job_Posted_Activity e = open(edit);
        Stand.await(() -> text(e, R.id.Edt_job_title).length() > 0);
        assertEquals("5K - 6K", text(e, R.id.Txt_salary_range));
        assertEquals("餐饮", text(e, R.id.Txt_position_type));
        tap(e.findViewById(R.id.Rl_salary_range));
        // Salary row 8 is stored as a minSalary of 8.
        pick(8);
        ((EditText) e.findViewById(R.id.Edt_address)).setText("天河路2号");
        // In edit mode the form is sent with Txt_save, not with Txt_editor.
        tap(e.findViewById(R.id.Txt_save));
        Stand.await(e::isFinishing);
        p = mine(id).get(0).getAsJsonObject();
        assertEquals(8, p.get("minSalary").getAsInt());
        // Fields the edit did not touch must keep their stored values.
        assertEquals("562", p.get("nameCategoryId").getAsString());
        assertEquals("餐饮", p.get("type").getAsString());
        assertEquals("天河路2号", p.get("workplace").getAsString());

        Job_Posted_Activity d = open(edit);
        Stand.await(() -> text(d, R.id.Edt_job_title).length() > 0);
        tap(d.findViewById(R.id.Txt_delete));
        Stand.await(d::isFinishing);
        // After the delete the member has no positions left.
        assertEquals(0, mine(id).size());
    }
}
