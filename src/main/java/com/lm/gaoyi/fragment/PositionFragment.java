/*
 * Shows a job-position list whose content depends on the "Identity" value in shared preferences.
 * Identity 1 loads filter options via position/query, then a filtered, paged list via
 * position/queryMore; Identity 2 loads the company's own postings via position/companyQuery. Every
 * request method sets the request code, url and hashMap from BaseFragment before calling the
 * presenter, and success or arraySuccess branches on that code, so the code must still match when
 * the reply arrives. Region choices come from areaCategoryJson in three levels driven by a popup.
 * EventBus events reset the filters or apply a search keyword and then reload.
 */
package com.lm.gaoyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.jobwanted.activity.Job_Intention_Management_Activity;
import com.lm.gaoyi.jobwanted.activity.Job_Posted_Activity;
import com.lm.gaoyi.jobwanted.activity.Position_Details_Activity;
import com.lm.gaoyi.jobwanted.activity.Search_Activity;
import com.lm.gaoyi.jobwanted.pw.PW;
import com.lm.gaoyi.jobwanted.tool.Status_Tool;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseFragment's two type parameters match success (single object) and arraySuccess (list);
 * RyItem.BindAdapter is how the row adapters call back into bind and the click methods below.
 */
public class PositionFragment extends BaseFragment<UserPost<UserData>, UserPost<List<UserData>>> implements RyItem.BindAdapter<UserData.JobList> {

    private static final String TAG = "PositionFragment";

