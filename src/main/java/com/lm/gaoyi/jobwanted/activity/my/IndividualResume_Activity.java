/*
 * Screen for writing a personal profile text. initView sets the title, adds a watcher that shows
 * the text length against 200, and fills the field from the "individualResume" intent extra. A tap
 * on the editor label posts a BaseEvent of type "IndividualResume" carrying the text over the
 * default EventBus, hides the keyboard and closes the screen.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.jobwanted.tool.ToolBut;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人简介页面
 */

public class IndividualResume_Activity extends AppActivity {

    @Bind(R.id.Edt_company_profile)
    EditText mEdtCompanyProfile;
    @Bind(R.id.Txt_num)
    TextView mTxtNum;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;

    BaseEvent mBaseEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_individualresume;
    }

    @Override
    protected void initView() {
        init("个人简介");
        Init_();
        // mBaseEvent must exist before onViewClicked runs, because the click handler fills and
        // posts this same object.
        mBaseEvent = new BaseEvent();
    }

    private void Init_(){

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
                temp = s;
                // The label shows the current length over a fixed 200, e.g. 37 characters gives
                // "37/200". The watcher does not cut text that runs past 200.
                mTxtNum.setText(temp.length() + "/" + 200);
            }
        });
        // The watcher is added before this setText, so the prefilled text also updates the
        // counter.
        if (getIntent() != null){
            mEdtCompanyProfile.setText(getIntent().getStringExtra("individualResume"));
        }
    }


    @OnClick(R.id.Txt_editor)
    public void onViewClicked() {
        // Subscribers tell this event apart by its type string, and the record holds the field's
        // text at the moment of the tap.
        mBaseEvent.setType("IndividualResume");
        mBaseEvent.setRecord(mEdtCompanyProfile.getText().toString());
        EventBus.getDefault().post(mBaseEvent);
        // The keyboard is hidden while the field still exists, before finish closes the screen.
        ToolBut.hideKeyboard(this, mEdtCompanyProfile);
        this.finish();


    }
}
