/*
 * Adapter that feeds a ViewPager from a list of lazily loaded fragments, with optional tab titles.
 * Each fragment is told its own index whenever the pager asks for it.
 */
package com.lm.gaoyi.custom;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lm.gaoyi.base.BaseLazyFragment;

import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> page;
    String[] title;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm);
        page = data;
    }

    public MyPagerAdapter(FragmentManager fm, List<Fragment> data,String[] title) {
        super(fm);
        page = data;
        this.title=title;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Needs the three-argument constructor, with a title for each position.
        return title[position];
    }

    @Override
    public int getCount() {
        return page.size();
    }

    @Override
    public Fragment getItem(int position) {
        BaseLazyFragment baseLazyFragment = (BaseLazyFragment) page.get(position);
        // Runs on every getItem call, so a fragment that the state adapter creates again is bound
        // again with the same index.
        baseLazyFragment.bindData(position);
        return baseLazyFragment;
    }
}
