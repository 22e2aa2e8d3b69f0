/*
 * Shows either a paged list of companies or a paged list of job seekers, chosen by the "Identity"
 * value stored in SharedUtil (1 or 2). Each server call sets the inherited request, url and
 * hashMap and then calls userPresenter.getUser(). success then branches on request: identity 1
 * runs company/query (0), then company/queryMore (1); identity 2 runs job/search (2), then
 * job/searchMore (3). The first call of each chain also fills the category lists and the position
 * strip used by the filter popups. Filter choices, pull-to-refresh, load-more and EventBus events
 * all reset or advance pageNumber, adjust mJobLists and restart one of these chains. RyItem builds
 * the adapters and calls back into bind and onBindItemClick with a subscript that selects the row
 * kind.
 */
package com.lm.gaoyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.activity.Company_Details_Activity;
import com.lm.gaoyi.jobwanted.activity.Search_Activity;
import com.lm.gaoyi.jobwanted.activity.Talent_Details_Activity;
import com.lm.gaoyi.jobwanted.pw.PW;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The two BaseFragment type arguments and the RyItem.BindAdapter interface tie this fragment to
 * the presenter callbacks (getUrl, getHashMap, success) and to RyItem's row callbacks (bind,
 * onBindItemClick).
 */
public class CompanyFragment extends BaseFragment<UserPost<UserData>, UserPost<UserData>> implements RyItem.BindAdapter<UserData.JobList> {

