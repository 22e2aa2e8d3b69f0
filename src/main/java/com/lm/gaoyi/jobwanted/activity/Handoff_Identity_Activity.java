/*
 * Switches between the two identities stored under "Identity". initView highlights the current
 * identity. onClick either saves a new value through choose or, for a company that is not yet
 * registered, opens the company form and closes.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换身份: job seeker (Identity 1) or company (Identity 2). The choice is saved and an "Identity"
 * event is posted, on which MainActivity opens tab 3 and the tabs reload.
 */
public class Handoff_Identity_Activity extends AppActivity<UserPost<UserData>, Nullable> implements View.OnClickListener {

    TextView mTxtJobSeeker;
    TextView mTxtCompany;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_handoff_identity;
    }

    @Override
    protected void initView() {
        init("切换身份");
        SharedUtil.personal(this);
        mTxtJobSeeker = (TextView) findViewById(R.id.Txt_job_seeker);
        mTxtCompany = (TextView) findViewById(R.id.Txt_company);
        mTxtJobSeeker.setOnClickListener(this);
        mTxtCompany.setOnClickListener(this);
        // The current identity is drawn in the highlight colour.
        if (SharedUtil.getInt("Identity", 0) == 1) {
            mTxtJobSeeker.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        } else if (SharedUtil.getInt("Identity", 0) == 2) {
            mTxtCompany.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Txt_job_seeker:
                // A job seeker needs no prior setup, so this switches at once.
                choose(1);
                break;
            case R.id.Txt_company:
                // Corporate_Information_Activity stores "the_company" 1 once a company is saved.
                // Until then the company form opens, and its save sets Identity 2 and posts the
                // "Identity" event itself.
                if (SharedUtil.getInt("the_company", 0) == 1) {
                    choose(2);
                } else {
                    Jum(Corporate_Information_Activity.class);
                    finish();
                }
                break;
        }
    }

    /**
     * Saves first and posts second, so a receiver of the "Identity" event that reads the stored
     * value already sees the new one; the screen then closes. Choosing the identity already in
     * force still saves and posts.
     */
    private void choose(int identity) {
        SharedUtil.saveInt("Identity", identity);
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setType("Identity");
        EventBus.getDefault().post(baseEvent);
        finish();
    }
}
