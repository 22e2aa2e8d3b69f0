/*
 * Shows a company's details: a header with the logo, name and scale sits above two swipeable tabs
 * for the profile and hot positions. initView builds the pager and tab strip first. It then reads
 * the company id from the shared store and asks the presenter for company/look with that id.
 * getUrl and getHashMap return the url and hashMap fields set just before the request, and success
 * fills the header from the company view in the answer.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.MyPagerAdapter;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;
import com.lm.gaoyi.jobwanted.fragment.Company_Profile_Fragment;
import com.lm.gaoyi.jobwanted.fragment.Hot_Positions_Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//公司详情
public class Company_Details_Activity extends AppActivity<UserPost<UserData>, UserPost<UserData>> {

    @Bind(R.id.TabStrip)
    PagerSlidingTabStrip mTabStrip;
    @Bind(R.id.pager)
    ViewPager mPager;
    @Bind(R.id.Img_bg)
    ImageView mImgBg;
    @Bind(R.id.Txt_positiondetails_company)
    TextView mTxtPositiondetailsCompany;//公司名称
    @Bind(R.id.Img_positiondetails_company)
    ImageView mImgPositiondetailsCompany;
    @Bind(R.id.Txt_renshu)
    TextView mTxtRenshu;

    /**
     * Tab titles are matched by position to the fragments added in init: index 0 is the profile
     * tab and index 1 is the positions tab.
     */
    private String[] mString = new String[]{"公司概况", "热招职位"};
    private String companyId = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_company_details;
    }

    @Override
    protected void initView() {
        init();
        // Reads the id stored under companyfra; if nothing is stored, the id becomes null and is
        // sent as null.
        companyId = SharedUtil.company(this).getString("companyfra", null);

        get_companylook();
    }

    private void get_companylook() {
        request = 0;
        url = "company/look";
        // Clears earlier parameters so that only companyId goes with this request.
        hashMap.clear();
        hashMap.put("companyId", companyId);
        userPresenter.getUser();
    }


    List<Fragment> fragments;

    private void init() {
        fragments = new ArrayList<>();
        fragments.add(new Company_Profile_Fragment());
        fragments.add(new Hot_Positions_Fragment());
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mString);
        mPager.setAdapter(adapter);
        mPager.setCurrentItem(0);
        mTabStrip.setViewPager(mPager);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        // Runs the base handling first, then loads the same logo URL into both the background
        // image and the small logo view.
        super.success(user);
        Glide.with(Company_Details_Activity.this).load(user.getData().getCompanyView().getLogoImage()).into(mImgBg);
        Glide.with(Company_Details_Activity.this).load(user.getData().getCompanyView().getLogoImage()).into(mImgPositiondetailsCompany);
        mTxtPositiondetailsCompany.setText(user.getData().getCompanyView().getName());
        mTxtRenshu.setText(user.getData().getCompanyView().getScale());
    }
}
