/*
 * Lets the user add a new work-experience entry or edit an existing one, chosen by the intent's
 * "type" extra (0 or missing means add, 1 means edit). Each request sets url, networktype and
 * hashMap before calling userPresenter.getUser(), so getUrl, getHashMap and success all refer to
 * the request just sent. Dates, salary and leaving reason come from the base class's pickers, and
 * industry and position arrive from Select_Industry_Activity as an EventBus event. Submit
 * validates these values and sends "work/save" or "work/update", whose success posts a
 * "Work_Experience" event and closes the screen.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.support.annotation.Nullable;
import android.util.Log;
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
import com.lm.gaoyi.jobwanted.activity.Select_Industry_Activity;
import com.lm.gaoyi.jobwanted.tool.ToolBut;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 工作经历添加器
 */

public class Work_Experience_Activity  extends BaseTradePickerActivity<UserPost<UserData>, Nullable> {
    private static final String TAG = "Work_Experience_Activity";
    @Bind(R.id.Edt_corporate_name)
    EditText mEdtCorporateName;
    @Bind(R.id.Txt_position_type)
    TextView mTxtPositionType;
    @Bind(R.id.Rl_position_type)
    RelativeLayout mRlPositionType;
    @Bind(R.id.Txt_job_title)
    TextView mTxtJobTitle;
    @Bind(R.id.Rl_job_title)
    RelativeLayout mRlJobTitle;
    @Bind(R.id.Txt_office_time)
    TextView mTxtOfficeTime;
    @Bind(R.id.Rl_office_time)
    RelativeLayout mRlOfficeTime;
    @Bind(R.id.Txt_salary)
    TextView mTxtSalary;
    @Bind(R.id.Rl_salary)
    RelativeLayout mRlSalary;
    @Bind(R.id.Txt_reason_leaving)
    TextView mTxtReasonLeaving;
    @Bind(R.id.Rl_reason_leaving)
    RelativeLayout mRlReasonLeaving;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;
    @Bind(R.id.Txt_entrytime)
    TextView mTxtEntrytime;

