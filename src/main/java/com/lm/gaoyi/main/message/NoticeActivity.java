/*
 * Shows one notice in detail. initView sets the screen title and calls userPresenter.getUser(),
 * while getUrl and getHashMap supply the request path and the parameters taken from the launching
 * intent. success fills the two text views with the returned title and capacity text.
 */
package com.lm.gaoyi.main.message;

import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;

import java.util.HashMap;

public class NoticeActivity extends AppActivity<UserPost<UserData>, Nullable> {
    @Bind(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @Bind(R.id.tv_novice_data)
    TextView tvNoviceData;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        init("消息详情");

        userPresenter.getUser();
    }

    @Override
    public String getUrl() {
        return "member/queryNewsMemberDetails";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        // Both extras come from NoticeFragment's click handler. A missing extra yields a null
        // value in the shared hashMap.
        hashMap.put("id", getIntent().getStringExtra("id"));
        hashMap.put("newmemberId", getIntent().getStringExtra("newmemberId"));
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // Assumes getData() is non-null on success; unlike NoticeFragment, there is no empty check
        // here.
        tvNoticeTitle.setText(user.getData().getTitle());
        tvNoviceData.setText(user.getData().getCapacity());
    }
}
