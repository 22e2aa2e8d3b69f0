/*
 * Edits the user's contact phone and whether it is public, and hands the result back through
 * EventBus rather than a server call. initView fills the phone and the two-way choice from the
 * intent extras. Clicks switch the choice, and the confirm text validates the phone, posts a
 * contact_information event carrying both values and finishes.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class Contact_Information_Activity extends AppActivity {

    @Bind(R.id.Edt_myphone)
    EditText mEdtMyphone;
    @Bind(R.id.Img_open)
    ImageView mImgOpen;
    @Bind(R.id.Img_noopen)
    ImageView mImgNoopen;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;
    //传过来的手机号
    private String contactInformation = "";
    //联系方式是否公开
    private String contactOpen = "0";
    private BaseEvent mBaseEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_contact_information;
    }

    @Override
    protected void initView() {
        init("联系方式");
        if (getIntent() != null) {
            contactInformation = getIntent().getStringExtra("contactInformation");
            contactOpen = getIntent().getStringExtra("contactOpen");
            // Any value other than 1 selects the Img_open icon, which matches the 0 that a tap on
            // that image stores.
            if (contactOpen.equals("1")) {
                mImgOpen.setImageResource(R.drawable.ic_unselected);
                mImgNoopen.setImageResource(R.drawable.ic_pitch_on);
            } else {
                mImgOpen.setImageResource(R.drawable.ic_pitch_on);
                mImgNoopen.setImageResource(R.drawable.ic_unselected);
            }
            mEdtMyphone.setText(contactInformation);
        }
        // One event object is created here and reused by the confirm branch, so it must exist
        // before any click.
        mBaseEvent = new BaseEvent();
    }


    @OnClick({R.id.Img_open, R.id.Img_noopen, R.id.Txt_editor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_open:
                mImgOpen.setImageResource(R.drawable.ic_pitch_on);
                mImgNoopen.setImageResource(R.drawable.ic_unselected);
                contactOpen = "0";
                break;
            case R.id.Img_noopen:
                mImgOpen.setImageResource(R.drawable.ic_unselected);
                mImgNoopen.setImageResource(R.drawable.ic_pitch_on);
                contactOpen = "1";
                break;
            case R.id.Txt_editor:
                contactInformation = mEdtMyphone.getText().toString();
                // A blank or whitespace-only phone is refused with a toast and the screen stays
                // open. Otherwise the event is posted before finish is called.
                if (StringUtils.isSpace(contactInformation)) {
                    ToastUtil.showShort(this, "请填写手机号码");
                } else {
                    mBaseEvent.setType("contact_information");
                    mBaseEvent.setContactInformation(contactInformation);
                    mBaseEvent.setContactOpen(contactOpen);
                    EventBus.getDefault().post(mBaseEvent);
                    finish();
                }
                break;
        }
    }
}
