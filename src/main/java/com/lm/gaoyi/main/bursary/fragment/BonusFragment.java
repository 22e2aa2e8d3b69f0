/*
 * Shows a paged list of bursary balance entries fetched from the server, which pull gestures
 * refresh or extend. initView builds the adapter over arrayList, and lazyLoad starts the first
 * page only once the view is prepared and visible. Refresh resets the page counter to 1 and
 * load-more increments it. Both go through getBonus, which fills the shared url and hashMap for
 * the presenter, and success then replaces or extends the list and redraws the adapter.
 */
package com.lm.gaoyi.main.bursary.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class BonusFragment extends BaseLazyFragment<UserPost<UserData>, Nullable> implements RyItem.BindAdapter<UserData.JobList> {

    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.tool_smart)
    SmartRefreshLayout toolSmart;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;

    CommonAdapter<UserData.JobList> commonAdapter;
    RyItem<UserData.JobList> ryItem;
    ArrayList<UserData.JobList> arrayList;
    /**
     * Filter sent as "type" when it is non-zero; 0 sends no filter. It is set by upBonus.
     */
    int bonus = 0;
    /**
     * Overwritten on every bind, so it only refers to the amount view of the row bound last.
     */
    TextView tvMoney;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must be set before lazyLoad, whose guard also needs isVisible; without both, no request
        // is made here.
        isPrepared = true;
        arrayList = new ArrayList<>();
        ryItem = new RyItem<>();
        Prompt.getPrompt().reFreshListener(toolSmart, this);
        ryItem.setBinding(this);
        commonAdapter = ryItem.boundControl(commonAdapter, 1, arrayList, recycler, getActivity(), true, R.layout.ry_bonus, 1, 1);
        lazyLoad();
    }

    /**
     * Only stores the filter; the list is not reloaded until the next refresh or load-more calls
     * getBonus.
     */
    public void upBonus(int bonus) {
        this.bonus = bonus;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bonus;
    }

    @Override
    public void bindData(int ids) {

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        } else {
            onSmartRefresh();
        }
    }

    /**
     * A row without a remark shows a signed amount in orange: consume type 3 gets "+" and any
     * other type gets "-", so money 20 with type 3 reads "+ ¥20". A row with a remark shows the
     * remark in the amount slot, in the word colour. Type 2 always gets a fixed title; other types
     * show the detail content.
     */
    @Override
    public void bind(UserData.JobList item, ViewHolder helper, int layoutId, int position) {
        tvMoney = helper.getView(R.id.tv_money);
        if (item.getDetailRemark() == null) {
            if (item.getConsumeType() == 2) {
                helper.setText(R.id.tv_title, "提现成功");
            } else {
                helper.setText(R.id.tv_title, item.getDetailContent());
            }

            if (item.getConsumeType() == 3) {
                tvMoney.setText("+ ¥" + item.getMoney());
            } else {
                tvMoney.setText("- ¥" + item.getMoney());
            }
            tvMoney.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange));

        } else {
            if (item.getConsumeType() == 2) {
                helper.setText(R.id.tv_title, "提现失败");
            } else {
                helper.setText(R.id.tv_title, item.getDetailContent());
            }

            tvMoney.setText(item.getDetailRemark());
            tvMoney.setTextColor(ContextCompat.getColor(getActivity(), R.color.wordColor));

        }

        helper.setText(R.id.tv_time, item.getCreateTime());
    }

    @Override
    public void onBindItemClick(View helper, ViewHolder ry, int position, int layoutId) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder helper, int position, int viewId, int layoutId) {

    }

    /**
     * "pageNumber" is rewritten on every call, while "type" is only written when bonus is
     * non-zero.
     */
    public void getBonus() {
        request = 2;
        if (bonus != 0) {
            hashMap.put("type", String.valueOf(bonus));
        }
        hashMap.put("pageNumber", String.valueOf(number));
        url = "scholarshipDetails/queryList";
        userPresenter.getUser();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    /**
     * Page 1 replaces the list with the reply's list, or clears it and shows the empty layout when
     * the data is missing or empty; later pages append. setData is needed because on page 1
     * arrayList becomes a different list object from the one the adapter was built with.
     */
    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (number == 1) {
            toolSmart.finishRefresh();
            if (user.getData() == null || user.getData().getList().size() == 0) {
                arrayList.clear();
                lyCourseNull.setVisibility(View.VISIBLE);
            } else {
                arrayList = (ArrayList<UserData.JobList>) user.getData().getList();
                lyCourseNull.setVisibility(View.GONE);
            }
        } else {
            // A page of fewer than ten entries (or none) is the last one and ends load-more.
            if (user.getData() == null || user.getData().getList().size() < 10) {
                toolSmart.finishLoadMoreWithNoMoreData();
            }
            toolSmart.finishLoadMore();
            if (user.getData() != null)
                arrayList.addAll(user.getData().getList());

        }
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSmartRefresh() {
        number = 1;
        getBonus();
    }

    @Override
    public void onSmartLoadMore() {
        number++;
        getBonus();
    }
}
