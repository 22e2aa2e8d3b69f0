/*
 * Shows the user's collected cookbooks in a two-column grid grouped under category headers;
 * tapping an item opens its recipe and tapping a child view deletes that collection. lazyLoad
 * sends the request only once isPrepared and isVisible both hold, and initView sets isPrepared and
 * then calls it. success branches on state: 0 rebuilds the sectioned list from the reply, 1 means
 * a delete finished, so the query is sent again and a toast shown.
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
import com.lm.gaoyi.main.course.RecipeActivity;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CookClassFragment extends BaseLazyFragment<UserPost<UserData>, Nullable> {
    @Bind(R.id.recycler)
    RecyclerView recycler;
    SectionAdapter sectionAdapter;
    List<Home> home;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;
    /**
     * 0 while the latest request is the cookbook query, 1 while it is a delete.
     */
    int state = 0;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        isPrepared = true;
        home = new ArrayList<>();
        url = "collections/cookbookQuery";

        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        sectionAdapter = new SectionAdapter(R.layout.ry_cook_item, R.layout.ry_cook, home, getActivity(), 1);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // home is the same list last given to setNewData, so adapter positions index it
                // directly; header rows are ignored.
                Home mHome = home.get(position);
                if (!mHome.isHeader) {
                    Intent intent = new Intent(getActivity(), RecipeActivity.class);
                    intent.putExtra("cookbookId", mHome.t.getId());
                    intent.putExtra("cookName", mHome.t.getName());
                    Jum(intent);
                }
            }
        });
        sectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                url = "collections/delete";
                // Marks the next reply as a delete result so success re-queries instead of
                // rebuilding from it.
                state = 1;
                hashMap.put("collectionsId", home.get(position).t.getMainName());
                hashMap.put("type", null);

                userPresenter.getUser();
            }
        });
        recycler.setAdapter(sectionAdapter);
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cook_class;
    }

    @Override
    public void bindData(int num) {

    }

    @Override
    protected void lazyLoad() {
        // Either flag being false skips the request.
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
            // E.g. two categories holding 2 and 1 collections give five entries: header, item,
            // item, header, item. A category with no items still yields a header, so the empty
            // view shows only when there are no categories.
            home = getSampleData(user.getData().getCookbookCollections());
            if (home.size() == 0)
                lyCourseNull.setVisibility(View.VISIBLE);
            else
                lyCourseNull.setVisibility(View.GONE);

            sectionAdapter.setNewData(home);
            sectionAdapter.notifyDataSetChanged();
        } else {
            // Restores the query url and empty parameters so the refreshed list no longer contains
            // the deleted collection.
            state = 0;
            hashMap.clear();
            url = "collections/cookbookQuery";
            userPresenter.getUser();
            ToastUtil.showShort(getActivity(), "删除成功");
        }
    }

    /**
     * Flattens categories into one list, each category's header followed by one item per
     * collection in that category, keeping the response's order.
     */
    public List<Home> getSampleData(List<UserData.CookbookCollectionsBean> user) {
        List<Home> list = new ArrayList<>();
        for (int i = 0; i < user.size(); i++) {
            Home main = new Home(true, user.get(i).getCourseCategoryName());
            list.add(main);
            for (int j = 0; j < user.get(i).getVideoCollections().size(); j++) {
                HomeItem homeItem = new HomeItem(user.get(i).getVideoCollections().get(j).getCookbookImage(), user.get(i).getVideoCollections().get(j).getCookbookName(), user.get(i).getVideoCollections().get(j).getCookbookId(), 0, user.get(i).getVideoCollections().get(j).getId());
                Home home = new Home(homeItem);
                list.add(home);
            }
        }
        return list;
    }

}
