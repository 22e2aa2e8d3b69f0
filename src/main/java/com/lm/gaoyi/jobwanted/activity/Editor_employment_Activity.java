/*
 * Lets the user create or edit one job intention (position, grade, salary range and city) and then
 * save it. The Type extra picks the mode: 0 for new, 1 for editing jobIntensionId. init_data sends
 * a load request, and success, branching on networktype, fills the grade and city lists and, in
 * edit mode, the current values. Row clicks open pickers or other screens, whose results come back
 * through picker callbacks or EventBus events into the same string fields. The save click checks
 * those fields and get_jobsave sends them; after a save a BaseEvent tagged with TAG is posted and
 * the screen finishes, which makes the management screen reload.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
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
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:编辑求职意向
 */

public class Editor_employment_Activity extends BaseTradePickerActivity<UserPost<UserData>, UserPost<UserData>> {
    /**
     * Also used as the event type posted after a save, so the management screen's subscriber
     * compares against this exact text, "Editor_employment".
     */
    private static final String TAG = "Editor_employment";
    @Bind(R.id.activity_editor_employment)
    RelativeLayout mActivityEditorEmployment;
    @Bind(R.id.Txt_position)
    TextView mTxtPosition;
    @Bind(R.id.Rl_position)
    RelativeLayout mRlPosition;
    @Bind(R.id.Txt_grade)
    TextView mTxtGrade;
    @Bind(R.id.Rl_grade)
    RelativeLayout mRlGrade;
    @Bind(R.id.Txt_demand)
    TextView mTxtDemand;
    @Bind(R.id.Rl_demand)
    RelativeLayout mRlDemand;
    @Bind(R.id.Txt_city)
    TextView mTxtCity;
    @Bind(R.id.Rl_city)
    RelativeLayout mRlCity;
    private List<UserBean> mListList;
    private List<UserData.GradeCategoryIdBean> GradeCategoryIdBean;
    /**
     * Mode from the Type intent extra: 0 creates, 1 edits; stays 0 when the extra is absent.
     */
    private int Type = 0;
    /**
     * The strings below hold the current form values and are sent on save; they start empty so the
     * save checks reject an untouched form.
     */
    private String typeCategoryId = "";
    private String type = "";
    private String typeCategoryId2 = "";
    private String type2 = "";
    private String gradeCategoryId = "";
    private String grade = "";
    private String minSalary = "";
    private String maxSalary = "";
    private String areaName = "";
    private String areaCategoryId = "";

    /**
     * Selects what success does with a response: 0 is the load for a new entry, 2 the load for
     * editing, 1 a saved new entry, 3 an updated entry. Set just before each request.
     */
    private int networktype;
    private HashMap<String, List<UserBean>> mStringListHashMap;
    private List<UserData.CityListBean> mCityListBeen;
    private List<UserData.HotCityListBean> mHotCityListBeen;

