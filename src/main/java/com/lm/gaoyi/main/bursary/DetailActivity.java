/*
 * Builds a tabbed details screen. initView creates three BonusFragment pages, gives each a
 * different index through upBonus, hands them to a MyPagerAdapter together with the tab titles in
 * Chart.detial, and links the tab strip to the pager.
 */
package com.lm.gaoyi.main.bursary;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.custom.MyPagerAdapter;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;
import com.lm.gaoyi.main.bursary.fragment.BonusFragment;
import com.lm.gaoyi.util.Chart;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖学金明细
 */
public class DetailActivity extends AppActivity {

    @Bind(R.id.TabStrip)
    PagerSlidingTabStrip TabStrip;
    @Bind(R.id.pager)
    ViewPager pager;

    List<Fragment> fragments;

    BonusFragment bonusFragment = null;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initView() {
        init("奖学金明细");

        fragments = new ArrayList<>();
        // The bonusFragment field is reused for each page, so after initView it refers only to the
        // last one, the page with index 2.
        bonusFragment = new BonusFragment();
        bonusFragment.upBonus(0);
        fragments.add(bonusFragment);
        bonusFragment = new BonusFragment();
        bonusFragment.upBonus(1);
        fragments.add(bonusFragment);
        bonusFragment = new BonusFragment();
        bonusFragment.upBonus(2);
        fragments.add(bonusFragment);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, Chart.detial);
        pager.setAdapter(adapter);
        // Pages follow list order, so page 0 is the fragment given upBonus(0).
        pager.setCurrentItem(0);//显示第一页
        // The adapter is set first, so the pager already has its pages when the tab strip is
        // attached.
        TabStrip.setViewPager(pager);
    }

}
