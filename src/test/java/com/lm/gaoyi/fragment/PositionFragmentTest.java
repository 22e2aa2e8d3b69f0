package com.lm.gaoyi.fragment;

import static com.lm.gaoyi.fragment.CompanyFragmentTest.rows;
import static com.lm.gaoyi.fragment.CompanyFragmentTest.tap;
import static com.lm.gaoyi.fragment.CompanyFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.jobwanted.activity.Job_Posted_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The position list. MainActivity starts no PositionFragment, so it is shown here in the main
 * screen's fragment frame.
 */
@RunWith(RobolectricTestRunner.class)
public class PositionFragmentTest {

    private static final String ROOT = Stand.ROOT;

    static PositionFragment show() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PositionFragment f = new PositionFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.frame_all, f).commitNow();
        return f;
    }

    /** Saves a position as the signed-in company member. */
    public static void position(String pName, String min, String max) throws Exception {
        Stand.post("position/save", "memberId", SharedUtil.getString("id", null), "token", SharedUtil.getString("token", null),
                "position.p_name", pName, "position.name", "西点师", "position.nameCategoryId", "562",
                "position.type", "餐饮", "position.typeCategoryId", "56", "position.grade", "初级",
                "position.minSalary", min, "position.maxSalary", max, "position.experience", "1-3年",
                "position.areaCategoryId1", "44", "position.areaCategoryName1", "广东省",
                "position.areaCategoryId2", "4401", "position.areaCategoryName2", "广州市",
                "position.areaCategoryId3", "440106", "position.areaCategoryName3", "天河区",
                "position.qualifications", "会做蛋糕", "position.workplace", "天河路1号");
    }

    @Test
    public void aCompanySeesItsPositionsAndOpensOneToEdit() throws Exception {
        Stand.signIn("13900009031", 2);
        PositionFragment empty = show();
        Stand.await(() -> empty.getView().findViewById(R.id.Ll_companyposition).getVisibility() == View.VISIBLE);

        com.lm.gaoyi.jobwanted.activity.JobPostedActivityTest.company("13900009031", "九号烘焙");
        position("西点主管", "5", "8");
        position("面包师", "0", "0");
        PositionFragment f = show();
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        rows(list, 2);
        String shown = texts(list);
        assertTrue(shown, shown.contains("面议") && shown.contains("5K-8K") && shown.contains("九号烘焙"));
        tap(list.getChildAt(0).findViewById(R.id.Rl_edit));
        Job_Posted_Activity edit = Stand.next(f.getActivity());
        Stand.await(() -> Stand.texts(edit).contains("面包师"));
        assertTrue(Stand.texts(edit).contains("编辑职位"));
    }
}
