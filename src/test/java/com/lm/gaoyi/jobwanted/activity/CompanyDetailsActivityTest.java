/*
 * Checks what a job seeker reaches from a position: the details screen with its map marker and
 * collect toggle, the company screen with its pictures and hot positions, the photo viewer, and
 * the contact action that starts a chat. companyWithAPosition seeds a company with two pictures,
 * coordinates and one position, then reads back the position id. page finds a pager fragment by
 * type. All seeding runs while the company member is signed in, and only then is a seeker signed
 * in, because the helpers act for whoever is signed in last.
 */
package com.lm.gaoyi.jobwanted.activity;

import static com.lm.gaoyi.fragment.CompanyFragmentTest.company;
import static com.lm.gaoyi.fragment.CompanyFragmentTest.rows;
import static com.lm.gaoyi.fragment.CompanyFragmentTest.tap;
import static com.lm.gaoyi.fragment.CompanyFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.jobwanted.fragment.Company_Profile_Fragment;
import com.lm.gaoyi.jobwanted.fragment.Hot_Positions_Fragment;
import com.lm.gaoyi.jobwanted.tool.photo.PhotoViewport;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A job seeker (Identity 1) looks at a company, its pictures and a position. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailsActivityTest {

    private static final String ROOT = Stand.ROOT;

    /** A company with two pictures and one position; returns the position id. */
    private static String companyWithAPosition(String phone) throws Exception {
        // imageUrls is one comma-joined string of two URLs under Stand.ROOT, which gives the two
        // pictures counted later. The latitude and longitude come back on the map marker.
        String member = company(phone, "company.name", "十号丙店", "company.scale", "20-99人", "company.type", "餐饮",
                "company.presentation", "百年老店", "company.position", "店长", "company.address", "天河路9号",
                "company.latitude", "23.13", "company.longitude", "113.32",
                "imageUrls", Stand.ROOT + "img/a.png," + Stand.ROOT + "img/b.png");
        // Saved by the member that company just signed in.
        com.lm.gaoyi.fragment.PositionFragmentTest.position("十号面点师", "6", "9");
        // That member has only this one position, so element 0 is it.
        return JobPostedActivityTest.mine(member).get(0).getAsJsonObject().get("id").getAsString();
    }

    /**
     * Returns the first attached fragment of the given type, or null; callers use the result at
     * once, so the fragment must already exist.
     */
    private static <F extends Fragment> F page(Company_Details_Activity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void aJobSeekerOpensAPositionItsCompanyAndThePictures() throws Exception {
        String position = companyWithAPosition("13900010021");
        Stand.signIn("13900010022", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Position_Details_Activity.class).putExtra("positionId", position);
        Position_Details_Activity details = Robolectric.buildActivity(Position_Details_Activity.class, intent).setup().get();
        Stand.await(() -> Stand.texts(details).contains("十号面点师"));
        // Either salary format is accepted, because the minimum of 6 may be shown as 6.0 or as 6.
        assertTrue(Stand.texts(details).contains("6.0K - 9.0K") || Stand.texts(details).contains("6K - 9K"));
        MapView map = details.findViewById(R.id.map);
        // The first screen marker must come from the company's seeded coordinates and address.
        Marker mark = map.getMap().getMapScreenMarkers().get(0);
        assertEquals(23.13, mark.getPosition().latitude, 1e-9);
        assertEquals("天河路9号", mark.getTitle());
        assertTrue(Stand.texts(details).contains("天河路9号"));

        // Reset so that the toast checked next can only come from this tap.
        ShadowToast.reset();
        // The collect check's answer lands under whatever request the screen holds by then.
        Stand.await(() -> OkGo.getInstance().pending.isEmpty());
        tap(details.findViewById(R.id.Rl_position_seach));
        Stand.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second screen built from the same intent loads the collected state again from the
        // server, so the filled icon proves the collect was stored.
        Position_Details_Activity again = Robolectric.buildActivity(Position_Details_Activity.class, intent).setup().get();
        ImageView collected = again.findViewById(R.id.Img_shoucang);
        Stand.await(() -> collected.getDrawable() != null
                && shadowOf(collected.getDrawable()).getCreatedFromResId() == R.drawable.video_upcollect);
        // Tapping the collected position again takes it off the list, as the 取消收藏 toast shows.
        tap(again.findViewById(R.id.Rl_position_seach));
        Stand.await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));

        tap(again.findViewById(R.id.Rl_gongsi));
        Company_Details_Activity company = Stand.next(again);
        Stand.await(() -> Stand.texts(company).contains("十号丙店") && Stand.texts(company).contains("百年老店"));
        assertTrue(Stand.texts(company).contains("店长"));
        RecyclerView pictures = page(company, Company_Profile_Fragment.class).getView().findViewById(R.id.recycler);
        rows(pictures, 2);
        // The second picture opens the viewer at index 1, so the counter reads 2/2 and then 1/2
        // after paging back to 0.
        tap(pictures.getChildAt(1));
        PhotoViewport photos = Stand.next(company);
        ViewPager pager = photos.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", ((android.widget.TextView) photos.findViewById(R.id.Txt_num)).getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/2", ((android.widget.TextView) photos.findViewById(R.id.Txt_num)).getText().toString());

        ((ViewPager) company.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView hot = page(company, Hot_Positions_Fragment.class).getView().findViewById(R.id.Rv_buse);
        rows(hot, 1);
        assertTrue(texts(hot).contains("十号面点师"));
        tap(hot.getChildAt(0));
        Position_Details_Activity fromCompany = Stand.next(company);
        Stand.await(() -> Stand.texts(fromCompany).contains("十号面点师"));
        // The companyfra key must hold a value after this flow; the second test seeds the same key
        // by hand to open the company screen directly.
        assertTrue(SharedUtil.getString("companyfra", null) != null);
    }

    @Test
    public void contactingTheCompanyChatsUnderTheContactsName() throws Exception {
        String member = company("13900010023", "company.name", "十一号店", "company.position", "店长");
        String token = SharedUtil.getString("token", null);
        // The real name set here is what the company header and the chat nickname show.
        Stand.post("member/updateInfo", "memberId", member, "token", token, "member.realName", "王五");
        // company/edit returns the saved company, whose id the company screen needs.
        String companyId = Stand.post("company/edit", "memberId", member, "token", token)
                .getAsJsonObject("data").getAsJsonObject("company").get("id").getAsString();
        Stand.signIn("13900010024", 1);
        SharedUtil.saveString("companyfra", companyId);
        // Built with no intent, the screen finds the company through the companyfra value saved
        // just above.
        Company_Details_Activity company = Robolectric.buildActivity(Company_Details_Activity.class).setup().get();
        // The header joins the contact's real name and job with " | ".
        Stand.await(() -> Stand.texts(company).contains("王五 | 店长"));
        tap(company.findViewById(R.id.Txt_contact));
        // The chat intent can only be read once the start has been recorded.
        Stand.awaitStart(company);
        Intent chat = shadowOf(company).getNextStartedActivity();
        // The chat user id is "im_" followed by the company member's sign-in phone.
        assertEquals("im_13900010023", chat.getStringExtra("userId"));
        assertEquals("王五", chat.getStringExtra("nickName"));
    }
}
