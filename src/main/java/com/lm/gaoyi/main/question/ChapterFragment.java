/*
 * Shows a course category's chapters as a paged list in a three-column grid, with each chapter as
 * a header row followed by one row per subsection, and opens BasicsActivity when a subsection is
 * tapped. getData stores the category and resets to page 1. lazyLoad then asks userPresenter for
 * data once the views exist and the fragment is visible. success flattens each page with
 * getSampleData into arrayHome, which both the adapter and the click handler read. Refresh and
 * load-more change the shared page counter before requesting again.
 */
package com.lm.gaoyi.main.question;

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
import com.lm.gaoyi.main.question.activity.BasicsActivity;
import com.lm.gaoyi.util.Prompt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChapterFragment extends BaseLazyFragment<UserPost<UserData>, Nullable> {
    @Bind(R.id.recycler)
    RecyclerView recycler;
    int courseId;
    SectionAdapter sectionAdapter;
    List<Home> arrayHome;
    @Bind(R.id.tool_smart)
    SmartRefreshLayout toolSmart;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Marks the views as ready, so lazyLoad may fetch from now on.
        isPrepared = true;
        arrayHome = new ArrayList<>();
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        Prompt.getPrompt().reFreshListener(toolSmart, this);
        sectionAdapter = new SectionAdapter(R.layout.ry_chapter_item, R.layout.ry_chapter, arrayHome, getActivity());
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes arrayHome, the same list last handed to the adapter, so header
                // rows are found here and ignored.
                Home mHome = arrayHome.get(position);
                if (!mHome.isHeader) {
                    Intent intent = new Intent(getActivity(), BasicsActivity.class);
                    intent.putExtra("id", mHome.t.getId());
                    intent.putExtra("name", mHome.t.getMainName());
                    intent.putExtra("state", 1);
                    intent.putExtra("doneNumber", 0);
                    Jum(intent);
                }
            }
        });
        recycler.setAdapter(sectionAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chapter;
    }

    @Override
    public void bindData(int num) {

    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold, views bound and fragment visible; otherwise the request waits for
        // a later call.
        if (isPrepared && isVisible) {
            userPresenter.getUser();
        }
    }

    @Override
    public HashMap<String, String> getHashMap() {
        // The shared hashMap is refilled on each call, so these three keys carry the current page
        // and category.
        hashMap.put("questionType", "2");
        hashMap.put("pageNumber", String.valueOf(number));
        hashMap.put("courseCategoryId", String.valueOf(courseId));
        return hashMap;
    }


    /**
     * Re-fetches only when the id really changes, from page 1. Before the views are bound, recycler
     * is null and only the id is stored.
     */
    public void getData(int id) {
        if (courseId != id) {
            courseId = id;
            number = 1;
            if (recycler != null)
                lazyLoad();
        }
    }

    @Override
    public String getUrl() {
        return "question/queryCategory";
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // Page 1 replaces the list. A null or empty result empties it and shows the empty view.
        if (number == 1) {
            toolSmart.finishRefresh();
            if (user.getData() == null || user.getData().getCatalogueList().size() == 0) {
                arrayHome.clear();
                lyCourseNull.setVisibility(View.VISIBLE);
            } else {

                // Replaces arrayHome with a new list instead of filling the old one; setNewData
                // below hands this new list to the adapter.
                arrayHome = getSampleData(user.getData().getCatalogueList());
                lyCourseNull.setVisibility(View.GONE);

            }

        } else {
            //本页章节不足10个时 就说明没有更多数据了
            if (user.getData() == null || user.getData().getCatalogueList().size() < 10) {
                toolSmart.finishLoadMoreWithNoMoreData();
            }
            // This runs even after no more data has been marked, so the load-more indicator is
            // closed in both cases.
            toolSmart.finishLoadMore();
            if (user.getData() != null) {
                // Appends the flattened rows; a page of 10 chapters yields 10 headers plus all
                // their subsections.
                arrayHome.addAll(getSampleData(user.getData().getCatalogueList()));
            }
        }
        sectionAdapter.setNewData(arrayHome);
        sectionAdapter.notifyDataSetChanged();

    }


    /**
     * Flattens chapters into rows in order: a header carrying the chapter name, then one item per
     * subsection with its name, its id, the value 1 and the chapter name. For example, two
     * chapters with 3 and 0 subsections give 5 rows: header, 3 items, header.
     */
    public List<Home> getSampleData(List<UserData.CatalogueListBean> user) {
        List<Home> list = new ArrayList<>();
        Home mHome;
        Home itemHome;
        HomeItem homeItem;

        for (int i = 0; i < user.size(); i++) {
            mHome = new Home(true, user.get(i).getName());
            list.add(mHome);
            for (int j = 0; j < user.get(i).getSubsectionList().size(); j++) {
                homeItem = new HomeItem(null, user.get(i).getSubsectionList().get(j).getName(), user.get(i).getSubsectionList().get(j).getId(), 1, user.get(i).getName());
                itemHome = new Home(homeItem);
                list.add(itemHome);
            }
        }


        return list;
    }

    @Override
    public void onSmartRefresh() {
        super.onSmartRefresh();
        // Pull-to-refresh restarts from page 1, so success replaces the list.
        number = 1;
        userPresenter.getUser();
    }

    @Override
    public void onSmartLoadMore() {
        // The page is advanced before the request, so success sees a number above 1 and appends.
        number++;
        userPresenter.getUser();
    }
}
