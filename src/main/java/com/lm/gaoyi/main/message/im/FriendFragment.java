/*
 * Loads the friend list on each resume and builds a two-level expandable list in success. Every
 * name in Record.groupingfriend becomes a Friend header, in array order. Each friend whose type
 * parses to that header's index becomes a FriendItem under it. A new ExpandableItemAdapter is set
 * on every load.
 */
package com.lm.gaoyi.main.message.im;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.tool.Record;
import com.lm.gaoyi.main.message.im.item.Friend;
import com.lm.gaoyi.main.message.im.item.FriendItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 好友: friends from buddyGroup/queryBuddyGroupList, folded into the groups of
 * Record.groupingfriend by each friend's type (the group index AddActivity sends).
 */
public class FriendFragment extends BaseFragment<UserPost<UserData>, Nullable> {

    RecyclerView recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a friend added in AddActivity shows on return.
        userPresenter.getUser();
    }

    @Override
    public String getUrl() {
        return "buddyGroup/queryBuddyGroupList";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        List<MultiItemEntity> groups = new ArrayList<>();
        // A header is added even when no friend falls into its group, so every group always shows.
        for (int i = 0; i < Record.groupingfriend.length; i++) {
            Friend friend = new Friend(Record.groupingfriend[i]);
            // Missing data or a missing list leaves every group empty instead of failing.
            if (user.getData() != null && user.getData().getList() != null) {
                // The whole list is scanned once per group. A friend whose type matches no index
                // appears in no group.
                for (UserData.JobList item : user.getData().getList()) {
                    // The type arrives as text; "1" and "1.0" both mean group 1.
                    if (item.getType() != null && (int) Double.parseDouble(item.getType()) == i) {
                        friend.addSubItem(new FriendItem(item.getName(), item.getRealName(), item.getHeadImage(), item.getImUsername()));
                    }
                }
            }
            groups.add(friend);
        }
        // A new adapter with new Friend objects per load also starts every group collapsed again.
        recycler.setAdapter(new ExpandableItemAdapter(groups, getActivity()));
    }
}
