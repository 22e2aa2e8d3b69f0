/*
 * Shows the user's scholarship balance and the actions on it. initView reads the stored money
 * string from SharedUtil for the balance label and the withdraw button style, then calls
 * userPresenter.getUser; success fills remark and the commission text from the response. Clicks go
 * through two onViewClicked overloads: one opens a chat screen, and the other switches on the view
 * id to open the withdrawal, explanation or detail screen or a share prompt. getUrl and getHashMap
 * give the base class an endpoint path and the inherited hashMap.
 */
package com.lm.gaoyi.main.bursary;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.ShareActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.bursary.fragment.ExplainActivity;
import com.lm.gaoyi.main.bursary.fragment.PostalActivity;
import com.lm.gaoyi.main.im.ChatImActivity;
import com.lm.gaoyi.util.ActivityManager;
import com.lm.gaoyi.util.Prompt;

import java.util.HashMap;

/**
 * 我的奖学金
 */
public class MyBursaryActivity extends ShareActivity<UserPost<UserData>,Nullable> {


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_bursary;
    }

    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_postal)
    TextView tvPostal;
    @Bind(R.id.tv_ti)
    TextView tvTi;
    /**
     * Empty until success runs, so before that the explanation screen receives an empty string.
     */
    String remark ="";

    @Override
    protected void initView() {
        init("我的奖学金");
        tvService.setVisibility(View.VISIBLE);
        SharedUtil.personal(this);
        // The label defaults to "0.00" while the threshold checks default to "0", so a missing
        // value shows ¥0.00 and compares as 0.
        tvMoney.setText("¥" + SharedUtil.getString("money", "0.00"));
        ActivityManager.getInstance().addActivity(MyBursaryActivity.this);//添加页面
        // The stored string is parsed as a double and truncated to int, e.g. "499.99" becomes 499
        // and greys the button; a non-numeric value would throw NumberFormatException.
        if ((int)Double.parseDouble(SharedUtil.getString("money", "0"))<500) {
            tvPostal.setBackgroundResource(R.drawable.bursary_postal_grey);
        }
        userPresenter.getUser();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public String getUrl() {
        return "scholarshipDetails/queryScholarshipSetting";
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // Kept for the ry_explain click, which passes it to ExplainActivity as "content".
        remark = user.getData().getRemark();
        // Shows the response's scale value followed by a percent sign.
        tvTi.setText("邀请别人将获得"+user.getData().getScale()+"%的提成");
    }

    @OnClick(R.id.tv_service)
    public void onViewClicked() {
        Intent in=new Intent(this, ChatImActivity.class);
        in.putExtra("userId","gy_00000000000");
        in.putExtra("nickName","教师咨询");
        startActivity(in);
    }

    @OnClick({R.id.tv_postal,R.id.ry_bonus, R.id.ry_explain, R.id.tv_invite, R.id.ry_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_postal:
                // Same truncating check as in initView, e.g. a stored "500.00" passes and "499.5"
                // does not; the balance is read again at click time rather than taken from the
                // label.
                if ((int)Double.parseDouble(SharedUtil.getString("money", "0"))>=500) {
                    Jum(PostalActivity.class);
                } else {
                    ToastUtils.showShort("提现金额必须大于500元！");
                }
                break;
            case R.id.ry_explain:
                Intent intent = new Intent(this, ExplainActivity.class);
                intent.putExtra("content", remark);
                Jum(intent);
                break;
            case R.id.tv_invite:
                // The share link ends with the stored telephone value; here SharedUtil.personal is
                // used for its return value.
                Prompt.getPrompt().share(this,"http://pc.example/login/initShare?phone=" + SharedUtil.personal(this).getString("telphone", null), "邀请您注册",this);
                break;
            case R.id.ry_detail:
                Jum(DetailActivity.class);
                break;
        }
    }
}
