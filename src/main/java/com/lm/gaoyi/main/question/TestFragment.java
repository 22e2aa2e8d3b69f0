/*
 * Shows a course's question categories as a paged RecyclerView list with pull-to-refresh and
 * load-more. Requests go through the base class's userPresenter, with getUrl giving the path and
 * getHashMap the page number and course id. number is the page counter shared with the base class,
 * and success either replaces the list for page 1 or appends later pages. Tapping a row opens
 * BasicsActivity for that category.
 */
package com.lm.gaoyi.main.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.question.activity.BasicsActivity;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestFragment extends BaseLazyFragment<UserPost<UserData>, UserPost<List<UserData>>> implements RyItem.BindAdapter<UserData.JobList> {

    @Bind(R.id.recycler)
    RecyclerView recycler;
    RyItem<UserData.JobList> ryItem;
    CommonAdapter<UserData.JobList> commonAdapter;
    ArrayList<UserData.JobList> arrayList;
    @Bind(R.id.tool_smart)
    SmartRefreshLayout toolSmart;
    int courseId;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Marks the views as ready, so lazyLoad can request as soon as the page is also visible.
        isPrepared = true;
        arrayList = new ArrayList<>();
        ryItem = new RyItem<>();
        Prompt.getPrompt().reFreshListener(toolSmart, this);
        ryItem.setBinding(this);
        // The adapter returned here is the one success later feeds with setData; rows use the
        // ry_test layout and are filled by bind.
        commonAdapter = ryItem.boundControl(commonAdapter, 1, arrayList, recycler, getActivity(), true, R.layout.ry_test, 1, 1);
    }

    public void getData(int courseId) {
        // Passing the current id again does nothing. A new id starts again from page 1. Before
        // views are bound (recycler null), only the id is stored, and getHashMap sends it with the
        // next request.
        if (this.courseId != courseId) {
            this.courseId = courseId;
            number = 1;
            // The adapter keeps its old rows until success passes this new list to setData.
            arrayList = new ArrayList<>();
            if (recycler!=null){
                lazyLoad();
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set: before initView, or while hidden, nothing is requested.
        if (isPrepared && isVisible) {
            userPresenter.getUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-requests from page 1, so success() replaces the list.
        number = 1;
        userPresenter.getUser();
    }

    @Override
    public void bindData(int position) {

    }

    @Override
    public void bind(UserData.JobList data, ViewHolder holder, int position, int num) {
        holder.setText(R.id.tv_test_title, data.getType());
        holder.setText(R.id.tv_title, data.getName());
        // For example, 12 questions with 3 done shows "12个" here and "3/12" below.
        holder.setText(R.id.tv_test_number, data.getQuestionNumber() + "个");
        holder.setText(R.id.tv_number, data.getDoneNumber() + "/" + data.getQuestionNumber());

    }

    @Override
    public void onBindItemClick(View v, ViewHolder holder, int position, int num) {
        Intent intent = new Intent(getActivity(), BasicsActivity.class);
        // position indexes arrayList, so its order must match the adapter's rows.
        intent.putExtra("name", arrayList.get(position).getName());
        intent.putExtra("id", arrayList.get(position).getId());
        intent.putExtra("state", 0);
        intent.putExtra("doneNumber", arrayList.get(position).getDoneNumber());
        startActivity(intent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int v, int num) {

    }


    @Override
    public void onSmartRefresh() {
        super.onSmartRefresh();
        // Back to page 1, so success replaces the list instead of appending.
        number = 1;
        userPresenter.getUser();
    }

    @Override
    public void onSmartLoadMore() {
        // success appends the next page; after pages 1 and 2 this asks for page 3.
        number++;
        userPresenter.getUser();
    }

    @Override
    public void success(UserPost<UserData> data) {
        super.success(data);
        if (number == 1) {
            toolSmart.finishRefresh();
            // An empty or missing first page keeps the list, which getData empties for a new course.
            if (data.getData() == null || data.getData().getList().size() == 0) {

            } else {
                // The cast needs the list to be an ArrayList at run time, or it throws
                // ClassCastException.
                arrayList = (ArrayList<UserData.JobList>) data.getData().getList();
            }
        } else {
            // Full pages hold 10 items, so a missing page or one of fewer items was the last.
            if (data.getData() == null || data.getData().getList().size() < 10) {
                toolSmart.finishLoadMoreWithNoMoreData();
            }

            toolSmart.finishLoadMore();
            if (data.getData() != null) {
                // Even a short last page is appended after the footer is told there is no more
                // data.
                arrayList.addAll(data.getData().getList());
            }
        }
        // Runs for every response, so the rows are redrawn even when an empty first page left the
        // list unchanged.
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> data) {
        super.arraySuccess(data);
    }

    @Override
    public String getUrl() {
        return "question/queryCategory";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        hashMap.put("questionType", "1");
        hashMap.put("pageNumber", String.valueOf(number));//页数
        // courseCategoryId is 0 until getData sets a course, since the int field starts at 0.
        hashMap.put("courseCategoryId", String.valueOf(courseId));
        return hashMap;
    }

}
