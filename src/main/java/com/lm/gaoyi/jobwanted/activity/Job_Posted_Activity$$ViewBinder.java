/*
 * Binds the job posting screen's views to the matching fields of a Job_Posted_Activity and routes
 * the clicks of its tappable rows and buttons into one handler. bind looks up each id in the
 * source, casts it to the field's declared type and stores it on the target. For every view that
 * also takes a click, it attaches a debouncing listener that forwards the clicked view to
 * target.onViewClicked, which tells the views apart by id. unbind clears each of the 21 fields
 * that bind set, so the target holds no views after teardown.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

/**
 * ButterKnife.ViewBinder implementation tied to Job_Posted_Activity or a subclass, so every field
 * it writes must stay declared on that class with a type the view can be cast to.
 */
public class Job_Posted_Activity$$ViewBinder<T extends Job_Posted_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup fails, with the quoted description, if its id is absent from source, so
     * any id removed from the layout breaks binding here. The finder decides how ids are looked up
     * in source. The listener classes capture target, which is why it is final.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines finds a view and then casts it to the field's type. The description
        // string only feeds the error message for a missing id or a failed cast.
        view = finder.findRequiredView(source, R.id.Txt_position_type, "field 'mTxtPositionType'");
        target.mTxtPositionType = finder.castView(view, R.id.Txt_position_type, "field 'mTxtPositionType'");
        // The description names both the field and the method because this view also gets a click
        // listener. Adding or removing a click binding means changing this string and the listener
        // below together.
        view = finder.findRequiredView(source, R.id.Rl_industry, "field 'mRlIndustry' and method 'onViewClicked'");
        target.mRlIndustry = finder.castView(view, R.id.Rl_industry, "field 'mRlIndustry'");
        // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs. All eleven
        // listeners in this method forward to the same onViewClicked, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity declares mEdtJobTitle as a TextView, so castView yields a TextView here
        // even though the layout id suggests an edit field.
        view = finder.findRequiredView(source, R.id.Edt_job_title, "field 'mEdtJobTitle'");
        target.mEdtJobTitle = finder.castView(view, R.id.Edt_job_title, "field 'mEdtJobTitle'");
        view = finder.findRequiredView(source, R.id.Rl_job_title, "field 'mRlJobTitle' and method 'onViewClicked'");
        target.mRlJobTitle = finder.castView(view, R.id.Rl_job_title, "field 'mRlJobTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_competence_level, "field 'mTxtCompetenceLevel'");
        target.mTxtCompetenceLevel = finder.castView(view, R.id.Txt_competence_level, "field 'mTxtCompetenceLevel'");
        view = finder.findRequiredView(source, R.id.Rl_competence_level, "field 'mRlCompetenceLevel' and method 'onViewClicked'");
        target.mRlCompetenceLevel = finder.castView(view, R.id.Rl_competence_level, "field 'mRlCompetenceLevel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_salary_range, "field 'mTxtSalaryRange'");
        target.mTxtSalaryRange = finder.castView(view, R.id.Txt_salary_range, "field 'mTxtSalaryRange'");
        view = finder.findRequiredView(source, R.id.Rl_salary_range, "field 'mRlSalaryRange' and method 'onViewClicked'");
        target.mRlSalaryRange = finder.castView(view, R.id.Rl_salary_range, "field 'mRlSalaryRange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_experience, "field 'mTxtExperience'");
        target.mTxtExperience = finder.castView(view, R.id.Txt_experience, "field 'mTxtExperience'");
        view = finder.findRequiredView(source, R.id.Rl_experience, "field 'mRlExperience' and method 'onViewClicked'");
        target.mRlExperience = finder.castView(view, R.id.Rl_experience, "field 'mRlExperience'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_educational_requirements, "field 'mTxtEducationalRequirements'");
        target.mTxtEducationalRequirements = finder.castView(view, R.id.Txt_educational_requirements, "field 'mTxtEducationalRequirements'");
        view = finder.findRequiredView(source, R.id.Rl_educational_requirements, "field 'mRlEducationalRequirements' and method 'onViewClicked'");
        target.mRlEducationalRequirements = finder.castView(view, R.id.Rl_educational_requirements, "field 'mRlEducationalRequirements'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Rl_jobrequirements, "field 'mRlJobrequirements' and method 'onViewClicked'");
        target.mRlJobrequirements = finder.castView(view, R.id.Rl_jobrequirements, "field 'mRlJobrequirements'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Rl_workarea, "field 'mRlWorkarea' and method 'onViewClicked'");
        target.mRlWorkarea = finder.castView(view, R.id.Rl_workarea, "field 'mRlWorkarea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Edt_address, "field 'mEdtAddress'");
        target.mEdtAddress = finder.castView(view, R.id.Edt_address, "field 'mEdtAddress'");
        // Txt_editor is the submit control for a new posting, and its handler validates every
        // field before saving.
        view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
        target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_workarea, "field 'mTxtWorkarea'");
        target.mTxtWorkarea = finder.castView(view, R.id.Txt_workarea, "field 'mTxtWorkarea'");
        // Txt_save is the update control for an existing posting, used when the screen edits one.
        view = finder.findRequiredView(source, R.id.Txt_save, "field 'mTxtSave' and method 'onViewClicked'");
        target.mTxtSave = finder.castView(view, R.id.Txt_save, "field 'mTxtSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Txt_delete takes a click. The row that holds it, bound next, takes no click and is only
        // shown or hidden by the activity.
        view = finder.findRequiredView(source, R.id.Txt_delete, "field 'mTxtDelete' and method 'onViewClicked'");
        target.mTxtDelete = finder.castView(view, R.id.Txt_delete, "field 'mTxtDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Rl_Delte gets no listener. Its description therefore names only the field.
        view = finder.findRequiredView(source, R.id.Rl_Delte, "field 'mRlDelte'");
        target.mRlDelte = finder.castView(view, R.id.Rl_Delte, "field 'mRlDelte'");
        // The requirements label is display only. Clicks go to the Rl_jobrequirements row bound
        // earlier.
        view = finder.findRequiredView(source, R.id.Txt_jobrequirements, "field 'mTxtJobrequirements'");
        target.mTxtJobrequirements = finder.castView(view, R.id.Txt_jobrequirements, "field 'mTxtJobrequirements'");
    }

    /**
     * Nulls the same 21 fields that bind assigned, in near the same order. A field added to bind
     * needs a matching line here, or the target keeps the view.
     */
    @Override public void unbind(T target) {
        target.mTxtPositionType = null;
        target.mRlIndustry = null;
        target.mEdtJobTitle = null;
        target.mRlJobTitle = null;
        target.mTxtCompetenceLevel = null;
        target.mRlCompetenceLevel = null;
        target.mTxtSalaryRange = null;
        target.mRlSalaryRange = null;
        target.mTxtExperience = null;
        target.mRlExperience = null;
        target.mTxtEducationalRequirements = null;
        target.mRlEducationalRequirements = null;
        target.mRlJobrequirements = null;
        target.mRlWorkarea = null;
        target.mEdtAddress = null;
        target.mTxtEditor = null;
        target.mTxtWorkarea = null;
        target.mTxtSave = null;
        target.mTxtDelete = null;
        target.mRlDelte = null;
        target.mTxtJobrequirements = null;
    }
}
