/*
 * Lists class sessions of the stored course category and lets the user book, rebook or cancel one
 * from each row's button. getOrderData fetches the list, which arrives in arraySuccess. Bookings
 * and refunds go through getUser and end in success, which tells them apart by the shared request
 * field: 1 for a refund, 2 for a free booking, 3 for a paid booking. Each request sets url and
 * clears the shared hashMap before the presenter reads them through getUrl and getHashMap.
 */
package com.lm.gaoyi.main.bursary.fragment;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.course.PayActivity;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderClassFragment extends BaseLazyFragment<UserPost<UserData>, UserPost<List<UserData>>> implements RyItem.BindAdapter<UserData> {

    @Bind(R.id.recycler)
    RecyclerView recycler;

    CommonAdapter<UserData> commonAdapter;
    RyItem<UserData> ryItem;
    ArrayList<UserData> arrayList;

    /**
     * Sent as "status" by getOrderData when it is non-zero; upOrder sets it without reloading.
     */
    int order = 0;
    TextView tvOrder;
    TextView tvCancel;
    TextView tvSure;
    TextView tvLogin;
    AlertDialog diaLog;
    // item whose booking the cancel dialog currently refers to
    int refundPosition;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        isPrepared = true;
        arrayList = new ArrayList<>();
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        commonAdapter = ryItem.boundControl(R.id.tv_order, commonAdapter, 1, arrayList, recycler, getActivity(), true, R.layout.ry_order_class, 1, 1);
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_class;
    }

    @Override
    public void bindData(int ids) {

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        } else {
            getOrderData();
        }
    }

    public void upOrder(int order) {
        this.order = order;
    }

    /**
     * State "40" takes priority: such a row reads as cancelled and offers a rebook. Otherwise type
     * 0 means not booked and any other type means booked. When count equals the class number and
     * the row is unbooked, the button is greyed, disabled and marked full. Every other case
     * re-enables it with the editor background, which recycled row views need after an earlier
     * full row disabled them.
     */
    @SuppressLint("ResourceType")
    @Override
    public void bind(UserData item, ViewHolder helper, int layoutId, int position) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getClassTime() + "\t" + item.getClassHourBegin());
        helper.setText(R.id.tv_num, item.getCount() + "/" + item.getClassNumber());
        // Premium is compared as text, so only a value that prints as "0.0", such as a double 0.0,
        // counts as free.
        if (("" + item.getPremium()).equals("0.0")) {
            helper.setText(R.id.tv_money, "免费/");
        } else {
            helper.setText(R.id.tv_money, "¥" + item.getPremium() + "/");
        }
        if (item.getState().equals("40")) {
            helper.setText(R.id.tv_order_up, "已取消");
        } else if (item.getType() == 0) {
            helper.setText(R.id.tv_order_up, "未预约");
        } else {
            helper.setText(R.id.tv_order_up, "已预约");
        }
        tvOrder = helper.getView(R.id.tv_order);
        if (item.getCount().equals(item.getClassNumber())) {
            if (item.getType() == 0) {
                tvOrder.setText("已预约满");
                tvOrder.setBackgroundResource(R.color.main_grey);
                tvOrder.setEnabled(false);
            } else {
                tvOrder.setBackgroundResource(R.drawable.rl_bg_editor);
                tvOrder.setEnabled(true);
                if (item.getState().equals("40")) {
                    tvOrder.setText("重新预约");
                } else if (item.getType() == 0) {

                    tvOrder.setText("预 约");
                } else {
                    tvOrder.setText("取消预约");
                }
            }
        } else {
            tvOrder.setBackgroundResource(R.drawable.rl_bg_editor);
            tvOrder.setEnabled(true);
            if (item.getState().equals("40")) {
                tvOrder.setText("重新预约");
            } else if (item.getType() == 0) {

                tvOrder.setText("预 约");
            } else {
                tvOrder.setText("取消预约");
            }
        }
    }

    @Override
    public void onBindItemClick(View helper, ViewHolder ry, int position, int layoutId) {

    }

    /**
     * Unbooked or cancelled rows are booked again. A premium printing as "0.0" sends price "0"
     * under request 2, and any other premium sends its own price under request 3. The category id
     * is parsed as a double and truncated, so "5.0" is sent as "5". Booked rows instead ask for
     * confirmation before a refund.
     */
    @Override
    public void onBindFollowStatusChange(ViewHolder helper, int position, int viewId, int layoutId) {

        if (arrayList.get(position).getType() == 0 || arrayList.get(position).getState().equals("40")) {
            if (("" + arrayList.get(position).getPremium()).equals("0.0")) {
                Log.e(TAG, "onBindFollowStatusChange: " + arrayList.get(position).getPremium());
                request = 2;
                getOrderClass("" + arrayList.get(position).getId(), arrayList.get(position).getName(), "0", "" + ((int)Double.parseDouble("" +arrayList.get(position).getCategoryId())));

            } else {
                request = 3;
                getOrderClass("" + arrayList.get(position).getId(), arrayList.get(position).getName(), "" + arrayList.get(position).getPremium(), "" + ((int)Double.parseDouble("" +arrayList.get(position).getCategoryId())));
            }
        } else {
            // Kept in a field because the confirm listener is attached only when the dialog is
            // first built. Reading refundPosition at click time lets a reused dialog refund the
            // row tapped last.
            refundPosition = position;
            if (diaLog == null) {
                diaLog = Prompt.getPrompt().showDialog(R.layout.dialog_login, getActivity());
                tvCancel = (TextView) diaLog.findViewById(R.id.tv_cancel);
                tvCancel.setText("取 消");
                tvSure = (TextView) diaLog.findViewById(R.id.tv_sure);
                tvSure.setText("确 定");
                tvLogin = (TextView) diaLog.findViewById(R.id.tv_login);
                tvLogin.setText("课程取约");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        diaLog.dismiss();
                    }
                });
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        diaLog.dismiss();
                        getRefund("" + arrayList.get(refundPosition).getId());
                    }
                });
            } else {
                // Later cancel taps reuse the earlier dialog, whose texts and listeners are
                // already set.
                diaLog.show();
            }
        }


    }

    /**
     * Clearing first keeps keys left by a booking or refund, such as syllabusNo or price, out of
     * the list query. The category comes from the personal shared preferences under
     * "courseCategoryId".
     */
    public void getOrderData() {
        url = "syllabus/querySyllabusAll";
        hashMap.clear();
        if (order != 0)
            hashMap.put("status", "" + order);
        hashMap.put("categoryId", SharedUtil.personal(getActivity()).getString("courseCategoryId", null));
        userPresenter.getData();

    }

    /**
     * Request 1 makes success reload the list and show the cancelled toast.
     */
    public void getRefund(String syllabusNo) {
        request = 1;
        url = "syllabus/refund";
        hashMap.clear();
        hashMap.put("syllabusNo", syllabusNo);
        userPresenter.getUser();
    }

    /**
     * Does not set request itself; callers set 2 or 3 first, which decides whether success reloads
     * the list or opens payment.
     */
    public void getOrderClass(String syllabusNo, String name, String price, String categoryId) {

        url = "syllabus/saveOrders";
        hashMap.clear();
        hashMap.put("syllabusNo", syllabusNo);
        hashMap.put("name", name);
        hashMap.put("price", price);
        hashMap.put("categoryId", categoryId);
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
     * For a paid booking, the reply's data id is passed to PayActivity as "orderId" together with
     * "state" 1, and the list is not reloaded on this path.
     */
    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        if (request == 1) {
            getOrderData();
            ToastUtils.showShort("已取消预约");
        } else if (request == 3) {
            Intent intent = new Intent(getActivity(), PayActivity.class);
            intent.putExtra("state", 1);
            intent.putExtra("orderId", "" + user.getData().getId());
            Log.e(TAG, "success:>>>" + user.getData().getId());
            startActivity(intent);
        } else {
            getOrderData();
            ToastUtils.showShort("预约成功");
        }
    }

    /**
     * 接收eventbus发过来的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent myEvent) {
        // Only a positive pay value reloads; zero or negative values are ignored.
        if (myEvent.getPay() > 0) {
            getOrderData();
        }
    }

    /**
     * Registration lasts from onStart to onPause, so events posted while the fragment is paused or
     * stopped are not received.
     */
    @Override
    public void onStart() {
        super.onStart();
        //订阅接收消息
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //取消接收消息
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces arrayList with the reply list itself, so the positions onBindFollowStatusChange
     * reads index into the same data the adapter shows.
     */
    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        arrayList = (ArrayList<UserData>) user.getData();
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();
    }
}
