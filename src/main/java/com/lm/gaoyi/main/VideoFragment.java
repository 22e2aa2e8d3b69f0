/*
 * Lists course videos grouped under course headers and broadcasts the video the user taps.
 * videoData has to run before initView: it stores the current video id and flattens the course
 * list through getSampleData into arrayHome, and initView calls isEmpty on that list. initView
 * gives the list to a VideoAdapter in a single-column grid. Tapping a non-header row posts a
 * MyEvent with that video's details, marks the row, and stores videoNum 1, which onDestroyView
 * resets to 0.
 */
package com.lm.gaoyi.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.VideoAdapter;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.entity.Home;
import com.lm.gaoyi.entity.HomeItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoFragment extends BaseLazyFragment {

    @Bind(R.id.recycler)
    RecyclerView recycler;
    VideoAdapter videoAdapter;
    String videoId;
    List<Home> arrayHome;
    /**
     * One instance is reused: each tap changes it and posts it again.
     */
    MyEvent myEvent;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        isPrepared = true;
        SharedUtil.personal(getActivity());
        myEvent = new MyEvent();
        // A span count of 1 puts one item on each row.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        if (!arrayHome.isEmpty()) {
            Log.e("TAG", "initView: 我的位置是" + arrayHome.get(0).getId());
        }
        videoAdapter = new VideoAdapter(R.layout.ry_fragment_item, R.layout.ry_frgment_video, arrayHome, getActivity());
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Home mHome = arrayHome.get(position);
                // Header rows are ignored; only item rows carry a video in t.
                if (!mHome.isHeader) {
                    Log.e("TAG", "onItemClick: " + mHome.t.getName());
                    myEvent.setVideoName(mHome.t.getName());
                    myEvent.setVideoImage(mHome.t.getImg());
                    myEvent.setVideoUrl(mHome.t.getVideoUrl());
                    myEvent.setVideoId(mHome.t.getId());
                    EventBus.getDefault().post(myEvent);
                    // Clears every row, headers included, before marking the tapped one, so
                    // exactly one row has id 1. For example, tapping position 3 leaves every other
                    // row at 0.
                    for (Home home : arrayHome) {
                        home.setId(0);
                    }
                    arrayHome.get(position).setId(1);
                    SharedUtil.saveInt("videoNum", 1);
                    videoAdapter.notifyDataSetChanged();
                }
            }
        });
        recycler.setAdapter(videoAdapter);
        videoAdapter.notifyDataSetChanged();
    }

    public void videoData(List<UserData.CourseVideoBean> user, String videoId) {
        this.videoId = videoId;
        Log.e("TAG", "videoData:我的知识 " + videoId);
        arrayHome = getSampleData(user);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void bindData(int state) {
    }

    @Override
    public void onDestroyView() {
        // Saved before super.onDestroyView so the flag is cleared whenever the view goes away.
        SharedUtil.saveInt("videoNum", 0);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || isVisible) {

        }
    }

    public List<Home> getSampleData(List<UserData.CourseVideoBean> user) {
        // A local list that shadows the field; videoData assigns the result to the field.
        List<Home> arrayHome = new ArrayList<>();
        for (int i = 0; i < user.size(); i++) {
            // The header label is the category name and the course name joined by three tabs.
            Home header = new Home(true, user.get(i).getCategoryName() + "\t\t\t" + user.get(i).getCourseName());
            arrayHome.add(header);
            for (int j = 0; j < user.get(i).getVideos().size(); j++) {
                HomeItem homeItem;
                // Only the video whose id equals videoId gets videoId as its last constructor
                // argument; all others get null. For example, ids a, b, c with videoId b give
                // null, b, null.
                if (user.get(i).getVideos().get(j).getId().equals(videoId)) {
                    Log.e("TAG", "getSampleData: 我的id是" + videoId);
                    homeItem = new HomeItem(user.get(i).getVideos().get(j).getCoverImage(), user.get(i).getVideos().get(j).getName(), user.get(i).getVideos().get(j).getId(), 0, videoId);
                    homeItem.setVideoUrl(user.get(i).getVideos().get(j).getUrl());
                } else {
                    homeItem = new HomeItem(user.get(i).getVideos().get(j).getCoverImage(), user.get(i).getVideos().get(j).getName(), user.get(i).getVideos().get(j).getId(), 0, null);
                    homeItem.setVideoUrl(user.get(i).getVideos().get(j).getUrl());
                }
                Home home = new Home(homeItem);
                arrayHome.add(home);
            }
        }

        // Each course adds its header and then its videos, in input order. For example, courses
        // with 2 and 3 videos give 7 rows, with headers at positions 0 and 3.
        return arrayHome;
    }
}
