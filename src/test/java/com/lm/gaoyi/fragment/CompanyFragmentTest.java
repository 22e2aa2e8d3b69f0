/*
 * Exercises the third tab of MainActivity for both kinds of member. A job seeker (signIn type 1)
 * searches companies and filters them by scope, address and trade. A company (signIn type 2)
 * filters job seekers by the position strip, sort and demand popups. The public static helpers
 * seed the backend through Stand.post, tap views only after the main looper has run, pick rows in
 * the popup shown last and wait on list contents. Each test seeds its data and signs in before it
 * builds MainActivity, then opens the tab.
 */
package com.lm.gaoyi.fragment;

import static com.lm.gaoyi.main.personal.MyOrderActivityTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.jobwanted.activity.Handoff_Identity_Activity;
import com.lm.gaoyi.jobwanted.activity.Search_Activity;
import com.lm.gaoyi.jobwanted.activity.Talent_Details_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Tab 3 of the main screen: find talent (Identity 2) and the company list (Identity 1). */
@RunWith(RobolectricTestRunner.class)
public class CompanyFragmentTest {

    private static final String ROOT = Stand.ROOT;

    /** A job seeker who saved one job intention for the given position category; returns its member id. */
    public static String seeker(String phone, String nameCategoryId, String name) throws Exception {
        // The token is read from SharedUtil right after signIn, so signIn must already have stored
        // it there.
        String id = Stand.signIn(phone, 1);
        // Every seeker gets the same industry id 56, salary 5 to 8 and area; only the second-level
        // position id and name differ between callers.
        Stand.post("job/save", "memberId", id, "token", SharedUtil.getString("token", null),
                "jobIntension.typeCategoryId", "56", "jobIntension.type", "餐饮",
                "jobIntension.typeCategoryId2", nameCategoryId, "jobIntension.type2", name,
                "jobIntension.minSalary", "5", "jobIntension.maxSalary", "8", "jobIntension.areaName", "广州市");
        return id;
    }

    /** A company member who saved a company with the given fields (name, value, ...). */
    public static String company(String phone, String... fields) throws Exception {
        String id = Stand.signIn(phone, 2);
        // The first six slots hold memberId, token and imageUrls, and the caller's fields follow;
        // for example company(p, "company.name", "x") gives an array of 8, the six fixed strings
        // followed by company.name and x.
        String[] all = new String[fields.length + 6];
        System.arraycopy(new String[]{"memberId", id, "token", SharedUtil.getString("token", null),
                "imageUrls", Stand.ROOT + "img/a.png"}, 0, all, 0, 6);
        System.arraycopy(fields, 0, all, 6, fields.length);
        // fields must come as name, value pairs, like the six fixed strings before them.
        Stand.post("company/update", all);
        return id;
    }

