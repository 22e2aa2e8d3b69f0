/*
 * Edits the job requirements text and returns it to an earlier screen over EventBus. initView
 * prefills the editor from the "qualifications" intent extra and hooks up a length counter.
 * Clicking the editor label copies the text into a BaseEvent typed "Jobrequire_Ments", posts it
 * and closes the screen, so subscribers must match that type string.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;

import org.greenrobot.eventbus.EventBus;

//岗位要求
public class Jobrequire_Ments_Activity extends AppActivity {

    @Bind(R.id.Edt_company_profile)
    EditText mEdtCompanyProfile;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;
    @Bind(R.id.Txt_num)
    TextView mTxtNum;

    BaseEvent mBaseEvent;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jobrequire_ments;
    }

    @Override
    protected void initView() {
        init("岗位要求");
        Init_();

        mBaseEvent = new BaseEvent();
    }

    private void Init_() {
        if (getIntent()!=null){
            mEdtCompanyProfile.setText(getIntent().getStringExtra("qualifications"));
        }
        // The watcher is attached after the prefill, so the counter changes only on later edits.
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
                temp=s;
                // Shows the current character count over 1000; for example, "abc" gives "3/1000".
                // Only the label changes; the length is not capped here.
                mTxtNum.setText(temp.length()+"/1000");
            }
        });
    }

    @OnClick(R.id.Txt_editor)
    public void onViewClicked() {
        mBaseEvent.setQualifications(mEdtCompanyProfile.getText().toString());
        mBaseEvent.setType("Jobrequire_Ments");
        EventBus.getDefault().post(mBaseEvent);
        finish();
    }
}
