/*
 * Builds a tabbed course booking screen. It creates four OrderClassFragment pages, each set up
 * through upOrder with a different value (0, 10, 20, 40), shows them in that order with tab titles
 * from Chart.orderClass, and links them to a SlidingTabLayout.
 */
package com.lm.gaoyi.main.bursary;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.flyco.tablayout.SlidingTabLayout;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.custom.MyPagerAdapter;
import com.lm.gaoyi.main.bursary.fragment.OrderClassFragment;
import com.lm.gaoyi.util.Chart;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约课程
 */
public class OrderClassActivity extends AppActivity {


    @Bind(R.id.tab_shop)
    SlidingTabLayout tabShop;
    @Bind(R.id.pager)
    ViewPager pager;


    List<Fragment> fragments;
    /**
     * Reused while the list is built, so afterwards it refers only to the last page created, the
     * one given 40.
     */
    OrderClassFragment orderClassFragment;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_class;
    }

    @Override
    protected void initView() {
        init("预约课程");
        fragments = new ArrayList<>();
        orderClassFragment = new OrderClassFragment();
        orderClassFragment.upOrder(0);
        fragments.add(orderClassFragment);
        orderClassFragment = new OrderClassFragment();
        orderClassFragment.upOrder(10);
        fragments.add(orderClassFragment);
        orderClassFragment = new OrderClassFragment();
        orderClassFragment.upOrder(20);
        fragments.add(orderClassFragment);
        orderClassFragment = new OrderClassFragment();
        orderClassFragment.upOrder(40);
        fragments.add(orderClassFragment);
        // Tab titles come from Chart.orderClass, whose entries need to line up with the four
        // fragments in this order.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, Chart.orderClass);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);//显示第一页
        // Linked after setAdapter, so the tab layout sees the pager's pages when it is attached.
        tabShop.setViewPager(pager);
    }
}