    @Bind(R.id.Txt_recommend)
    TextView mTxtRecommend;
    @Bind(R.id.Img_recommend)
    ImageView mImgRecommend;
    @Bind(R.id.Rl_recommend)
    RelativeLayout mRlRecommend;
    @Bind(R.id.Txt_address)
    TextView mTxtAddress;
    @Bind(R.id.Img_address)
    ImageView mImgAddress;
    @Bind(R.id.Rl_address)
    RelativeLayout mRlAddress;
    @Bind(R.id.Txt_company)
    TextView mTxtCompany;
    @Bind(R.id.Img_company)
    ImageView mImgCompany;
    @Bind(R.id.Rl_company)
    RelativeLayout mRlCompany;
    @Bind(R.id.Txt_demand)
    TextView mTxtDemand;
    @Bind(R.id.Img_demand)
    ImageView mImgDemand;
    @Bind(R.id.Rl_demand)
    RelativeLayout mRlDemand;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.Img_add)
    ImageView mImgAdd;
    @Bind(R.id.Img_seach)
    ImageView mImgSeach;
    @Bind(R.id.activity_position)
    LinearLayout mActivityPosition;
    /**
     * Index of the last sort option picked, passed back to the sort popup so it opens on that
     * option.
     */
    private int mzuixin = 0;

    ArrayList<UserBean> mCompetence_level;
    ArrayList<UserBean> mEducational;
    ArrayList<UserBean> mExperience1;
    ArrayList<UserBean> mSalary;
    private ArrayList<UserBean> mArrayCity;
    private ArrayList<UserBean> mScaleList;
    private ArrayList<UserBean> mTradeList;
    private UserBean mUserBean;
    /**
     * When true, the next queryMore reply replaces mJobList; when false it is appended, which is
     * how load-more pages accumulate.
     */
    private boolean Is_clear = true;
    private String Keyword = "";
    private String maxSalary = "";
    PW.pwPositionAddress mPwPositionAddress;
    List<UserData.EducationCategory> educationCategories;
    List<UserData.ExperienceCategory> experienceCategories;
    List<UserData.GradeCategory> gradeCategories;
    /**
     * Page requested from queryMore; starts at 1 and is overwritten by the page number in each
     * queryMore reply.
     */
    private int pageNumber = 1;
    /**
     * The filter strings below are sent as-is by getpositionqueryMore; an empty string is what
     * set_clear uses for "no filter".
     */
    private String typeCategoryId = "";
    @Bind(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private String nameCategoryId = "";
    private String gradeCategoryId = "";
    private String areaCategoryId3 = "";
    private String areaCategoryId2 = "";
    private String sort = "";
    private String experienceCategoryId = "";
    private String scaleCategoryId = "";
    private String minSalary = "";
    private String educationCategoryId;
    /**
     * area1 and area2 are the row indexes chosen at the first and second region levels; area2 is
     * read again at the third level.
     */
    private int area1;
    private int area2;
    /**
     * ryItem drives the main list in mRecycler, jobryItem the job-type chips in mRvBuse1.
     */
    private RyItem<UserData.JobList> ryItem;
    CommonAdapter<UserData.JobList> mCommonAdapter;
    /**
     * Backing list for both role adapters: mCommonAdapter (Identity 1) and mCommonAdapter1
     * (Identity 2) share it.
     */
    private List<UserData.JobList> mJobList;
    CommonAdapter<UserData.JobList> mCommonAdapter1;
    @Bind(R.id.Txt_job_posted)
    TextView mTxtJobPosted;
    @Bind(R.id.Txt_type)
    TextView mTxtType;
    @Bind(R.id.Ll_companyposition)
    LinearLayout mLlCompanyposition;
    private RyItem<UserData.JobList> jobryItem;
    /**
     * Job-type chips built in get_city; payType marks the chip that is currently selected (1)
     * versus not (0).
     */
    private List<UserData.JobList> mJobJobList;
    CommonAdapter<UserData.JobList> mJobCommonAdapter;
    @Bind(R.id.Ll_jobposition)
    LinearLayout mLlJobposition;
    @Bind(R.id.Ll_classification)
    LinearLayout mLlClassification;
    @Bind(R.id.textView3)
    TextView mTextView3;
    @Bind(R.id.Rv_buse1)
    RecyclerView mRvBuse1;
    /**
     * Region lists for the three popup levels, filled by arraySuccess for request codes 3, 4 and
     * 5.
     */
    private List<UserBean> mAreaCategoryLists;
    private List<UserBean> mAreaCategoryLists2;
    private List<UserBean> mAreaCategoryLists3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_position, container, false);
        // Binding must come before the refresh setup, which receives mRefresh and would otherwise
        // get null.
        ButterKnife.bind(this, view);
        Prompt.getPrompt().refresh(mRefresh, this, getActivity());
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both lists must exist before init_data, which passes mJobList to boundControl and starts
        // requests whose replies fill them.
        mJobList = new ArrayList<>();
        mJobJobList = new ArrayList<>();
        init_();
        init_data();
        // Paired with the unregister in onDestroyView, so a view made again (back from the back
        // stack) registers once, and no event reaches the views that were unbound.
        EventBus.getDefault().register(this);//订阅
    }

    /**
     * Binds the list adapter and starts the first request for the current role. With any Identity
     * other than 1 or 2 (0 is the default when unset) nothing is bound or loaded. bind and
     * onBindItemClick branch on the same 1, 2 and 3 codes passed to boundControl here and in
     * get_city.
     */
    private void init_data() {
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            mCommonAdapter = ryItem.boundControl(mCommonAdapter, 1, (ArrayList<UserData.JobList>) mJobList, mRecycler, getActivity(), true, R.layout.item_position, 1, 1);
            get_positionquery();
        }
        // Company role uses item_recruit rows and passes R.id.Rl_edit, the only call with a child
        // view id; onBindFollowStatusChange handles the Identity 2 case and opens the posting
        // editor.
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            mCommonAdapter1 = ryItem.boundControl(R.id.Rl_edit, mCommonAdapter1, 2, (ArrayList<UserData.JobList>) mJobList, mRecycler, getActivity(), true, R.layout.item_recruit, 1, 1);
            get_positioncompanyQuery();
        }
    }

    /**
     * Company view: hides search and the filter bar and shows textView3, then asks for page
     * pageNumber of this company's postings (request code 2).
     */
    private void get_positioncompanyQuery() {
        mTextView3.setVisibility(View.VISIBLE);
        mImgSeach.setVisibility(View.GONE);
        mLlClassification.setVisibility(View.GONE);
        mRvBuse1.setVisibility(View.GONE);
        request = 2;
        url = "position/companyQuery";
        hashMap.clear();
        hashMap.put("pageNumber", String.valueOf(pageNumber));
        userPresenter.getUser();

    }

    /**
     * Job-seeker view: shows search, add, filter bar and chip row. Request code 0 with no
     * parameters fetches the filter categories; its reply in success then chains into
     * getpositionqueryMore.
     */
    private void get_positionquery() {
        mImgSeach.setVisibility(View.VISIBLE);
        mImgAdd.setVisibility(View.VISIBLE);
        mLlCompanyposition.setVisibility(View.GONE);
        mLlClassification.setVisibility(View.VISIBLE);
        mTextView3.setVisibility(View.GONE);
        mRvBuse1.setVisibility(View.VISIBLE);
        request = 0;
        url = "position/query";
        hashMap.clear();
        userPresenter.getUser();
    }

    /**
     * Sends every filter together with pageNumber (request code 1); callers set Is_clear first to
     * choose replace or append.
     */
    private void getpositionqueryMore() {
        request = 1;
        url = "position/queryMore";
        hashMap.clear();
        hashMap.put("areaCategoryId2", areaCategoryId2);
        hashMap.put("experienceCategoryId", experienceCategoryId);
        hashMap.put("scaleCategoryId", scaleCategoryId);
        hashMap.put("maxSalary", maxSalary);
        hashMap.put("areaCategoryId3", areaCategoryId3);
        hashMap.put("pageNumber", String.valueOf(pageNumber));
        hashMap.put("sort", sort);
        hashMap.put("Keyword", Keyword);
        hashMap.put("gradeCategoryId", gradeCategoryId);
        hashMap.put("typeCategoryId", typeCategoryId);
        hashMap.put("nameCategoryId", nameCategoryId);
        hashMap.put("minSalary", minSalary);
        hashMap.put("educationCategoryId", educationCategoryId);
        userPresenter.getUser();
    }

    /**
     * BaseFragment reads request parameters through this, so the map filled by the request methods
     * is what gets sent.
     */
    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    /**
     * Pull-to-refresh: back to page 1 and replace mode. Job-seekers keep their current filters;
     * the company branch sends companyQuery with no parameters.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNumber = 1;
        Is_clear = true;
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            getpositionqueryMore();
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            request = 2;
            url = "position/companyQuery";
            hashMap.clear();
            userPresenter.getUser();
        }
        // The spinner is stopped right after the request is started, without waiting for the
        // reply.
        mRefresh.finishRefreshing();
    }

    /**
     * Load-more: job-seekers ask for the next page in append mode, e.g. after page 2 the request
     * is for page 3. The company branch re-requests the whole list, and its reply always replaces
     * mJobList.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        Is_clear = false;
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            pageNumber = pageNumber + 1;
            getpositionqueryMore();
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            request = 2;
            url = "position/companyQuery";
            hashMap.clear();
            userPresenter.getUser();
        }
        mRefresh.finishLoadmore();


    }

    /**
     * Must run before init_data, which uses ryItem; both RyItems report back to this fragment
     * through setBinding.
     */
    private void init_() {
        mArrayCity = new ArrayList<>();
        mScaleList = new ArrayList<>();
        mTradeList = new ArrayList<>();

        mAreaCategoryLists = new ArrayList<>();
        mAreaCategoryLists2 = new ArrayList<>();
        mAreaCategoryLists3 = new ArrayList<>();

        educationCategories = new ArrayList<>();
        experienceCategories = new ArrayList<>();
        gradeCategories = new ArrayList<>();

        ryItem = new RyItem<>();
        ryItem.setBinding(this);

        jobryItem = new RyItem<>();
        jobryItem.setBinding(this);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);//取消订阅
    }

    /**
     * Handles the seven views wired in the view binder, dispatching on the tapped view's id.
     */
    @OnClick({R.id.Rl_recommend, R.id.Rl_address, R.id.Rl_company, R.id.Rl_demand, R.id.Img_add, R.id.Img_seach, R.id.Txt_job_posted})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.Rl_recommend:
                // The city list is used as a "filter data has loaded" check: it is filled from the
                // position/query reply, so before that reply the popup is not opened and a "no
                // data" toast is shown instead.
                if (mArrayCity != null) {
                    if (mArrayCity.size() != 0) {
                        PW.recommend recommend = new PW.recommend(getActivity(), mzuixin);
                        recommend.showPopupWindow(mRlRecommend);
                        recommend.setOnClickRecommend(new PW.recommend.onClickRecommend() {

                            @Override
                            public void recommend(String title, int index) {
                                mTxtRecommend.setText(title);
                                // The sort parameter is derived from the picked title by
                                // Status_Tool; the picked index is kept in mzuixin for the next
                                // opening.
                                sort = String.valueOf(Status_Tool.educationCategoryId(title));
                                Is_clear = true;
                                getpositionqueryMore();
                                mzuixin = index;
                            }
                        });
                    } else {
                        ToastUtil.showShort(getActivity(), "暂无数据");
                    }
                } else {
                    ToastUtil.showShort(getActivity(), "暂无数据");
                }

                break;
            case R.id.Rl_address:
                if (mArrayCity != null) {
                    if (mArrayCity.size() != 0) {
                        // A new popup is made each time, starting at level 1 with the top-level
                        // regions loaded by request code 3.
                        mPwPositionAddress = new PW.pwPositionAddress(getActivity());
                        mPwPositionAddress.mBeanArrayList.clear();
                        mPwPositionAddress.mBeanArrayList.addAll(mAreaCategoryLists);
                        mPwPositionAddress.showPopupWindow(mRlAddress);
                        mPwPositionAddress.mType = 1;
                        mPwPositionAddress.setOnClick(new PW.pwPositionAddress.onClick() {
                            @Override
                            public void recommend(int index) {
                                // Level 1 pick loads that region's children (code 4); level 2 pick
                                // stores area2 and loads its children (code 5). arraySuccess moves
                                // the popup to level 2 or 3 when each reply arrives.
                                if (mPwPositionAddress.mType == 1) {
                                    area1 = index;
                                    get_areaCategoryJson(Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists.get(index).getId())), 4);
                                } else if (mPwPositionAddress.mType == 2) {
                                    area2 = index;
                                    get_areaCategoryJson(Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(index).getId())), 5);
                                } else if (mPwPositionAddress.mType == 3) {
                                    areaCategoryId2 = Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists2.get(area2).getId()));
                                    areaCategoryId3 = Status_Tool.subZeroAndDot(String.valueOf(mAreaCategoryLists3.get(index).getId()));
                                    mTxtAddress.setText(mAreaCategoryLists3.get(index).getTvItem());
                                    Is_clear = true;
                                    getpositionqueryMore();
                                }
                            }
                        });
                    } else {
                        ToastUtil.showShort(getActivity(), "暂无数据");
                    }
                } else {
                    ToastUtil.showShort(getActivity(), "暂无数据");
                }
                break;
            case R.id.Rl_company:
                // Picking an industry (a non-blank trade) clears the job-type chip choice, since
                // both filter by category. The "不限" (any) entry turns into an empty
                // typeCategoryId. The scale choice is always applied, even when only the industry
                // changed.
                if (mScaleList != null) {
                    if (mScaleList.size() != 0) {
                        PW.pwCompany company1 = new PW.pwCompany(getActivity(), mScaleList, mTradeList);
                        company1.showPopupWindow(mRlAddress);
                        company1.setOnClick(new PW.pwCompany.onClick() {
                            @Override
                            public void recommend(String company, String trade) {
                                if (!StringUtils.isSpace(trade)) {
                                    nameCategoryId = "";
                                    if (trade.equals("不限")) {
                                        typeCategoryId = "";
                                    } else {
                                        typeCategoryId = trade;
                                    }
                                    // mJobCommonAdapter is created in get_city, so this assumes
                                    // the position/query reply has been handled; mScaleList is
                                    // non-empty only after that reply, which the check above
                                    // ensures.
                                    for (UserData.JobList jobList : mJobJobList) {
                                        jobList.setPayType(0);
                                    }
                                    mJobCommonAdapter.notifyDataSetChanged();
                                }
                                scaleCategoryId = company;
                                Is_clear = true;
                                getpositionqueryMore();

                            }
                        });
                    } else {
                        ToastUtil.showShort(getActivity(), "暂无数据");
                    }
                } else {
                    ToastUtil.showShort(getActivity(), "暂无数据");
                }

                break;
            case R.id.Rl_demand:
                // The five values the requirements popup returns are stored unchanged as the
                // education, experience, salary range and grade filters.
                if (mEducational != null) {
                    if (mEducational.size() != 0) {
                        PW.pwdemand pwdemand = new PW.pwdemand(getActivity(), mEducational, mExperience1, mSalary, mCompetence_level);
                        pwdemand.showPopupWindow(mRlDemand);
                        pwdemand.setOnClick(new PW.pwdemand.onClick() {
                            @Override
                            public void recommend(String requirementsa, String requirementsb, String requirementsminSalary, String requirementsmaxSalary, String requirementsc) {
                                educationCategoryId = requirementsa;
                                experienceCategoryId = requirementsb;
                                minSalary = requirementsminSalary;
                                maxSalary = requirementsmaxSalary;
                                gradeCategoryId = requirementsc;
                                Is_clear = true;
                                getpositionqueryMore();
                            }
                        });

                    } else {
                        ToastUtil.showShort(getActivity(), "暂无数据");
                    }
                } else {
                    ToastUtil.showShort(getActivity(), "暂无数据");
                }

                break;
            // The add button leads to job-intention management for job-seekers and to posting a
            // job for companies.
            case R.id.Img_add:
                if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
                    JumStartActivity(Job_Intention_Management_Activity.class);
                }

                if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
                    JumStartActivity(Job_Posted_Activity.class);
                }
                break;
            case R.id.Img_seach:
                intent = new Intent(getActivity(), Search_Activity.class);
                // Type 2 here matches Job_Posted, which takes search events only when get_id() is
                // 2 and uses their text as Keyword.
                intent.putExtra("Type", 2);
                JumStartActivity(intent);
                break;
            case R.id.Txt_job_posted:
                JumStartActivity(Job_Posted_Activity.class);
                break;
        }
    }


    /**
     * Fills one row. Salary shows "面议" when minSalary is 0, else e.g. min 8, max 12 gives
     * "8K-12K". Address is the three region names joined with no separator. Type 3 chips pass the
     * white and position_red colors plus the job name to holder.bind.
     */
    @Override
    public void bind(UserData.JobList item, ViewHolder holder, int position, int type) {
        if (type == 1) {
            holder.setText(R.id.Txt_position, item.getP_name());
            if (item.getMinSalary() == 0) {
                holder.setText(R.id.Txt_salary, "面议");
            } else {
                holder.setText(R.id.Txt_salary, item.getMinSalary() + "K" + "-" + item.getMaxSalary() + "K");
            }
            holder.setText(R.id.Txt_company, item.getCompanyName());
            holder.setText(R.id.Txt_attestation, Status_Tool.Status(item.getStatus()));
            holder.setText(R.id.Txt_number, item.getScale());//人数 规模
            holder.setText(R.id.Txt_address, item.getAreaCategoryName1() + item.getAreaCategoryName2() + item.getAreaCategoryName3());
            holder.setText(R.id.Txt_agelimit, item.getExperience());
            holder.setText(R.id.Txt_educational, item.getGrade());
            holder.setImageResource(R.id.iv_head, item.getLogoImage());
            holder.setText(R.id.Txt_leading, item.getMemberRealName() + " | " + item.getPosition());
        } else if (type == 2) {
            holder.setText(R.id.Txt_position, item.getName());
            if (item.getMinSalary() == 0) {
                holder.setText(R.id.Txt_salary, "面议");
            } else {
                holder.setText(R.id.Txt_salary, item.getMinSalary() + "K" + "-" + item.getMaxSalary() + "K");
            }
            holder.setText(R.id.Txt_company, item.getCompanyName());
            holder.setText(R.id.Txt_agelimit, item.getExperience());
            holder.setText(R.id.Txt_educational, item.getGrade());
            holder.setText(R.id.Txt_address, item.getAreaCategoryName1() + item.getAreaCategoryName2() + item.getAreaCategoryName3());
        } else if (type == 3) {
            holder.bind(item, R.id.Txt_Title, getResources().getColor(R.color.white), getResources().getColor(R.color.position_red), item.getJobName(), 1);
        }

    }

    /**
     * Type 1 rows open the position details for mJobList's entry at the same position. Type 3
     * chips select a job type: they clear Keyword, clear the industry filter when the chip has an
     * id, and mark only this chip selected before reloading. Type 2 rows do nothing here.
     */
    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int type) {
        Intent intent;
        if (type == 1) {
            intent = new Intent(getActivity(), Position_Details_Activity.class);
            intent.putExtra("positionId", mJobList.get(position).getId());
            JumStartActivity(intent);
        } else if (type == 3) {
            nameCategoryId = mJobJobList.get(position).getId();
            Keyword = "";
            if (!StringUtils.isSpace(nameCategoryId)) {
                typeCategoryId = "";
            }
            for (UserData.JobList jobList : mJobJobList) {
                jobList.setPayType(0);
            }
            mJobJobList.get(position).setPayType(1);
            mJobCommonAdapter.notifyDataSetChanged();
            Is_clear = true;
            getpositionqueryMore();
        }
    }

    /**
     * Acts only for Identity 2: opens the posting editor for that row, with Type 1 and the
     * position id.
     */
    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int id, int type) {
        Intent intent;
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            intent = new Intent(getActivity(), Job_Posted_Activity.class);
            intent.putExtra("positionId", mJobList.get(position).getId());
            intent.putExtra("Type", 1);
            JumStartActivity(intent);
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Dispatch on the code set by the request that produced this reply. 0: filter data, then the
     * first queryMore. 1: list page, then the top-level regions (code 3), which is fetched again
     * after every refresh and page. 2: company postings.
     */
    @Override
    public void success(UserPost<UserData> userPost) {
        super.success(userPost);
        if (request == 0) {
            get_companydata(userPost);//获取规模和行业
            get_city(userPost);
            getpositionqueryMore();


        } else if (request == 1) {
            // The page number from the reply becomes the base for the next onLoadMore increment.
            pageNumber = userPost.getData().getPageNumber();
            if (Is_clear) {
                mJobList.clear();
            }
            mJobList.addAll(userPost.getData().getList());
            mCommonAdapter.notifyDataSetChanged();
            get_areaCategoryJson("1", 3);
        } else if (request == 2) {
            // No postings: hide the add button and show mLlCompanyposition in place of the list.
            // Otherwise the list is replaced as a whole.
            if (userPost.getData().getList().size() == 0) {
                mImgAdd.setVisibility(View.GONE);
                mLlCompanyposition.setVisibility(View.VISIBLE);
            } else {
                mImgAdd.setVisibility(View.VISIBLE);
                mLlCompanyposition.setVisibility(View.GONE);
                mJobList.clear();
                mJobList.addAll(userPost.getData().getList());
                mCommonAdapter1.notifyDataSetChanged();
            }

        }

    }

    /**
     * Rebuilds the city list and the job-type chips from the position/query reply; each chip's id
     * is the intention's typeCategoryId2 turned into a string.
     */
    private void get_city(UserPost<UserData> userPost) {
        mArrayCity.clear();
        for (int i = 0; i < userPost.getData().getAreaCategoryList().size(); i++) {
            mUserBean = new UserBean();
            mUserBean.setId(userPost.getData().getAreaCategoryList().get(i).getId());
            mUserBean.setTvItem(userPost.getData().getAreaCategoryList().get(i).getName());
            mArrayCity.add(mUserBean);
        }
        mJobJobList.clear();
        for (int i = 0; i < userPost.getData().getJobIntension().size(); i++) {
            UserData.JobList jobList = new UserData.JobList();
            jobList.setId(userPost.getData().getJobIntension().get(i).getTypeCategoryId2() + "");
            jobList.setPayType(0);
            jobList.setJobName(userPost.getData().getJobIntension().get(i).getType2());
            mJobJobList.add(jobList);

        }

        // Drop entries whose job type name repeats an earlier one
        for (int i = 0; i < mJobJobList.size() - 1; i++) {
            // Scanning j downward from the end means a removal never shifts an index still to be
            // checked, and the first occurrence is kept. For example names A,B,A,A: with i=0, j=3
            // and then j=2 are removed, leaving A,B.
            for (int j = mJobJobList.size() - 1; j > i; j--) {
                if (mJobJobList.get(i).getJobName().equals(mJobJobList.get(j).getJobName())) {
                    mJobJobList.remove(j);
                }

            }
        }

        // The chips are bound with type 3, which is what bind and onBindItemClick use for chips.
        mJobCommonAdapter = jobryItem.boundControl(mJobCommonAdapter, 3, (ArrayList<UserData.JobList>) mJobJobList, mRvBuse1, getActivity(), true, R.layout.item_jobposition, 1, 0);


    }

    /**
     * 获取规模和行业
     */
    private void get_companydata(UserPost<UserData> userPost) {
        mScaleList.clear();
        // Each of these lists gets a "不限" (any) entry at index 0, so the loop runs size+1 times
        // and reads the source at i-1. For scale, education and grade that entry's id is "", but
        // for trade it is the text "不限" itself, which the company popup handler turns into "".
        for (int i = 0; i < userPost.getData().getScaleCategory().size() + 1; i++) {
            mUserBean = new UserBean();
            if (i == 0) {
                mUserBean.setId("");
                mUserBean.setTvItem("不限");
            } else {
                mUserBean.setId(userPost.getData().getScaleCategory().get(i - 1).getId());
                mUserBean.setTvItem(userPost.getData().getScaleCategory().get(i - 1).getName());
            }
            mScaleList.add(mUserBean);
        }

        mTradeList.clear();
        for (int i = 0; i < userPost.getData().getTypeCategory().size() + 1; i++) {
            mUserBean = new UserBean();
            if (i == 0) {
                mUserBean.setId("不限");
                mUserBean.setTvItem("不限");
            } else {
                mUserBean.setId(userPost.getData().getTypeCategory().get(i - 1).getId());
                mUserBean.setTvItem(userPost.getData().getTypeCategory().get(i - 1).getName());
            }
            mTradeList.add(mUserBean);
        }

        educationCategories.clear();
        educationCategories.addAll(userPost.getData().getEducationCategory());
        experienceCategories.clear();
        experienceCategories.addAll(userPost.getData().getExperienceCategory());
        gradeCategories.clear();
        gradeCategories.addAll(userPost.getData().getGradeCategory());
        mEducational = new ArrayList<>();
        mExperience1 = new ArrayList<>();
        mSalary = new ArrayList<>();
        mCompetence_level = new ArrayList<>();

        for (int i = 0; i < educationCategories.size() + 1; i++) {
            mUserBean = new UserBean();
            if (i == 0) {
                mUserBean.setId("");
                mUserBean.setTvItem("不限");
            } else {
                mUserBean.setId(educationCategories.get(i - 1).getId());
                mUserBean.setTvItem(educationCategories.get(i - 1).getName());
            }
            mEducational.add(mUserBean);
        }

        // Experience gets no "any" entry, and the salary options come from the Salary string array
        // resource and carry no id.
        for (int i = 0; i < experienceCategories.size(); i++) {
            mUserBean = new UserBean();
            mUserBean.setId(experienceCategories.get(i).getId());
            mUserBean.setTvItem(experienceCategories.get(i).getName());
            mExperience1.add(mUserBean);
        }
        for (int i = 0; i < this.getResources().getStringArray(R.array.Salary).length; i++) {
            mUserBean = new UserBean();
            mUserBean.setTvItem(this.getResources().getStringArray(R.array.Salary)[i]);
            mSalary.add(mUserBean);
        }

        for (int i = 0; i < gradeCategories.size() + 1; i++) {
            mUserBean = new UserBean();
            if (i == 0) {
                mUserBean.setId("");
                mUserBean.setTvItem("不限");
            } else {
                mUserBean.setId(gradeCategories.get(i - 1).getId());
                mUserBean.setTvItem(gradeCategories.get(i - 1).getName());
            }
            mCompetence_level.add(mUserBean);
        }
    }


    /**
     * Every event first resets paging to page 1 in replace mode. Posting, identity and edit events
     * clear all filters and reload for the current role, which may have changed. A search event
     * replaces only Keyword and keeps the other filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Job_Posted(BaseEvent baseEvent) {
        Is_clear = true;
        pageNumber = 1;
        if (baseEvent.getType().equals("Job_Posted")) {
            set_clear();
            init_data();
        } else if (baseEvent.getType().equals("Identity")) {
            set_clear();
            init_data();
        } else if (baseEvent.getType().equals("search_activity")) {
            Log.d(TAG, "Job_Posted: " + baseEvent.get_id());
            if (baseEvent.get_id() == 2) {
                Log.d(TAG, "Job_Posted: " + baseEvent.getRecord());
                Keyword = baseEvent.getRecord();
                Is_clear = true;
                // For job-seekers init_data runs position/query again, and its reply chains into
                // queryMore, which sends the new Keyword.
                init_data();
            }
        } else if (baseEvent.getType().equals("Editor_employment")) {
            set_clear();
            init_data();
        }
    }

    /**
     * Returns every filter to the empty string that getpositionqueryMore sends as "no filter";
     * pageNumber and Is_clear are reset by the caller.
     */
    private void set_clear() {
        areaCategoryId2 = "";
        experienceCategoryId = "";
        scaleCategoryId = "";
        maxSalary = "";
        areaCategoryId3 = "";
        sort = "";
        Keyword = "";
        gradeCategoryId = "";
        typeCategoryId = "";
        nameCategoryId = "";
        minSalary = "";
        educationCategoryId = "";
    }

    /**
     * Asks for the child regions of data through userPresenter.getData(), the only use of it here.
     * index is the request code, and 3, 4 and 5 are exactly the codes arraySuccess handles; code 3
     * with "1" loads the top level.
     */
    private void get_areaCategoryJson(String data, int index) {
        request = index;
        url = "areaCategoryJson";
        hashMap.clear();
        hashMap.put("areaCategoryId", data);
        userPresenter.getData();
    }

    /**
     * Turns each region into a UserBean with id and name. Code 3 only stores the top level, which
     * the address popup reads when opened. Codes 4 and 5 also push the new level into the open
     * popup and advance its mType, which the popup's callback uses to know which level the next
     * pick belongs to.
     */
    @Override
    public void arraySuccess(UserPost<List<UserData>> userPost) {
        super.arraySuccess(userPost);
        if (request == 3) {
            mAreaCategoryLists.clear();
            for (int i = 0; i < userPost.getData().size(); i++) {
                UserBean userBean = new UserBean();
                userBean.setId(userPost.getData().get(i).getId());
                userBean.setTvItem(userPost.getData().get(i).getName());
                mAreaCategoryLists.add(userBean);
            }
        } else if (request == 4) {
            mAreaCategoryLists2.clear();
            for (int i = 0; i < userPost.getData().size(); i++) {
                UserBean userBean = new UserBean();
                userBean.setId(userPost.getData().get(i).getId());
                userBean.setTvItem(userPost.getData().get(i).getName());
                mAreaCategoryLists2.add(userBean);
            }
            mPwPositionAddress.mType = 2;
            mPwPositionAddress.mBeanArrayList.clear();
            mPwPositionAddress.mBeanArrayList.addAll(mAreaCategoryLists2);
            mPwPositionAddress.mCommonAdapter.notifyDataSetChanged();
        } else if (request == 5) {
            mAreaCategoryLists3.clear();
            for (int i = 0; i < userPost.getData().size(); i++) {
                UserBean userBean = new UserBean();
                userBean.setId(userPost.getData().get(i).getId());
                userBean.setTvItem(userPost.getData().get(i).getName());
                mAreaCategoryLists3.add(userBean);
            }
            mPwPositionAddress.mType = 3;
            mPwPositionAddress.mBeanArrayList.clear();
            mPwPositionAddress.mBeanArrayList.addAll(mAreaCategoryLists3);
            mPwPositionAddress.mCommonAdapter.notifyDataSetChanged();

        }
    }

}
