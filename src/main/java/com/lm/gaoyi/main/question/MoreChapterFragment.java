/*
 * Lists a course's question categories, one row each with catalogue name and question count, from
 * either the wrong-question or the collection endpoint, and opens WriteActivity in state 4 for a
 * tapped row. getData picks the endpoint and category, and initView sets up the adapter through
 * RyItem and loads at once if visible. Each request sends question type 2 with the page and
 * category. success either replaces arrayList on page 1 or appends later pages, then hands the
 * list to the adapter again.
 */
package com.lm.gaoyi.main.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.question.activity.WriteActivity;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class MoreChapterFragment extends BaseLazyFragment<UserPost<UserData>, Nullable> implements RyItem.BindAdapter<UserData.JobList> {
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.tool_smart)
    SmartRefreshLayout toolSmart;
    ArrayList<UserData.JobList> arrayList;
    RyItem<UserData.JobList> ryItem;
    CommonAdapter<UserData.JobList> commonAdapter;
    int courseId;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;
    /**
     * Tab position from getData, forwarded to WriteActivity as positionId.
     */
    int positionId;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        isPrepared = true;
        arrayList = new ArrayList<>();
        ryItem = new RyItem<>();
        Prompt.getPrompt().reFreshListener(toolSmart, this);
        ryItem.setBinding(this);
        // This fragment is registered as the binder first, and boundControl then returns the
        // adapter used for arrayList and recycler.
        commonAdapter = ryItem.boundControl(commonAdapter, 1, arrayList, recycler, getActivity(), true, R.layout.ry_collection, 1, 1);
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_chapter;
    }

    @Override
    public void bindData(int num) {

    }

    /**
     * Only stores state and does not fetch; positions other than 0 and 1 keep the previous url.
     */
    public void getData(int courseId, int position) {
        this.courseId = courseId;
        positionId=position;
        switch (position) {
            case 0:
              url="question/wrongCategory";
                break;
            case 1:
                url="question/collectionsCategory";
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            // Each lazy load restarts from page 1.
            onSmartRefresh();
        }
    }

    @Override
    public void onSmartRefresh() {
        number = 1;
        userPresenter.getUser();
    }

    @Override
    public void onSmartLoadMore() {
        number++;
        userPresenter.getUser();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        hashMap.put("questionType", "2");
        hashMap.put("pageNumber", String.valueOf(number));
        hashMap.put("courseCategoryId", String.valueOf(courseId));
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (number == 1) {
            toolSmart.finishRefresh();
            if (user.getData() == null || user.getData().getList().size() == 0) {
                arrayList.clear();
                lyCourseNull.setVisibility(View.VISIBLE);
            } else {
                // Takes the response list itself as arrayList, so later pages are appended to it
                // and clicks read from it.
                arrayList = (ArrayList<UserData.JobList>) user.getData().getList();
                lyCourseNull.setVisibility(View.GONE);
            }

        } else {
            //本页数据不足10条时 就说明没有更多数据了
            if (user.getData() == null || user.getData().getList().size() < 10) {
                toolSmart.finishLoadMoreWithNoMoreData();
            }
            toolSmart.finishLoadMore();
            if (user.getData() != null) {
                arrayList.addAll(user.getData().getList());
            }
        }
        // Page 1 may have replaced the arrayList reference the adapter held, so the current one is
        // passed again.
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();

    }

    @Override
    public void bind(UserData.JobList jobList, ViewHolder holder, int position, int subscript) {
        holder.setText(R.id.tv_name, jobList.getCatalogueName());
        holder.setText(R.id.tv_num, jobList.getQuestionNumber() + " ＞");

    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        Intent intent = new Intent(getActivity(), WriteActivity.class);
        intent.putExtra("id", arrayList.get(position).getSubsectionId());
        intent.putExtra("name", arrayList.get(position).getCatalogueName());
        intent.putExtra("state", 4);
        // Forwards the host activity's error extra, or 0 when it is absent.
        intent.putExtra("error", getActivity().getIntent().getIntExtra("error", 0));
        intent.putExtra("positionId",positionId);
        Jum(intent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

    }
}
