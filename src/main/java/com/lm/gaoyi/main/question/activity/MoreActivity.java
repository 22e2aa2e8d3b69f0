/*
 * Shows two tabbed pages, a MoreTestFragment and a MoreChapterFragment, for the category id and
 * entry position passed in by the caller. Both fragments get the same id and position extras, each
 * defaulting to 0, before they go to the pager adapter with Chart.TITLES as tab labels.
 */
package com.lm.gaoyi.main.question.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.custom.MyPagerAdapter;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;
import com.lm.gaoyi.main.question.MoreChapterFragment;
import com.lm.gaoyi.main.question.MoreTestFragment;
import com.lm.gaoyi.util.Chart;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends AppActivity {
    @Bind(R.id.TabStrip)
    PagerSlidingTabStrip TabStrip;
    @Bind(R.id.pager)
    ViewPager pager;
    MoreTestFragment testFragment = null;
    MoreChapterFragment chapterFragment = null;
    List<Fragment> fragments;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        init(getIntent().getStringExtra("name"));
        fragments = new ArrayList<>();
        testFragment = new MoreTestFragment();
        // QuestionActivity puts id and position as ints, matching the getIntExtra reads here.
        testFragment.getData(getIntent().getIntExtra("id", 0), getIntent().getIntExtra("position", 0));
        fragments.add(testFragment);
        chapterFragment = new MoreChapterFragment();
        chapterFragment.getData(getIntent().getIntExtra("id", 0), getIntent().getIntExtra("position", 0));
        fragments.add(chapterFragment);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, Chart.TITLES);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        TabStrip.setViewPager(pager);
    }
}
