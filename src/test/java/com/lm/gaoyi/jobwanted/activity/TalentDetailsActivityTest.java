/*
 * Checks the talent-details screen as a company member sees it. Most tests first create a job
 * seeker with an intention, read that intention's id back from job/query under the seeker's stored
 * session, and then open the screen with it. The open helper waits out the screen's start-up
 * requests before any tap, so the answer to a tap is never mistaken for a start-up answer.
 * Collecting toggles between collected and uncollected, and the state survives into a freshly
 * opened screen. An invitation shows up in the company's contacts list. Type 1 shows the member's
 * own profile, a member cannot invite itself, and a stale token ends the sign-in.
 */
package com.lm.gaoyi.jobwanted.activity;

import static com.lm.gaoyi.fragment.CompanyFragmentTest.seeker;
import static com.lm.gaoyi.jobwanted.activity.CorporateInformationActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Talent details as a company sees them (Identity 2). */
@RunWith(RobolectricTestRunner.class)
public class TalentDetailsActivityTest {

    private static final String ROOT = Stand.ROOT;

    /**
     * Builds the screen with only the intention id. The first wait makes sure the start-up
     * requests have been issued, so the empty pending queue checked next means they were answered
     * rather than not yet sent.
     */
    private static Talent_Details_Activity open(String jobIntensionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Talent_Details_Activity.class)
                .putExtra("jobIntensionId", jobIntensionId);
        Talent_Details_Activity a = Robolectric.buildActivity(Talent_Details_Activity.class, intent).setup().get();
        Stand.await(() -> a.request == 2);
        // The collect check's answer lands under whatever request the screen holds by then.
        Stand.await(() -> OkGo.getInstance().pending.isEmpty());
        return a;
    }

    /**
     * Clears the toast record first, so a toast from an earlier step cannot satisfy the wait. It
     * then returns the first toast that appears after the action.
     */
    private static String toastAfter(Runnable r) {
        ShadowToast.reset();
        r.run();
        Stand.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aCompanyCollectsATalentUncollectsAndInvitesToAnInterview() throws Exception {
        seeker("13900009021", "562", "西点师");
        // The id and token read here belong to the seeker, because seeker has just left that
        // member's session in SharedUtil.
        String job = Stand.post("job/query", "memberId", SharedUtil.getString("id", null), "token", SharedUtil.getString("token", null))
                .getAsJsonObject("data").getAsJsonArray("jobIntensionList").get(0).getAsJsonObject().get("id").getAsString();
        // Switches to a company account; the seeker's intention id stays in job.
        Stand.signIn("13900009022", 2);
        Talent_Details_Activity a = open(job);
        assertTrue(Stand.texts(a).contains("期望职位:西点师"));
        // The salary range is accepted in either of two formats, so the test does not depend on
        // how the screen formats it.
        assertTrue(Stand.texts(a).contains("5K-8K") || Stand.texts(a).contains("5.0K-8.0K"));
        assertEquals("收藏成功", toastAfter(() -> tap(a.findViewById(R.id.Rl_position_seach))));

        // A newly opened screen must load the collected state from the server, shown by the icon
        // drawn from video_upcollect. From there, the collect view toggles: it uncollects first,
        // then collects again.
        Talent_Details_Activity again = open(job);
        ImageView collected = again.findViewById(R.id.Img_shoucang);
        Stand.await(() -> collected.getDrawable() != null
                && shadowOf(collected.getDrawable()).getCreatedFromResId() == R.drawable.video_upcollect);
        assertEquals("取消收藏", toastAfter(() -> tap(again.findViewById(R.id.Rl_position_seach))));
        assertEquals("收藏成功", toastAfter(() -> tap(again.findViewById(R.id.Rl_position_seach))));

        assertEquals("邀约面试发送成功", toastAfter(() -> tap(again.findViewById(R.id.Txt_interview))));
        // The invitation is confirmed through the company's own contacts list, which must now
        // mention the intention's position.
        String contacts = Stand.post("contacts/contacts", "memberId", SharedUtil.getString("id", null),
                "token", SharedUtil.getString("token", null)).toString();
        assertTrue(contacts, contacts.contains("西点师"));
    }

    @Test
    public void aCompanyMemberSeesItsOwnProfileWithItsCompany() throws Exception {
        // Type 1 opens the member's own profile without an intention id, so open is not used here.
        // The company name shows once the load is answered.
        JobPostedActivityTest.company("13900009023", "九号面馆");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Talent_Details_Activity.class).putExtra("type", 1);
        Talent_Details_Activity a = Robolectric.buildActivity(Talent_Details_Activity.class, intent).setup().get();
        Stand.await(() -> Stand.texts(a).contains("九号面馆"));
        tap(a.findViewById(R.id.Rl_gongsi));
        // Tapping the company row opens the company details screen, which must show the same
        // company.
        Company_Details_Activity company = Stand.next(a);
        Stand.await(() -> Stand.texts(company).contains("九号面馆"));
    }

    @Test
    public void oneCannotInviteOneselfAndAStaleSignInAsksToSignInAgain() throws Exception {
        seeker("13900009024", "561", "中餐厨师");
        String job = Stand.post("job/query", "memberId", SharedUtil.getString("id", null), "token", SharedUtil.getString("token", null))
                .getAsJsonObject("data").getAsJsonArray("jobIntensionList").get(0).getAsJsonObject().get("id").getAsString();
        // The test stays signed in as the seeker but claims company identity, so the intention
        // being invited is the member's own.
        SharedUtil.saveInt("Identity", 2);
        Talent_Details_Activity a = open(job);
        assertEquals("不能邀约自己", toastAfter(() -> tap(a.findViewById(R.id.Txt_interview))));

        // With a stale token, the collect request is refused and the member is signed out, seen as
        // state turning false. The default of true keeps a missing key from passing.
        SharedUtil.saveString("token", "stale");
        Talent_Details_Activity b = open(job);
        tap(b.findViewById(R.id.Rl_position_seach));
        Stand.await(() -> !SharedUtil.getBoolean("state", true));
    }
}
