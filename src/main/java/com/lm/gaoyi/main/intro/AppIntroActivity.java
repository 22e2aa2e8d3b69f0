/*
 * Shows the app intro as a swipeable pager with three dot indicators and records in the personal
 * store that the intro has been shown. onCreate saves the flag, builds one IntroFragment for each
 * entry in Chart.ivApp, and registers the activity as page listener. On each page change,
 * onPageSelected resets every dot through select() and then highlights the dot for the new
 * position.
 */
package com.lm.gaoyi.main.intro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseActivity;
import com.lm.gaoyi.custom.MyPagerAdapter;
import com.lm.gaoyi.util.Chart;

import java.util.ArrayList;
import java.util.List;

public class AppIntroActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.pager)
    ViewPager viewPager;
    List<Fragment> fragments;
    IntroFragment introFragment;
    @Bind(R.id.iv_one)
    ImageView ivOne;
    @Bind(R.id.iv_two)
    ImageView ivTwo;
    @Bind(R.id.iv_there)
    ImageView ivThere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_intro);
        ButterKnife.bind(this);
        SharedUtil.personal(AppIntroActivity.this);
        SharedUtil.saveInt("appIntro",1);
        fragments = new ArrayList<>();
        // The page count follows the length of Chart.ivApp, but there are only three indicator
        // views.
        for (int i = 0; i < Chart.ivApp.length; i++) {
            introFragment = new IntroFragment();
            fragments.add(introFragment);
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Setting the offscreen limit to the page count keeps every page alive. For example, with
        // three pages the limit is 3, so no page is torn down while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());

        viewPager.addOnPageChangeListener(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        select();
        // Only positions 0 to 2 have a dot. On any later page, all dots stay unselected after
        // select().
        switch (position) {
            case 0:
                ivOne.setImageResource(R.drawable.select_ico2);
                break;
            case 1:
                ivTwo.setImageResource(R.drawable.select_ico2);
                break;
            case 2:
                ivThere.setImageResource(R.drawable.select_ico2);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Puts all three dots back to the unselected image, so that only one highlight shows after a
     * page change.
     */
    public void select() {
        ivOne.setImageResource(R.drawable.select_ico1);
        ivTwo.setImageResource(R.drawable.select_ico1);
        ivThere.setImageResource(R.drawable.select_ico1);

    }
}
