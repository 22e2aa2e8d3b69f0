/*
 * Reuses the whole education flow and changes only its key, path, texts and layout.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import com.lm.gaoyi.R;

/**
 * 工作经历认证: applies for certification of the work record given as "workExperienceId", as
 * EducationAddAuthentication_Activity does for education, through work/addAuthentication.
 */
public class WorkingExperienceCertificationActivity extends EducationAddAuthentication_Activity {

    /**
     * Runs after the superclass field initializers and before initView, so the work values replace
     * the education defaults everywhere they are read.
     */
    public WorkingExperienceCertificationActivity() {
        recordKey = "workExperienceId";
        path = "work/addAuthentication";
        title = "工作经历认证";
        proofMissing = "请上传工作证明";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_work_certification;
    }
}
