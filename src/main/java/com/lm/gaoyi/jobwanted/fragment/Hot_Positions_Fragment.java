/*
 * Lists the positions a company is hiring for and opens the details of a tapped position. After
 * the activity is created, init_ prepares the list and RyItem, then get_companylook sends the
 * company id stored under "companyfra" through the inherited url, hashMap and userPresenter.
 * success appends the reply's positions to mPositionLists and hands that same list to RyItem. As a
 * result, bind fills each row and onBindItemClick can look up the tapped position by index.
 */
package com.lm.gaoyi.jobwanted.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 热招职位
 */
public class Hot_Positions_Fragment extends BaseLazyFragment<UserPost<UserData>, UserPost<UserData>>
        implements RyItem.BindAdapter<UserData.JobList> {

    @Bind(R.id.Rv_buse)
    RecyclerView mRvBuse;
    private ArrayList<UserData.JobList> mPositionLists;
    private RyItem<UserData.JobList> ryItem;

    private CommonAdapter<UserData.JobList> mCommonAdapter;
    private String companyId = "";


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        isPrepared = true;
        lazyLoad();
        // This only logs the stored company id; the request itself starts in onActivityCreated.
        Log.d("ContentValues", "initView: 热招职位"+SharedUtil.company(getActivity()).getString("companyfra",null));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_positions;
    }

    @Override
    public void bindData(int num) {

    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init_ must run before the request, since success appends to mPositionLists and uses
        // ryItem.
        init_();
        companyId = SharedUtil.company(getActivity()).getString("companyfra",null);
        get_companylook();
    }
    private void get_companylook(){

        request = 0;
        url = "company/look";
        // Cleared first so that no parameter from an earlier request is sent with this one.
        hashMap.clear();
        get_headers();
        hashMap.put("companyId",companyId);
        userPresenter.getUser();
    }
    private void init_() {
        mPositionLists = new ArrayList<>();
        ryItem = new RyItem<UserData.JobList>();
        ryItem.setBinding(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    @Override
    public void bind(UserData.JobList positionList, ViewHolder viewHolder, int position, int subscript) {
        viewHolder.setText(R.id.Txt_position, positionList.getP_name());
        viewHolder.setText(R.id.Txt_company, positionList.getCompanyName());

        // The attestation text comes from Status_Tool.Status for the position's status value.
        viewHolder.setText(R.id.Txt_attestation, Status_Tool.Status(positionList.getStatus()));
        viewHolder.setText(R.id.Txt_number, positionList.getScale());
        // Joins the three area levels with two spaces between each.
        viewHolder.setText(R.id.Txt_address, positionList.getAreaCategoryName1()
                + "  " + positionList.getAreaCategoryName2()
                + "  " + positionList.getAreaCategoryName3());
        viewHolder.setText(R.id.Txt_agelimit, positionList.getExperience());
        viewHolder.setText(R.id.Txt_educational, positionList.getGrade());
        // A minimum salary of 0 shows a fixed negotiable label. Otherwise both bounds are shown in
        // K, e.g. 8 and 12 give "8K-12K".
        if (positionList.getMinSalary() == 0) {
            viewHolder.setText(R.id.Txt_salary, "面议");
        } else {
            viewHolder.setText(R.id.Txt_salary, positionList.getMinSalary() + "K" + "-" + positionList.getMaxSalary() + "K");
        }
        viewHolder.setImageResource(R.id.iv_head, positionList.getHeadImage());

        viewHolder.setText(R.id.Txt_leading, positionList.getMemberRealName() +  "   | " + " " + positionList.getPosition());
    }

    @Override
    public void onBindItemClick(View view, ViewHolder viewHolder, int position, int subscript) {
        Intent  mIntent = new Intent(getActivity(), Position_Details_Activity.class);
        // The row position indexes mPositionLists directly, which lines up because that list is
        // the one given to RyItem in success.
        mIntent.putExtra("positionId",mPositionLists.get(position).getId());
        JumStartActivity(mIntent);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder viewHolder, int position, int viewId, int subscript) {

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
        // addAll appends to whatever the list already holds, and the same list object is passed on
        // so that clicks resolve against it.
        mPositionLists.addAll(user.getData().getPositionList().getList());
        ryItem.boundControl(mCommonAdapter, 1, mPositionLists, mRvBuse, getActivity(),true, R.layout.item_position, 1, 1);


    }





}
