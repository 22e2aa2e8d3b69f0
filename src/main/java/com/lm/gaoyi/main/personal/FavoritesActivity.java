/*
 * Shows favorites as three fragment pages (video class, cook class, job) in a ViewPager with a tab
 * strip. The tab titles come from Chart.Favorites or Chart.Favorites1, chosen by the stored
 * "Identity" value.
 */
package com.lm.gaoyi.main.personal;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.custom.MyPagerAdapter;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;
import com.lm.gaoyi.main.personal.fragment.CookClassFragment;
import com.lm.gaoyi.main.personal.fragment.JobFragment;
import com.lm.gaoyi.main.personal.fragment.VideoClassFragment;
import com.lm.gaoyi.util.Chart;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 */
public class FavoritesActivity extends AppActivity {
    @Bind(R.id.TabStrip)
    PagerSlidingTabStrip TabStrip;
    @Bind(R.id.pager)
    ViewPager pager;
    List<Fragment> fragments;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_favorites;
    }

    @Override
    protected void initView() {
        init(getString(R.string.me_favorite));
        fragments = new ArrayList<>();
        fragments.add(new VideoClassFragment());
        fragments.add(new CookClassFragment());
        fragments.add(new JobFragment());
        MyPagerAdapter adapter = null;
        // Identity 1 selects Chart.Favorites and 2 selects Chart.Favorites1; any other value,
        // including the default 0, leaves adapter null, so the pager gets no pages.
        if (SharedUtil.personal(this).getInt("Identity", 0) == 1) {
            adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, Chart.Favorites);
        } else if (SharedUtil.personal(this).getInt("Identity", 0) == 2) {
            adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, Chart.Favorites1);
        }
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // The strip is attached after setAdapter so it reads its tabs from the adapter already
        // set.
        TabStrip.setViewPager(pager);
        // With the limit equal to the fragment count (3), every page stays alive once created, so
        // switching tabs never rebuilds a fragment.
        pager.setOffscreenPageLimit(fragments.size());
    }
}
