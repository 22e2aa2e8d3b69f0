/*
 * Builds a small chat page. The header shows the peer's nick name, or the user id when the nick
 * name is blank, and the back control closes the host activity.
 */
package com.lm.gaoyi.main.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseFragment;

/**
 * Single chat with the peer named by the "userId" and "nickName" arguments ChatImActivity passes.
 * The chat service itself is not part of this app, so the page shows the peer and handles back.
 */
public class MyChatFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_chat, container, false);
        // getArguments is null when the fragment was made without arguments; the title is then
        // left empty.
        String nickName = getArguments() == null ? null : getArguments().getString("nickName");
        // isSpace is true for null as well as for whitespace-only text, so a nick name of "  "
        // also falls back to userId.
        if (StringUtils.isSpace(nickName) && getArguments() != null) {
            nickName = getArguments().getString("userId");
        }
        ((TextView) view.findViewById(R.id.tv_chat_name)).setText(nickName);
        view.findViewById(R.id.ry_chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return view;
    }

    /**
     * ChatImActivity leaves back handling to this fragment: it closes the chat screen.
     */
    public void onBackPressed() {
        // Closes the whole host activity rather than popping this fragment.
        getActivity().finish();
    }
}
