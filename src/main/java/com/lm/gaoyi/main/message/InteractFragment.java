/*
 * Sets up a two-tab pager for interactions. Once the layout is inflated and bound, an interest
 * page and a see page are added in that order. A MyPagerAdapter over the child fragment manager,
 * with the Chart.interact titles, feeds them to the pager. The sliding tab layout is attached last
 * so its tabs mirror the pager's pages. Bindings are dropped in onDestroyView.
 */
package com.lm.gaoyi.main.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.custom.MyPagerAdapter;
import com.lm.gaoyi.main.message.interact.InterestFragment;
import com.lm.gaoyi.main.message.interact.SeeFragment;
import com.lm.gaoyi.util.Chart;

import java.util.ArrayList;
import java.util.List;

public class InteractFragment extends BaseFragment {
    @Bind(R.id.tab_shop)
    SlidingTabLayout tabShop;
    @Bind(R.id.pager)
    ViewPager pager;
    List<Fragment> fragments;
    InterestFragment interestFragment = null;
    SeeFragment seeFragment = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interact, container, false);
        // Views must be bound before initView touches pager and tabShop.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        fragments = new ArrayList<>();
        interestFragment = new InterestFragment();
        seeFragment = new SeeFragment();
        fragments.add(interestFragment);
        fragments.add(seeFragment);
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), fragments, Chart.interact);
        pager.setAdapter(adapter);
        // Starts on index 0, the interest page, since that was added first.
        pager.setCurrentItem(0);
        tabShop.setViewPager(pager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
