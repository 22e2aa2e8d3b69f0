/*
 * Shows saved videos in a two-column grid, grouped under course category headers, and lets the
 * user open or remove one. The inherited url and hashMap, together with state, are shared between
 * the delete click and success: state 0 means the next response is the video list and 1 means it
 * confirms a delete. After a delete succeeds, success resets state, clears the map and queries the
 * list again, so the grid always reflects the server's list.
 */
package com.lm.gaoyi.main.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.SectionAdapter;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.entity.Home;
import com.lm.gaoyi.entity.HomeItem;
import com.lm.gaoyi.main.course.VideoActivity;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoClassFragment extends BaseLazyFragment<UserPost<UserData>, Nullable> {
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;
    SectionAdapter sectionAdapter;
    List<Home> home;
    /**
     * 0 while querying the list, 1 while a delete is pending.
     */
    int state = 0;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        isPrepared = true;
        home = new ArrayList<>();
        url = "collections/videoQuery";
        state = 0;
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter starts out on the same list object as home; success later replaces home and
        // hands the new list over through setNewData, so click lookups and the adapter keep using
        // one list.
        sectionAdapter = new SectionAdapter(R.layout.ry_video_item, R.layout.ry_cook, home, getActivity(), 1);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Home mHome = home.get(position);
                // Header rows have no video behind them, so clicks on them are ignored.
                if (!mHome.isHeader) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("videoId", mHome.t.getId());
                    intent.putExtra("videoName", mHome.t.getName());
                    Jum(intent);
                }
            }
        });
        sectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Every child-view click is treated as a delete of that row's collection.
                url = "collections/delete";
                state = 1;
                hashMap.put("collectionsId", home.get(position).t.getMainName());
                hashMap.put("type", null);
                userPresenter.getUser();
            }
        });
        recycler.setAdapter(sectionAdapter);
        // Loads straight away if the fragment is already visible; otherwise lazyLoad returns early
        // and loading waits.
        lazyLoad();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_class;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        userPresenter.getUser();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (state == 0) {
            // Flattens the response into headers and items and shows the empty-state layout when
            // nothing came back.
            home = getSampleData(user.getData().getVideoCollections());
            if (home.size() == 0) {
                lyCourseNull.setVisibility(View.VISIBLE);
            } else {
                lyCourseNull.setVisibility(View.GONE);
            }
            sectionAdapter.setNewData(home);
            sectionAdapter.notifyDataSetChanged();
        } else {
            // Resetting state before the re-query makes its response render as the list, and
            // clearing the map drops the delete parameters.
            state = 0;
            hashMap.clear();
            url = "collections/videoQuery";
            userPresenter.getUser();
            ToastUtil.showShort(getActivity(), "删除成功");
        }

    }

    @Override
    public void bindData(int num) {
    }

    /**
     * Emits one header per category followed by one item per saved video, e.g. categories with 3
     * and 1 videos give 6 entries; a category with no videos still gets its header.
     */
    public List<Home> getSampleData(List<UserData.VideoCollectionsBeanX> user) {
        List<Home> list = new ArrayList<>();
        for (int i = 0; i < user.size(); i++) {
            Home main = new Home(true, user.get(i).getCourseCategoryName());
            list.add(main);
            for (int j = 0; j < user.get(i).getVideoCollections().size(); j++) {
                // Built from the video's image, name and id, a fixed 0, and the collection entry's
                // own id.
                HomeItem Mainsub = new HomeItem(user.get(i).getVideoCollections().get(j).getVideoImage(), user.get(i).getVideoCollections().get(j).getVideoName(), user.get(i).getVideoCollections().get(j).getVideoId(), 0, user.get(i).getVideoCollections().get(j).getId());
                Home main1 = new Home(Mainsub);
                list.add(main1);
            }
        }
        return list;
    }
}
