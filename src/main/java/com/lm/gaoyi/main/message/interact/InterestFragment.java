/*
 * Shows a fetched list of JobList entries, with the stored Identity value choosing the endpoint,
 * which fields fill each row and where a tap leads. initView() builds the list and adapter through
 * RyItem, with this fragment as the binding. lazyLoad() clears the list and asks userPresenter to
 * fetch, but only once the fragment is both prepared and visible. success() appends the returned
 * entries and refreshes the adapter. getUrl() picks the endpoint path by Identity, and
 * getHashMap() returns the inherited hashMap.
 */
package com.lm.gaoyi.main.message.interact;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.activity.Company_Details_Activity;
import com.lm.gaoyi.jobwanted.activity.Talent_Details_Activity;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 感兴趣的
 */

public class InterestFragment extends BaseLazyFragment<UserPost<UserData>,Nullable> implements RyItem.BindAdapter<UserData.JobList> {
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;

    CommonAdapter<UserData.JobList> commonAdapter;
    ArrayList<UserData.JobList> arrayList;
    RyItem<UserData.JobList> ryItem;
    @Bind(R.id.ly_job)
    LinearLayout lyJob;
    private static final String TAG = "InterestFragment";

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must be set before the lazyLoad() call below, which returns early until both this flag
        // and isVisible are true.
        isPrepared = true;

        arrayList = new ArrayList();
        ryItem = new RyItem();
        ryItem.setBinding(this);
        // boundControl receives the still-null commonAdapter field and returns the adapter it
        // builds. Storing the result matters because lazyLoad() and success() call methods on it.
        commonAdapter = ryItem.boundControl(commonAdapter, 1, arrayList, recycler, getActivity(), true, R.layout.ry_interest, 1, 1);


        // Loads at once if the fragment is already visible; otherwise lazyLoad() stops at its
        // guard.
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interest;
    }

    @Override
    public void bindData(int num) {

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Clearing before the request makes success() append to an empty list, so rows from an
        // earlier load are not repeated.
        arrayList.clear();
        commonAdapter.notifyDataSetChanged();
        userPresenter.getUser();

    }

    @Override
    public void bind(UserData.JobList list, ViewHolder viewHolder, int i, int i1) {
        // Identity comes from the personal preferences with default 0. Any value other than 1 or
        // 2, including that default, leaves the row's views unchanged.
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            viewHolder.setText(R.id.tv_name, list.getName() + "  " + list.getPosition());
            viewHolder.setText(R.id.tv_job, list.getType());
            // A work year of 0 shows the fresh-graduate label instead of "0年".
            if (list.getWorkYear() == 0) {
                viewHolder.setText(R.id.tv_year, "应届生");
            } else {
                viewHolder.setText(R.id.tv_year, list.getWorkYear() + "年");
            }
            if (StringUtils.isEmpty(list.getEducation())) {
                viewHolder.setText(R.id.tv_education, "不限");
            } else {
                viewHolder.setText(R.id.tv_education, list.getEducation());
            }
            viewHolder.setText(R.id.tv_time, list.getCreateTime());
            // A maximum salary of 0 shows the negotiable label; otherwise min 8 and max 12 render
            // as "8-12k".
            if (list.getMaxSalary() == 0) {
                viewHolder.setText(R.id.tv_money, "面议");
            } else {
                viewHolder.setText(R.id.tv_money, list.getMinSalary() + "-" + list.getMaxSalary() + "k");
            }
            // Identity 1 rows hide the address icon and text, which Identity 2 rows fill in.
            viewHolder.getView(R.id.Img_address).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_address).setVisibility(View.GONE);
            viewHolder.setImageResource(R.id.iv_head, list.getHeadImage());
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            viewHolder.setText(R.id.tv_name, list.getRealName());
            viewHolder.setText(R.id.Txt_look, "收藏过：");
            viewHolder.setText(R.id.tv_job, list.getName());
            viewHolder.setText(R.id.tv_year, list.getExperience());
            viewHolder.setText(R.id.tv_education, list.getEducation());
            viewHolder.setText(R.id.tv_time, list.getCreateTime());
            if (list.getMaxSalary() == 0) {
                viewHolder.setText(R.id.tv_money, "面议");
            } else {
                viewHolder.setText(R.id.tv_money, list.getMinSalary() + "-" + list.getMaxSalary() + "k");
            }
            viewHolder.setText(R.id.tv_address, list.getAreaCategoryName1());
            viewHolder.setImageResource(R.id.iv_head, list.getHeadImage());
        }
    }

    @Override
    public void onBindItemClick(View view, ViewHolder viewHolder, int i, int i1) {
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            Log.d(TAG, "onBindItemClick: "+arrayList.get(i).getId());
            // The id reaches the company details screen through shared storage under "companyfra"
            // rather than through the intent.
            SharedUtil.saveString("companyfra", arrayList.get(i).getId());
            JumStartActivity(Company_Details_Activity.class);
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {

            Intent intent = new Intent(getActivity(), Talent_Details_Activity.class);

            // Sends type 0 with the job id; SeeFragment opens the same screen with type 2 and an
            // IM user name instead.
            intent.putExtra("type", 0);

            intent.putExtra("jobIntensionId", arrayList.get(i).getJob_id());
            JumStartActivity(intent);
        }
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder viewHolder, int i, int i1, int i2) {

    }

    @Override
    public String getUrl() {
        // Identity 1 queries log/jobWanted and Identity 2 queries log/recruit; any other value
        // falls back to log/jobWanted.
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            return "log/jobWanted";
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            return "log/recruit";
        }
        return "log/jobWanted";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }




    @Override
    public void success(UserPost<UserData> result) {
        super.success(result);
        // The ly_job empty-state view is shown only when the returned list has no entries.
        if (result.getData().getList().size() > 0) {
            lyJob.setVisibility(View.GONE);
        } else {
            lyJob.setVisibility(View.VISIBLE);
        }
        // Appending relies on lazyLoad() having cleared arrayList first; setData then hands the
        // same list back to the adapter before the refresh.
        arrayList.addAll(result.getData().getList());
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();
    }
}
