/*
 * Lists the member's notices and opens one on tap. initView wires a RyItem helper to a
 * RecyclerView with an empty list and requests data, and onResume requests it again. success
 * either shows the empty-state layout or swaps in the returned list. Through the
 * RyItem.BindAdapter callbacks, bind fills each row and marks items whose status is 0.
 * onBindItemClick starts NoticeActivity with that item's id and newmemberId.
 */
package com.lm.gaoyi.main.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;

public class NoticeFragment extends BaseFragment<UserPost<UserData>, Nullable> implements RyItem.BindAdapter<UserData.JobList> {
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;

    CommonAdapter<UserData.JobList> commonAdapter;
    ArrayList<UserData.JobList> arrayList;
    RyItem<UserData.JobList> ryItem;
    Intent intent;
    TextView tv_notice_select;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        ryItem = new RyItem<>();
        arrayList = new ArrayList<>();
        ryItem.setBinding(this);
        recycler.setBackgroundResource(R.color.white);
        // commonAdapter is still null at this point. The adapter returned by boundControl is the
        // one that later setData calls update, so this assignment must happen before any success
        // callback.
        commonAdapter = ryItem.boundControl(commonAdapter, 2, arrayList, recycler, getActivity(), true, R.layout.ry_notice, 1, 1);

        userPresenter.getUser();
    }

    @Override
    public void bind(UserData.JobList object, ViewHolder holder, int position, int subscript) {
        holder.setText(R.id.tv_notice_name, object.getTitle());
        holder.setText(R.id.tv_notice_time, object.getCreateTime());
        tv_notice_select = holder.getView(R.id.tv_notice_select);
        // Status 0 shows the marker. Any other value hides it with INVISIBLE, which keeps its
        // space so row layout does not shift.
        if (object.getStatus() == 0) {
            tv_notice_select.setVisibility(View.VISIBLE);
        } else {
            tv_notice_select.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onBindItemClick(View v, ViewHolder holder, int position, int subscript) {
        intent = new Intent(getActivity(), NoticeActivity.class);
        // Indexes arrayList, which success replaces with the list handed to the adapter, so the
        // position matches the row that was tapped.
        intent.putExtra("id", arrayList.get(position).getId());
        intent.putExtra("newmemberId", arrayList.get(position).getNewmemberId());
        startActivity(intent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int data_position, int type, int position) {

    }

    @Override
    public String getUrl() {
        return "member/queryNewsMember";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> userDataUserPost) {
        super.success(userDataUserPost);
        // A null data object or an empty list both show the empty-state view; the adapter and
        // arrayList are left as they were.
        if (userDataUserPost.getData()==null||userDataUserPost.getData().getList().size()==0){

            lyCourseNull.setVisibility(View.VISIBLE);
        }else {
            // The cast requires getList() to return an ArrayList, or it throws ClassCastException.
            arrayList = (ArrayList<UserData.JobList>) userDataUserPost.getData().getList();
            commonAdapter.setData(arrayList);
            commonAdapter.notifyDataSetChanged();
            // GONE rather than INVISIBLE, so the empty-state view takes no space once rows exist.
            lyCourseNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this fragment, including coming back from NoticeActivity, so the
        // list and status markers are reloaded.
        userPresenter.getUser();
    }
}