    private String jobIntensionId;
    /**
     * One event instance reused for both save outcomes.
     */
    BaseEvent mBaseEvent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_editor_employment;
    }

    @Override
    protected void initView() {
        init("编辑求职意向");
        initOptionPicker();
        initOptionPicker1();
        // Type and jobIntensionId must be read before init_data, which picks the request from
        // them.
        if (getIntent() != null) {
            Type = getIntent().getIntExtra("Type", 0);
            if (Type == 1) {
                jobIntensionId = getIntent().getStringExtra("jobIntensionId");
            }
        }
        GradeCategoryIdBean = new ArrayList<>();
        mStringListHashMap = new HashMap<>();
        mHotCityListBeen = new ArrayList<>();
        mBaseEvent = new BaseEvent();
        // Registered here and unregistered in onDestroy; SelectCity receives the city and industry
        // results while the screen is open.
        EventBus.getDefault().register(this);
        init_data();
    }

    private void init_data() {
        Log.d(TAG, "get_jobsave: 111111111111" + Type);
        // Removes keys from any earlier request before the load parameters go in.
        hashMap.clear();
        // Any Type other than 0 or 1 leaves url and networktype as they were.
        if (Type == 0) {
            networktype = 0;
            url = "job/add";
        } else if (Type == 1) {
            networktype = 2;
            url = "job/edit";
            hashMap.put("jobIntensionId", jobIntensionId);
        }
        get_headers();
        userPresenter.getUser();
    }


    /**
     * getUrl and getHashMap return the url and hashMap last set by init_data or get_jobsave.
     */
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
        // Both load modes reach getEditor, so the grade and city lists exist in either mode; only
        // mode 2 also fills the form fields and labels.
        super.success(user);
        if (networktype == 0) {
            getEditor(user);
        }

        if (networktype == 1) {
            mBaseEvent.setType(TAG);
            EventBus.getDefault().post(mBaseEvent);
            finish();
        }
        if (networktype == 2) {
            // Ids are made into strings by concatenation with an empty string, so on save they go
            // through Status_Tool.subZeroAndDot like the ids set by the pickers.
            typeCategoryId = "" + user.getData().getJobIntension1().getTypeCategoryId();
            type = user.getData().getJobIntension1().getType();
            typeCategoryId2 = "" + user.getData().getJobIntension1().getTypeCategoryId2();
            type2 = user.getData().getJobIntension1().getType2();
            gradeCategoryId = "" + user.getData().getJobIntension1().getGradeCategoryId();
            grade = user.getData().getJobIntension1().getGrade();
            minSalary = "" + user.getData().getJobIntension1().getMinSalary();
            maxSalary = "" + user.getData().getJobIntension1().getMaxSalary();
            areaName = user.getData().getJobIntension1().getAreaName();
            areaCategoryId = "" + user.getData().getJobIntension1().getAreaCategoryId();

            mTxtPosition.setText(type2);
            mTxtGrade.setText(grade);
            mTxtDemand.setText(minSalary + "K - " + maxSalary + "K");
            mTxtCity.setText(areaName);

            getEditor(user);
        }
        // Outcomes 1 and 3 are handled the same: notify subscribers with the TAG event, then
        // close.
        if (networktype == 3) {
            mBaseEvent.setType(TAG);
            EventBus.getDefault().post(mBaseEvent);
            finish();
        }
    }

    /**
     * The grade and hot-city lists are appended to, while the city list is replaced; a non-null
     * city list is what lets the city row open.
     */
    private void getEditor(UserPost<UserData> user) {
        GradeCategoryIdBean.addAll(user.getData().getGradeCategoryId());
        mCityListBeen = user.getData().getCityList();
        Log.d(TAG, "getEditor: " + mCityListBeen);
        mHotCityListBeen.addAll(user.getData().getHotCityList());

    }

    @OnClick({
            R.id.Rl_position,
            R.id.Rl_grade,
            R.id.Rl_demand,
            R.id.Rl_city,
            R.id.activity_editor_employment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_position://职位
                // The chosen position comes back through the Select_Industry event handled in
                // SelectCity.
                Jum(Select_Industry_Activity.class);
                break;
            case R.id.Rl_grade://职位等级
                // The picker's op1 indexes into GradeCategoryIdBean, which stays empty until the
                // load response has gone through getEditor.
                getCompetence_level(GradeCategoryIdBean);
                setOptions("职位等级");
                SetIntData(new BaseTradePickerActivity.setintData() {
                    @Override
                    public void setData(int op1) {
                        mTxtGrade.setText(GradeCategoryIdBean.get(op1).getName());
                        gradeCategoryId = String.valueOf(GradeCategoryIdBean.get(op1).getId());
                        grade = GradeCategoryIdBean.get(op1).getName();
                    }
                });
                break;
            case R.id.Rl_demand://期望薪资
                getsalary();
                setOptionstwo("薪资");
                setSetData(new BaseTradePickerActivity.setData() {
                    @Override
                    public void setData(String op1, String op2) {
                        // A negotiable salary is stored as 0 to 0; the management list shows a
                        // minSalary of 0 as negotiable.
                        if (op1.equals("面议")) {
                            mTxtDemand.setText(op1);
                            maxSalary = "0";
                            minSalary = "0";
                        } else {
                            mTxtDemand.setText(op1 + " - " + op2);
                            // Keeps the text before the first K: picking options such as "5K" and
                            // "10K" stores minSalary "5" and maxSalary "10" and shows "5K - 10K".
                            maxSalary = op2.split("K")[0];
                            minSalary = op1.split("K")[0];
                        }
                    }
                });
                break;
            case R.id.Rl_city://期望城市
                // Null until a load response has gone through getEditor, so clicks before then do
                // nothing.
                if (mCityListBeen != null) {
                    Intent intent = new Intent(this, SelectCityActivity.class);
                    intent.putExtra("City", (Serializable) mCityListBeen);
                    intent.putExtra("HotCity", (Serializable) mHotCityListBeen);
                    Log.d(TAG, "onViewClicked: " + mHotCityListBeen);
                    Jum(intent);
                }
                break;
            case R.id.activity_editor_employment://保存

                // Checked in the order position, grade, salary, city, and only the first blank
                // value is reported. minSalary is not checked, since the salary callback and the
                // edit load both set the two bounds together.
                if (StringUtils.isSpace(type2)) {
                    ToastUtil.showShort(this, getString(R.string.typeCategory));
                } else if (StringUtils.isSpace(grade)) {
                    ToastUtil.showShort(this, getString(R.string.grade));
                } else if (StringUtils.isSpace(maxSalary)) {
                    ToastUtil.showShort(this, getString(R.string.maxSalary));
                } else if (StringUtils.isSpace(areaName)) {
                    ToastUtil.showShort(this, getString(R.string.areaName));
                } else {
                    get_jobsave();
                }


                break;
        }
    }

    /**
     * Sends the whole form as jobIntension.* fields; in edit mode the id goes under
     * jobIntension.id rather than the jobIntensionId key used for loading.
     */
    private void get_jobsave() {
        Log.d(TAG, "get_jobsave: " + Type);
        // Clearing drops the load request's jobIntensionId key before the save fields are added.
        hashMap.clear();
        get_headers();
        if (Type == 0) {
            networktype = 1;
            url = "job/save";

        } else if (Type == 1) {
            networktype = 3;
            url = "job/update";
            hashMap.put("jobIntension.id", jobIntensionId);
        }
        // Every id and salary passes through Status_Tool.subZeroAndDot, while the names are sent
        // unchanged.
        hashMap.put("jobIntension.typeCategoryId", Status_Tool.subZeroAndDot(typeCategoryId));
        hashMap.put("jobIntension.type", type);
        hashMap.put("jobIntension.typeCategoryId2", Status_Tool.subZeroAndDot(typeCategoryId2));
        hashMap.put("jobIntension.type2", type2);
        hashMap.put("jobIntension.gradeCategoryId", Status_Tool.subZeroAndDot(gradeCategoryId));
        hashMap.put("jobIntension.grade", grade);
        hashMap.put("jobIntension.minSalary", Status_Tool.subZeroAndDot(minSalary));
        hashMap.put("jobIntension.maxSalary", Status_Tool.subZeroAndDot(maxSalary));
        hashMap.put("jobIntension.areaName", areaName);
        hashMap.put("jobIntension.areaCategoryId", Status_Tool.subZeroAndDot(areaCategoryId));
        userPresenter.getUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectCity(BaseEvent event) {
        if (event.getType().equals("SelectCity")) {
            areaName = event.getRecord();
            // The numeric id is stored as text to match the other ids.
            areaCategoryId = String.valueOf(event.get_id());

            mTxtCity.setText(areaName);
        }

        if (event.getType().equals("Select_Industry")) {
            typeCategoryId = event.getTypeCategoryId();
            type = event.getTypeCategory();
            typeCategoryId2 = event.getTypeCategoryId2();
            // type2 is both what the position label shows and what the save check tests.
            type2 = event.getTypeCategory2();
            Log.d(TAG, "SelectCity: " + typeCategoryId + "      " + type + "     " + typeCategoryId2 + "            " + type2);
            mTxtPosition.setText(type2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so a finished screen receives no more events.
        EventBus.getDefault().unregister(this);
    }


}
