/*
 * Builds a two-page swipe view inside this fragment. After the layout is inflated and its views
 * bound, a user-list page and a friend page go into a list. An adapter over the child fragment
 * manager, with the Chart.message titles, serves those pages to the pager, and the tab strip is
 * tied to the pager so tab and page stay in step. The view bindings are released when the view is
 * destroyed.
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

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.custom.MyAdapter;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;
import com.lm.gaoyi.main.im.UserListFragment;
import com.lm.gaoyi.main.message.im.FriendFragment;
import com.lm.gaoyi.util.Chart;

import java.util.ArrayList;
import java.util.List;

public class ChatImFragment extends BaseFragment {

    List<Fragment> fragments;
    @Bind(R.id.TabStrip)
    PagerSlidingTabStrip TabStrip;
    @Bind(R.id.pager)
    ViewPager pager;
    UserListFragment userList = null;
    FriendFragment friend = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_im, container, false);
        // Binding has to come before initView, because initView dereferences pager and TabStrip at
        // once.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        fragments = new ArrayList<>();
        userList = new UserListFragment();
        friend = new FriendFragment();
        fragments.add(userList);
        fragments.add(friend);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // host activity; list order gives page order, so index 0 is the user list.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragments, Chart.message);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        TabStrip.setViewPager(pager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
