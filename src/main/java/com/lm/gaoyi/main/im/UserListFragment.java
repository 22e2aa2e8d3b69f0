/*
 * Lists the member's contacts in a RecyclerView wired up by RyItem, which calls bind for each row
 * and onBindItemClick for taps. Every onResume asks userPresenter for contacts/contacts. success
 * swaps in the new list, or shows the ly_course_null placeholder when there is none. A tap starts
 * ChatImActivity with the row's IM user name and display name.
 */
package com.lm.gaoyi.main.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 联系人: the member's contacts from contacts/contacts. A tap opens the chat with the contact's IM
 * user name.
 */
public class UserListFragment extends BaseFragment<UserPost<UserData>, Nullable> implements RyItem.BindAdapter<UserData.JobList> {

    RecyclerView recycler;
    LinearLayout lyCourseNull;
    CommonAdapter<UserData.JobList> commonAdapter;
    /**
     * The rows currently shown; success reassigns it, and onBindItemClick reads it by position.
     */
    ArrayList<UserData.JobList> arrayList;
    RyItem<UserData.JobList> ryItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_list, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        lyCourseNull = (LinearLayout) view.findViewById(R.id.ly_course_null);
        arrayList = new ArrayList<>();
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        // commonAdapter is still null when passed in; the working adapter is the one boundControl
        // returns.
        commonAdapter = ryItem.boundControl(commonAdapter, 1, arrayList, recycler, getActivity(), true, R.layout.ry_friend, 1, 1);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is current again after returning from a chat.
        userPresenter.getUser();
    }

    @Override
    public void bind(UserData.JobList item, ViewHolder holder, int position, int type) {
        // The row title and the chat title use the same fallback, so both show 匿名 for a blank
        // name.
        holder.setText(R.id.tv_service, nickName(item));
        holder.setText(R.id.tv_message, item.getPositionName());
        holder.setImageResource(R.id.iv_service, item.getHeadImage());
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int type) {
        Intent intent = new Intent(getActivity(), ChatImActivity.class);
        // The chat gets the IM user name as userId, not the member id.
        intent.putExtra("userId", arrayList.get(position).getImUsername());
        intent.putExtra("nickName", nickName(arrayList.get(position)));
        startActivity(intent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int type) {

    }

    // A blank name shows as 匿名, as in the friend list.
    private String nickName(UserData.JobList item) {
        return StringUtils.isSpace(item.getRealName()) ? "匿名" : item.getRealName();
    }

    @Override
    public String getUrl() {
        return "contacts/contacts";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // An empty result still replaces the list, so rows from an earlier load disappear.
        if (user.getData() == null || user.getData().getList().size() == 0) {
            arrayList = new ArrayList<>();
            lyCourseNull.setVisibility(View.VISIBLE);
        } else {
            arrayList = (ArrayList<UserData.JobList>) user.getData().getList();
            lyCourseNull.setVisibility(View.GONE);
        }
        // Replaced together with the adapter data, so click positions match the rows.
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();
    }
}
