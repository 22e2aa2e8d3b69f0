/*
 * Connects My_Qualifications_Activity's layout to its fields. bind looks up each of nine views by
 * id in source, casts it to the field's type and stores it on target. For the five clickable views
 * it also installs a listener that forwards to target.onViewClicked. unbind sets the same nine
 * fields back to null, and bind must have run before any of those fields are read. The quoted
 * strings only describe the field or method, for error messages.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class My_Qualifications_Activity$$ViewBinder<T extends My_Qualifications_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is not in the inflated
        // view tree, so every id bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.Rv_work_experience, "field 'mRvWorkExperience'");
        target.mRvWorkExperience = finder.castView(view, R.id.Rv_work_experience, "field 'mRvWorkExperience'");
        view = finder.findRequiredView(source, R.id.Txt_Addwork, "field 'mTxtAddwork' and method 'onViewClicked'");
        target.mTxtAddwork = finder.castView(view, R.id.Txt_Addwork, "field 'mTxtAddwork'");
        // The clicked View is handed to doClick, so onViewClicked tells the five sources apart by
        // getId(). The debouncing base class drops a repeat click that arrives before the previous
        // one has been reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Rv_Education, "field 'mRvEducation'");
        target.mRvEducation = finder.castView(view, R.id.Rv_Education, "field 'mRvEducation'");
        view = finder.findRequiredView(source, R.id.Txt_education, "field 'mTxtEducation' and method 'onViewClicked'");
        target.mTxtEducation = finder.castView(view, R.id.Txt_education, "field 'mTxtEducation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Img_question_mark, "field 'mImgQuestionMark' and method 'onViewClicked'");
        target.mImgQuestionMark = finder.castView(view, R.id.Img_question_mark, "field 'mImgQuestionMark'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Rv_certificate_record, "field 'mRvCertificateRecord'");
        target.mRvCertificateRecord = finder.castView(view, R.id.Rv_certificate_record, "field 'mRvCertificateRecord'");
        view = finder.findRequiredView(source, R.id.Rv_certification_record, "field 'mRvCertificationRecord'");
        target.mRvCertificationRecord = finder.castView(view, R.id.Rv_certification_record, "field 'mRvCertificationRecord'");
        view = finder.findRequiredView(source, R.id.Txt_applied_certification, "field 'mTxtAppliedCertification' and method 'onViewClicked'");
        target.mTxtAppliedCertification = finder.castView(view, R.id.Txt_applied_certification, "field 'mTxtAppliedCertification'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
        target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears all nine fields bound above so the activity keeps no view references after
        // unbinding.
        target.mRvWorkExperience = null;
        target.mTxtAddwork = null;
        target.mRvEducation = null;
        target.mTxtEducation = null;
        target.mImgQuestionMark = null;
        target.mRvCertificateRecord = null;
        target.mRvCertificationRecord = null;
        target.mTxtAppliedCertification = null;
        target.mTxtEditor = null;
    }
}
