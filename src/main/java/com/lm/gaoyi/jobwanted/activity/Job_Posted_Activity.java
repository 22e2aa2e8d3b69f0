/*
 * Creates a new job posting or edits an existing one. The intent's Type extra picks the mode, and
 * a first request loads the category lists, plus the saved posting when editing. Every server call
 * sets the shared request code, url and hashMap and then calls userPresenter. The replies come
 * back through success or arraySuccess, which branch on whichever request code is current at that
 * moment. Pickers, a three-level area popup and EventBus replies from the industry and
 * requirements screens fill the fields that get_positionsave sends. A successful save, update or
 * delete posts a Job_Posted event and closes the screen.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.content.Intent;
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
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.pw.PW;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The first type argument is the reply type handled in success, and the second is the list reply
 * handled in arraySuccess, which the area levels use.
 */
public class Job_Posted_Activity extends BaseTradePickerActivity<UserPost<UserData>, UserPost<List<UserData>>> {
    
    
    private static final String TAG = "Job_Posted_Activity";
    @Bind(R.id.Txt_position_type)
    TextView mTxtPositionType;
    @Bind(R.id.Rl_industry)
    RelativeLayout mRlIndustry;
    @Bind(R.id.Edt_job_title)
    TextView mEdtJobTitle;
    @Bind(R.id.Rl_job_title)
    RelativeLayout mRlJobTitle;
    @Bind(R.id.Txt_competence_level)
    TextView mTxtCompetenceLevel;
    @Bind(R.id.Rl_competence_level)
    RelativeLayout mRlCompetenceLevel;
    @Bind(R.id.Txt_salary_range)
    TextView mTxtSalaryRange;
    @Bind(R.id.Rl_salary_range)
    RelativeLayout mRlSalaryRange;
    @Bind(R.id.Txt_experience)
    TextView mTxtExperience;
    @Bind(R.id.Rl_experience)
    RelativeLayout mRlExperience;
    @Bind(R.id.Txt_educational_requirements)
    TextView mTxtEducationalRequirements;
    @Bind(R.id.Rl_educational_requirements)
    RelativeLayout mRlEducationalRequirements;
    @Bind(R.id.Txt_jobrequirements)
    TextView mTxtJobrequirements;
    @Bind(R.id.Rl_jobrequirements)
    RelativeLayout mRlJobrequirements;
    @Bind(R.id.Rl_workarea)
    RelativeLayout mRlWorkarea;
    @Bind(R.id.Edt_address)
    EditText mEdtAddress;
    @Bind(R.id.Txt_editor)
    TextView mTxtEditor;
    @Bind(R.id.Txt_workarea)
    TextView mTxtWorkarea;
    @Bind(R.id.Txt_save)
    TextView mTxtSave;
    @Bind(R.id.Txt_delete)
    TextView mTxtDelete;
    @Bind(R.id.Rl_Delte)
    RelativeLayout mRlDelte;
    
    /**
     * mBaseEvent is reused for the Job_Posted event that announces a finished save, update or
     * delete.
     */
    private BaseEvent mBaseEvent;
    private List<UserData.GradeCategory> mGradeCategories;
    private List<UserData.ExperienceCategory> mExperienceCategories;
    private List<UserData.EducationCategory> mEducationCategories;
    /**
     * mAreaCategoryLists, mAreaCategoryLists2 and mAreaCategoryLists3 hold the province-, city-
     * and district-level area choices, in that order. The first comes from the add or edit reply,
     * and the other two come from the area requests with codes 2 and 3.
     */
    private List<UserBean> mAreaCategoryLists;
    private List<UserBean> mAreaCategoryLists2;
    private List<UserBean> mAreaCategoryLists3;
    /**
     * area1 and area2 hold the positions tapped at levels 1 and 2. They are needed when the level
     * 3 tap resolves all three ids and names.
     */
    private int area1;
    private int area2;
    /**
     * These strings start empty so that the StringUtils.isSpace checks on submit treat an
     * untouched field as missing.
     */
    private String name = "";
    private String nameCategoryId = "";
    private String typeCategoryId = "";
    private String type = "";
    private String gradeCategoryId = "";
    private String grade = "";
    private String minSalary = "";
    private String maxSalary = "";
    
