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

public class Talent_Details_Activity$$ViewBinder<T extends Talent_Details_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is looked up with findRequiredView, which fails with an error naming the field
        // if the id is missing from the layout. The description strings only feed that message.
        View view;
        view = (View) finder.findRequiredView(source, R.id.Txt_name, "field 'mTxtName'");
        target.mTxtName = (TextView) finder.castView(view, R.id.Txt_name, "field 'mTxtName'");
        view = (View) finder.findRequiredView(source, R.id.Img_sex, "field 'mImgSex'");
        target.mImgSex = (ImageView) finder.castView(view, R.id.Img_sex, "field 'mImgSex'");
        view = (View) finder.findRequiredView(source, R.id.Txt_phone, "field 'mTxtPhone' and method 'onViewClicked'");
        target.mTxtPhone = (TextView) finder.castView(view, R.id.Txt_phone, "field 'mTxtPhone'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not call, collect or invite twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Phone, collect and interview all share onViewClicked(View), which switches on
                // the view id.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.Txt_position, "field 'mTxtPosition'");
        target.mTxtPosition = (TextView) finder.castView(view, R.id.Txt_position, "field 'mTxtPosition'");
        view = (View) finder.findRequiredView(source, R.id.Txt_salary, "field 'mTxtSalary'");
        target.mTxtSalary = (TextView) finder.castView(view, R.id.Txt_salary, "field 'mTxtSalary'");
        view = (View) finder.findRequiredView(source, R.id.Txt_agelimit, "field 'mTxtAgelimit'");
        target.mTxtAgelimit = (TextView) finder.castView(view, R.id.Txt_agelimit, "field 'mTxtAgelimit'");
        view = (View) finder.findRequiredView(source, R.id.Txt_educational, "field 'mTxtEducational'");
        target.mTxtEducational = (TextView) finder.castView(view, R.id.Txt_educational, "field 'mTxtEducational'");
        view = (View) finder.findRequiredView(source, R.id.Txt_person_value, "field 'mTxtPersonValue'");
        target.mTxtPersonValue = (TextView) finder.castView(view, R.id.Txt_person_value, "field 'mTxtPersonValue'");
        view = (View) finder.findRequiredView(source, R.id.Txt_eag, "field 'mTxtEag'");
        target.mTxtEag = (TextView) finder.castView(view, R.id.Txt_eag, "field 'mTxtEag'");
        view = (View) finder.findRequiredView(source, R.id.Img_location, "field 'mImgLocation'");
        target.mImgLocation = (ImageView) finder.castView(view, R.id.Img_location, "field 'mImgLocation'");
        view = (View) finder.findRequiredView(source, R.id.Txt_address, "field 'mTxtAddress'");
        target.mTxtAddress = (TextView) finder.castView(view, R.id.Txt_address, "field 'mTxtAddress'");
        view = (View) finder.findRequiredView(source, R.id.Rv_technical_ability, "field 'mRvTechnicalAbility'");
        target.mRvTechnicalAbility = (RecyclerView) finder.castView(view, R.id.Rv_technical_ability, "field 'mRvTechnicalAbility'");
        view = (View) finder.findRequiredView(source, R.id.Img_positiondetails_company, "field 'mImgPositiondetailsCompany'");
        target.mImgPositiondetailsCompany = (ImageView) finder.castView(view, R.id.Img_positiondetails_company, "field 'mImgPositiondetailsCompany'");
        view = (View) finder.findRequiredView(source, R.id.Txt_positiondetails_company, "field 'mTxtPositiondetailsCompany'");
        target.mTxtPositiondetailsCompany = (TextView) finder.castView(view, R.id.Txt_positiondetails_company, "field 'mTxtPositiondetailsCompany'");
        view = (View) finder.findRequiredView(source, R.id.Txt_attestation, "field 'mTxtAttestation'");
        target.mTxtAttestation = (TextView) finder.castView(view, R.id.Txt_attestation, "field 'mTxtAttestation'");
        view = (View) finder.findRequiredView(source, R.id.Rv_opus, "field 'mRvOpus'");
        target.mRvOpus = (RecyclerView) finder.castView(view, R.id.Rv_opus, "field 'mRvOpus'");
        view = (View) finder.findRequiredView(source, R.id.Rv_work_history, "field 'mRvWorkHistory'");
        target.mRvWorkHistory = (RecyclerView) finder.castView(view, R.id.Rv_work_history, "field 'mRvWorkHistory'");
        view = (View) finder.findRequiredView(source, R.id.Rv_education, "field 'mRvEducation'");
        target.mRvEducation = (RecyclerView) finder.castView(view, R.id.Rv_education, "field 'mRvEducation'");
        view = (View) finder.findRequiredView(source, R.id.Rv_certificate, "field 'mRvCertificate'");
        target.mRvCertificate = (RecyclerView) finder.castView(view, R.id.Rv_certificate, "field 'mRvCertificate'");
        view = (View) finder.findRequiredView(source, R.id.Txt_resume, "field 'mTxtResume'");
        target.mTxtResume = (TextView) finder.castView(view, R.id.Txt_resume, "field 'mTxtResume'");
        view = (View) finder.findRequiredView(source, R.id.activity_talent_details, "field 'mActivityTalentDetails'");
        target.mActivityTalentDetails = (LinearLayout) finder.castView(view, R.id.activity_talent_details, "field 'mActivityTalentDetails'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.Rl_position_seach, "field 'mRlPositionSeach' and method 'onViewClicked'");
        target.mRlPositionSeach = (RelativeLayout) finder.castView(view, R.id.Rl_position_seach, "field 'mRlPositionSeach'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
        target.mIvHead = (CircleImageView) finder.castView(view, R.id.iv_head, "field 'mIvHead'");
        view = (View) finder.findRequiredView(source, R.id.Img_shoucang, "field 'mImgShoucang'");
        target.mImgShoucang = (ImageView) finder.castView(view, R.id.Img_shoucang, "field 'mImgShoucang'");
        view = (View) finder.findRequiredView(source, R.id.tool_bar, "field 'mToolBar'");
        target.mToolBar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'mToolBar'");
        view = (View) finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
        target.mAppbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'mAppbar'");
        view = (View) finder.findRequiredView(source, R.id.Rl_gongsi, "field 'mRlGongsi' and method 'onViewClicked'");
        target.mRlGongsi = (RelativeLayout) finder.castView(view, R.id.Rl_gongsi, "field 'mRlGongsi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The company row calls the no-argument overload, so it never reaches the id
                // switch in onViewClicked(View).
                target.onViewClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.Txt_typenum, "field 'mTxtTypenum'");
        target.mTxtTypenum = (TextView) finder.castView(view, R.id.Txt_typenum, "field 'mTxtTypenum'");
        view = (View) finder.findRequiredView(source, R.id.Txt_position1, "field 'mTxtPosition1'");
        target.mTxtPosition1 = (TextView) finder.castView(view, R.id.Txt_position1, "field 'mTxtPosition1'");
        view = (View) finder.findRequiredView(source, R.id.Txt_status, "field 'mTxtStatus'");
        target.mTxtStatus = (TextView) finder.castView(view, R.id.Txt_status, "field 'mTxtStatus'");
        view = (View) finder.findRequiredView(source, R.id.Txt_interview, "field 'mTxtInterview' and method 'onViewClicked'");
        target.mTxtInterview = (TextView) finder.castView(view, R.id.Txt_interview, "field 'mTxtInterview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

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
