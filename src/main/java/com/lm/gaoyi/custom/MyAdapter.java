/*
 * Adapter that feeds a ViewPager from a caller-supplied fragment list, with optional tab titles
 * from a parallel array.
 */
package com.lm.gaoyi.custom;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lm.gaoyi.base.BaseFragment;

import java.util.List;

public class MyAdapter extends FragmentStatePagerAdapter {
    List<Fragment> page;
    String[] title;
    
    public MyAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm);
        page = data;
    }
    
    public MyAdapter(FragmentManager fm, List<Fragment> data, String[] title) {
        super(fm);
        page = data;
        this.title = title;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        // Usable only when built with the three-argument constructor, and title must have an entry
        // for each position below getCount.
        return title[position];
    }
    
    @Override
    public int getCount() {
        return page.size();
    }
    
    @Override
    public Fragment getItem(int position) {
        // Each element of page must be a BaseFragment, or the cast throws ClassCastException.
        return (BaseFragment) page.get(position);
    }
}
