/*
 * Lets the user edit a company introduction and returns it by event. Text passed in under
 * presentation fills the box, and a watcher keeps a length counter out of 1000 up to date. The
 * save text posts the text on the default EventBus and closes the screen.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

//公司介绍
public class Company_Introduction_Activity extends AppActivity {

    @Bind(R.id.Edt_company_profile)
    EditText mEdtCompanyProfile;
    @Bind(R.id.Txt_num)
    TextView mTxtNum;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;


    BaseEvent mBaseEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_company_introduction;
    }

    @Override
    protected void initView() {
        init("公司介绍");
        Init_();
        mBaseEvent = new BaseEvent();
    }

    private void Init_() {
        if (getIntent() != null) {
            mEdtCompanyProfile.setText(getIntent().getStringExtra("presentation"));
            // Sets the counter once for the preset text, because the watcher is added afterwards
            // and does not fire for it. A missing extra leaves the box empty and shows 0/1000.
            mTxtNum.setText(mEdtCompanyProfile.getText().length() + "/1000");
        }

        mEdtCompanyProfile.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing twelve characters shows 12/1000.
                temp = s;
                mTxtNum.setText(temp.length() + "/1000");
            }
        });

    }
    @OnClick(R.id.Txt_editor)
    public void onViewClicked() {
        // isEmpty rejects only null or zero-length text; text made only of spaces passes and is
        // sent.
        if (StringUtils.isEmpty(mEdtCompanyProfile.getText())){
            ToastUtil.showShort(Company_Introduction_Activity.this,"公司介绍不能为空!");
        }else {
            mBaseEvent.setType("Company_Introduction");
            mBaseEvent.setRecord(mEdtCompanyProfile.getText().toString());
            EventBus.getDefault().post(mBaseEvent);
            finish();
        }

    }


}
