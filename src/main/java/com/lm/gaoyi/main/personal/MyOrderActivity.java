/*
 * Lists the user's orders in a paged, pull-to-refresh list whose rows can start payment or delete
 * an order. Each request sets the inherited url, hashMap and number fields and then calls
 * userPresenter.getUser(); getUrl and getHashMap return those same fields. success handles each
 * reply and branches on state: 0 means an order page arrived, 1 means a delete finished. number is
 * the current page, reset to 1 by refresh, where the list is replaced, and incremented by
 * load-more, where rows are appended.
 */
package com.lm.gaoyi.main.personal;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.course.PayActivity;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderActivity extends AppActivity<UserPost<UserData>, Nullable> implements RyItem.BindAdapter<UserData.JobList> {
    @Bind(R.id.recycler)
    RecyclerView recycler;
    /**
     * Rows behind the adapter, also read by position in the click handler, so it must stay the
     * list last passed to commonAdapter.setData.
     */
    ArrayList<UserData.JobList> arrayList;
    @Bind(R.id.tool_smart)
    SmartRefreshLayout toolSmart;
    RyItem<UserData.JobList> ryItem;
    CommonAdapter<UserData.JobList> commonAdapter;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;
    /**
     * 0 while the latest request is an order query, 1 while it is a delete; delete sets 1 and the
     * delete branch of success sets it back.
     */
    int state = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        init(getString(R.string.me_order));
        arrayList = new ArrayList<>();
        ryItem = new RyItem<>();
        // Registers this activity, a RyItem.BindAdapter, so its bind and click callbacks below
        // serve the rows.
        ryItem.setBinding(this);
        commonAdapter = ryItem.boundControl(R.id.tv_pay, R.id.tv_delete, R.id.tv_pay, commonAdapter, 1, arrayList, recycler, this, true, R.layout.ry_order, 1, 1);
        Prompt.getPrompt().reFreshListener(toolSmart, this);
        // Loads page 1 at once instead of waiting for a pull.
        onSmartRefresh();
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

        if (state == 0) {
            // Page 1 replaces the list; missing data or zero rows clears it and shows the empty
            // placeholder instead.
            if (number == 1) {
                toolSmart.finishRefresh();
                if (user.getData() == null || user.getData().getList().size() == 0) {
                    arrayList.clear();
                    lyCourseNull.setVisibility(View.VISIBLE);
                } else {
                    // From here arrayList is the reply's own list object, and later pages are
                    // appended to it.
                    arrayList = (ArrayList<UserData.JobList>) user.getData().getList();
                    lyCourseNull.setVisibility(View.GONE);
                }
            } else {
                // A page of fewer than ten rows (or none) is the last one and ends loading.
                if (user.getData() == null || user.getData().getList().size() < 10) {
                    toolSmart.finishLoadMoreWithNoMoreData();
                }
                toolSmart.finishLoadMore();
                // A short last page still has its rows appended, e.g. 7 rows on page 3 end loading
                // but show all 7.
                if (user.getData() != null) {
                    arrayList.addAll(user.getData().getList());
                }
            }
            // The list is handed over again because page 1 may have swapped arrayList for a new
            // object.
            commonAdapter.setData(arrayList);
            commonAdapter.notifyDataSetChanged();

        } else {
            // After a delete the page-1 query of onSmartRefresh is repeated, so the removed order
            // drops out and paging restarts at 1.
            hashMap.clear();
            url = "orders/query";
            state = 0;
            number = 1;
            hashMap.put("pageNumber", String.valueOf(number));
            userPresenter.getUser();
            ToastUtil.showShort(this, "删除订单成功");
        }
    }

    @Override
    public void bind(UserData.JobList jobList, ViewHolder holder, int position, int subscript) {
        holder.setText(R.id.tv_order, "订单号：" + jobList.getOrderNo());
        holder.setText(R.id.tv_time, jobList.getCreateTime());
        holder.setImageFxy(R.id.iv_image, jobList.getImageUrl());
        holder.setText(R.id.tv_class, jobList.getName());
        holder.setText(R.id.tv_money, "￥" + String.valueOf(jobList.getAmount()));

        // 10, 30 and 40 enable the pay button and show delete; 20 disables pay and hides delete;
        // any other code changes none of these views.
        switch (jobList.getStatus()) {

            case 10:
                holder.setText(R.id.tv_state, "订单：超过半小时未支付自动取消");
                holder.setText(R.id.tv_pay, "立即支付");
                holder.getView(R.id.tv_pay).setEnabled(true);
                holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);

                break;
            case 20:
                holder.setText(R.id.tv_state, "订单：已支付");
                holder.setText(R.id.tv_pay, "已支付");
                holder.getView(R.id.tv_pay).setEnabled(false);
                holder.getView(R.id.tv_delete).setVisibility(View.GONE);

                break;
            case 30:
                holder.setText(R.id.tv_state, "订单：支付失败");
                holder.setText(R.id.tv_pay, "立即支付");
                holder.getView(R.id.tv_pay).setEnabled(true);
                holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);

                break;
            case 40:
                holder.setText(R.id.tv_state, "订单：已取消");
                holder.setText(R.id.tv_pay, "立即支付");
                holder.getView(R.id.tv_pay).setEnabled(true);
                holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

    }


    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

        // Opens PayActivity with state 1 and the order id; position indexes arrayList, so it
        // relies on the list matching the adapter.
        if (viewId == R.id.tv_pay) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("state", 1);
            intent.putExtra("orderId", arrayList.get(position).getId());
            startActivity(intent);
        }
        if (viewId == R.id.tv_delete) {

            delete(arrayList.get(position).getId());
        }
    }

    /**
     * Sets state 1 before the request so success treats the reply as a delete; hashMap is cleared
     * so only orderId is sent.
     */
    public void delete(String orderId) {
        state = 1;
        url = "orders/delorders";
        hashMap.clear();
        hashMap.put("orderId", orderId);
        userPresenter.getUser();
    }

    @Override
    public void onSmartRefresh() {
        hashMap.clear();
        url = "orders/query";
        state = 0;
        number = 1;
        hashMap.put("pageNumber", String.valueOf(number));
        userPresenter.getUser();
    }


    /**
     * Advances the page before sending, e.g. number 1 becomes 2 and pageNumber "2" is sent.
     */
    @Override
    public void onSmartLoadMore() {
        url = "orders/query";
        hashMap.clear();
        state = 0;
        number++;
        hashMap.put("pageNumber", String.valueOf(number));
        userPresenter.getUser();
    }
}
