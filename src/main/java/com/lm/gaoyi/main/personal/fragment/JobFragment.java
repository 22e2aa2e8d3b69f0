/*
 * Lists the user's saved collections, either saved job positions or saved intended-talent entries,
 * chosen by the "Identity" value in personal shared preferences. Each query or delete sets the
 * inherited request code and url, and a delete also sets hashMap, before calling
 * userPresenter.getUser(); success later reads the same request code to decide how to handle the
 * response. Codes 1 and 2 rebuild arrayList and the adapter through ryItem. Codes 3 and 4 confirm
 * a delete and reload the matching list. RyItem calls back into bind to fill rows and into
 * onBindFollowStatusChange for clicks, and both use a Subscript of 1 for positions and 2 for
 * talent entries.
 */
package com.lm.gaoyi.main.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.activity.Position_Details_Activity;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class JobFragment extends BaseLazyFragment<UserPost<UserData>, UserPost<UserData>> implements RyItem.BindAdapter<UserData.PositionCollectionsBean.ListBean> {
    private static final String TAG = "JobFragment";
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;
    /**
     * Holds the rows currently shown; click handlers index into it by adapter position, so its
     * order must match what the adapter displays.
     */
    ArrayList<UserData.PositionCollectionsBean.ListBean> arrayList;
    /**
     * Passed back into ryItem.boundControl on each load and replaced by what that call returns.
     */
    CommonAdapter<UserData.PositionCollectionsBean.ListBean> commonAdapter;
    RyItem<UserData.PositionCollectionsBean.ListBean> ryItem;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Marks the views as ready; lazyLoad still waits until isVisible is also true.
        isPrepared = true;
        arrayList = new ArrayList<>();
        ryItem = new RyItem<>();
        // Registers this fragment, as the RyItem.BindAdapter, to receive row binding and click
        // callbacks.
        ryItem.setBinding(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Identity 1 loads saved positions and 2 loads saved talent entries; any other value,
        // including the default 0 when unset, loads nothing.
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            positionQuery();
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            jobIntensionQuery();
        }
    }

    public void positionQuery() {
        // Request code 1 makes success route the response to get_positionQuery.
        request = 1;
        url = "collections/positionQuery";
        userPresenter.getUser();
    }

    public void jobIntensionQuery() {
        request = 2;
        url = "collections/jobIntensionQuery";
        userPresenter.getUser();
    }

    @Override
    public HashMap<String, String> getHashMap() {
        // Only delete puts entries into this shared map.
        return hashMap;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // Once super.success has run, codes 1 and 2 render a list, codes 3 and 4 follow a delete,
        // and any other code is ignored.
        if (request == 1) {
            get_positionQuery(user);
        } else if (request == 2) {//意向人才查询
            get_jobIntensionQuery(user);
        } else if (request == 3) {
            // Reloading resets request to 1, so the reload's response is rendered rather than
            // handled as a second delete.
            positionQuery();
            ToastUtil.showShort(getActivity(), "删除成功");
        } else if (request == 4) {
            jobIntensionQuery();
            ToastUtil.showShort(getActivity(), "删除成功");
        }
    }

    private void get_jobIntensionQuery(UserPost<UserData> user) {
        // Builds a fresh list of ListBean copies from the job collections, because the adapter and
        // bind work on ListBean for both kinds of row.
        arrayList = new ArrayList<>();
        for (int i = 0; i < user.getData().getJobCollections().getList().size(); i++) {
            UserData.PositionCollectionsBean.ListBean mlist = new UserData.PositionCollectionsBean.ListBean();
            mlist.setId(user.getData().getJobCollections().getList().get(i).getId());
            mlist.setMinSalary(user.getData().getJobCollections().getList().get(i).getMinSalary());
            mlist.setMemberRealName(user.getData().getJobCollections().getList().get(i).getMemberRealName());
            mlist.setCreateTime(user.getData().getJobCollections().getList().get(i).getCreateTime());
            mlist.setMemberAnonymity(user.getData().getJobCollections().getList().get(i).getMemberAnonymity());
            mlist.setJobIntensionId(user.getData().getJobCollections().getList().get(i).getJobIntensionId());
            mlist.setAreaName(user.getData().getJobCollections().getList().get(i).getAreaName());
            mlist.setMaxSalary(user.getData().getJobCollections().getList().get(i).getMaxSalary());
            mlist.setJobIntensionName(user.getData().getJobCollections().getList().get(i).getJobIntensionName());
            mlist.setHeadImage(user.getData().getJobCollections().getList().get(i).getHeadImage());
            mlist.setEducation(user.getData().getJobCollections().getList().get(i).getEducation());
            mlist.setWork(user.getData().getJobCollections().getList().get(i).getWork());
            arrayList.add(mlist);
        }

        // Passes 2 as the row kind, which the Subscript == 2 branches in bind and
        // onBindFollowStatusChange handle, along with the ids of the row root, the name and the
        // delete icon.
        commonAdapter = ryItem.boundControl(R.id.Rl_ryinterestjob, R.id.tv_name, R.id.Img_deletjob, commonAdapter, 2, arrayList, recycler, getActivity(), true, R.layout.ry_interestjob, LinearLayoutManager.VERTICAL, 1);
        // The empty-state layout shows only when the response had no entries.
        if (arrayList.size() == 0) {
            lyCourseNull.setVisibility(View.VISIBLE);
        } else {
            lyCourseNull.setVisibility(View.GONE);
        }

    }

    private void get_positionQuery(UserPost<UserData> user) {
        // Clearing and refilling keeps the same list object, which click handlers read, in the
        // same order as the response list given to the adapter.
        arrayList.clear();
        arrayList.addAll(user.getData().getPositionCollections().getList());
        commonAdapter = ryItem.boundControl(R.id.Rl_positionjob, R.id.Txt_position, R.id.Img_delet, commonAdapter, 1, (ArrayList<UserData.PositionCollectionsBean.ListBean>) user.getData().getPositionCollections().getList(), recycler, getActivity(), true, R.layout.item_positionjob, LinearLayoutManager.VERTICAL, 1);
        if (arrayList.size() == 0) {
            lyCourseNull.setVisibility(View.VISIBLE);
        } else {
            lyCourseNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(int num) {
    }

    @Override
    public void bind(UserData.PositionCollectionsBean.ListBean mRyBean, ViewHolder holder, int position, int Subscript) {
        // Subscript 1 fills a saved-position row and 2 fills a talent row; any other value leaves
        // the row untouched.
        if (Subscript == 1) {
            holder.setText(R.id.Txt_position, mRyBean.getPositioName());
            holder.setText(R.id.Txt_company, mRyBean.getCompanyName());
            holder.setText(R.id.Txt_attestation, Status_Tool.Status(mRyBean.getCompanyStatus()));
            holder.setText(R.id.Txt_number, mRyBean.getScale());
            // A minimum salary of 0 shows "面议" (negotiable); otherwise both bounds are shown in
            // thousands, e.g. 8 and 12 give "8K-12K".
            if (mRyBean.getMinSalary() == 0) {
                holder.setText(R.id.Txt_salary, "面议");
            } else {
                holder.setText(R.id.Txt_salary, mRyBean.getMinSalary() + "K-" + mRyBean.getMaxSalary() + "K");
            }
            // Joins the three area levels with single spaces.
            holder.setText(R.id.Txt_address, mRyBean.getAreaCategoryName1() + " " + mRyBean.getAreaCategoryName2() + " " + mRyBean.getAreaCategoryName3());
            holder.setText(R.id.Txt_agelimit, mRyBean.getExperience());
            holder.setText(R.id.Txt_educational, mRyBean.getGrade());
            holder.setImageResource(R.id.iv_head, mRyBean.getHeadImage());
            holder.setText(R.id.Txt_leading, mRyBean.getMemberRealName() + " | " + mRyBean.getPosition());
        } else if (Subscript == 2) {
            holder.setText(R.id.tv_name, mRyBean.getMemberRealName());
            holder.setText(R.id.tv_job, mRyBean.getJobIntensionName());
            // Fixed label "看过:" ("viewed:") in front of the entry's creation time.
            holder.setText(R.id.Txt_one, "看过:");
            holder.setText(R.id.tv_time, mRyBean.getCreateTime());
            if (mRyBean.getMinSalary() == 0) {
                holder.setText(R.id.tv_money, "面议");
            } else {
                holder.setText(R.id.tv_money, mRyBean.getMinSalary() + "K-" + mRyBean.getMaxSalary() + "K");
            }

            holder.setText(R.id.tv_address, mRyBean.getAreaName());
            // Appends "年" (years) to the work figure, e.g. 3 gives "3年".
            holder.setText(R.id.tv_year, mRyBean.getWork() + "年");
            holder.setText(R.id.tv_education, mRyBean.getEducation());
            holder.setImageResource(R.id.iv_head, mRyBean.getHeadImage());
        }

    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int Subscript) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, final int position, int viewId, int Subscript) {
        if (Subscript == 1) {
            if (viewId == R.id.Img_delet) {//职位收藏删除
                // Request code 3 makes success reload saved positions once the delete succeeds.
                delete(3, arrayList.get(position).getId());
            } else if (viewId == R.id.Rl_positionjob) {
                Intent intent = new Intent(getActivity(), Position_Details_Activity.class);
                // Opens the detail screen with the row's positionId, which is a different value
                // from the collection id used for deleting.
                intent.putExtra("positionId", arrayList.get(position).getPositionId());
                JumStartActivity(intent);
            }
        } else if (Subscript == 2) {
            if (viewId == R.id.Img_deletjob) {//意向人才收藏删除
                // Request code 4 reloads the talent list afterwards; other clicks on talent rows
                // do nothing.
                delete(4, arrayList.get(position).getId());
            }

        }

    }

    private void delete(int requ, String Id) {
        request = requ;
        url = "collections/delete";
        // Clearing first means the request carries only "type" and "collectionsId"; the null value
        // is allowed because HashMap accepts null values.
        hashMap.clear();
        hashMap.put("type", null);
        hashMap.put("collectionsId", Id);
        userPresenter.getUser();

    }
}
