/*
 * Shows either the registration agreement or a personal info page in a WebView, depending on the
 * intent's "num" extra.
 */
package com.lm.gaoyi.main.login;

import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;

import java.util.HashMap;

/**
 * @name:注册协议和个人信息页面
 **/
public class AboutActivity extends AppActivity<UserPost<UserData>, Nullable> {
    @Bind(R.id.web)
    WebView web;
    @Bind(R.id.tv_friend)
    TextView tvFriend;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // When "num" is 0 or absent, the agreement page is used: the close button is hidden and
        // the text is fetched through userPresenter, with getUrl returning "agreement". Any other
        // value loads the "url" extra directly and shows tvFriend, which closes the screen.
        if (getIntent().getIntExtra("num", 0) == 0) {
            init("注册协议");
            tvFriend.setVisibility(View.GONE);
            userPresenter.getUser();
        } else {
            init("个人信息");
            web.loadUrl(getIntent().getStringExtra("url"));
            tvFriend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getUrl() {
        return "agreement";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // The response holds HTML text, not an address, so it is rendered with
        // loadDataWithBaseURL. Its null base URL means no site is used to resolve relative links.
        web.loadDataWithBaseURL(null, user.getData().getContent(), "text/html", "utf-8", null);
    }

    @OnClick(R.id.tv_friend)
    public void onViewClicked() {
        finish();
    }
}