    private static final String TAG = "CompanyFragment";
    /**
     * ryItem is created in init_ and then builds all three adapters.
     */
    RyItem<UserData.JobList> ryItem;
    List<UserData.EducationCategory> educationCategories;
    List<UserData.ArrivalCategoryBean> experienceCategories;
    List<UserData.GradeCategory> gradeCategories;
    /**
     * mzuixin holds the last choice from the sort popup, so the popup reopens with that choice.
     */
    private int mzuixin = 0;
    /**
     * nameCategoryId is the job category selected in the position strip. While it is empty, the
     * first position returned by job/search is used.
     */
    private String nameCategoryId="";
    private String descriptionid = "";
    private String descriptionid1 = "";
    private String scaleCategoryId = "";
    private String typeCategoryId ="";
    /**
     * pageNumber is 1-based. Refreshes and filter changes reset it to 1, and load-more increments
     * it. In the job-seeker path, get_personneldata overwrites it with the page number the server
     * reports.
     */
    private int pageNumber=1;
    private String maxSalary="";
    /**
     * The filter strings start empty (sort starts at "0") and are sent to the server exactly as
     * stored, so an untouched filter goes out as an empty string.
     */
    private String sort="0";
    private String arrivalCategoryId="";
    private String gradeCategoryId="";
    private String minWork="";
    private String educationCategoryId="";
    private String maxWork="";
    private String minSalary="";
    private String keyword="";
    @Bind(R.id.Txt_address)
    TextView mTxtAddress;
    @Bind(R.id.Img_address)
    ImageView mImgAddress;
    @Bind(R.id.Rl_address)
    RelativeLayout mRlAddress;
    @Bind(R.id.Txt_scope)
    TextView mTxtScope;
    @Bind(R.id.Img_scope)
    ImageView mImgScope;
    @Bind(R.id.Rl_scope)
    RelativeLayout mRlScope;
    @Bind(R.id.Txt_trade)
    TextView mTxtTrade;
    @Bind(R.id.Rl_trade)
    RelativeLayout mRlTrade;
    @Bind(R.id.activity_company)
    LinearLayout mActivityCompany;
    @Bind(R.id.Img_trade)
    ImageView mImgTrade;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * The company rows use mCommonAdapter and the job-seeker rows use mCommonAdapter1. Both are
     * bound to mRecycler over mJobLists, and only the one matching the identity is created.
     */
    CommonAdapter<UserData.JobList> mCommonAdapter;
    ArrayList<UserBean> mBeanArrayList;
    ArrayList<UserBean> mScaleCategory;
    ArrayList<UserBean> mTypeCategory;
    /**
     * mJobLists holds the rows currently shown in mRecycler. onBindItemClick indexes it by adapter
     * position, so its order must match what the adapter displays.
     */
    ArrayList<UserData.JobList> mJobLists;
    UserBean mUserBean;
    @Bind(R.id.tool_smart)
    SmartRefreshLayout toolSmart;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.Rl_position_seach)
    RelativeLayout mRlPositionSeach;
    @Bind(R.id.tool_bar)
    Toolbar mToolBar;
    @Bind(R.id.appbar)
    AppBarLayout mAppbar;
    @Bind(R.id.Ll_personnel)
    LinearLayout mLlPersonnel;
    @Bind(R.id.Txt_address1)
    TextView mTxtAddress1;
    @Bind(R.id.Img_address1)
    ImageView mImgAddress1;
    @Bind(R.id.Rl_address1)
    RelativeLayout mRlAddress1;
    @Bind(R.id.Txt_demand)
    TextView mTxtDemand;
    @Bind(R.id.Img_demand)
    ImageView mImgDemand;
    @Bind(R.id.Rl_demand)
    RelativeLayout mRlDemand;
    @Bind(R.id.Ll_company)
    LinearLayout mLlCompany;
    @Bind(R.id.Rv_buse1)
    RecyclerView mRvBuse1;
    CommonAdapter<UserData.JobList> mCommonAdapter1;
    /**
     * mCommonAdaptertop and mJobListsTop drive the horizontal position strip in mRvBuse1. A
     * payType of 1 marks the selected entry and 0 marks the others.
     */
    CommonAdapter<UserData.JobList> mCommonAdaptertop;
    ArrayList<UserData.JobList> mJobListsTop;
    @Bind(R.id.Img_seacrh)
    ImageView mImgSeacrh;

    /**
     * ButterKnife.bind must come before the Prompt call; otherwise toolSmart would still be null
     * when it is handed over.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company, container, false);
        ButterKnife.bind(this, view);
        Prompt.getPrompt().reFreshListener(toolSmart, this);
        return view;
    }

    /**
     * init_ must run before init_data, because init_data passes ryItem and mJobLists to
     * boundControl. Running both here, after onCreateView, also means getView() is non-null inside
     * init_data.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init_();
        init_data();
        // Registered after the lists exist, because an event handler clears mJobLists. Paired with
        // unregister in onDestroyView, so a new view registers once and no event reaches an old one.
        EventBus.getDefault().register(this);

    }

    /**
     * The identity is read fresh on every call, so an identity change takes effect on the next
     * call. With the default of 0, neither branch runs and nothing is loaded.
     */
    private void init_data() {
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            // The company adapter is created with the value 1, the same value that bind and
            // onBindItemClick treat as a company row.
            mCommonAdapter = ryItem.boundControl(mCommonAdapter, 1, mJobLists, mRecycler, getActivity(), true, R.layout.item_company, 1, 1);
            get_companyquery();
        }
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            // For identity 2 the layout switches: the company filter bar is hidden, the job-seeker
            // filter bar and position strip are shown, and the search icon is hidden.
            mCommonAdapter1=ryItem.boundControl(mCommonAdapter1, 2, mJobLists, mRecycler, getActivity(), true, R.layout.item_personnel, 1, 1);
            mTvTitle.setText("");
            getView().findViewById(R.id.Ll_personnel).setVisibility(View.GONE);
            getView().findViewById(R.id.Ll_company).setVisibility(View.VISIBLE);
            mImgSeacrh.setVisibility(View.GONE);
            mRvBuse1.setVisibility(View.VISIBLE);
            get_jobsearch();
        }

    }

    /**
     * This is the first step of the company chain. Its success (request 0) fills the area, scale
     * and type lists for the popups and then calls get_companyqueryMore. A filter change therefore
     * costs two requests.
     */
    private void get_companyquery() {
        mTvTitle.setText("公司");
        getView().findViewById(R.id.Ll_personnel).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.Ll_company).setVisibility(View.GONE);
        mImgSeacrh.setVisibility(View.VISIBLE);
        mRvBuse1.setVisibility(View.GONE);
        request = 0;
        url = "company/query";
        hashMap.clear();
        userPresenter.getUser();
    }

    /**
     * job/search is sent with no parameters. Its success (request 2) fills the demand-popup
     * categories and the position strip, then moves on to job/searchMore.
     */
    private void get_jobsearch() {
        request = 2;
        url = "job/search";
        hashMap.clear();
        userPresenter.getUser();
    }

    /**
     * hashMap is cleared first so that no company-query keys remain from an earlier call. Every
     * job-seeker filter field is then sent on each page request.
     */
    private void get_jobsearchMore() {
        request = 3;
        url = "job/searchMore";
        hashMap.clear();
        hashMap.put("educationCategoryId", educationCategoryId);
        hashMap.put("minWork", minWork);
        hashMap.put("maxWork", maxWork);
        hashMap.put("nameCategoryId", nameCategoryId);
        hashMap.put("sort", sort);
        hashMap.put("maxSalary", maxSalary);
        hashMap.put("minSalary", minSalary);
        hashMap.put("arrivalCategoryId", arrivalCategoryId);
        hashMap.put("gradeCategoryId", gradeCategoryId);
        hashMap.put("pageNumber", String.valueOf(pageNumber));
        userPresenter.getUser();
    }

    /**
     * The address filter goes out as areaCategoryId1, and the two lower area levels are always
     * sent empty. keyword is sent only by this method.
     */
    private void get_companyqueryMore() {
        request = 1;
        url = "company/queryMore";
        hashMap.clear();
        get_headers();
        hashMap.put("keyword", keyword);
        hashMap.put("areaCategoryId1", descriptionid);
        hashMap.put("scaleCategoryId", scaleCategoryId);
        hashMap.put("areaCategoryId3", "");
        hashMap.put("pageNumber", String.valueOf(pageNumber));
        hashMap.put("typeCategoryId", typeCategoryId);
        hashMap.put("areaCategoryId2", "");
        userPresenter.getUser();
    }

    /**
     * mJobLists is cleared before the request because the job-seeker success path appends to it.
     * The company path replaces the list on page 1. Identity 1 goes straight to queryMore here, so
     * the category lists are not reloaded.
     */
    @Override
    public void onSmartRefresh() {
        pageNumber = 1;
        mJobLists.clear();
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            get_companyqueryMore();
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            get_jobsearchMore();
        }
    }

    /**
     * pageNumber is incremented before the request so that hashMap carries the next page, for
     * example 1 → 2 on the first load-more.
     */
    @Override
    public void onSmartLoadMore() {
        super.onLoadMore();
        pageNumber++;
        Log.d(TAG, "get_personneldata: " + pageNumber);
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            get_companyqueryMore();
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            get_jobsearchMore();
        }
    }

    /**
     * All lists are created here once per view. mJobLists is the same instance that the job-seeker
     * adapter receives, which lets later in-place appends reach it.
     */
    private void init_() {
        mBeanArrayList = new ArrayList<>();
        mScaleCategory = new ArrayList<>();
        mTypeCategory = new ArrayList<>();
        mJobLists = new ArrayList<>();
        educationCategories = new ArrayList<>();
        experienceCategories = new ArrayList<>();
        gradeCategories = new ArrayList<>();
        mJobLists.clear();
        ryItem = new RyItem<>();
        // This fragment is registered as the RyItem.BindAdapter whose bind and onBindItemClick
        // serve all three adapters.
        ryItem.setBinding(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The five filter rows all share this handler. Each popup callback stores the choice, resets
     * pageNumber to 1 and clears mJobLists before fetching again.
     */
    @OnClick({R.id.Rl_address, R.id.Rl_scope, R.id.Rl_trade, R.id.Rl_address1, R.id.Rl_demand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_address:
                // The address popup lists mBeanArrayList, which only the company/query success
                // fills. Its callback indexes that list without a -1 check.
                PW.pwAddress pwAddress = new PW.pwAddress(getActivity(), mBeanArrayList);
                pwAddress.showPopupWindow(mRlAddress);
                pwAddress.setOnClick(new PW.pwAddress.onClick() {
                    @Override
                    public void recommend(int position) {
                        mTxtAddress.setText(mBeanArrayList.get(position).getTvItem());
                        // The chosen area's id is stored in descriptionid, which
                        // get_companyqueryMore sends as areaCategoryId1. init_data then restarts
                        // the whole chain for the current identity.
                        descriptionid = Status_Tool.subZeroAndDot(String.valueOf(mBeanArrayList.get(position).getId()));
                        pageNumber=1;
                        mJobLists.clear();
                        init_data();
                    }
                });
                break;
            case R.id.Rl_scope:
                PW.pwCompanySize pwCompanySize1 = new PW.pwCompanySize(getActivity(), mScaleCategory);
                pwCompanySize1.showPopupWindow(mRlAddress);
                pwCompanySize1.setOnClick(new PW.pwCompanySize.onClick() {
                    @Override
                    public void recommend(int position) {
                        // A position of -1 from the popup leaves every filter unchanged and
                        // triggers no request.
                        if (position!=-1){
                            mTxtScope.setText(mScaleCategory.get(position).getTvItem());
                            scaleCategoryId = Status_Tool.subZeroAndDot(String.valueOf(mScaleCategory.get(position).getId()));
                            pageNumber=1;
                            mJobLists.clear();
                            init_data();
                        }

                    }
                });
                break;
            case R.id.Rl_trade:
                PW.pwtrade pwtrade = new PW.pwtrade(getActivity(), mTypeCategory);
                pwtrade.showPopupWindow(mRlAddress);
                pwtrade.setOnClick(new PW.pwtrade.onClick() {
                    @Override
                    public void recommend(int position) {
                        if (position!=-1){
                            mTxtTrade.setText(mTypeCategory.get(position).getTvItem());
                            typeCategoryId = Status_Tool.subZeroAndDot(String.valueOf(mTypeCategory.get(position).getId()));
                            pageNumber=1;
                            mJobLists.clear();
                            init_data();
                        }
                    }
                });
                break;
            case R.id.Rl_address1:
                // The popup opens with the previous choice (mzuixin) and returns both the label
                // text and its new index.
                PW.recommend recommend = new PW.recommend(getActivity(), mzuixin);
                recommend.showPopupWindow(mRlAddress1);
                recommend.setOnClickRecommend(new PW.recommend.onClickRecommend() {
                    @Override
                    public void recommend(String type, int zuixin) {
                        mTxtAddress1.setText(type);
                        // The sort value is derived from the returned label through
                        // Status_Tool.educationCategoryId. This path calls get_jobsearchMore
                        // directly, so job/search is not repeated.
                        sort=String.valueOf(Status_Tool.educationCategoryId(type));
                        pageNumber=1;
                        mJobLists.clear();
                        get_jobsearchMore();
                        mzuixin = zuixin;
                    }
                });
                break;
            case R.id.Rl_demand:
                PW.pwdemandpersonnel pwdemandpersonnel = new PW.pwdemandpersonnel(getActivity(), educationCategories, experienceCategories, gradeCategories);
                pwdemandpersonnel.showPopupWindow(mRlDemand);
                pwdemandpersonnel.setOnClick(new PW.pwdemandpersonnel.onClick() {
                    @Override
                    public void recommend(String educationCategoryId, String minSalary, String maxSalary, String maxWork, String minWork, String gradeCategoryId) {
                        // The popup's values replace the filter fields that get_jobsearchMore
                        // sends on every page, including later load-more pages.
                        CompanyFragment.this.educationCategoryId=educationCategoryId;
                        CompanyFragment.this.minSalary=minSalary;
                        CompanyFragment.this.maxSalary=maxSalary;
                        CompanyFragment.this.maxWork=maxWork;
                        CompanyFragment.this.minWork=minWork;
                        CompanyFragment.this.arrivalCategoryId=gradeCategoryId;
                        pageNumber=1;
                        mJobLists.clear();
                        get_jobsearchMore();
                    }
                });
                break;
        }
    }

    /**
     * RyItem calls this for every row of every adapter. The subscript chooses the layout: 1 for
     * company rows, 2 for job-seeker rows, 3 for the position strip.
     */
    @Override
    public void bind(UserData.JobList jobList, ViewHolder holder, int position, int subscript) {
        if (subscript == 1) {
            get_datacompanyqueryMore(jobList, holder, position, subscript);
        } else if (subscript == 2) {
            get_jobsearchMore(jobList, holder, position, subscript);
        } else if (subscript == 3) {
            // For a strip entry, the white and position_red colours and the item's text are handed
            // to holder.bind. The strip row's own layout is item_jobposition.
            holder.bind(jobList, R.id.Txt_Title, getResources().getColor(R.color.white), getResources().getColor(R.color.position_red), jobList.getJobName(), 1);
        }
    }

    /**
     * Anonymity 1 replaces the real name with a fixed label. The work and age values pass through
     * subZeroAndDot before their text is added.
     */
    private void get_jobsearchMore(UserData.JobList jobList, ViewHolder holder, int position, int subscript) {
        holder.setImageResource(R.id.iv_head, jobList.getHeadImage());
        if (jobList.getAnonymity() == 1) {
            holder.setText(R.id.Txt_name, "匿名");
        } else {
            holder.setText(R.id.Txt_name, jobList.getRealName());
        }
        holder.setText(R.id.Txt_position, "应聘:" + jobList.getType2());
        holder.setText(R.id.Txt_agelimit, Status_Tool.subZeroAndDot(String.valueOf(jobList.getWork())) + "年");
        holder.setText(R.id.Txt_educational, jobList.getEducation());
        holder.setText(R.id.Txt_person_value, "人值:" + jobList.getPopularity());
        holder.setText(R.id.Txt_eag, "年龄:" + Status_Tool.subZeroAndDot(String.valueOf(jobList.getAge())));
        holder.setText(R.id.Txt_address, jobList.getAreaName());
    }

    /**
     * For rows 1 and 2 the position indexes mJobLists. A company id is handed over through
     * SharedUtil under "companyfra", while a job seeker's id goes in the intent extra
     * "jobIntensionId".
     */
    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        if (subscript == 1) {
            SharedUtil.saveString("companyfra", mJobLists.get(position).getId());
            JumStartActivity(Company_Details_Activity.class);
        } else if (subscript == 2) {
            Intent intent = new Intent(getContext(), Talent_Details_Activity.class);
            intent.putExtra("jobIntensionId", mJobLists.get(position).getId());
            JumStartActivity(intent);
        } else if (subscript == 3) {
            // Every strip entry is reset to 0 before the tapped one is set to 1, so exactly one
            // entry is marked. The adapter is redrawn before the search restarts with that entry's
            // category.
            for (UserData.JobList jobList : mJobListsTop) {
                jobList.setPayType(0);
            }
            mJobListsTop.get(position).setPayType(1);
            mCommonAdaptertop.notifyDataSetChanged();
            nameCategoryId = Status_Tool.subZeroAndDot(String.valueOf(mJobListsTop.get(position).getId()));
            pageNumber = 1;
            mJobLists.clear();
            get_jobsearchMore();
        }
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

    }

    /**
     * getUrl and getHashMap return the inherited url and hashMap that the request methods fill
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
     * request still holds the code from the last call, so only one request should be in flight at
     * a time. A later call would overwrite request before the earlier reply arrives.
     */
    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (request == 0) {
            get_companyinitialize(user);
            get_companyqueryMore();
        } else if (request == 1) {
            if (pageNumber == 1) {
                toolSmart.finishRefresh();
                // When there is no data or an empty list, the placeholder is shown. mJobLists then
                // stays as the caller cleared it, so the adapter draws nothing.
                if (user.getData() == null || user.getData().getList().size() == 0) {
                    lyCourseNull.setVisibility(View.VISIBLE);
                } else {
                    // On page 1 the server's list replaces mJobLists. This is why mCommonAdapter
                    // receives it through setData below, rather than only being notified.
                    mJobLists = (ArrayList<UserData.JobList>) user.getData().getList();
                    lyCourseNull.setVisibility(View.GONE);
                }
            } else {
                //判断页数
                if (mJobLists.size() % 10 != 0 || mJobLists.size() == 0) {
                    toolSmart.finishLoadMoreWithNoMoreData();
                }
                toolSmart.finishLoadMore();
                if (user.getData() != null) {
                    mJobLists.addAll(user.getData().getList());
                }
            }
            // mCommonAdapter exists only when the identity is 1, and request 1 is only issued on
            // that path.
            mCommonAdapter.setData(mJobLists);
            mCommonAdapter.notifyDataSetChanged();
        } else if (request == 2) {
            educationCategories.clear();
            educationCategories.addAll(user.getData().getEducationCategory());
            experienceCategories.clear();
            experienceCategories.addAll(user.getData().getArrivalCategory());
            gradeCategories.clear();
            gradeCategories.addAll(user.getData().getGradeCategory());
            // A fresh list is built on each job/search reply. Entries whose id equals the current
            // nameCategoryId keep their payType 1, so the selection survives a reload.
            mJobListsTop = new ArrayList<>();
            mJobListsTop.clear();
            for (int i = 0; i < user.getData().getPositions().size(); i++) {
                UserData.JobList jobList = new UserData.JobList();
                jobList.setId("" + user.getData().getPositions().get(i).getNameCategoryId());
                jobList.setPayType(jobList.getId().equals(nameCategoryId) ? 1 : 0);
                jobList.setJobName(user.getData().getPositions().get(i).getName());
                mJobListsTop.add(jobList);
            }
            // drop positions whose name already appeared earlier
            for (int i = 0; i < mJobListsTop.size() -1; i++) {
                // j runs downward, so removing j leaves the unchecked indexes between i and j in
                // place. For example, names [A,B,A,A] become [A,B,A] at j=3, [A,B] at j=2, and j=1
                // keeps B.
                for (int j = mJobListsTop.size() -1; j >i; j--) {
                    if (mJobListsTop.get(i).getJobName().equals(mJobListsTop.get(j).getJobName())) {
                        mJobListsTop.remove(j);
                    }
                }
            }

            // The strip adapter is tagged 3 and bound to mRvBuse1, matching the subscript-3
            // branches in bind and onBindItemClick.
            mCommonAdaptertop = ryItem.boundControl(mCommonAdaptertop, 3, mJobListsTop, mRvBuse1, getActivity(), true, R.layout.item_jobposition, 1, 0);
            // Until a position is picked in the strip, the first one's category preselects the job
            // search, so there must be at least one position.
            if (nameCategoryId.equals("")) {
                nameCategoryId = Status_Tool.subZeroAndDot(String.valueOf(user.getData().getPositions().get(0).getNameCategoryId()));
            }
            get_jobsearchMore();
        } else if (request == 3) {
            get_personneldata(user);
        }
    }

    /**
     * The three category lists are rebuilt from scratch on every company/query reply. Each entry
     * copies only the id and the display name that the popups show.
     */
    private void get_companyinitialize(UserPost<UserData> user) {
        mBeanArrayList.clear();
        for (int i = 0; i < user.getData().getAreaCategoryList().size(); i++) {
            // mUserBean is only a scratch reference for the entry being built; a new UserBean is
            // added to the list on each iteration.
            mUserBean = new UserBean();
            mUserBean.setId(user.getData().getAreaCategoryList().get(i).getId());
            mUserBean.setTvItem(user.getData().getAreaCategoryList().get(i).getName());
            mBeanArrayList.add(mUserBean);
        }
        mScaleCategory.clear();
        for (int i = 0; i < user.getData().getScaleCategory().size(); i++) {
            mUserBean = new UserBean();
            mUserBean.setId(user.getData().getScaleCategory().get(i).getId());
            mUserBean.setTvItem(user.getData().getScaleCategory().get(i).getName());
            mScaleCategory.add(mUserBean);
        }
        mTypeCategory.clear();
        for (int i = 0; i < user.getData().getTypeCategory().size(); i++) {
            mUserBean = new UserBean();
            mUserBean.setId(user.getData().getTypeCategory().get(i).getId());
            mUserBean.setTvItem(user.getData().getTypeCategory().get(i).getName());
            mTypeCategory.add(mUserBean);
        }
    }

    private void get_personneldata(UserPost<UserData> user) {
        // The server's page number replaces the local counter, so the next load-more increments
        // from the page the server actually returned.
        pageNumber = user.getData().getJobIntensionPage().getPageNumber();
        Log.d(TAG, "get_personneldata: " + pageNumber);
        // Page 1 ends a refresh; a later page ends a load, and a short one ends the data.
        if (pageNumber == 1) {
            toolSmart.finishRefresh();
        } else {
            if (user.getData().getJobIntensionPage().getList().size() < 10) {
                toolSmart.finishLoadMoreWithNoMoreData();
            }
            toolSmart.finishLoadMore();
        }
        // Rows are copied field by field into new JobList objects and appended. A refresh or
        // filter change therefore relies on the caller having cleared mJobLists first, as every
        // caller here does.
        for (int i = 0; i < user.getData().getJobIntensionPage().getList().size(); i++) {
            UserData.JobList jobList = new UserData.JobList();
            jobList.setCreateTime(user.getData().getJobIntensionPage().getList().get(i).getCreateTime());
            jobList.setSex(user.getData().getJobIntensionPage().getList().get(i).getSex());
            jobList.setEducation(user.getData().getJobIntensionPage().getList().get(i).getEducation());
            jobList.setId(user.getData().getJobIntensionPage().getList().get(i).getId());
            jobList.setCheckStatus(user.getData().getJobIntensionPage().getList().get(i).getCheckStatus());
            jobList.setMaxSalary(user.getData().getJobIntensionPage().getList().get(i).getMaxSalary());
            jobList.setTypeCategoryId(user.getData().getJobIntensionPage().getList().get(i).getTypeCategoryId());
            jobList.setGrade(user.getData().getJobIntensionPage().getList().get(i).getGrade());
            jobList.setType2(user.getData().getJobIntensionPage().getList().get(i).getType2());
            jobList.setAreaCategoryId(user.getData().getJobIntensionPage().getList().get(i).getAreaCategoryId());
            jobList.setPopularity(user.getData().getJobIntensionPage().getList().get(i).getPopularity());
            jobList.setMinSalary(user.getData().getJobIntensionPage().getList().get(i).getMinSalary());
            jobList.setWork(user.getData().getJobIntensionPage().getList().get(i).getWork());
            jobList.setPersonalSpecialty(user.getData().getJobIntensionPage().getList().get(i).getPersonalSpecialty());
            jobList.setUpdateTime(user.getData().getJobIntensionPage().getList().get(i).getUpdateTime());
            jobList.setIsWork(user.getData().getJobIntensionPage().getList().get(i).getIsWork());
            jobList.setArrivalTime(user.getData().getJobIntensionPage().getList().get(i).getArrivalTime());
            jobList.setAreaName(user.getData().getJobIntensionPage().getList().get(i).getAreaName());
            jobList.setGradeCategoryId(user.getData().getJobIntensionPage().getList().get(i).getGradeCategoryId());
            jobList.setHeadImage(user.getData().getJobIntensionPage().getList().get(i).getHeadImage());
            jobList.setAnonymity(user.getData().getJobIntensionPage().getList().get(i).getAnonymity());
            jobList.setMemberId(user.getData().getJobIntensionPage().getList().get(i).getMemberId());
            jobList.setRealName(user.getData().getJobIntensionPage().getList().get(i).getRealName());
            jobList.setDetailedAddress(user.getData().getJobIntensionPage().getList().get(i).getDetailedAddress());
            jobList.setAge(user.getData().getJobIntensionPage().getList().get(i).getAge());
            mJobLists.add(jobList);
        }
        // Only a notify is needed because mJobLists was modified in place, never replaced, on this
        // path.
        mCommonAdapter1.notifyDataSetChanged();
    }


    /**
     * The address line joins the three area names with two spaces between them. The attestation
     * text comes from Status_Tool.Status1 applied to the status.
     */
    private void get_datacompanyqueryMore(UserData.JobList jobList, ViewHolder holder, int position, int subscript) {
        holder.setImageFit(R.id.Img_company_head, jobList.getLogoImage());
        holder.setText(R.id.Txt_company, jobList.getName());
        holder.setText(R.id.Txt_attestation, Status_Tool.Status1(jobList.getStatus()));
        holder.setText(R.id.Txt_address, jobList.getAreaCategoryName1() + "  " + jobList.getAreaCategoryName2() + "  " + jobList.getAreaCategoryName3());
        holder.setText(R.id.Txt_profession, jobList.getType());
        holder.setText(R.id.Txt_number, jobList.getScale());
        holder.setText(R.id.Txt_station, jobList.getJobs());
        holder.setText(R.id.Txt_station1, "等" + jobList.getJobNumber() + "个职位");
    }

    /**
     * Events arrive on the main thread, so the handler can touch views directly. An "Identity"
     * event rebuilds the list for whichever identity is stored at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Identity(BaseEvent event) {
        if (event.getType().equals("Identity")) {
            pageNumber = 1;
            mJobLists.clear();
            init_data();
        } else if (event.getType().equals("search_activity")) {
            Log.d(TAG, "Identity: " + event.get_id());
            // Only an id of 1 applies the search keyword. Because keyword is sent only by
            // get_companyqueryMore, it affects the company list alone.
            if (event.get_id()==1){
                pageNumber=1;
                mJobLists.clear();
                keyword=event.getRecord();
                init_data();
            }
        }
    }

    /**
     * The search screen is opened with Type 1. A result comes back through the "search_activity"
     * event handled above, not through an activity result.
     */
    @OnClick(R.id.Img_seacrh)
    public void onViewClicked() {
        Intent intent=new Intent(getActivity(),Search_Activity.class);
        intent.putExtra("Type", 1);
        JumStartActivity(intent);
    }
}
