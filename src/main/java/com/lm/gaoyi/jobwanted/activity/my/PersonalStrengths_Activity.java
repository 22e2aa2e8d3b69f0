/*
 * Edits one text and returns it through EventBus instead of an activity result. initView sets up a
 * length counter and preloads the passed text. The save label posts the event, hides the keyboard
 * and closes the screen.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.jobwanted.tool.ToolBut;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人特长: edits the "personalSpecialty" text and hands it back to My_Information_Activity as a
 * "Personalstrengths" event whose record is the text.
 */
public class PersonalStrengths_Activity extends AppActivity {

    EditText mEdtPersonalStrengths;
    TextView mTxtNum;
    TextView mTxtEditor;

    /**
     * One event object is created per screen and filled only when the text is saved.
     */
    BaseEvent mBaseEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personal_strengths;
    }

    @Override
    protected void initView() {
        init("个人特长");
        mEdtPersonalStrengths = (EditText) findViewById(R.id.Edt_personal_strengths);
        mTxtNum = (TextView) findViewById(R.id.Txt_num);
        mTxtEditor = (TextView) findViewById(R.id.Txt_editor);
        mBaseEvent = new BaseEvent();

        mEdtPersonalStrengths.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200, for example "37/200" for 37 characters; it
                // only counts and does not limit input.
                mTxtNum.setText(s.length() + "/" + 200);
            }
        });
        // Preloads the current text so the user edits it.
        mEdtPersonalStrengths.setText(getIntent().getStringExtra("personalSpecialty"));

        mTxtEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseEvent.setType("Personalstrengths");
                mBaseEvent.setRecord(mEdtPersonalStrengths.getText().toString());
                EventBus.getDefault().post(mBaseEvent);
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                ToolBut.hideKeyboard(PersonalStrengths_Activity.this, mEdtPersonalStrengths);
                finish();
            }
        });
    }
}
