/*
 * Lets the user pick one of two feedback types and submit text. The labels act as a two-way toggle
 * that stores the choice in type. Submitting fills the inherited url and hashMap and calls
 * userPresenter.getUser, and success closes the screen.
 */
package com.lm.gaoyi.main.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.ToastUtil;

import java.util.HashMap;

public class FeedBackActivity extends AppActivity<UserPost<UserData>, UserPost<UserData>> {
    @Bind(R.id.Txt_1)
    TextView mTxt1;
    @Bind(R.id.Txt_2)
    TextView mTxt2;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.btn_edit)
    Button mBtnEdit;
    /**
     * Starts at 1, so a submit without tapping either label sends type 1.
     */
    private int type = 1;
    private String content = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        init(getString(R.string.me_feedback));
    }

    @OnClick({R.id.Txt_1, R.id.Txt_2, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_1:
                // Each label case highlights its own label and resets the other, keeping exactly
                // one label highlighted to match type.
                mTxt1.setBackgroundResource(R.drawable.bg_save);
                mTxt1.setTextColor(getResources().getColor(R.color.white));
                mTxt2.setBackgroundResource(R.drawable.bg_tag_normal);
                mTxt2.setTextColor(getResources().getColor(R.color.black));
                type = 1;
                break;
            case R.id.Txt_2:
                mTxt1.setBackgroundResource(R.drawable.bg_tag_normal);
                mTxt1.setTextColor(getResources().getColor(R.color.black));
                mTxt2.setBackgroundResource(R.drawable.bg_save);
                mTxt2.setTextColor(getResources().getColor(R.color.white));
                type = 2;
                break;
            case R.id.btn_edit:
                // Only an exactly empty string is rejected; whitespace-only text is still
                // submitted.
                if (mEtContent.getText().toString().equals("")) {
                    ToastUtil.showShort(this, "请输入内容");
                } else {
                    get_feedbacksave();
                }
                break;
        }
    }

    /**
     * 保存意见反馈
     */
    private void get_feedbacksave() {
        request = 0;
        url = "feedback/save";
        // Cleared first so keys left from an earlier request are not sent with this one.
        hashMap.clear();
        hashMap.put("feedback.type", String.valueOf(type));
        hashMap.put("feedback.content", mEtContent.getText().toString());
        // getUrl and getHashMap return the same url and hashMap fields set just above.
        userPresenter.getUser();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // The screen closes only after the base class has handled the successful response.
        finish();
    }
}
