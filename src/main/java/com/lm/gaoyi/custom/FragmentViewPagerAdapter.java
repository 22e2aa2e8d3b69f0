/*
 * Wraps a caller-built fragment list as pager pages. Page count and page order follow the list
 * exactly.
 */
package com.lm.gaoyi.custom;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * Pages the given fragments and sets itself as the pager's adapter.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so the caller's later changes to the list show up here.
     */
    private List<Fragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
        // Attaching here means creating the adapter is enough to wire the pager. The fields are
        // set first, so the pager can call getCount safely.
        viewPager.setAdapter(this);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
