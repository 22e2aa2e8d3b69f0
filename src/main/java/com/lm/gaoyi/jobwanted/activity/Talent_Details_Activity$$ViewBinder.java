/*
 * Binds the views of Talent_Details_Activity's layout into the activity's fields and routes their
 * clicks back to it. bind looks up each required view by id in source, casts it to the field's
 * declared type and assigns it. Four of those views also get a click listener that calls one of
 * the activity's two onViewClicked overloads. unbind sets every field that bind filled back to
 * null, so the activity stops holding the views.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the same binder fill a subclass of Talent_Details_Activity, because it
 * writes only to fields that the activity declares.
 */
public class Talent_Details_Activity$$ViewBinder<T extends Talent_Details_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in the order the fields are listed. The first id that is missing from the layout
     * aborts the whole bind, so none of the later fields get set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup. The click listeners below are attached to whichever
        // view it holds right after the matching castView, so that order must stay.
        View view;
        // findRequiredView fails instead of returning null when the id is missing. The third
        // argument only names the field in that error message.
        view = finder.findRequiredView(source, R.id.Txt_name, "field 'mTxtName'");
        // castView casts the found view to TextView, the type of mTxtName. A layout that puts a
        // different widget under this id fails here instead of at first use.
        target.mTxtName = finder.castView(view, R.id.Txt_name, "field 'mTxtName'");
        view = finder.findRequiredView(source, R.id.Img_sex, "field 'mImgSex'");
        target.mImgSex = finder.castView(view, R.id.Img_sex, "field 'mImgSex'");
        // The description also names onViewClicked because this view has both a field and a click
        // handler. It matters only for the error text.
        view = finder.findRequiredView(source, R.id.Txt_phone, "field 'mTxtPhone' and method 'onViewClicked'");
        target.mTxtPhone = finder.castView(view, R.id.Txt_phone, "field 'mTxtPhone'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not call the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the activity's switch on view.getId() can tell the
                // phone, favourite and interview clicks apart.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_position, "field 'mTxtPosition'");
        target.mTxtPosition = finder.castView(view, R.id.Txt_position, "field 'mTxtPosition'");
        view = finder.findRequiredView(source, R.id.Txt_salary, "field 'mTxtSalary'");
        target.mTxtSalary = finder.castView(view, R.id.Txt_salary, "field 'mTxtSalary'");
        view = finder.findRequiredView(source, R.id.Txt_agelimit, "field 'mTxtAgelimit'");
        target.mTxtAgelimit = finder.castView(view, R.id.Txt_agelimit, "field 'mTxtAgelimit'");
        view = finder.findRequiredView(source, R.id.Txt_educational, "field 'mTxtEducational'");
        target.mTxtEducational = finder.castView(view, R.id.Txt_educational, "field 'mTxtEducational'");
        view = finder.findRequiredView(source, R.id.Txt_person_value, "field 'mTxtPersonValue'");
        target.mTxtPersonValue = finder.castView(view, R.id.Txt_person_value, "field 'mTxtPersonValue'");
        view = finder.findRequiredView(source, R.id.Txt_eag, "field 'mTxtEag'");
        target.mTxtEag = finder.castView(view, R.id.Txt_eag, "field 'mTxtEag'");
        view = finder.findRequiredView(source, R.id.Img_location, "field 'mImgLocation'");
        target.mImgLocation = finder.castView(view, R.id.Img_location, "field 'mImgLocation'");
        view = finder.findRequiredView(source, R.id.Txt_address, "field 'mTxtAddress'");
        target.mTxtAddress = finder.castView(view, R.id.Txt_address, "field 'mTxtAddress'");
        view = finder.findRequiredView(source, R.id.Rv_technical_ability, "field 'mRvTechnicalAbility'");
        target.mRvTechnicalAbility = finder.castView(view, R.id.Rv_technical_ability, "field 'mRvTechnicalAbility'");
        view = finder.findRequiredView(source, R.id.Img_positiondetails_company, "field 'mImgPositiondetailsCompany'");
        target.mImgPositiondetailsCompany = finder.castView(view, R.id.Img_positiondetails_company, "field 'mImgPositiondetailsCompany'");
        view = finder.findRequiredView(source, R.id.Txt_positiondetails_company, "field 'mTxtPositiondetailsCompany'");
        target.mTxtPositiondetailsCompany = finder.castView(view, R.id.Txt_positiondetails_company, "field 'mTxtPositiondetailsCompany'");
        view = finder.findRequiredView(source, R.id.Txt_attestation, "field 'mTxtAttestation'");
        target.mTxtAttestation = finder.castView(view, R.id.Txt_attestation, "field 'mTxtAttestation'");
        view = finder.findRequiredView(source, R.id.Rv_opus, "field 'mRvOpus'");
        target.mRvOpus = finder.castView(view, R.id.Rv_opus, "field 'mRvOpus'");
        view = finder.findRequiredView(source, R.id.Rv_work_history, "field 'mRvWorkHistory'");
        target.mRvWorkHistory = finder.castView(view, R.id.Rv_work_history, "field 'mRvWorkHistory'");
        view = finder.findRequiredView(source, R.id.Rv_education, "field 'mRvEducation'");
        target.mRvEducation = finder.castView(view, R.id.Rv_education, "field 'mRvEducation'");
        view = finder.findRequiredView(source, R.id.Rv_certificate, "field 'mRvCertificate'");
        target.mRvCertificate = finder.castView(view, R.id.Rv_certificate, "field 'mRvCertificate'");
        view = finder.findRequiredView(source, R.id.Txt_resume, "field 'mTxtResume'");
        target.mTxtResume = finder.castView(view, R.id.Txt_resume, "field 'mTxtResume'");
        // The root layout of the screen is bound as well and cleared in unbind like every other
        // view.
        view = finder.findRequiredView(source, R.id.activity_talent_details, "field 'mActivityTalentDetails'");
        target.mActivityTalentDetails = finder.castView(view, R.id.activity_talent_details, "field 'mActivityTalentDetails'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // Same field plus listener pattern as the phone text. The favourite row's clicks go
        // through the View overload as well.
        view = finder.findRequiredView(source, R.id.Rl_position_seach, "field 'mRlPositionSeach' and method 'onViewClicked'");
        target.mRlPositionSeach = finder.castView(view, R.id.Rl_position_seach, "field 'mRlPositionSeach'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
        target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
        view = finder.findRequiredView(source, R.id.Img_shoucang, "field 'mImgShoucang'");
        target.mImgShoucang = finder.castView(view, R.id.Img_shoucang, "field 'mImgShoucang'");
        // The toolbar must be bound before the activity's initView runs, because it passes this
        // view to setSupportActionBar.
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.tool_bar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
        target.mAppbar = finder.castView(view, R.id.appbar, "field 'mAppbar'");
        // The company row is the one listener wired to the no-argument onViewClicked, matching the
        // activity's separate @OnClick(R.id.Rl_gongsi) method.
        view = finder.findRequiredView(source, R.id.Rl_gongsi, "field 'mRlGongsi' and method 'onViewClicked'");
        target.mRlGongsi = finder.castView(view, R.id.Rl_gongsi, "field 'mRlGongsi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the overload without a view, so this click never reaches the switch in
                // onViewClicked(View).
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_typenum, "field 'mTxtTypenum'");
        target.mTxtTypenum = finder.castView(view, R.id.Txt_typenum, "field 'mTxtTypenum'");
        view = finder.findRequiredView(source, R.id.Txt_position1, "field 'mTxtPosition1'");
        target.mTxtPosition1 = finder.castView(view, R.id.Txt_position1, "field 'mTxtPosition1'");
        view = finder.findRequiredView(source, R.id.Txt_status, "field 'mTxtStatus'");
        target.mTxtStatus = finder.castView(view, R.id.Txt_status, "field 'mTxtStatus'");
        // The last of the four clickable views. The interview text sends its clicks through the
        // View overload.
        view = finder.findRequiredView(source, R.id.Txt_interview, "field 'mTxtInterview' and method 'onViewClicked'");
        target.mTxtInterview = finder.castView(view, R.id.Txt_interview, "field 'mTxtInterview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears exactly the 32 fields that bind assigned, in the same order. Anything that uses these
     * fields after unbind gets null.
     */
    @Override
    public void unbind(T target) {
        target.mTxtName = null;
        target.mImgSex = null;
        target.mTxtPhone = null;
        target.mTxtPosition = null;
        target.mTxtSalary = null;
        target.mTxtAgelimit = null;
        target.mTxtEducational = null;
        target.mTxtPersonValue = null;
        target.mTxtEag = null;
        target.mImgLocation = null;
        target.mTxtAddress = null;
        target.mRvTechnicalAbility = null;
        target.mImgPositiondetailsCompany = null;
        target.mTxtPositiondetailsCompany = null;
        target.mTxtAttestation = null;
        target.mRvOpus = null;
        target.mRvWorkHistory = null;
        target.mRvEducation = null;
        target.mRvCertificate = null;
        target.mTxtResume = null;
        target.mActivityTalentDetails = null;
        target.mTvTitle = null;
        target.mRlPositionSeach = null;
        target.mIvHead = null;
        target.mImgShoucang = null;
        target.mToolBar = null;
        target.mAppbar = null;
        target.mRlGongsi = null;
        target.mTxtTypenum = null;
        target.mTxtPosition1 = null;
        target.mTxtStatus = null;
        target.mTxtInterview = null;
    }
}
