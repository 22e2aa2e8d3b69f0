/*
 * Covers a job seeker's job intentions: adding one through the editor with its pickers and its
 * industry and city screens, editing it, saving the job status, and the first load of the industry
 * screen. editor takes the editor started from the management screen and keeps tapping the grade
 * row until its choices are in. That also leaves the grade picker open, and the caller's next pick
 * confirms it. pick and tap come from CorporateInformationActivityTest.
 */
package com.lm.gaoyi.jobwanted.activity;

import static com.lm.gaoyi.fragment.CompanyFragmentTest.rows;
import static com.lm.gaoyi.fragment.CompanyFragmentTest.texts;
import static com.lm.gaoyi.jobwanted.activity.CorporateInformationActivityTest.pick;
import static com.lm.gaoyi.jobwanted.activity.CorporateInformationActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job intentions of a job seeker (Identity 1): add, edit, job status; picking a city. */
@RunWith(RobolectricTestRunner.class)
public class JobIntentionManagementActivityTest {

    private static final String ROOT = Stand.ROOT;

    private static Editor_employment_Activity editor(Job_Intention_Management_Activity from) {
        Editor_employment_Activity e = Stand.next(from);
        Stand.await(() -> {
            tap(e.findViewById(R.id.Rl_grade));
            return e.cardItem.size() > 0;
        });
        return e;
    }

    @Test
    public void aJobSeekerAddsAJobIntentionThenEditsIt() throws Exception {
        Stand.signIn("13900010001", 1);
        Job_Intention_Management_Activity a = Robolectric.buildActivity(Job_Intention_Management_Activity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.Rv_buse);
        // The list adapter is set only when the first answer arrives, so nothing can be checked
        // before then.
        Stand.await(() -> list.getAdapter() != null);
        tap(a.findViewById(R.id.Rl_expectation));
        Editor_employment_Activity e = editor(a);
        // Confirms the grade picker that editor left open.
        pick(0);
        // A click on the editor's root view sends the form; with no position chosen yet it stops
        // at a toast.
        tap(e.findViewById(R.id.activity_editor_employment));
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
        tap(e.findViewById(R.id.Rl_position));
        Select_Industry_Activity industry = Stand.next(e);
        RecyclerView two = industry.findViewById(R.id.Rv_Two);
        Stand.await(() -> two.getChildCount() > 1);
        // The second row of the second column sets the position, later shown as 西点师.
        tap(two.getChildAt(1).findViewById(R.id.Ll_housing_itemtwo));
        tap(e.findViewById(R.id.Rl_demand));
        // Salary row 5 is listed later as 5K - 6K.
        pick(5);
        tap(e.findViewById(R.id.activity_editor_employment));
        assertEquals("请选择期望城市", ShadowToast.getTextOfLatestToast());
        tap(e.findViewById(R.id.Rl_city));
        SelectCityActivity city = Stand.next(e);
        RecyclerView cities = city.findViewById(R.id.Rv_buse);
        Stand.await(() -> cities.getChildCount() > 1);
        int row = 0;
        // Some rows have no tv_cook view, so the loop skips them to reach the first city row.
        while (cities.getChildAt(row).findViewById(R.id.tv_cook) == null) {
            row++;
        }
        String name = texts(cities.getChildAt(row));
        tap(cities.getChildAt(row));
        assertTrue(city.isFinishing());
        String picked = ((TextView) e.findViewById(R.id.Txt_city)).getText().toString();
        // The picked city is shown as a prefix of the row's text.
        assertTrue(name, name.startsWith(picked));
        tap(e.findViewById(R.id.activity_editor_employment));
        Stand.await(e::isFinishing);
        rows(list, 1);
        // The list shows an intention as "[ city ]  position".
        assertTrue(texts(list), texts(list).contains("[ " + picked + " ]  西点师"));
        assertTrue(texts(list), texts(list).contains("5K - 6K"));

        tap(list.getChildAt(0));
        Editor_employment_Activity edit = editor(a);
        // Confirms the grade picker again, then waits for the stored position to load into the
        // form.
        pick(0);
        Stand.await(() -> "西点师".equals(((TextView) edit.findViewById(R.id.Txt_position)).getText().toString()));
        tap(edit.findViewById(R.id.Rl_demand));
        // Salary row 0 is listed as 面议. The count staying at 1 shows the edit replaced the
        // intention and did not add another.
        pick(0);
        tap(edit.findViewById(R.id.activity_editor_employment));
        Stand.await(edit::isFinishing);
        Stand.await(() -> texts(list).contains("面议"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theJobStatusIsSavedAndShownAgain() throws Exception {
        Stand.signIn("13900010002", 1);
        Job_Intention_Management_Activity a = Robolectric.buildActivity(Job_Intention_Management_Activity.class).setup().get();
        // The status row is tapped again until more than one choice is loaded, since pick(1) needs
        // row 1.
        Stand.await(() -> {
            tap(a.findViewById(R.id.Rl_status));
            return a.cardItem.size() > 1;
        });
        pick(1);
        Stand.await(() -> "求职状态已更新".equals(ShadowToast.getTextOfLatestToast()));
        String status = ((TextView) a.findViewById(R.id.Txt_immediately)).getText().toString();
        // A new screen reads the status back from the server, so the same text proves it was
        // saved.
        Job_Intention_Management_Activity again = Robolectric.buildActivity(Job_Intention_Management_Activity.class).setup().get();
        Stand.await(() -> status.equals(((TextView) again.findViewById(R.id.Txt_immediately)).getText().toString()));
    }

    /** Industries: the first level's answer fills the left column only, not the right one too. */
    @Test
    public void theFirstLevelOfIndustriesStaysOutOfTheSecondColumn() throws Exception {
        // Only create runs, so just the first answers of the screen are handled.
        Select_Industry_Activity s = Robolectric.buildActivity(Select_Industry_Activity.class).create().get();
        RecyclerView one = s.findViewById(R.id.Rv_One);
        // One task at a time, so the second level's own answer has not been handled yet.
        for (int i = 0; one.getAdapter() == null && i < 1000; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertNotNull(one.getAdapter());
        // At that point the second column must still be empty, so the first level's answer did not
        // fill it.
        assertNull(((RecyclerView) s.findViewById(R.id.Rv_Two)).getAdapter());
    }
}
