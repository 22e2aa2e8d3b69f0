/*
 * Shows the member's qualifications: work experience, education, certificate records and a
 * certification log, each in its own RecyclerView. initView starts a member/qualifications
 * request. success turns the response into four UserCommonData lists and hands each list to a
 * RyItem with a variant number from 1 to 4. RyItem calls back into bind and
 * onBindFollowStatusChange with that variant, so single methods serve rows of all four lists. The
 * shared request code, url and hashMap say which call is in flight, and every finished delete or
 * Work_Experience event reloads everything.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserCommonData;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both type parameters of AppActivity are UserPost<UserData>, the response type success receives.
 * BindAdapter<UserCommonData> is the callback contract all four RyItem instances report through.
 */
public final class My_Qualifications_Activity extends AppActivity<UserPost<UserData>, UserPost<UserData>> implements RyItem.BindAdapter<UserCommonData> {
    //    我的资历
    @Bind(R.id.Rv_work_experience)
    RecyclerView mRvWorkExperience;
    @Bind(R.id.Txt_Addwork)
    TextView mTxtAddwork;
    @Bind(R.id.Rv_Education)
    RecyclerView mRvEducation;
    @Bind(R.id.Txt_education)
    TextView mTxtEducation;
    @Bind(R.id.Img_question_mark)
    ImageView mImgQuestionMark;
    @Bind(R.id.Rv_certificate_record)
    RecyclerView mRvCertificateRecord;
    @Bind(R.id.Rv_certification_record)
    RecyclerView mRvCertificationRecord;
    @Bind(R.id.Txt_applied_certification)
    TextView mTxtAppliedCertification;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;
    private static final String TAG = "My_Qualifications";
    /**
     * These are readiness flags for the four lists, indexed by variant minus one. success sets
     * each to 1 while building the lists, and bind fills work and education rows only once their
     * flag is set. Nothing in this class resets them to 0.
     */
    private int[] mArrays = {0, 0, 0, 0};
    private RyItem<UserCommonData> mUserDataCommonRyItem;//工作经历
    private RyItem<UserCommonData> mDataCommonRyItem;//教育经历
    private RyItem<UserCommonData> mCertificateRecordRyItem;//资格证书记录
    private RyItem<UserCommonData> mCertificateRyItem;//认证记录
    /**
     * This is a scratch object shared by the four list builders. Each loop iteration replaces it
     * with a new instance before filling and adding it, so no two list items are the same object.
     */
    private UserCommonData mUserCommonData;
    CommonAdapter<UserCommonData> mUserDataCommonAdapter;
    CommonAdapter<UserCommonData> mDataCommonAdapter;
    CommonAdapter<UserCommonData> mCertificateAdapter;
    CommonAdapter<UserCommonData> mCertificateRecordAdapter;
    /**
     * Row data for the four RecyclerViews. Each list is replaced by a new one on every code-0
     * success, and bind and onBindFollowStatusChange index them by adapter position.
     */
    private List<UserCommonData> mUserCommonDataList;
    private List<UserCommonData> mEducationExperienceList;
    private List<UserCommonData> mCertificateRecordList;
    private List<UserCommonData> mCertificateLogList;
    private String businessLicense = "";
    /**
     * Endpoint path of the pending request, set by each request helper just before
     * userPresenter.getUser() and returned by getUrl.
     */
    String url;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_qualifications;
    }

    @Override
    protected void initView() {
        init("我的资历");
        init_();
        get_memberqualifications();
        // Registers the Work_Experience subscriber; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void init_() {
        //工作经历
        mUserDataCommonRyItem = new RyItem<>();
        //教育经历
        mDataCommonRyItem = new RyItem<>();
        //资格证书记录
        mCertificateRecordRyItem = new RyItem<>();
        //认证记录
        mCertificateRyItem = new RyItem<>();
        // Each RyItem reports to this activity, so all four lists share bind and
        // onBindFollowStatusChange and are told apart only by the variant passed to boundControl
        // in success.
        mUserDataCommonRyItem.setBinding(this);
        mDataCommonRyItem.setBinding(this);
        mCertificateRecordRyItem.setBinding(this);
        mCertificateRyItem.setBinding(this);
    }


    /**
     * The add screens get type 0 here, while edits started from a row send type 1 plus the entry
     * id. The question-mark and apply-certification cases do nothing, and Txt_editor just closes
     * the screen.
     */
    @OnClick({R.id.Txt_Addwork, R.id.Txt_education, R.id.Img_question_mark, R.id.Txt_applied_certification, R.id.Txt_editor})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.Txt_Addwork:
                //添加工作经历
                intent = new Intent(My_Qualifications_Activity.this, Work_Experience_Activity.class);
                intent.putExtra("type", 0);
                Jum(intent);
                break;
            case R.id.Txt_education:
                //添加教育经历
                intent = new Intent(My_Qualifications_Activity.this, Education_Activity.class);
                intent.putExtra("type", 0);
                Jum(intent);
                break;
            case R.id.Img_question_mark:
                //资格证书提示

                break;
            case R.id.Txt_applied_certification:
                //申请认证
                break;
            case R.id.Txt_editor:
                finish();
                break;
        }
    }

    /**
     * Request code 0 makes success rebuild every list. hashMap is cleared before get_headers runs,
     * so an id put in by an earlier delete does not stay in the map.
     */
    private void get_memberqualifications() {
        request = 0;
        hashMap.clear();
        get_headers();
        url = "member/qualifications";
        userPresenter.getUser();
    }

    //  删除工作经历
    private void get_workdelete(String post_id) {
        // Request code 1 with the id under workExperienceId. Its success only starts a full
        // reload, so the row goes away when the list is rebuilt from the server, not by local
        // removal.
        url = "work/delete";
        request = 1;
        hashMap.clear();
        get_headers();
        hashMap.put("workExperienceId", post_id);
        userPresenter.getUser();
    }

    //  删除教育经历
    private void get_educationdelete(String id) {
        // Request code 2 with the id under educationExperienceId; like the work delete, it is
        // answered in success by a full reload.
        request = 2;
        url = "education/delete";
        hashMap.clear();
        get_headers();
        hashMap.put("educationExperienceId", id);
        userPresenter.getUser();
    }

    /**
     * super.success runs first, then request decides what the response means. Only code 0 carries
     * the qualification lists; codes 1 to 3 are delete replies and just start a new code-0 load,
     * and any other code is ignored.
     */
    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (request == 0) {
            mArrays[0] = 1;
            WorkExperienceList(user);
            // The three ids passed first are the child views whose clicks come back as viewId in
            // onBindFollowStatusChange for this variant. They are followed by the adapter, variant
            // 1, the list, the RecyclerView, this activity as binder and the row layout. Work and
            // education both use item_workexperience.
            mUserDataCommonRyItem.boundControl(R.id.Txt_time, R.id.Txt_occupation, R.id.Txt_attestation, mUserDataCommonAdapter, 1, (ArrayList<UserCommonData>) mUserCommonDataList, mRvWorkExperience, this, false, R.layout.item_workexperience, 1, 1);
            mArrays[1] = 1;
            EducationExperienceList(user);
            mDataCommonRyItem.boundControl(R.id.Txt_time, R.id.Txt_occupation, R.id.Txt_attestation, mDataCommonAdapter, 2, (ArrayList<UserCommonData>) mEducationExperienceList, mRvEducation, this, false, R.layout.item_workexperience, 1, 1);
            mArrays[2] = 1;
            CertificateRecord(user);
            // Certificate rows register Txt_delete, Rl_companyscene and Ll_companyscene1 as their
            // child ids. This is the one adapter field that keeps the instance boundControl
            // returns.
            mCertificateRecordAdapter = mCertificateRecordRyItem.boundControl(R.id.Txt_delete, R.id.Rl_companyscene, R.id.Ll_companyscene1, mCertificateRecordAdapter, 3, (ArrayList<UserCommonData>) mCertificateRecordList, mRvCertificateRecord, this, false, R.layout.item_certificate_record, 2, 1);
            // The certification log is built from the log list taken straight from the response
            // data, and it is bound below without any child view ids.
            CertificateLog(user.getData().getCertificateLogList());
            mArrays[3] = 1;
            mCertificateRyItem.boundControl(mCertificateAdapter, 4, (ArrayList<UserCommonData>) mCertificateLogList, mRvCertificationRecord, this, false, R.layout.item_certificationrecord, 1, 1);
        } else if (request == 1) {
            Log.d(TAG, "success: 没有执行");
            get_memberqualifications();
        } else if (request == 2) {
            get_memberqualifications();
        } else if (request == 3) {
            get_memberqualifications();
        }
    }

    private void CertificateLog(List<UserData.CertificateLogListEntity> certificateLogList) {
        mCertificateLogList = new ArrayList<>();
        mCertificateLogList.clear();
        // Copies id, certificate record id, name, member id and type for each log entry; an empty
        // log gives an empty list.
        for (int i = 0; i < certificateLogList.size(); i++) {
            mUserCommonData = new UserCommonData();
            mUserCommonData.setId(certificateLogList.get(i).getId());
            mUserCommonData.setCertificateRecordId(certificateLogList.get(i).getCertificateRecordId());
            mUserCommonData.setName(certificateLogList.get(i).getName());
            mUserCommonData.setMemberId(certificateLogList.get(i).getMemberId());
            mUserCommonData.setType(certificateLogList.get(i).getType());
            mCertificateLogList.add(mUserCommonData);
        }
    }

    // 末尾多加一个空项，作为“添加证书”入口
    private void CertificateRecord(UserPost<UserData> user) {
        mCertificateRecordList = new ArrayList<>();
        mCertificateRecordList.clear();
        // The loop runs size+1 times. With 2 records, i goes 0, 1, 2: the first two copy record
        // fields and i=2 adds a blank UserCommonData, giving 3 items. With no records, the list
        // holds only the blank item.
        for (int i = 0; i < user.getData().getCertificateRecordList().size() + 1; i++) {
            mUserCommonData = new UserCommonData();
            if (user.getData().getCertificateRecordList().size() > 0 && i < user.getData().getCertificateRecordList().size()) {
                mUserCommonData.setId(user.getData().getCertificateRecordList().get(i).getId());
                mUserCommonData.setCreateTime(user.getData().getCertificateRecordList().get(i).getCreateTime());
                mUserCommonData.setCertificateNumber(user.getData().getCertificateRecordList().get(i).getCertificateNumber());
                mUserCommonData.setStatus(user.getData().getCertificateRecordList().get(i).getStatus());
                mUserCommonData.setImageUrl(user.getData().getCertificateRecordList().get(i).getImageUrl());
                mUserCommonData.setCertificateName(user.getData().getCertificateRecordList().get(i).getCertificateName());
                mUserCommonData.setMemberId(user.getData().getCertificateRecordList().get(i).getMemberId());
            }
            mCertificateRecordList.add(mUserCommonData);
        }
        Log.d(TAG, "CertificateRecord: " + mCertificateRecordList.size());
    }

    private void EducationExperienceList(UserPost<UserData> user) {
        mEducationExperienceList = new ArrayList<>();
        mEducationExperienceList.clear();
        // Builds one UserCommonData per education entry. bind shows name, StartDate1/EndDate1,
        // education and status from it, and the click handler uses its id and status.
        for (int i = 0; i < user.getData().getEducationExperienceList().size(); i++) {
            mUserCommonData = new UserCommonData();
            mUserCommonData.setId(user.getData().getEducationExperienceList().get(i).getId());
            mUserCommonData.setCreateTime(user.getData().getEducationExperienceList().get(i).getCreateTime());
            mUserCommonData.setStartDate(user.getData().getEducationExperienceList().get(i).getStartDate());
            mUserCommonData.setEducationCategoryId(user.getData().getEducationExperienceList().get(i).getEducationCategoryId());
            mUserCommonData.setStatus(user.getData().getEducationExperienceList().get(i).getStatus());
            mUserCommonData.setSpeciality(user.getData().getEducationExperienceList().get(i).getSpeciality());
            mUserCommonData.setName(user.getData().getEducationExperienceList().get(i).getName());
            mUserCommonData.setMemberId(user.getData().getEducationExperienceList().get(i).getMemberId());
            mUserCommonData.setEndDate(user.getData().getEducationExperienceList().get(i).getEndDate());
            mUserCommonData.setEducation(user.getData().getEducationExperienceList().get(i).getEducation());
            mUserCommonData.setStartDate1(user.getData().getEducationExperienceList().get(i).getStartDate1());
            mUserCommonData.setEndDate1(user.getData().getEducationExperienceList().get(i).getEndDate1());
            mEducationExperienceList.add(mUserCommonData);
        }
    }


    private void WorkExperienceList(UserPost<UserData> user) {
        mUserCommonDataList = new ArrayList<>();
        mUserCommonDataList.clear();
        // Copies the work fields. bind reads company, EntryDate1/DimissionDate1, status, position
        // and salary, and the click handler reads id and status.
        for (int i = 0; i < user.getData().getWorkExperienceList().size(); i++) {
            mUserCommonData = new UserCommonData();
            mUserCommonData.setId(user.getData().getWorkExperienceList().get(i).getId());
            mUserCommonData.setDimissionReason(user.getData().getWorkExperienceList().get(i).getDimissionReason());
            mUserCommonData.setDimissionDate(user.getData().getWorkExperienceList().get(i).getDimissionDate());
            mUserCommonData.setIndustryName(user.getData().getWorkExperienceList().get(i).getIndustryName());
            mUserCommonData.setStatus(user.getData().getWorkExperienceList().get(i).getStatus());
            mUserCommonData.setMemberId(user.getData().getWorkExperienceList().get(i).getMemberId());
            mUserCommonData.setSalary(user.getData().getWorkExperienceList().get(i).getSalary());
            mUserCommonData.setDate(user.getData().getWorkExperienceList().get(i).getDate());
            mUserCommonData.setEntryDate(user.getData().getWorkExperienceList().get(i).getEntryDate());
            mUserCommonData.setCompanyName(user.getData().getWorkExperienceList().get(i).getCompanyName());
            mUserCommonData.setPositionName(user.getData().getWorkExperienceList().get(i).getPositionName());
            mUserCommonData.setEntryDate1(user.getData().getWorkExperienceList().get(i).getEntryDate1());
            mUserCommonData.setDimissionDate1(user.getData().getWorkExperienceList().get(i).getDimissionDate1());
            mUserCommonDataList.add(mUserCommonData);
        }
    }


    /**
     * Called for each row with the variant given to boundControl. Work and education rows are
     * filled only when the position is inside their list, so a position past the end leaves that
     * row's views as they were.
     */
    @Override
    public void bind(UserCommonData Data, ViewHolder holder, int position, int finalVariant) {
        if (finalVariant == 1 && mArrays[0] == 1) {
            if (position < mUserCommonDataList.size()) {
                holder.setText(R.id.Txt_company, mUserCommonDataList.get(position).getCompanyName());
                // A blank dimission date makes the range end in " 至今" (to date) after the entry
                // date and 至. Otherwise the two dates are joined with 至.
                if (StringUtils.isSpace(mUserCommonDataList.get(position).getDimissionDate1())) {
                    holder.setText(R.id.Txt_time, mUserCommonDataList.get(position).getEntryDate1() + "至" + " 至今");
                } else {
                    holder.setText(R.id.Txt_time, mUserCommonDataList.get(position).getEntryDate1() + "至" + mUserCommonDataList.get(position).getDimissionDate1());
                }
                // Status_Tool.Status turns the numeric status into the label shown in
                // Txt_occupation, the same view whose click starts certification.
                holder.setText(R.id.Txt_occupation, Status_Tool.Status(mUserCommonDataList.get(position).getStatus()));
                holder.setText(R.id.Txt_positionName, mUserCommonDataList.get(position).getPositionName());
                holder.setText(R.id.Txt_salary, mUserCommonDataList.get(position).getSalary());
            }
        }
        if (finalVariant == 2) {
            if (mArrays[1] == 1) {
                if (position < mEducationExperienceList.size()) {
                    holder.setText(R.id.Txt_company, mEducationExperienceList.get(position).getName());
                    holder.setText(R.id.Txt_time, mEducationExperienceList.get(position).getStartDate1() + "至" + mEducationExperienceList.get(position).getEndDate1());
                    holder.setText(R.id.Txt_occupation, Status_Tool.Status(mEducationExperienceList.get(position).getStatus()));
                    holder.setText(R.id.Txt_positionName, mEducationExperienceList.get(position).getEducation());
                    holder.setVisible(R.id.Txt_salary, true);
                }
            }
        } else if (finalVariant == 3) {
            // Every position except the last shows a real certificate, and the last one is the
            // blank item CertificateRecord appends. With 2 records, positions 0 and 1 get image,
            // name and status with setVisibleCorporate(true), and position 2 gets false.
            if (mCertificateRecordList.size() > 0 && position < mCertificateRecordList.size() - 1) {
                holder.setImageFit(R.id.Img_certificate, mCertificateRecordList.get(position).getImageUrl());
                holder.setText(R.id.Txt_certificate, mCertificateRecordList.get(position).getCertificateName());
                holder.setText(R.id.Txt_status, Status_Tool.Status1(mCertificateRecordList.get(position).getStatus()));
                holder.setVisibleCorporate(R.id.Rl_companyscene, R.id.Ll_companyscene1, true);
            } else {
                holder.setVisibleCorporate(R.id.Rl_companyscene, R.id.Ll_companyscene1, false);
            }
        } else if (finalVariant == 4) {
            holder.setText(R.id.Txt_company, mCertificateLogList.get(position).getName());
            holder.setText(R.id.Txt_attestation, mCertificateLogList.get(position).getType());
        }
    }

    /**
     * Whole-row clicks need no action; every action here comes from child views through
     * onBindFollowStatusChange.
     */
    @Override
    public void onBindItemClick(View holderView, ViewHolder holder, int position, int finalVariant) {

    }

    /**
     * Dispatches clicks on the child ids registered in success. For work and education, Txt_time
     * opens the edit screen with type 1 and the entry id, Txt_occupation opens the certification
     * screen, and Txt_attestation deletes the entry.
     */
    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int finalVariant) {
        if (finalVariant == 1) {
            if (viewId == R.id.Txt_time) {
                Intent intent = new Intent(My_Qualifications_Activity.this, Work_Experience_Activity.class);
                intent.putExtra("type", 1);
                intent.putExtra("workExperienceId", mUserCommonDataList.get(position).getId());
                Jum(intent);
            } else if (viewId == R.id.Txt_occupation) {
                // Certification starts only when the status is neither 20 nor 40; for those two
                // values the click does nothing.
                if (mUserCommonDataList.get(position).getStatus() != 20 && mUserCommonDataList.get(position).getStatus() != 40) {
                    //申请认证
                    Intent intent = new Intent(My_Qualifications_Activity.this, WorkingExperienceCertificationActivity.class);
                    intent.putExtra("workExperienceId", mUserCommonDataList.get(position).getId());
                    Jum(intent);
                }
            } else if (viewId == R.id.Txt_attestation) {
                // The delete goes to the server, and the row disappears only when the reload that
                // success starts rebuilds the list.
                get_workdelete(mUserCommonDataList.get(position).getId());
            }
        } else if (finalVariant == 2) {
            if (viewId == R.id.Txt_time) {
                Intent intent = new Intent(My_Qualifications_Activity.this, Education_Activity.class);
                intent.putExtra("type", 1);
                intent.putExtra("educationExperienceId", mEducationExperienceList.get(position).getId());
                Jum(intent);
            } else if (viewId == R.id.Txt_occupation) {
                if (mEducationExperienceList.get(position).getStatus() != 20 && mEducationExperienceList.get(position).getStatus() != 40) {
                    Intent intent = new Intent(My_Qualifications_Activity.this, EducationAddAuthentication_Activity.class);
                    intent.putExtra("educationExperienceId", mEducationExperienceList.get(position).getId());
                    Jum(intent);
                }
            } else if (viewId == R.id.Txt_attestation) {
                get_educationdelete(mEducationExperienceList.get(position).getId());
            }
        } else if (finalVariant == 3) {
            // Txt_delete deletes the record at this position by its id. Ll_companyscene1 opens
            // AddCertificate_Activity without passing any id.
            if (viewId == R.id.Txt_delete) {
                get_certificatedelete(mCertificateRecordList.get(position).getId());
            } else if (viewId == R.id.Ll_companyscene1) {
                Jum(AddCertificate_Activity.class);
            }
        }
    }

    /**
     * Request code 3 with the record id under certificateRecordId; success answers it, like the
     * other deletes, with a full reload.
     */
    private void get_certificatedelete(String id) {
        url = "certificate/delete";
        request = 3;
        hashMap.clear();
        hashMap.put("certificateRecordId", id);
        userPresenter.getUser();
    }


    /**
     * getUrl and getHashMap return the url and hashMap that the most recent request helper set
     * just before calling userPresenter.getUser().
     */
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    /**
     * Runs on the main thread for every posted BaseEvent, but only type "Work_Experience" triggers
     * a reload of all four lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Work_Experience(BaseEvent event) {
        if (event.getType().equals("Work_Experience")) {
            get_memberqualifications();
        }
    }

    /**
     * Removes the registration made in initView, so the bus stops delivering events to this
     * activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