    /** Taps row index of the list in the popup shown last, on the row's view clickId (or the row). */
    public static PopupWindow popupRow(int list, int index, int clickId) {
        // Only the newest popup is inspected, so the tap that opens the popup must come right
        // before this call.
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = pw.getContentView().findViewById(list);
        // Each poll advances the main looper by 20 ms so the list can bind and lay out its rows,
        // and waiting ends once a child exists at index.
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.getChildCount() > index;
        });
        View row = rv.getChildAt(index);
        // A clickId of 0 taps the row itself; any other id taps the view with that id inside the
        // row.
        tap(clickId == 0 ? row : row.findViewById(clickId));
        return pw;
    }

    /** Taps after the main looper is idle (ButterKnife ignores a tap until its last one settled). */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Waits until the list shows n rows, letting frames pass. */
    public static void rows(RecyclerView list, int n) {
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Both counts must equal n: the adapter count shows the data arrived and the child
            // count shows every row was laid out, so texts sees them all.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() == n;
        });
    }

    /**
     * Walks the view tree depth first and appends the text of every TextView followed by " | ";
     * for example, a layout holding TextViews A and B gives "A | B | ". A view that is both a
     * TextView and a ViewGroup adds its own text before its children's text.
     */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The main screen with the tab of the given bottom item open; returns the fragment there. */
    static <F extends Fragment> F openTab(MainActivity main, int item, Class<F> type) {
        // The fragment is attached by a later transaction, so the wait requires a fragment of that
        // type whose view has been created.
        tap(main.findViewById(item));
        Stand.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        // Returns the first fragment of that type; the wait above has already shown that one of
        // them has a view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Pulls the list by dy (up when negative) and waits until it is back in place, its refresh or load ended. */
    private static void pulled(View smart, float dy) {
        pull(smart, dy);
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The pull moves child 0 of the pulled layout, and waiting until its translationY is
            // back to 0 in 50 ms steps covers the end of the refresh or load animation.
            return ((ViewGroup) smart).getChildAt(0).getTranslationY() == 0;
        });
    }

    /** Picks salary row index in the demand popup of the talent list and confirms. */
    private static void demand(CompanyFragment f, int salary) {
        // Opens the demand popup, taps the item view of the salary row, then confirms through
        // Txt_editor in that same popup.
        tap(f.getView().findViewById(R.id.Rl_demand));
        PopupWindow pw = popupRow(R.id.Rv_salary, salary, R.id.Ll_salary_item);
        tap(pw.getContentView().findViewById(R.id.Txt_editor));
    }

    @Test
    public void aJobSeekerSearchesAndFiltersCompaniesAndOpensOne() throws Exception {
        // The two companies share the name prefix, the scale and the trade but have different area
        // ids (44 and 11), so only the address filter can tell them apart.
        company("13900010011", "company.name", "十号甲店", "company.areaCategoryId1", "44", "company.areaCategoryName1", "广东省",
                "company.scaleCategoryId", "52", "company.scale", "20-99人", "company.typeCategoryId", "56", "company.type", "餐饮");
        company("13900010012", "company.name", "十号乙店", "company.areaCategoryId1", "11", "company.areaCategoryName1", "北京市",
                "company.scaleCategoryId", "52", "company.scale", "20-99人", "company.typeCategoryId", "56", "company.type", "餐饮");
        Stand.signIn("13900010013", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompanyFragment f = openTab(main, R.id.ly_company, CompanyFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        Stand.await(() -> list.getAdapter().getItemCount() > 0);

        tap(f.getView().findViewById(R.id.Img_seacrh));
        // The search screen is taken through Stand.next from the activity that main started.
        Search_Activity search = Stand.next(main);
        ((EditText) search.findViewById(R.id.Edt_search)).setText("十号");
        tap(search.findViewById(R.id.Img_search));
        rows(list, 2);
        assertTrue(texts(list).contains("十号甲店") && texts(list).contains("十号乙店"));
        // A search saves its word followed by a comma in the Search history.
        assertEquals("十号,", SharedUtil.getString("Search", null));

        tap(f.getView().findViewById(R.id.Rl_scope));
        // Row 1 of the scope list sets the label to 20-99人, the scale both companies share, so
        // both rows remain after confirming.
        popupRow(R.id.Rv_company, 1, R.id.Ll_housing_item);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.Txt_editor));
        rows(list, 2);
        assertEquals("20-99人", ((TextView) f.getView().findViewById(R.id.Txt_scope)).getText().toString());
        tap(f.getView().findViewById(R.id.Rl_address));
        // The address pick takes effect without a confirm tap and leaves only 十号甲店, and its row
        // shows a job count of 0.
        popupRow(R.id.Rv_buse, 0, R.id.Ll_housing_itemtwo);
        rows(list, 1);
        assertTrue(texts(list).contains("十号甲店") && texts(list).contains("等0个职位"));
        tap(f.getView().findViewById(R.id.Rl_trade));
        popupRow(R.id.Rv_company, 1, R.id.Ll_housing_item);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.Txt_editor));
        // Row 1 of the trade list matches neither company, so the empty view ly_course_null must
        // become visible.
        Stand.await(() -> f.getView().findViewById(R.id.ly_course_null).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCompanyFindsTalentByPositionAndSort() throws Exception {
        // One seeker has position 561 and two have 562, so the default list shows one row and the
        // second strip entry shows two.
        seeker("13900009011", "561", "中餐厨师");
        seeker("13900009012", "562", "西点师");
        seeker("13900009014", "562", "西点师");
        Stand.signIn("13900009013", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompanyFragment f = openTab(main, R.id.ly_company, CompanyFragment.class);
        // For a company member the bottom tab label reads 人才.
        assertEquals("人才", ((TextView) main.findViewById(R.id.tv_company)).getText().toString());
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        RecyclerView strip = f.getView().findViewById(R.id.Rv_buse1);
        rows(list, 1);
        assertTrue(texts(list).contains("应聘:中餐厨师"));

        // Strip child 1 is the second position; tapping it must leave only the two 西点师 seekers and
        // drop the 中餐厨师 one.
        Stand.await(() -> strip.getChildCount() > 1);
        tap(strip.getChildAt(1));
        rows(list, 2);
        assertTrue(texts(list).contains("应聘:西点师"));
        assertFalse(texts(list).contains("中餐厨师"));

        tap(f.getView().findViewById(R.id.Rl_address1));
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing Ll_minute in the sort popup sets the label to 最新, and the list still holds both
        // seekers.
        tap(sort.getContentView().findViewById(R.id.Ll_minute));
        assertEquals("最新", ((TextView) f.getView().findViewById(R.id.Txt_address1)).getText().toString());
        rows(list, 2);

        // Salary row 5 leaves no seeker, so the list must empty; the wait also requires the
        // fragment's request field to be 3 before the next pick.
        demand(f, 5);
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 0 && f.request == 3;
        });
        // Salary row 4 brings the 西点师 seekers back into the list.
        demand(f, 4);
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() > 0 && texts(list).contains("应聘:西点师");
        });

        // Tapping the first row opens Talent_Details_Activity, whose page must show that seeker's
        // expected position.
        tap(list.getChildAt(0));
        Talent_Details_Activity details = Stand.next(main);
        Stand.await(() -> Stand.texts(details).contains("期望职位:西点师"));
    }

    @Test
    public void aCompanyFindsTalentWhoCanStartAtOnce() throws Exception {
        String now = seeker("13900009041", "561", "中餐厨师");
        // Only the first seeker gets arrival category 66, so the demand filter below keeps one of
        // the two seekers.
        Stand.post("job/upArrivalTime", "memberId", now, "token", SharedUtil.getString("token", null),
                "arrivalCategoryId", "66", "arrivalTime", "立即到岗");
        seeker("13900009042", "561", "中餐厨师");
        Stand.signIn("13900009043", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompanyFragment f = openTab(main, R.id.ly_company, CompanyFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        Stand.await(() -> list.getAdapter().getItemCount() > 1);

        tap(f.getView().findViewById(R.id.Rl_demand));
        // Row 3 of the competence list is confirmed, and only the seeker with the updated arrival
        // time may remain.
        PopupWindow pw = popupRow(R.id.Rv_competence_level, 3, R.id.Ll_housing_itemtwo);
        tap(pw.getContentView().findViewById(R.id.Txt_editor));
        rows(list, 1);
    }

    @Test
    public void searchesAddToTheHistoryAndListTheirFirstPage() throws Exception {
        company("13900010021", "company.name", "十号丙店");
        company("13900010022", "company.name", "十号丁店");
        Stand.signIn("13900010023", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompanyFragment f = openTab(main, R.id.ly_company, CompanyFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        rows(list, 2);

        // Each round searches one word, waits for its single match, then pulls up by 400 and waits
        // for the list to settle before the next search begins.
        for (String word : new String[]{"丙", "丁"}) {
            tap(f.getView().findViewById(R.id.Img_seacrh));
            Search_Activity search = Stand.next(main);
            ((EditText) search.findViewById(R.id.Edt_search)).setText(word);
            tap(search.findViewById(R.id.Img_search));
            rows(list, 1);
            assertTrue(texts(list).contains("十号" + word + "店"));
            pulled(f.getView().findViewById(R.id.tool_smart), -400);
        }
        // Newer words come first: searching 丙 and then 丁 leaves "丁,丙,".
        assertEquals("丁,丙,", SharedUtil.getString("Search", null));
    }

    @Test
    public void aCompanyPagesTheTalentOfThePositionItPicked() throws Exception {
        seeker("13900009051", "562", "西点师");
        Stand.signIn("13900009052", 2);
        // Saved before MainActivity is built, so the tab reads it while it opens.
        SharedUtil.saveInt("the_company", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompanyFragment f = openTab(main, R.id.ly_company, CompanyFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        RecyclerView strip = f.getView().findViewById(R.id.Rv_buse1);
        View smart = f.getView().findViewById(R.id.tool_smart);
        // Both conditions are awaited so the strip's adapter is complete before its item count is
        // checked.
        Stand.await(() -> f.request == 3 && strip.getChildCount() > 1);
        // The catalogue names 中餐厨师 and 西点师 under two industries each; the strip shows each name once.
        assertEquals(7, strip.getAdapter().getItemCount());

        // A pull down and then up runs a refresh and a load before a position is picked; after the
        // pick the list must still show only the picked position.
        pulled(smart, 400);
        pulled(smart, -400);
        tap(strip.getChildAt(1));
        rows(list, 1);
        assertTrue(texts(list).contains("应聘:西点师"));

        pulled(smart, 400);
        pulled(smart, -400);
        // Switching identity through Handoff_Identity_Activity reloads the tab, and the list must
        // keep the seeker of the position picked before.
        Handoff_Identity_Activity identity = Robolectric.buildActivity(Handoff_Identity_Activity.class).setup().get();
        tap(identity.findViewById(R.id.Txt_company));
        rows(list, 1);
        assertTrue(texts(list).contains("应聘:西点师"));
    }
}