    /**
     * type is 0 for add and 1 for edit and is read once in initView. It selects both the first
     * request and whether submit saves or updates.
     */
    private int type;
    private String workExperienceId;
    /**
     * Records which request was sent last (0 load options, 1 save, 2 load entry, 3 update) so that
     * success can tell the responses apart; only the latest one is remembered.
     */
    private int networktype;
    private String url;
    /**
     * The chosen values start as empty strings, which the submit checks treat as not chosen.
     * dimissionDate stays empty for a job that is still ongoing and is never checked.
     */
    private String companyName = "";
    private String industryName = "";
    private String positionName = "";
    private String entryDate = "";
    private String dimissionDate="";
    private String salary = "";
    private String dimissionReason="";
    /**
     * Holds the leaving-reason options filled from a response. The reason picker returns an index
     * into this list.
     */
    private List<UserData.DimissionCategoryEntity> mDimissioncategories;
    private List<UserData.TypeCategory> mTypeCategories;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_work_experience;
    }

    @Override
    protected void initView() {
        // The pickers are prepared before any click can open them. The lists are created before a
        // request is sent so that success can add into them.
        init(getString(R.string.workexperience));
        initOptionPicker();
        initOptionPicker1();
        initOptionPicker2();
        mDimissioncategories = new ArrayList<>();
        mTypeCategories = new ArrayList<>();
        // A missing extra leaves type at 0, so the screen opens in add mode. Any value other than
        // 0 or 1 sends no request, and submit then does nothing after validation.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        if (type == 0) {
            get_workadd();
        } else if (type == 1) {
            workExperienceId = getIntent().getStringExtra("workExperienceId");
            get_workedit(workExperienceId);
        }
        // Registering lets Select_Industry receive the industry and position choice; onDestroy
        // unregisters. mBaseEvent must exist before a save or update succeeds, because get_update
        // posts it.
        EventBus.getDefault().register(this);
        mBaseEvent = new BaseEvent();
    }


    @OnClick({R.id.Txt_entrytime, R.id.Rl_job_title, R.id.Rl_position_type, R.id.Rl_reason_leaving, R.id.Rl_salary, R.id.Txt_editor, R.id.Txt_office_time})
    public void onViewClicked(View view) {
        // Every click first hides the keyboard opened by the company-name field.
        ToolBut.hideKeyboard(this, mEdtCorporateName);
        switch (view.getId()) {
            // The job-title row and the industry row open the same selection screen, and a single
            // Select_Industry event then sets both values.
            case R.id.Rl_job_title://选择职位
                Jum(Select_Industry_Activity.class);
                break;
            case R.id.Rl_position_type://选择行业
                Jum(Select_Industry_Activity.class);
                break;
            case R.id.Txt_entrytime:// 选择入职时间
                getentry_time();
                setOptionsthere("入职时间");
                // The callback runs once the user confirms. For example, "2018", "03", "01" shows
                // "2018-03-01至" but stores entryDate as "2018-03-01", without the suffix.
                SetDatathere(new setDatathere() {
                    @Override
                    public void setData(String op1, String op2, String op3) {

                        mTxtEntrytime.setText(op1+"-"+op2+"-"+op3+"至");
                        entryDate = op1+"-"+op2+"-"+op3;
                    }
                });
                break;
            case R.id.Txt_office_time:// 离职时间
                getentry_time1();
                setOptionsthere("离职时间");
                SetDatathere(new setDatathere() {
                    @Override
                    public void setData(String op1, String op2, String op3) {
                        // Choosing '至今' stores an empty dimissionDate and shows the text with a
                        // leading space, the same text success shows for a blank date in edit
                        // mode.
                        if (op1.equals("至今")){
                            mTxtOfficeTime.setText(" "+op1);
                            dimissionDate="";
                        }else {
                            mTxtOfficeTime.setText(op1+"-"+op2+"-"+op3);
                            dimissionDate=op1+"-"+op2+"-"+op3;
                        }
                    }
                });
                break;
            case R.id.Rl_salary:// 薪资
                getsalary();
                setOptionstwo("薪资");
                setSetData(new setData() {
                    @Override
                    public void setData(String op1, String op2) {
                        // '面议' is shown and stored on its own. Otherwise op1 "5000" and op2 "8000"
                        // show as "5000 - 8000" but are stored as "5000-8000", without spaces.
                        if (op1.equals("面议")){
                            mTxtSalary.setText(op1);
                            salary = op1;
                        }else {
                            mTxtSalary.setText(op1+" - "+op2);
                            salary = op1+"-"+op2;
                        }
                    }
                });
                break;
            case R.id.Rl_reason_leaving://离职原因选择器
                getReason_Leaving(mDimissioncategories);
                setOptions("离职原因");
                SetIntData(new setintData() {
                    @Override
                    public void setData(int data) {
                        // data is an index into mDimissioncategories, which is filled only when a
                        // response arrives. The stored reason is the category's name, not its
                        // index.
                        mTxtReasonLeaving.setText(mDimissioncategories.get(data).getName());
                        dimissionReason = mDimissioncategories.get(data).getName();
                    }
                });
                break;
            case R.id.Txt_editor:// 编辑
                // The checks run in order, and only the first missing value is reported: company
                // name, industry, position, entry date, salary, reason. StringUtils.isSpace treats
                // null and whitespace-only text as missing.
                if (StringUtils.isSpace(mEdtCorporateName.getText().toString())) {
                    ToastUtil.showShort(this, getString(R.string.corporatename));
                } else if (StringUtils.isSpace(industryName)) {
                    ToastUtil.showShort(this, getString(R.string.industryname));
                } else if (StringUtils.isSpace(positionName)) {
                    ToastUtil.showShort(this, getString(R.string.positionname));
                } else if (StringUtils.isSpace(entryDate)) {
                    ToastUtil.showShort(this, getString(R.string.entrydate));
                } else if (StringUtils.isSpace(salary) ) {
                    ToastUtil.showShort(this, getString(R.string.choosesalary));
                } else if (StringUtils.isSpace(dimissionReason)) {
                    ToastUtil.showShort(this, getString(R.string.dimissionreason));
                } else {
                    if (type == 0) {
                        get_worksave();
                    } else if (type == 1) {
                        get_workupdate();
                    }
                }
                break;

        }
    }

    /**
     * Sends only the headers. On success, get_dimtype takes the leaving-reason and type categories
     * from the response.
     */
    private void get_workadd() {//获取离职原因和行业职位
        networktype = 0;
        url = "work/add";
        // Clearing first keeps entries from an earlier request out of this one.
        hashMap.clear();
        get_headers();
        userPresenter.getUser();

    }

    private void get_worksave() {//工作经验保存器，保存新添加的工作经验
        networktype = 1;
        url = "work/save";
        hashMap.clear();
        get_headers();
        // The company name is read from the EditText at send time; the other fields use the values
        // stored by the pickers and by the Select_Industry event.
        hashMap.put("workExperience.companyName",mEdtCorporateName.getText().toString());
        hashMap.put("workExperience.industryName",industryName);
        hashMap.put("workExperience.positionName",positionName);
        hashMap.put("workExperience.entryDate",entryDate);
        hashMap.put("workExperience.dimissionDate",dimissionDate);
        hashMap.put("workExperience.salary",salary);
        hashMap.put("workExperience.dimissionReason",dimissionReason);
        Log.d(TAG, "get_worksave: "+hashMap.toString());
        userPresenter.getUser();
    }

    /**
     * Requests one saved entry by its id. On success the entry is copied into the form and into
     * the stored values.
     */
    private void get_workedit(String workExperienceId) {
        networktype = 2;
        url = "work/edit";
        hashMap.clear();
        get_headers();
        hashMap.put("workExperienceId",workExperienceId);
        userPresenter.getUser();
    }

    private void get_workupdate() {//工作经验更新器，在修改工作经验后将修改后的工作经历更新
        networktype = 3;
        url = "work/update";
        hashMap.clear();
        get_headers();
        hashMap.put("workExperience.companyName",mEdtCorporateName.getText().toString());
        hashMap.put("workExperience.industryName",industryName);
        hashMap.put("workExperience.positionName",positionName);
        hashMap.put("workExperience.entryDate",entryDate);
        hashMap.put("workExperience.dimissionDate",dimissionDate);
        hashMap.put("workExperience.salary",salary);
        hashMap.put("workExperience.dimissionReason",dimissionReason);
        // This is the only field the update adds to the save body: the entry id received in the
        // intent.
        hashMap.put("workExperience.id",workExperienceId);
        userPresenter.getUser();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void success(UserPost<UserData> user) {
        // The base class handles the response first. The branch below is then chosen by the
        // networktype of the request sent most recently.
        super.success(user);
        if (networktype == 0) {
            get_dimtype(user);
        }else if (networktype == 1) {
            get_update();
        }else if (networktype == 2) {
            // The stored values are filled from the loaded entry, so a user who changes nothing
            // still passes the submit checks and resends the same values. The company name is kept
            // only in the EditText.
            industryName = user.getData().getWorkExperience().getIndustryName();
            positionName = user.getData().getWorkExperience().getPositionName();
            entryDate = user.getData().getWorkExperience().getEntryDate();
            dimissionDate = user.getData().getWorkExperience().getDimissionDate();
            salary = user.getData().getWorkExperience().getSalary();
            dimissionReason = user.getData().getWorkExperience().getDimissionReason();
            mEdtCorporateName.setText(user.getData().getWorkExperience().getCompanyName());
            mTxtJobTitle.setText(user.getData().getWorkExperience().getPositionName());
            mTxtPositionType.setText(user.getData().getWorkExperience().getIndustryName());
            mTxtEntrytime.setText(user.getData().getWorkExperience().getEntryDate()+"至");
            if (StringUtils.isSpace(user.getData().getWorkExperience().getDimissionDate())){
                mTxtOfficeTime.setText(" 至今");
            }else {
                mTxtOfficeTime.setText(user.getData().getWorkExperience().getDimissionDate());
            }
            mTxtSalary.setText(user.getData().getWorkExperience().getSalary());
            mTxtReasonLeaving.setText(user.getData().getWorkExperience().getDimissionReason());
            // Edit mode never sends work/add, so the leaving-reason options must come from this
            // response as well.
            get_dimtype(user);
        }else if (networktype == 3) {
            get_update();
        }
    }
/**
 * Posts the "Work_Experience" event to EventBus subscribers and then closes the screen. It runs
 * after both a successful save and a successful update.
 */
private void get_update(){
    mBaseEvent.setType("Work_Experience");
    EventBus.getDefault().post(mBaseEvent);
    finish();
}
    private void get_dimtype(UserPost<UserData> user) {
        // Reasons are appended to the existing list, whereas mTypeCategories is replaced by the
        // response's list.
        mDimissioncategories.addAll(user.getData().getDimissionCategory());
        mTypeCategories = user.getData().getTypeCategory();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }
    BaseEvent mBaseEvent;
    /**
     * Runs on the main thread so the views can be updated directly. Events of any other type,
     * including this screen's own "Work_Experience", are ignored. getTypeCategory2 supplies the
     * position and getTypeCategory the industry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Select_Industry(BaseEvent event) {
        if (event.getType().equals("Select_Industry") ){
            positionName = event.getTypeCategory2();
            mTxtJobTitle.setText(positionName);
            industryName = event.getTypeCategory();
            mTxtPositionType.setText(industryName);
        }
    }
    @Override
    protected void onDestroy() {
        // Matches the register call in initView, so EventBus stops delivering events to the
        // destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
