/*
 * Lists the user's purchased courses with pull-to-refresh, and lets a tap open a course category,
 * its advanced course or its contract. Two requests share the inherited url and hashMap fields.
 * getCourse fetches a page through getData, answered in arraySuccess, which fills arrayList and
 * the adapter. getUpper queries a category through getUser, answered in success, which posts the
 * shared myEvent, saves "subject" and closes the screen. The click handlers must set myEvent's
 * course id before getUpper runs, because getUpper reads it from there.
 */
package com.lm.gaoyi.main.personal;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.add.real.ContractActivity;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的课程
 */
public class MyCourseActivity extends AppActivity<UserPost<UserData>, UserPost<List<UserData>>> implements RyItem.BindAdapter<UserData> {
    ArrayList<UserData> arrayList;
    CommonAdapter<UserData> commonAdapter;
    RyItem<UserData> ryItem;
    MyEvent myEvent;
    TextView tvItemContractLook;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.tool_smart)
    SmartRefreshLayout toolSmart;
    @Bind(R.id.ly_course_null)
    LinearLayout lyCourseNull;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void initView() {
        init(getString(R.string.me_class));
        Prompt.getPrompt().reFreshListener(toolSmart, this);
        arrayList = new ArrayList<>();
        ryItem = new RyItem<>();
        myEvent = new MyEvent();
        ryItem.setBinding(this);
        // commonAdapter is still null when passed in; the adapter returned here is the one used
        // from then on. The ids tv_item_contract_look and tv_look are the ones reported to
        // onBindFollowStatusChange.
        commonAdapter = ryItem.boundControl(R.id.tv_item_contract_look, R.id.tv_look, 0, commonAdapter, 1, arrayList, recycler, this, true, R.layout.ry_course, 1, 1);
        // With load-more switched off here, data arrives through refreshes, which take the number
        // == 1 branch of arraySuccess.
        toolSmart.setEnableLoadMore(false);
        getCourse();
    }

    @Override
    public void bind(UserData userData, ViewHolder holder, int position, int subscript) {
        tvItemContractLook = holder.getView(R.id.tv_item_contract_look);
        // The contract link is hidden only for id 0; a negative id still shows it, and a tap on it
        // then takes the <= 0 branch below.
        if (arrayList.get(position).getContractId() == 0) {
            tvItemContractLook.setVisibility(View.GONE);
        } else {
            tvItemContractLook.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_name, userData.getCourseName());
        holder.setImageRoundResource(R.id.iv_image, userData.getCourseImage());
        // isSpace is true for null, empty or whitespace-only names, which all show "暂无".
        if (StringUtils.isSpace(userData.getNextCourseName())) {
            holder.setText(R.id.tv_advanced, "暂无");
        } else {
            holder.setText(R.id.tv_advanced, userData.getNextCourseName());
        }
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        // The id goes through a string and parseDouble so either an integer or a decimal value
        // works, e.g. "12.0" becomes 12.0 and is truncated to 12.
        myEvent.setCourseId((int) Double.parseDouble("" + arrayList.get(position).getCategoryId()));
        getUpper(position);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {
        if (viewId == R.id.tv_look) {
            // The next category id is a string where "0" means no advanced course; null or
            // non-numeric text throws NumberFormatException.
            if (Integer.parseInt(arrayList.get(position).getNextCourseCategoryId()) == 0) {
                ToastUtil.showShort(this, "暂无进阶课程");
            } else {
                myEvent.setCourseId(Integer.parseInt(arrayList.get(position).getNextCourseCategoryId()));
                getUpper(position);
            }
        } else {
            if (arrayList.get(position).getContractId() <= 0) {
                ToastUtil.showShort(this, "暂无合同数据，如有需要请联系客服");
            } else {
                Intent intent = new Intent(this, ContractActivity.class);
                // The contract id is sent as a string extra, together with contract = 1.
                intent.putExtra("contractId", "" + arrayList.get(position).getContractId());
                intent.putExtra("contract", 1);
                Jum(intent);
            }
        }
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
        // The same category id, converted the same way as on click, goes into the event and into
        // "subject".
        myEvent.setCategoryId((int) Double.parseDouble("" + user.getData().getCategoryId()));
        myEvent.setCourseName(user.getData().getComName());
        EventBus.getDefault().post(myEvent);
        SharedUtil.personal(this);
        SharedUtil.saveInt("subject", (int) Double.parseDouble("" + user.getData().getCategoryId()));
        // finish runs after the event is posted and the preference is saved.
        finish();
    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        // Page 1 replaces the list. An empty page only shows the placeholder and leaves arrayList
        // as it was.
        if (number == 1) {
            toolSmart.finishRefresh();
            if (user.getData() == null || user.getData().size() == 0) {
                lyCourseNull.setVisibility(View.VISIBLE);
            } else {
                // The cast needs the parsed list to be an ArrayList; the response's own list
                // object becomes arrayList.
                arrayList = (ArrayList<UserData>) user.getData();
                lyCourseNull.setVisibility(View.GONE);
            }
        } else {
            // This tests the size before the new page is appended and assumes pages of 10: 20
            // items keep loading enabled, while 25 or 0 mark the end.
            if (arrayList.size() % 10 != 0 || arrayList.size() == 0) {
                toolSmart.finishLoadMoreWithNoMoreData();
            }
            toolSmart.finishLoadMore();
            if (user.getData() != null) {
                arrayList.addAll(user.getData());
            }
        }
        // The adapter is pointed at arrayList again because the assignment above may have replaced
        // the object.
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * 按分类查询课程
     */
    public void getUpper(int position) {
        // position is not used; the category comes from myEvent, which the caller set just before.
        url = "course/queryCategoryId";
        hashMap.clear();
        hashMap.put("categoryId", String.valueOf(myEvent.getCourseId()));
        userPresenter.getUser();
    }

    /**
     * 获取课程
     */
    public void getCourse() {
        url = "buy/query";
        hashMap.clear();
        // The page sent is the inherited number, which onSmartRefresh resets and onSmartLoadMore
        // advances.
        hashMap.put("pageNumber", String.valueOf(number));
        userPresenter.getData();
    }

    @Override
    public void onSmartRefresh() {
        number = 1;
        getCourse();
    }

    @Override
    public void onSmartLoadMore() {
        // Increments before fetching, so a load after page 1 asks for page 2.
        number++;
        getCourse();
    }
}
