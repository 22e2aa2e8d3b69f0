/*
 * Lists the user's job intentions and their job-search status, and lets the user change the status
 * or open the editor. init_data sends a job/query request. When request is 0, success fills the
 * status label, the status options and the RecyclerView; when it is 1, success confirms a status
 * change with a toast. Tapping an item opens Editor_employment_Activity in edit mode and the add
 * row opens it in new mode; when the editor posts its "Editor_employment" event, this screen
 * queries again.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseTradePickerActivity;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:求职意向管理
 */

public class Job_Intention_Management_Activity extends BaseTradePickerActivity<UserPost<UserData>, UserPost<UserData>> implements RyItem.BindAdapter<UserData.JobIntensionListBean> {
    private CommonAdapter<UserData.JobIntensionListBean> mCommonAdapter;
    private RyItem<UserData.JobIntensionListBean> ryItem;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_job_intention_management;
    }

    @Override
    protected void initView() {
        init("求职意向管理");
        // init_ must run before the query so the lists and ryItem exist when the response is
        // handled.
        init_();
        init_data();
        initOptionPicker();
        EventBus.getDefault().register(this);
    }

    private void init_data() {
        // request tells success which response this is: 0 for the query, 1 for a status update.
        request = 0;
        url = "job/query";
        hashMap.clear();
        get_headers();
        userPresenter.getUser();
    }

    @Bind(R.id.Rv_buse)
    RecyclerView mRvBuse;
    @Bind(R.id.Rl_expectation)
    RelativeLayout mRlExpectation;
    /**
     * Status choices from the query response; empty until it arrives, so the status picker has
     * nothing to offer before then.
     */
    private List<UserData.ArrivalCategoryBean> arrayList;
    /**
     * Holds the same list that is handed to the RecyclerView, so item positions index into it.
     */
    private List<UserData.JobIntensionListBean> mJobIntensionListBeanList;
    @Bind(R.id.Txt_immediately)
    TextView mTxtImmediately;

    private void init_() {
        arrayList = new ArrayList<>();
        mJobIntensionListBeanList = new ArrayList<>();
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
    }


    @Override
    public void bind(UserData.JobIntensionListBean jobIntension, ViewHolder holder, int position, int subscript) {
        holder.setText(R.id.Txt_address, "[ " + jobIntension.getAreaName() + " ]  " + jobIntension.getType2());
        if (jobIntension.getMinSalary() == 0) {
            holder.setText(R.id.Txt_salary, "面议  " + jobIntension.getGrade());
        } else {
            holder.setText(R.id.Txt_salary, jobIntension.getMinSalary() + "K - " + jobIntension.getMaxSalary() + "K  " + jobIntension.getGrade());
        }
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        Intent intent = new Intent(this, Editor_employment_Activity.class);
        // Type 1 together with the id puts the editor into edit mode for this entry.
        intent.putExtra("Type", 1);
        intent.putExtra("jobIntensionId", mJobIntensionListBeanList.get(position).getId());
        Jum(intent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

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
        if (request == 0) {
            // The status id is made into text, passed through Status_Tool.subZeroAndDot, and the
            // result of Status_Tool.Jobintension on it becomes the label.
            mTxtImmediately.setText(Status_Tool.Jobintension(Status_Tool.subZeroAndDot(String.valueOf(user.getData().getArrivalCategoryId()))));
            arrayList = user.getData().getArrivalCategory();
            mJobIntensionListBeanList = user.getData().getJobIntensionList();
            // arrayList and mJobIntensionListBeanList are replaced with the response lists, so
            // picker indexes and item positions match what is shown.
            ryItem.boundControl(mCommonAdapter,
                    1,
                    (ArrayList) user.getData().getJobIntensionList(),
                    mRvBuse,
                    Job_Intention_Management_Activity.this,
                    true,
                    R.layout.item_jobintention_management,
                    1,
                    1);
        }
        if (request == 1) {
            ToastUtil.showShort(this, getString(R.string.jobintention));
        }

    }

    @OnClick({R.id.Rl_expectation, R.id.Rl_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_expectation: //添加求职意向
                Intent intent = new Intent(this, Editor_employment_Activity.class);
                intent.putExtra("Type", 0);
                Jum(intent);
                break;
            case R.id.Rl_status://求职状态
                get_Job_Status(arrayList);
                setOptions("求职状态");
                SetIntData(new BaseTradePickerActivity.setintData() {
                    @Override
                    public void setData(int op1) {
                        mTxtImmediately.setText(arrayList.get(op1).getName());
                        get_jobupArrivalTime(arrayList.get(op1).getId(), arrayList.get(op1).getName());
                    }
                });
                break;


        }
    }

    private void get_jobupArrivalTime(int id, String Name) {
        // Sends both the status id and its name; request 1 makes success only show a toast,
        // leaving the list untouched.
        request = 1;
        url = "job/upArrivalTime";
        hashMap.clear();
        get_headers();
        hashMap.put("arrivalCategoryId", Status_Tool.subZeroAndDot(String.valueOf(id)));
        hashMap.put("arrivalTime", Name);
        userPresenter.getUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Editor_employment(BaseEvent event) {
        // Matches the TAG the editor posts after a save, so any saved or updated intention
        // triggers a fresh query.
        if (event.getType().equals("Editor_employment")) {
            init_data();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

}
