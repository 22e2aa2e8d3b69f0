/*
 * Loads and shows a JobList list from one of two seen-query endpoints, chosen by the stored
 * Identity value. The flow matches InterestFragment: initView() builds the list through RyItem,
 * lazyLoad() clears it and asks userPresenter to fetch once prepared and visible, and success()
 * swaps in the result. success() also decides which empty-state view to show. Row content and item
 * clicks differ between Identity 1 and 2. Tapping tv_sure posts a BaseEvent of type "seefragment"
 * on the default EventBus.
 */
package com.lm.gaoyi.main.message.interact;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.activity.Company_Details_Activity;
import com.lm.gaoyi.jobwanted.activity.Talent_Details_Activity;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 看过我的
 */

public class SeeFragment extends BaseLazyFragment<UserPost<UserData>,Nullable> implements RyItem.BindAdapter<UserData.JobList> {
    @Bind(R.id.recycler)
    RecyclerView recycler;


    CommonAdapter<UserData.JobList> commonAdapter;
    ArrayList<UserData.JobList> arrayList;
    RyItem<UserData.JobList> ryItem;
    @Bind(R.id.ly_job)
    LinearLayout lyJob;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Set first so the lazyLoad() call below passes its guard when the fragment is already
        // visible.
        isPrepared = true;


        arrayList=new ArrayList();
        ryItem=new RyItem();
        ryItem.setBinding(this);
        // The returned adapter replaces the null field and is the one refreshed later. Any later
        // reassignment of arrayList must therefore be passed to it through setData.
        commonAdapter=ryItem.boundControl(commonAdapter,1,arrayList,recycler,getActivity(),true,R.layout.ry_interest,1,1);

        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_see;
    }

    @Override
    public void bindData(int num) {

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Clearing and refreshing first stops stale rows from showing while the request is in
        // flight.
        arrayList.clear();
        commonAdapter.notifyDataSetChanged();
        userPresenter.getUser();

    }

    @Override
    public void bind(UserData.JobList list, ViewHolder viewHolder, int i, int i1) {
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            viewHolder.setText(R.id.tv_name, list.getCompanyName() + "  " + list.getPosition());
            viewHolder.setText(R.id.tv_job, list.getJobName());
            viewHolder.setText(R.id.tv_year, list.getExperience());
            viewHolder.setText(R.id.tv_education, list.getEducation());
            // Here the minimum salary decides the negotiable label; for example, min 5 and max 8
            // render as "5-8k".
            if (list.getMinSalary() == 0) {
                viewHolder.setText(R.id.tv_money, "面议");
            } else {
                viewHolder.setText(R.id.tv_money, list.getMinSalary()+"-"+list.getMaxSalary()  + "k");
            }
            viewHolder.setText(R.id.tv_address, list.getAreaName());
            viewHolder.setText(R.id.tv_time, list.getCreateTime());
            // For Identity 1 the experience and education containers are hidden, so the texts set
            // above stay out of view.
            viewHolder.getView(R.id.ly_year).setVisibility(View.GONE);
            viewHolder.getView(R.id.ly_education).setVisibility(View.GONE);
            viewHolder.setImageResource(R.id.iv_head, list.getHeadImage());
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            viewHolder.setText(R.id.tv_name,list.getPerRealName());
            viewHolder.setText(R.id.tv_job, list.getPositionName());
            viewHolder.setText(R.id.tv_year, list.getExperience());
            viewHolder.setText(R.id.tv_education, list.getEducation());
            viewHolder.setText(R.id.tv_time, list.getCreateTime());
            if (list.getMinSalary() == 0) {
                viewHolder.setText(R.id.tv_money, "面议");
            } else {
                viewHolder.setText(R.id.tv_money, list.getMinSalary()+"-"+list.getMaxSalary()  + "k");
            }
            viewHolder.setText(R.id.tv_address, list.getAreaCategoryName1());
            viewHolder.setImageResource(R.id.iv_head, list.getHeadImage());
        }
    }


    @Override
    public void onBindItemClick(View view, ViewHolder viewHolder, int i, int i1) {
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            // The company id goes through shared storage under "companyfra", the same key
            // InterestFragment uses, before the details screen opens.
            SharedUtil.saveString("companyfra", arrayList.get(i).getCompanyId());
            JumStartActivity(Company_Details_Activity.class);
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {

            Intent intent = new Intent(getActivity(), Talent_Details_Activity.class);

            // Type 2 is paired with the IM user name as jobIntensionId; InterestFragment opens the
            // same screen with type 0 and a job id.
            intent.putExtra("type", 2);

            intent.putExtra("jobIntensionId", arrayList.get(i).getImUsername());
            JumStartActivity(intent);
        }
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder viewHolder, int i, int i1, int i2) {

    }

    @Override
    public String getUrl() {
        // Identity 1 queries log/perSeenQuery; Identity 2 and any other value query
        // log/comSeenQuery.
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            return "log/perSeenQuery";
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            return "log/comSeenQuery";
        }
        return "log/comSeenQuery";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> result) {
        super.success(result);
        // Null data or an empty list shows the empty view over the list lazyLoad() emptied.
        if (result.getData() == null || result.getData().getList().size() == 0) {
            lyCourseNull.setVisibility(View.VISIBLE);
        } else {
          // arrayList is replaced by the returned list itself, so the cast requires the data to be
          // an ArrayList. setData must then pass the new reference to the adapter, which still
          // holds the old one.
          arrayList= (ArrayList<UserData.JobList>) result.getData().getList();
            commonAdapter.setData(arrayList);
            commonAdapter.notifyDataSetChanged();
            lyCourseNull.setVisibility(View.GONE);
        }
        // For Identity 2, ly_job is the empty state and ly_course_null is always hidden. With null
        // data, for example, arrayList is still the list lazyLoad() cleared, so its size is 0 and
        // ly_job appears. Other identities hide ly_job and keep the ly_course_null state set
        // above.
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            lyCourseNull.setVisibility(View.GONE);
            if (arrayList.size() > 0) {
                lyJob.setVisibility(View.GONE);
            } else {
                lyJob.setVisibility(View.VISIBLE);
            }
        } else {
            lyJob.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        // Subscribers tell this event apart from others by the type string "seefragment".
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setType("seefragment");
        EventBus.getDefault().post(baseEvent);
    }
}
