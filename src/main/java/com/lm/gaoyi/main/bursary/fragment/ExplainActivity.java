/*
 * Shows one passed-in text under the 奖学金说明 title.
 */
package com.lm.gaoyi.main.bursary.fragment;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;

/**
 * 奖学金说明: shows the "content" extra, the scholarship remark MyBursaryActivity loaded.
 */
public class ExplainActivity extends AppActivity<UserPost<UserData>, Nullable> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_explain;
    }

    @Override
    protected void initView() {
        // The content extra is parsed as HTML, so its tags format the text instead of showing as
        // characters.
        init("奖学金说明");
        ((TextView) findViewById(R.id.tv_explain)).setText(Html.fromHtml(getIntent().getStringExtra("content")));
    }
}
