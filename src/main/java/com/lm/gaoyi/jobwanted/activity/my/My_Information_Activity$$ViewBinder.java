/*
 * Connects the activity's layout to its view fields and click handling. bind looks up each id in
 * source through finder, casts it into the matching field of target, and gives every clickable id
 * a debouncing listener that forwards to the one onViewClicked method, which switches on the view
 * id. unbind clears the same fields afterwards. The ids here must match both the @Bind fields and
 * the @OnClick list in the activity, and ry_date_face is the only clickable id that gets a
 * listener but no field.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class My_Information_Activity$$ViewBinder<T extends My_Information_Activity> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once per layout. findRequiredView fails with an exception quoting the description
     * string when an id is absent from source, so a renamed layout id shows up here rather than as
     * a null field later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener captures target rather than view, so
        // reassigning view further down does not redirect a listener attached earlier.
        View view;
        // Rl_name is routed to onViewClicked, which opens the real-name screen.
        view = finder.findRequiredView(source, R.id.Rl_name, "field 'mRlName' and method 'onViewClicked'");
        // castView casts the found view to the field's declared type, a RelativeLayout here. A
        // layout element of another type fails at this point, with the description in the message.
        target.mRlName = finder.castView(view, R.id.Rl_name, "field 'mRlName'");
        // Every listener in this method calls the same onViewClicked, which sets the activity's
        // update flag to 1 before switching. Any of these taps therefore makes the back button
        // offer to save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The Rl_sex branch in onViewClicked is empty, so this tap only marks the screen as
        // changed. The sex choice itself comes from Ll_nan and Ll_nv further down.
        view = finder.findRequiredView(source, R.id.Rl_sex, "field 'mRlSex' and method 'onViewClicked'");
        target.mRlSex = finder.castView(view, R.id.Rl_sex, "field 'mRlSex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text views such as Txt_date_birth get a field but no listener. The activity writes
        // picker results into them, while the tap is taken by the matching Rl_ row bound next.
        view = finder.findRequiredView(source, R.id.Txt_date_birth, "field 'mTxtDateBirth'");
        target.mTxtDateBirth = finder.castView(view, R.id.Txt_date_birth, "field 'mTxtDateBirth'");
        view = finder.findRequiredView(source, R.id.Rl_date_birth, "field 'mRlDateBirth' and method 'onViewClicked'");
        target.mRlDateBirth = finder.castView(view, R.id.Rl_date_birth, "field 'mRlDateBirth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_participate_years, "field 'mTxtParticipateYears'");
        target.mTxtParticipateYears = finder.castView(view, R.id.Txt_participate_years, "field 'mTxtParticipateYears'");
        view = finder.findRequiredView(source, R.id.Rl_participate_years, "field 'mRlParticipateYears' and method 'onViewClicked'");
        target.mRlParticipateYears = finder.castView(view, R.id.Rl_participate_years, "field 'mRlParticipateYears'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_management_intention, "field 'mTxtManagementIntention'");
        target.mTxtManagementIntention = finder.castView(view, R.id.Txt_management_intention, "field 'mTxtManagementIntention'");
        view = finder.findRequiredView(source, R.id.Rl_management_intention, "field 'mRlManagementIntention' and method 'onViewClicked'");
        target.mRlManagementIntention = finder.castView(view, R.id.Rl_management_intention, "field 'mRlManagementIntention'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_available_date, "field 'mTxtAvailableDate'");
        target.mTxtAvailableDate = finder.castView(view, R.id.Txt_available_date, "field 'mTxtAvailableDate'");
        view = finder.findRequiredView(source, R.id.Rl_available_date, "field 'mRlAvailableDate' and method 'onViewClicked'");
        target.mRlAvailableDate = finder.castView(view, R.id.Rl_available_date, "field 'mRlAvailableDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_contact_information, "field 'mTxtContactInformation'");
        target.mTxtContactInformation = finder.castView(view, R.id.Txt_contact_information, "field 'mTxtContactInformation'");
        view = finder.findRequiredView(source, R.id.Rl_contact_information, "field 'mRlContactInformation' and method 'onViewClicked'");
        target.mRlContactInformation = finder.castView(view, R.id.Rl_contact_information, "field 'mRlContactInformation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Rl_personal_specialty, "field 'mRlPersonalSpecialty' and method 'onViewClicked'");
        target.mRlPersonalSpecialty = finder.castView(view, R.id.Rl_personal_specialty, "field 'mRlPersonalSpecialty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Rl_individual_resume, "field 'mRlIndividualResume' and method 'onViewClicked'");
        target.mRlIndividualResume = finder.castView(view, R.id.Rl_individual_resume, "field 'mRlIndividualResume'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Edt_current_residence fills the activity's TextView field. The residence popup anchors
        // to it and writes the three chosen area names into it, and the save reads it back as
        // detailedAddress.
        view = finder.findRequiredView(source, R.id.Edt_current_residence, "field 'mEdtCurrentResidence'");
        target.mEdtCurrentResidence = finder.castView(view, R.id.Edt_current_residence, "field 'mEdtCurrentResidence'");
        view = finder.findRequiredView(source, R.id.Rl_current_residence, "field 'mRlCurrentResidence' and method 'onViewClicked'");
        target.mRlCurrentResidence = finder.castView(view, R.id.Rl_current_residence, "field 'mRlCurrentResidence'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Img_help and Rl_personal_work reach onViewClicked branches that do nothing else, so
        // their taps only set the update flag.
        view = finder.findRequiredView(source, R.id.Img_help, "field 'mImgHelp' and method 'onViewClicked'");
        target.mImgHelp = finder.castView(view, R.id.Img_help, "field 'mImgHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Rl_personal_work, "field 'mRlPersonalWork' and method 'onViewClicked'");
        target.mRlPersonalWork = finder.castView(view, R.id.Rl_personal_work, "field 'mRlPersonalWork'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Rv_personal_work is cast to MyRecyclerView and shows the work-photo list, whose rows the
        // activity's bind callback fills.
        view = finder.findRequiredView(source, R.id.Rv_personal_work, "field 'mRvPersonalWork'");
        target.mRvPersonalWork = finder.castView(view, R.id.Rv_personal_work, "field 'mRvPersonalWork'");
        // Txt_editor triggers saving: its branch in onViewClicked gathers the photo URLs and sends
        // the member/updateInfo request.
        view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
        target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_name, "field 'TxtName'");
        target.TxtName = finder.castView(view, R.id.Txt_name, "field 'TxtName'");
        view = finder.findRequiredView(source, R.id.Img_nan, "field 'ImgNan'");
        target.ImgNan = finder.castView(view, R.id.Img_nan, "field 'ImgNan'");
        view = finder.findRequiredView(source, R.id.Txt_nan, "field 'TxtNan'");
        target.TxtNan = finder.castView(view, R.id.Txt_nan, "field 'TxtNan'");
        // Ll_nan and Ll_nv work as a pair of exclusive choices. Each branch sets both the ImgNan
        // and ImgNv icons and writes sex as "0" or "1".
        view = finder.findRequiredView(source, R.id.Ll_nan, "field 'LlNan' and method 'onViewClicked'");
        target.LlNan = finder.castView(view, R.id.Ll_nan, "field 'LlNan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Img_nv, "field 'ImgNv'");
        target.ImgNv = finder.castView(view, R.id.Img_nv, "field 'ImgNv'");
        view = finder.findRequiredView(source, R.id.Txt_nv, "field 'TxtNv'");
        target.TxtNv = finder.castView(view, R.id.Txt_nv, "field 'TxtNv'");
        // tvAuthentication and tvFaceState are status labels. After the profile loads, the
        // activity sets their text, colour and background from checkStatus and
        // certification_status.
        view = finder.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication'");
        target.tvAuthentication = finder.castView(view, R.id.tv_authentication, "field 'tvAuthentication'");
        view = finder.findRequiredView(source, R.id.Ll_nv, "field 'LlNv' and method 'onViewClicked'");
        target.LlNv = finder.castView(view, R.id.Ll_nv, "field 'LlNv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_personal_specialty, "field 'mTxtPersonalSpecialty'");
        target.mTxtPersonalSpecialty = finder.castView(view, R.id.Txt_personal_specialty, "field 'mTxtPersonalSpecialty'");
        view = finder.findRequiredView(source, R.id.Txt_individual_resume, "field 'mTxtIndividualResume'");
        target.mTxtIndividualResume = finder.castView(view, R.id.Txt_individual_resume, "field 'mTxtIndividualResume'");
        view = finder.findRequiredView(source, R.id.tv_face_state, "field 'tvFaceState'");
        target.tvFaceState = finder.castView(view, R.id.tv_face_state, "field 'tvFaceState'");
        // Cb_anonymous is held as an ImageView, not a CheckBox. The activity therefore tracks its
        // checked state itself in Is_cb and swaps the drawable on each tap.
        view = finder.findRequiredView(source, R.id.Cb_anonymous, "field 'mCbAnonymous' and method 'onViewClicked'");
        target.mCbAnonymous = finder.castView(view, R.id.Cb_anonymous, "field 'mCbAnonymous'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ry_date_face gets a click route but no field. Its branch opens the face screen unless
        // certification_status is "1".
        view = finder.findRequiredView(source, R.id.ry_date_face, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind nulls each of the 32 fields that bind assigned. After it runs, activity code that
     * touches any of these fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.mRlName = null;
        target.mRlSex = null;
        target.mTxtDateBirth = null;
        target.mRlDateBirth = null;
        target.mTxtParticipateYears = null;
        target.mRlParticipateYears = null;
        target.mTxtManagementIntention = null;
        target.mRlManagementIntention = null;
        target.mTxtAvailableDate = null;
        target.mRlAvailableDate = null;
        target.mTxtContactInformation = null;
        target.mRlContactInformation = null;
        target.mRlPersonalSpecialty = null;
        target.mRlIndividualResume = null;
        target.mEdtCurrentResidence = null;
        target.mRlCurrentResidence = null;
        target.mImgHelp = null;
        target.mRlPersonalWork = null;
        target.mRvPersonalWork = null;
        target.mTxtEditor = null;
        target.TxtName = null;
        target.ImgNan = null;
        target.TxtNan = null;
        target.LlNan = null;
        target.ImgNv = null;
        target.TxtNv = null;
        target.tvAuthentication = null;
        target.LlNv = null;
        target.mTxtPersonalSpecialty = null;
        target.mTxtIndividualResume = null;
        target.tvFaceState = null;
        target.mCbAnonymous = null;
    }
}
