/*
 * Switches between three message parts in one frame. onCreateView wires the three labels and the
 * add button to onClick and opens the chat part, and onClick turns each label into an index for
 * setTabSelection. setTabSelection is the only code that touches the child fragments. The three
 * fragment fields also record which parts have been added, so a part is created on its first
 * selection, reused afterwards, and keeps its state while hidden.
 */
package com.lm.gaoyi.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.main.course.AddActivity;
import com.lm.gaoyi.main.message.ChatImFragment;
import com.lm.gaoyi.main.message.InteractFragment;
import com.lm.gaoyi.main.message.NoticeFragment;

/**
 * 消息 (MainActivity tab 4): chat, interaction and notices, one part shown at a time; 添加好友
 * opens AddActivity. Each part is added once, lazily, and afterwards only shown or hidden, like
 * the tabs of MainActivity.
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The labels are recoloured on every switch: all grey, then the chosen one yellow.
     */
    TextView tvChat;
    TextView tvInteract;
    TextView tvNotice;
    /**
     * Each stays null until its part is first selected and is never cleared afterwards, so each
     * part is added to frame_message only once.
     */
    ChatImFragment chatImFragment;
    InteractFragment interactFragment;
    NoticeFragment noticeFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        tvChat = (TextView) view.findViewById(R.id.tv_message_chat);
        tvInteract = (TextView) view.findViewById(R.id.tv_message_interact);
        tvNotice = (TextView) view.findViewById(R.id.tv_message_notice);
        tvChat.setOnClickListener(this);
        tvInteract.setOnClickListener(this);
        tvNotice.setOnClickListener(this);
        view.findViewById(R.id.tv_message_add).setOnClickListener(this);
        // Starting on index 0 makes chat the part that is visible when the tab appears.
        setTabSelection(0);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_message_chat:
                setTabSelection(0);
                break;
            case R.id.tv_message_interact:
                setTabSelection(1);
                break;
            case R.id.tv_message_notice:
                setTabSelection(2);
                break;
            case R.id.tv_message_add:
                // Opens the add screen without changing which part is selected.
                JumStartActivity(AddActivity.class);
                break;
        }
    }

    // 0 聊天, 1 互动, 2 通知
    private void setTabSelection(int index) {
        // All three labels are reset before the chosen one is coloured, so exactly one stays
        // yellow.
        tvChat.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tab_grey));
        tvInteract.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tab_grey));
        tvNotice.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tab_grey));
        // Child manager: the parts live inside this fragment.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every part already added is hidden first; otherwise the next part would be drawn over or
        // under the previous one in the same frame.
        if (chatImFragment != null) {
            transaction.hide(chatImFragment);
        }
        if (interactFragment != null) {
            transaction.hide(interactFragment);
        }
        if (noticeFragment != null) {
            transaction.hide(noticeFragment);
        }
        // An index other than 0, 1 or 2 leaves every part hidden and every label grey.
        switch (index) {
            case 0:
                // Example: the first tap on 互动 finds interactFragment null, so it is created and
                // added, while chat, added at start, has just been hidden; a later tap on 聊天 only
                // shows chat again.
                if (chatImFragment == null) {
                    chatImFragment = new ChatImFragment();
                    transaction.add(R.id.frame_message, chatImFragment);
                } else {
                    transaction.show(chatImFragment);
                }
                tvChat.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow));
                break;
            case 1:
                if (interactFragment == null) {
                    interactFragment = new InteractFragment();
                    transaction.add(R.id.frame_message, interactFragment);
                } else {
                    transaction.show(interactFragment);
                }
                tvInteract.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow));
                break;
            case 2:
                if (noticeFragment == null) {
                    noticeFragment = new NoticeFragment();
                    transaction.add(R.id.frame_message, noticeFragment);
                } else {
                    transaction.show(noticeFragment);
                }
                tvNotice.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow));
                break;
        }
        // Allows the commit even after the state has been saved, so a switch at that moment is not
        // rejected, though it may be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
