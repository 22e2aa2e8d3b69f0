/*
 * Adds a new education entry or edits an existing one, depending on the type extra, and talks to
 * the server through userPresenter.getUser using the url and hashMap this class supplies. Opening
 * the screen loads the education categories in add mode, or the categories plus the saved entry in
 * edit mode. Pickers fill the education level and the two dates, and the confirm text validates
 * the form and then saves or updates. networkType records which of the four requests is in flight
 * so success can route its reply. A finished save or update posts a Work_Experience event and
 * closes the screen.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseTradePickerActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.tool.ToolBut;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Education_Activity extends BaseTradePickerActivity<UserPost<UserData>, UserPost<UserData>> {

    @Bind(R.id.Edt_school)
    EditText mEdtSchool;
    @Bind(R.id.Edt_corporate_name)
    EditText mEdtCorporateName;
    @Bind(R.id.Txt_educational)
    TextView mTxtEducational;
    @Bind(R.id.Rl_educational)
    RelativeLayout mRlEducational;
    @Bind(R.id.Txt_job_title)
    TextView mTxtJobTitle;
    @Bind(R.id.Rl_time_quantum)
    RelativeLayout mRlTimeQuantum;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;
    @Bind(R.id.Txt_startDate)
    TextView mTxtStartDate;
    //类型:0为添加，1为编辑
    private int type;
    //网络请求类型:0为初始化加载，1为请求新增数据,2为编辑的初始化加载,3为编辑提交
    private int networkType;
    //后台地址
    private String url;
    //传过的经历id
    private String educationExperienceId;
    //学校名称
    private String name = "";
    //专业名称
    private String speciality = "";
    //学历名称
    private String education = "";
    //开始时间
    private String startDate = "";
    //结束时间
    private String endDate = "";
    //学历类型id
    private String educationCategoryId;
    //学历类型集合
    private List<UserData.EducationCategory> mEducationCategories;
    /**
     * Created once in initView and reused by get_update for every event.
     */
    BaseEvent mBaseEvent;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_education;
    }

    @Override
    protected void initView() {
        init("教育经历");
        initOptionPicker();
        initOptionPicker2();
        // The category list starts empty, so the education-level picker has a list to read before
        // the first request answers.
        mEducationCategories = new ArrayList<>();
        init_data();
        mBaseEvent = new BaseEvent();

    }

    private void init_data() {
        if (getIntent() != null) {
            // Without the extra, type defaults to 0, the add flow. With type 1, the
            // educationExperienceId extra chooses the entry to load. Any other value sends no
            // request.
            type = getIntent().getIntExtra("type", 0);
            educationExperienceId = getIntent().getStringExtra("educationExperienceId");
        }
        if (type == 0) {
            init_educationadd();
        } else if (type == 1) {
            get_educationedit(educationExperienceId);
        }

    }

    @OnClick({R.id.Rl_educational, R.id.Txt_job_title, R.id.Txt_startDate, R.id.Txt_editor})
    public void onViewClicked(View view) {
        // The keyboard is hidden on every click, before any picker appears.
        ToolBut.hideKeyboard(this, mEdtCorporateName);
        switch (view.getId()) {
            case R.id.Rl_educational:
                // The chosen index is read back from mEducationCategories, so it is valid only
                // while that list is the one handed to the picker. It supplies both the displayed
                // name and the category id sent with a save.
                geteducational_requirements(mEducationCategories);
                setOptions("学历");
                SetIntData(new setintData() {
                    @Override
                    public void setData(int data) {
                        mTxtEducational.setText(mEducationCategories.get(data).getName());
                        education = mEducationCategories.get(data).getName();
                        educationCategoryId = String.valueOf(mEducationCategories.get(data).getId());
                    }
                });
                break;
            case R.id.Txt_job_title:
                getentry_time();
                setOptionsthere("入学时间");
                SetDatathere(new setDatathere() {
                    @Override
                    public void setData(String op1, String op2, String op3) {
                        // The three parts are joined with dashes: picks of 2015, 09 and 01 give
                        // endDate 2015-09-01, which is shown as is in mTxtJobTitle.
                        mTxtJobTitle.setText(op1 + "-" + op2 + "-" + op3);
                        endDate = op1 + "-" + op2 + "-" + op3;
                    }
                });
                break;
            case R.id.Txt_startDate:
                getentry_time();
                setOptionsthere("入学时间");
                SetDatathere(new setDatathere() {
                    @Override
                    public void setData(String op1, String op2, String op3) {
                        // The start date is joined the same way, but the text gets a trailing 至
                        // while startDate keeps only the date.
                        mTxtStartDate.setText(op1 + "-" + op2 + "-" + op3 + "至");
                        startDate = op1 + "-" + op2 + "-" + op3;
                    }
                });
                break;
            case R.id.Txt_editor:
                name = mEdtSchool.getText().toString();
                speciality = mEdtCorporateName.getText().toString();
                // The checks stop at the first blank value, in the order school, speciality,
                // education, start, end. educationCategoryId is not checked because it is always
                // set together with education.
                if (StringUtils.isSpace(name)) {
                    ToastUtil.showShort(this, getString(R.string.education_name));

                } else if (StringUtils.isSpace(speciality)) {
                    ToastUtil.showShort(this, getString(R.string.speciality));

                } else if (StringUtils.isSpace(education)) {
                    ToastUtil.showShort(this, getString(R.string.education));

                } else if (StringUtils.isSpace(startDate)) {
                    ToastUtil.showShort(this, getString(R.string.startDate));

                } else if (StringUtils.isSpace(endDate)) {

                    ToastUtil.showShort(this, getString(R.string.endDate));
                } else {
                    // type decides between saving a new entry and updating the entry loaded by id.
                    if (type == 0) {

                        init_educationsave();
                    } else if (type == 1) {
                        get_educationupdate();

                    }
                }
                break;
        }
    }

    //初始化教育经历数据
    private void init_educationadd() {
        networkType = 0;
        url = "education/add";
        // Each request clears the shared hashMap and calls get_headers before adding its own keys,
        // so nothing from an earlier request is sent again.
        hashMap.clear();
        get_headers();
        userPresenter.getUser();
    }


    //新增教育经历数据
    private void init_educationsave() {
        networkType = 1;
        url = "education/save";
        hashMap.clear();
        get_headers();
        hashMap.put("educationExperience.name", name);
        hashMap.put("educationExperience.speciality", speciality);
        hashMap.put("educationExperience.education", education);
        hashMap.put("educationExperience.startDate", startDate);
        hashMap.put("educationExperience.endDate", endDate);
        // The field names use the educationExperience. prefix; get_educationupdate sends the same
        // set plus the id.
        hashMap.put("educationExperience.educationCategoryId", educationCategoryId);

        userPresenter.getUser();
    }

    //编辑教育经历数据
    private void get_educationedit(String educationExperienceId) {
        networkType = 2;
        url = "education/edit";
        hashMap.clear();
        get_headers();
        // The entry id from the intent is the only parameter added for loading the saved entry.
        hashMap.put("educationExperienceId", educationExperienceId);

        userPresenter.getUser();
    }

    //编辑提交教育经历数据
    private void get_educationupdate() {
        networkType = 3;
        url = "education/update";
        hashMap.clear();
        get_headers();
        hashMap.put("educationExperience.name", name);
        hashMap.put("educationExperience.speciality", speciality);
        hashMap.put("educationExperience.education", education);
        hashMap.put("educationExperience.startDate", startDate);
        hashMap.put("educationExperience.endDate", endDate);
        hashMap.put("educationExperience.educationCategoryId", educationCategoryId);
        // These are the same fields as init_educationsave, plus the id of the entry loaded in edit
        // mode.
        hashMap.put("educationExperience.id", educationExperienceId);

        userPresenter.getUser();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // networkType 0 and 2 are loads, and both take the category list. Type 2 also copies the
        // saved entry into the fields and views, so an unchanged form passes validation. Types 1
        // and 3 are submits and go to get_update.
        if (networkType == 0) {
            mEducationCategories = user.getData().getEducationCategory();
        } else if (networkType == 1) {
            get_update();

        } else if (networkType == 2) {
            mEducationCategories = user.getData().getEducationCategory();
            education = user.getData().getEducationExperience().getEducation();
            educationCategoryId = String.valueOf(user.getData().getEducationExperience().getEducationCategoryId());
            startDate = user.getData().getEducationExperience().getStartDate();
            endDate = user.getData().getEducationExperience().getEndDate();
            mEdtCorporateName.setText(user.getData().getEducationExperience().getSpeciality());
            mEdtSchool.setText(user.getData().getEducationExperience().getName());
            mTxtEducational.setText(education);
            // The start date gets the trailing 至 here as well, matching how the picker callback
            // shows it.
            mTxtStartDate.setText(startDate + "至");
            mTxtJobTitle.setText(endDate);


        } else if (networkType == 3) {
            get_update();

        }
    }

    //修改通知
    private void get_update() {
        // The event is posted before finish, so the Work_Experience type goes out after both a
        // save and an update.
        mBaseEvent.setType("Work_Experience");
        EventBus.getDefault().post(mBaseEvent);
        finish();
    }

}
