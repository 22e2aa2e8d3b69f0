/*
 * Drives the position list tab of the main screen under Robolectric, with its data seeded through
 * server calls before any view is built. show builds the main activity and opens the tab. position
 * saves a position for whoever is signed in, merging a fixed form with override pairs. tapArea and
 * demand work the area and salary popups that the list raises. Each test signs in, seeds
 * positions, opens the tab, then alternates taps with waits on the list, so every step needs the
 * previous server answer to have landed.
 */
package com.lm.gaoyi.fragment;

import static com.lm.gaoyi.fragment.CompanyFragmentTest.rows;
import static com.lm.gaoyi.fragment.CompanyFragmentTest.tap;
import static com.lm.gaoyi.fragment.CompanyFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.jobwanted.activity.JobPostedActivityTest;
import com.lm.gaoyi.jobwanted.activity.Job_Posted_Activity;
import com.lm.gaoyi.jobwanted.activity.Position_Details_Activity;
import com.lm.gaoyi.jobwanted.activity.Search_Activity;
import com.lm.gaoyi.jobwanted.pw.PW;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The position list: tab 2 (职位) of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PositionFragmentTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * The activity goes through the full setup lifecycle before the tab is opened, so the
     * fragment's first list request has already been sent when this returns.
     */
    static PositionFragment show() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return CompanyFragmentTest.openTab(main, R.id.ly_position, PositionFragment.class);
    }

    /** Saves a position as the signed-in company member. */
    public static void position(String pName, String min, String max, String... more) throws Exception {
        // The memberId and token are read from SharedUtil, so the position belongs to the member
        // signed in last; seed a company first. The form has 19 key/value pairs, 38 entries.
        String[] base = { "memberId", SharedUtil.getString("id", null), "token", SharedUtil.getString("token", null),
                "position.p_name", pName, "position.name", "西点师", "position.nameCategoryId", "562",
                "position.type", "餐饮", "position.typeCategoryId", "56", "position.grade", "初级",
                "position.minSalary", min, "position.maxSalary", max, "position.experience", "1-3年",
                "position.areaCategoryId1", "44", "position.areaCategoryName1", "广东省",
                "position.areaCategoryId2", "4401", "position.areaCategoryName2", "广州市",
                "position.areaCategoryId3", "440106", "position.areaCategoryName3", "天河区",
                "position.qualifications", "会做蛋糕", "position.workplace", "天河路1号"};
        // Appends the override pairs after the fixed ones. The second seed in the first test adds
        // 8 entries (38 to 46), so keys such as position.name appear twice, and that test relies
        // on the appended value taking effect.
        String[] all = java.util.Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        Stand.post("position/save", all);
    }

    /** Taps row index of the area popup shown last; then waits for the next level or the close. */
    private static void tapArea(int index) {
        // The cast requires the popup shown last to be the position area popup. mType is read
        // before the tap so the wait below can tell that a deeper level has loaded.
        PW.pwPositionAddress pw = (PW.pwPositionAddress) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        int level = pw.mType;
        CompanyFragmentTest.popupRow(R.id.Rv_buse, index, 0);
        // After three calls with row 0 the popup has gone through all its levels, and the address
        // label shows the third-level name, as the first test asserts.
        Stand.await(() -> !pw.isShowing() || pw.mType > level);
    }

    /** Picks salary row index in the demand popup of the position list and confirms. */
    private static void demand(PositionFragment f, int salary) {
        // Opens the demand popup; popupRow returns it so its own confirm button can be tapped,
        // which applies the salary row to the list.
        tap(f.getView().findViewById(R.id.Rl_demand));
        android.widget.PopupWindow pw = CompanyFragmentTest.popupRow(R.id.Rv_salary, salary, R.id.Ll_salary_item);
        tap(pw.getContentView().findViewById(R.id.Txt_editor));
    }

    @Test
    public void aJobSeekerSearchesAndFiltersPositionsAndOpensOne() throws Exception {
        JobPostedActivityTest.company("13900010031", "十一餐厅");
        position("十一西点", "5", "8");
        // Zero minimum and maximum is what the list shows as 面议, per the assertion below. The
        // overrides give this position another name category and another third-level area, so the
        // later filters can drop it.
        position("十一中餐", "0", "0", "position.name", "中餐厨师", "position.nameCategoryId", "561",
                "position.areaCategoryId3", "440104", "position.areaCategoryName3", "越秀区");
        CompanyFragmentTest.seeker("13900010032", "562", "西点师");
        PositionFragment f = show();
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        // The first load must finish before searching, or its answer could overwrite the search
        // result.
        Stand.await(() -> list.getAdapter().getItemCount() > 0);

        tap(f.getView().findViewById(R.id.Img_seach));
        // Stand.next gives the activity that the fragment's activity started, here the search
        // screen.
        Search_Activity search = Stand.next(f.getActivity());
        ((EditText) search.findViewById(R.id.Edt_search)).setText("十一");
        tap(search.findViewById(R.id.Img_search));
        // The keyword matches both seeded positions, so the search must bring both rows.
        rows(list, 2);
        assertTrue(texts(list).contains("十一西点") && texts(list).contains("十一中餐") && texts(list).contains("面议"));

        // The list's own area answer (request 3) is handled before the popup asks for level two.
        Stand.await(() -> OkGo.getInstance().pending.isEmpty());
        tap(f.getView().findViewById(R.id.Rl_address));
        tapArea(0);
        tapArea(0);
        tapArea(0);
        assertEquals("天河区", ((TextView) f.getView().findViewById(R.id.Txt_address)).getText().toString());
        rows(list, 1);
        assertTrue(texts(list).contains("十一西点"));

        // Rv_buse1 holds chips built from the seeker's job intention, seeded above as 西点师. Tapping
        // one narrows the list to that category.
        RecyclerView chips = f.getView().findViewById(R.id.Rv_buse1);
        rows(chips, 1);
        assertTrue(texts(chips).contains("西点师"));
        tap(chips.getChildAt(0));
        Stand.await(() -> {
            // Advancing the main looper clock by 20 ms on each poll lets delayed posts run, so the
            // refreshed list can appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return texts(list).contains("十一西点");
        });
        assertFalse(texts(list).contains("十一中餐"));

        tap(f.getView().findViewById(R.id.Rl_recommend));
        // The sort popup is the latest popup window; tapping Ll_minute sets the sort label to 最新.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.Ll_minute));
        assertEquals("最新", ((TextView) f.getView().findViewById(R.id.Txt_recommend)).getText().toString());
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return texts(list).contains("十一西点");
        });
        // Salary row 5 leaves out the 5K-8K position. The wait also requires f.request to equal 3,
        // so the next pick does not start while this answer is still pending.
        demand(f, 5);
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !texts(list).contains("十一西点") && f.request == 3;
        });
        // Salary row 4 brings the position back.
        demand(f, 4);
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return texts(list).contains("十一西点");
        });
        // Row order is not fixed, so the loop looks for the matching child. It has no bound; the
        // wait above has already shown that the text is in the list.
        int row = 0;
        while (!texts(list.getChildAt(row)).contains("十一西点")) {
            row++;
        }
        tap(list.getChildAt(row));
        Position_Details_Activity details = Stand.next(f.getActivity());
        // The details screen loads the company name with its own request, so it is waited for, not
        // asserted at once.
        Stand.await(() -> Stand.texts(details).contains("十一餐厅"));
    }

    @Test
    public void aCompanyPostsAPositionFromItsTabAndOpensItToEdit() throws Exception {
        JobPostedActivityTest.company("13900009031", "九号烘焙");
        PositionFragment f = show();
        // Ll_companyposition becomes visible only once the signed-in member is seen as a company,
        // which needs the fragment's answer.
        Stand.await(() -> f.getView().findViewById(R.id.Ll_companyposition).getVisibility() == View.VISIBLE);

        tap(f.getView().findViewById(R.id.Txt_job_posted));
        // post fills the form as 西点师 at 5K-6K and finishes the form; the tab then lists the new
        // position with the company name.
        JobPostedActivityTest.post(Stand.next(f.getActivity()), "烧腊主管");
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        rows(list, 1);
        String shown = texts(list);
        assertTrue(shown, shown.contains("烧腊主管") && shown.contains("5K-6K") && shown.contains("九号烘焙"));
        // The row's edit button opens the posting form for this position, titled 编辑职位.
        tap(list.getChildAt(0).findViewById(R.id.Rl_edit));
        Job_Posted_Activity edit = Stand.next(f.getActivity());
        Stand.await(() -> Stand.texts(edit).contains("烧腊主管"));
        assertTrue(Stand.texts(edit).contains("编辑职位"));
    }

    /** The tab's view made again, as on its return from a back stack: it loads and hears a search again. */
    @Test
    public void theListMadeAgainLoadsAndHearsASearch() throws Exception {
        JobPostedActivityTest.company("13900010041", "十二餐厅");
        position("十二西点", "5", "8");
        position("十二中餐", "5", "8");
        Stand.signIn("13900010042", 1);
        PositionFragment f = show();
        rows(f.getView().findViewById(R.id.recycler), 2);
        // Detaching while a request is pending would leave its answer with no view to fill.
        Stand.await(() -> OkGo.getInstance().pending.isEmpty());
        // Detach then attach destroys and recreates the fragment's view, so the list has to be
        // looked up again and reloaded.
        f.getFragmentManager().beginTransaction().detach(f).commitNow();
        f.getFragmentManager().beginTransaction().attach(f).commitNow();
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        rows(list, 2);

        tap(f.getView().findViewById(R.id.Img_seach));
        Search_Activity search = Stand.next(f.getActivity());
        ((EditText) search.findViewById(R.id.Edt_search)).setText("十二西");
        tap(search.findViewById(R.id.Img_search));
        rows(list, 1);
        assertTrue(texts(list).contains("十二西点"));
    }
}