    /**
     * Type is the screen mode read from the intent: 0 creates a posting and 1 edits one. It is
     * separate from the lower-case type field, which holds the industry category name.
     */
    private int Type;
    private String experienceCategoryId = "";
    private String experience = "";
    private String educationCategoryId = "";
    private String education = "";
    private String qualifications = "";
    private String areaCategoryId1 = "";
    private String areaCategoryName1 = "";
    private String areaCategoryId2 = "";
    private String areaCategoryName2 = "";
    private String areaCategoryId3 = "";
    private String areaCategoryName3 = "";
    private String address;
    private String positionId;
    private String p_name = "";
    
    /**
     * Kept as a field because the area list replies in arraySuccess and the popup's tap callback
     * both reach the same popup after the user opens it.
     */
    PW.pwchooseAddress mPwchooseAddress;
    
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_job_posted;
    }
    
    /**
     * The screen must be registered on EventBus before the industry and requirements screens post
     * their results. onDestroy pairs this with unregister.
     */
    @Override
    protected void initView() {
        init_();
        initOptionPicker();
        initOptionPicker1();
        EventBus.getDefault().register(this);
    }
    
    /**
     * Only Type 0 and 1 start a request. Any other value sets no title and loads no categories.
     */
    private void init_() {
        if (getIntent() != null) {
            Type = getIntent().getIntExtra("Type", 0);
            if (Type == 0) {
                init("发布职位");
                mTxtEditor.setVisibility(View.VISIBLE);
                mRlDelte.setVisibility(View.GONE);
                get_positionadd();
                
            } else if (Type == 1) {
                init("编辑职位");
                mTxtEditor.setVisibility(View.GONE);
                mRlDelte.setVisibility(View.VISIBLE);
                positionId = getIntent().getStringExtra("positionId");
                get_positionedit(positionId);
            }
            
        }
        // These lists are created empty here, and the add or edit reply fills them with addAll.
        mGradeCategories = new ArrayList<>();
        mExperienceCategories = new ArrayList<>();
        mEducationCategories = new ArrayList<>();
        mBaseEvent = new BaseEvent();
    }
    
    /**
     * Request code 4 makes success fill the category lists, copy the stored posting into the
     * fields and show it in the views.
     */
    private void get_positionedit(String positionId) {
        request = 4;
        url = "position/edit";
        hashMap.clear();
        get_headers();
        hashMap.put("positionId", positionId);
        
        userPresenter.getUser();
    }
    
    /**
     * All clicks from the binder land here. The row for Rl_job_title is bound but has no case in
     * the switch.
     */
    @OnClick({R.id.Rl_competence_level, R.id.Rl_educational_requirements, R.id.Rl_experience, R.id.Rl_industry, R.id.Rl_job_title, R.id.Rl_jobrequirements, R.id.Rl_salary_range, R.id.Rl_workarea, R.id.Txt_delete, R.id.Txt_editor, R.id.Txt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_competence_level:
                getGradeCategories(mGradeCategories);
                setOptions("职位等级");
                
                // The callback gets the picked index into the list the picker was filled from, so
                // the same list must stay in step with the picker until a choice is made.
                SetIntData(new setintData() {
                    @Override
                    public void setData(int options1) {
                        gradeCategoryId = String.valueOf(mGradeCategories.get(options1).getId());
                        grade = mGradeCategories.get(options1).getName();
                        mTxtCompetenceLevel.setText(grade);
                    }
                });
                
                break;
            case R.id.Rl_educational_requirements:
                geteducational_requirements(mEducationCategories);
                setOptions("学历要求");
                SetIntData(new setintData() {
                    @Override
                    public void setData(int options1) {
                        educationCategoryId = String.valueOf(mEducationCategories.get(options1).getId());
                        education = mEducationCategories.get(options1).getName();
                        mTxtEducationalRequirements.setText(education);
                    }
                });
                break;
            case R.id.Rl_experience:
                getexperienceCategory(mExperienceCategories);
                setOptions("经验要求");
                SetIntData(new setintData() {
                    @Override
                    public void setData(int options1) {
                        experienceCategoryId = String.valueOf(mExperienceCategories.get(options1).getId());
                        experience = mExperienceCategories.get(options1).getName();
                        mTxtExperience.setText(experience);
                    }
                });
                break;
            case R.id.Rl_industry:
                Jum(Select_Industry_Activity.class);
                break;
            case R.id.Rl_jobrequirements:
                Intent intent = new Intent(this, Jobrequire_Ments_Activity.class);
                // Prefills the requirements screen when editing a position (Type 1).
                if (Type == 1) {
                    intent.putExtra("qualifications", qualifications);
                }
                Jum(intent);
                break;
            // Two-column salary picker. A choice such as "5K" and "10K" shows "5K - 10K" and
            // stores minSalary "5" and maxSalary "10".
            case R.id.Rl_salary_range:
                getsalary();
                setOptionstwo("薪资");
                setSetData(new setData() {
                    @Override
                    public void setData(String op1, String op2) {
                        // 面议 stores zero for both bounds, and success shows 面议 again when
                        // minSalary is "0" on the edit reply.
                        if (op1.equals("面议")) {
                            mTxtSalaryRange.setText(op1);
                            maxSalary = "0";
                            minSalary = "0";
                        } else {
                            mTxtSalaryRange.setText(op1 + " - " + op2);
                            // split("K")[0] keeps the text before the first K, so "15K" becomes
                            // "15".
                            maxSalary = op2.split("K")[0];
                            minSalary = op1.split("K")[0];
                        }
                    }
                });
                
                break;
            // A new popup is built on each tap and starts at level 1 with the areas loaded by the
            // add or edit reply.
            case R.id.Rl_workarea:
                mPwchooseAddress = new PW.pwchooseAddress(this);
                mPwchooseAddress.mBeanArrayList.clear();
                mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists);
                mPwchooseAddress.showPopupWindow(mRlWorkarea);
                mPwchooseAddress.mType = 1;
                mPwchooseAddress.setOnClick(new PW.pwchooseAddress.onClick() {
                    
                    @Override
                    public void recommend(int position) {
                        // mType says which level the popup is showing. Taps at levels 1 and 2 only
                        // request the next level, and the reply in arraySuccess moves mType
                        // forward and swaps the popup's list.
                        if (mPwchooseAddress.mType == 1) {
                            area1 = position;
                            get_areaCategoryJson(subZeroAndDot(String.valueOf(mAreaCategoryLists.get(position).getId())), 2);
                        } else if (mPwchooseAddress.mType == 2) {
                            area2 = position;
                            get_areaCategoryJson(subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(position).getId())), 3);
                        } else if (mPwchooseAddress.mType == 3) {
                            // At level 3 all three ids and names are resolved together from area1,
                            // area2 and the tapped position. The area fields change only once a
                            // full province, city and district path is chosen.
                            areaCategoryId1 = subZeroAndDot(String.valueOf(mAreaCategoryLists.get(area1).getId()));
                            areaCategoryName1 = mAreaCategoryLists.get(area1).getTvItem();
                            areaCategoryId2 = subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(area2).getId()));
                            areaCategoryName2 = mAreaCategoryLists2.get(area2).getTvItem();
                            areaCategoryId3 = subZeroAndDot(String.valueOf(mAreaCategoryLists3.get(position).getId()));
                            areaCategoryName3 = mAreaCategoryLists3.get(position).getTvItem();
                            mTxtWorkarea.setText(areaCategoryName1 + areaCategoryName2 + areaCategoryName3);
                        }
                        
                    }
                });
                
                break;
            // Removes the posting named by positionId, which only the edit mode sets.
            case R.id.Txt_delete:
                get_positiondelete();
                break;
            case R.id.Txt_editor:
                // The checks run in order and stop at the first blank field, so one toast shows at
                // a time.
                address = mEdtAddress.getText().toString();
                p_name = mEdtJobTitle.getText().toString();
                if (StringUtils.isSpace(name)) {
                    ToastUtil.showShort(this, getString(R.string.positionname));
                    return;
                } else if (StringUtils.isSpace(grade)) {
                    ToastUtil.showShort(this, getString(R.string.grade));
                    return;
                } else if (StringUtils.isSpace(minSalary)) {
                    ToastUtil.showShort(this, getString(R.string.choosesalary));
                    return;
                } else if (StringUtils.isSpace(experience)) {
                    ToastUtil.showShort(this, getString(R.string.experienc));
                    return;
                } else if (StringUtils.isSpace(education)) {
                    ToastUtil.showShort(this, getString(R.string.education));
                    return;
                } else if (StringUtils.isSpace(qualifications)) {
                    ToastUtil.showShort(this, getString(R.string.qualifications));
                    return;
                } else if (StringUtils.isSpace(areaCategoryName3)) {
                    ToastUtil.showShort(this, getString(R.string.areaCategoryName3));
                    return;
                } else if (StringUtils.isSpace(address)) {
                    ToastUtil.showShort(this, getString(R.string.address11));
                    return;
                } else if (StringUtils.isSpace(p_name)) {
                    ToastUtil.showShort(this, "请填写职位名称");
                    return;
                }
                // postype 1 selects the create request.
                get_positionsave(1);
                break;
            case R.id.Txt_save:
                // The update path checks only requirements and address. The other values are the
                // ones loaded by the edit reply or changed through the pickers.
                address = mEdtAddress.getText().toString();
                p_name = mEdtJobTitle.getText().toString();
                if (StringUtils.isSpace(qualifications)) {
                    ToastUtil.showShort(this, getString(R.string.qualifications));
                    return;
                } else if (StringUtils.isSpace(address)) {
                    ToastUtil.showShort(this, getString(R.string.address11));
                    return;
                }
                // postype 5 selects the update request, which also sends position.id.
                get_positionsave(5);
                break;
        }
    }
    
    /**
     * Request code 6 routes the reply to get_JobEvent, which announces the change and closes the
     * screen.
     */
    private void get_positiondelete() {
        request = 6;
        url = "position/delete";
        hashMap.clear();
        hashMap.put("positionId", positionId);
        userPresenter.getUser();
    }
    
    /**
     * The type argument is reused as the request code, 2 or 3, so arraySuccess knows which area
     * level the reply fills. getData is used here, and its list reply reaches arraySuccess.
     */
    private void get_areaCategoryJson(String id, int type) {
        request = type;
        url = "areaCategoryJson";
        hashMap.clear();
        hashMap.put("areaCategoryId", id);
        userPresenter.getData();
    }
    
    /**
     * Only 1 and 5 set request and url. Any other value would resend to whatever url the previous
     * call left.
     */
    private void get_positionsave(int postype) {
        hashMap.clear();
        if (postype == 1) {
            request = 1;
            url = "position/save";
        } else if (postype == 5) {
            hashMap.put("position.id", positionId);
            request = 5;
            url = "position/update";
        }
        // Every posting field is sent for both create and update. Empty strings are sent for
        // fields never set, and edit mode sends the loaded values.
        hashMap.put("position.name", name);
        hashMap.put("position.nameCategoryId", nameCategoryId);
        hashMap.put("position.typeCategoryId", typeCategoryId);
        hashMap.put("position.type", type);
        hashMap.put("position.gradeCategoryId", gradeCategoryId);
        hashMap.put("position.grade", grade);
        hashMap.put("position.minSalary", minSalary);
        hashMap.put("position.maxSalary", maxSalary);
        hashMap.put("position.areaCategoryId1", areaCategoryId1);
        hashMap.put("position.areaCategoryName1", areaCategoryName1);
        hashMap.put("position.areaCategoryId2", areaCategoryId2);
        hashMap.put("position.areaCategoryName2", areaCategoryName2);
        hashMap.put("position.areaCategoryId3", areaCategoryId3);
        hashMap.put("position.areaCategoryName3", areaCategoryName3);
        hashMap.put("position.experienceCategoryId", experienceCategoryId);
        hashMap.put("position.experience", experience);
        hashMap.put("position.educationCategoryId", educationCategoryId);
        hashMap.put("position.education", education);
        hashMap.put("position.p_name", p_name);
        hashMap.put("position.qualifications", qualifications);
        hashMap.put("position.workplace", address);
        userPresenter.getUser();
    }
    
    /**
     * Request code 0 loads the category and area lists for a blank posting.
     */
    private void get_positionadd() {
        request = 0;
        url = "position/add";
        hashMap.clear();//清空集合
        get_headers();
        userPresenter.getUser();
    }
    
    /**
     * getUrl and getHashMap expose the url and hashMap that each get_ method sets just before it
     * calls userPresenter.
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
     * Dispatches on the current request code: 0 and 4 load lists, 4 also loads the stored posting,
     * and 1, 5 and 6 finish the screen.
     */
    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (request == 0) {
            mGradeCategories.addAll(user.getData().getGradeCategory());
            mExperienceCategories.addAll(user.getData().getExperienceCategory());
            mEducationCategories.addAll(user.getData().getEducationCategory());
            // Area entries are copied into UserBean items with the id and display name the popup
            // list shows.
            mAreaCategoryLists = new ArrayList<>();
            for (int i = 0; i < user.getData().getAreaCategoryList().size(); i++) {
                UserBean mUserBean = new UserBean();
                mUserBean.setId(user.getData().getAreaCategoryList().get(i).getId());
                mUserBean.setTvItem(user.getData().getAreaCategoryList().get(i).getName());
                mAreaCategoryLists.add(mUserBean);
            }
            
        } else if (request == 1) {
            get_JobEvent();
            
        } else if (request == 4) {
            mGradeCategories.addAll(user.getData().getGradeCategory());
            mExperienceCategories.addAll(user.getData().getExperienceCategory());
            mEducationCategories.addAll(user.getData().getEducationCategory());
            mAreaCategoryLists = new ArrayList<>();
            for (int i = 0; i < user.getData().getAreaCategoryList().size(); i++) {
                UserBean mUserBean = new UserBean();
                mUserBean.setId(user.getData().getAreaCategoryList().get(i).getId());
                mUserBean.setTvItem(user.getData().getAreaCategoryList().get(i).getName());
                mAreaCategoryLists.add(mUserBean);
            }
            // The category ids are rebuilt with subZeroAndDot from their string form, so a value
            // such as "12.0" is sent back as "12" on update.
            type = user.getData().getPosition().getType();
            typeCategoryId = subZeroAndDot(String.valueOf(user.getData().getPosition().getTypeCategoryId()));
            nameCategoryId = subZeroAndDot(String.valueOf(user.getData().getPosition().getNameCategoryId()));
            name = user.getData().getPosition().getName();
            gradeCategoryId = subZeroAndDot(String.valueOf(user.getData().getPosition().getGradeCategoryId()));
            grade = user.getData().getPosition().getGrade();
            // Salaries pass through subZeroAndDot too, so "5.0" is stored as "5". The check below
            // relies on 面议 having been saved as "0".
            minSalary = subZeroAndDot(String.valueOf(user.getData().getPosition().getMinSalary()));
            maxSalary = subZeroAndDot(String.valueOf(user.getData().getPosition().getMaxSalary()));
            experienceCategoryId = subZeroAndDot(String.valueOf(user.getData().getPosition().getExperienceCategoryId()));
            experience = user.getData().getPosition().getExperience();
            educationCategoryId = subZeroAndDot(String.valueOf(user.getData().getPosition().getEducationCategoryId()));
            education = user.getData().getPosition().getEducation();
            qualifications = user.getData().getPosition().getQualifications();
            areaCategoryId1 = subZeroAndDot(String.valueOf(user.getData().getPosition().getAreaCategoryId1()));
            areaCategoryName1 = user.getData().getPosition().getAreaCategoryName1();
            areaCategoryId2 = subZeroAndDot(String.valueOf(user.getData().getPosition().getAreaCategoryId2()));
            areaCategoryName2 = user.getData().getPosition().getAreaCategoryName2();
            areaCategoryId3 = subZeroAndDot(String.valueOf(user.getData().getPosition().getAreaCategoryId3()));
            areaCategoryName3 = user.getData().getPosition().getAreaCategoryName3();
            address = user.getData().getPosition().getWorkplace();
            p_name = user.getData().getPosition().getP_name();
            mTxtPositionType.setText(type);
            mEdtJobTitle.setText(p_name);
            mTxtCompetenceLevel.setText(grade);
            if (minSalary.equals("0")) {
                mTxtSalaryRange.setText("面议");
            } else {
                mTxtSalaryRange.setText(minSalary+"K"+" - "+maxSalary+"K");
            }
            mTxtExperience.setText(experience);
            mTxtEducationalRequirements.setText(education);
            mTxtWorkarea.setText(areaCategoryName1 + areaCategoryName2 + areaCategoryName3);
            mEdtAddress.setText(address);
        } else if (request == 5) {
            get_JobEvent();
        } else if (request == 6) {
            get_JobEvent();
        }
        
    }
    
    
    /**
     * Sets the event type to Job_Posted before posting it, then finishes the activity.
     */
    private void get_JobEvent() {
        mBaseEvent.setType("Job_Posted");
        EventBus.getDefault().post(mBaseEvent);
        finish();
    }
    
    /**
     * Handles only the area level replies. Codes 2 and 3 fill the city and district lists and move
     * the open popup to that level.
     */
    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        if (request == 2) {
            mAreaCategoryLists2 = new ArrayList<>();
            mAreaCategoryLists2.clear();
            for (int i = 0; i < user.getData().size(); i++) {
                UserBean mUserBean = new UserBean();
                mUserBean.setId(user.getData().get(i).getId());
                mUserBean.setTvItem(user.getData().get(i).getName());
                mAreaCategoryLists2.add(mUserBean);
            }
            // The level must be updated before the next tap, because recommend reads mType to
            // decide which list the tapped position indexes.
            mPwchooseAddress.mType = 2;
            mPwchooseAddress.mBeanArrayList.clear();
            mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists2);
            mPwchooseAddress.mCommonAdapter.notifyDataSetChanged();
        } else if (request == 3) {
            mAreaCategoryLists3 = new ArrayList<>();
            mAreaCategoryLists3.clear();
            for (int i = 0; i < user.getData().size(); i++) {
                UserBean mUserBean = new UserBean();
                mUserBean.setId(user.getData().get(i).getId());
                mUserBean.setTvItem(user.getData().get(i).getName());
                mAreaCategoryLists3.add(mUserBean);
            }
            mPwchooseAddress.mType = 3;
            mPwchooseAddress.mBeanArrayList.clear();
            mPwchooseAddress.mBeanArrayList.addAll(mAreaCategoryLists3);
            mPwchooseAddress.mCommonAdapter.notifyDataSetChanged();
        }
        
    }
    
    
    /**
     * Runs on the main thread because it writes to views. One handler serves both event types by
     * checking getType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Jobrequire_Ments(BaseEvent mmBaseEvent) {
        if (mmBaseEvent.getType().equals("Jobrequire_Ments")) {
            qualifications = mmBaseEvent.getQualifications();
            mTxtJobrequirements.setText(qualifications);
        }
        // The industry screen supplies both the type category and the name category. The name sent
        // as position.name comes only from here or from the edit reply.
        if (mmBaseEvent.getType().equals("Select_Industry")) {
            type = mmBaseEvent.getTypeCategory();
            typeCategoryId = subZeroAndDot(mmBaseEvent.getTypeCategoryId());
            nameCategoryId = subZeroAndDot(mmBaseEvent.getTypeCategoryId2());
            name = mmBaseEvent.getTypeCategory2();
            mTxtPositionType.setText(type);
        }
    }
    
    /**
     * Strips trailing zeros and then a trailing dot, only when a dot appears after the first
     * character: "12.50" becomes "12.5", "3.00" becomes "3" and "100" is left alone.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            // Anchored at the end, the lazy match still grows to cover every trailing zero, so
            // "3.00" becomes "3." before the dot is removed.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
    
    /**
     * Unregisters from EventBus so that events posted after the screen closes no longer reach this
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
