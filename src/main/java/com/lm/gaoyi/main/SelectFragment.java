/*
 * Shows a four-tile menu and opens a different screen for each tile after a login check. bindData
 * fills arrayList from the Chart arrays and records its state in num. initView hands that list and
 * recycler to RyItem with this fragment as its BindAdapter, so bind draws each tile and
 * onBindItemClick handles taps. Users whose stored type is 1 can use every tile. Other users can
 * only reach the payment screen from tile 1 of the first set; everything else shows a toast.
 */
package com.lm.gaoyi.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.custom.MyRecyclerView;
import com.lm.gaoyi.main.bursary.OrderClassActivity;
import com.lm.gaoyi.main.course.CourseActivity;
import com.lm.gaoyi.main.course.HistoryActivity;
import com.lm.gaoyi.main.course.ImageActivity;
import com.lm.gaoyi.main.course.PayActivity;
import com.lm.gaoyi.main.im.ChatImActivity;
import com.lm.gaoyi.main.question.activity.QuestionActivity;
import com.lm.gaoyi.util.Chart;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;

public class SelectFragment extends BaseLazyFragment implements RyItem.BindAdapter<UserBean> {
    @Bind(R.id.recycler)
    MyRecyclerView recycler;
    CommonAdapter<UserBean> commonAdapter;
    ArrayList<UserBean> arrayList;
    RyItem<UserBean> ryItem;
    /**
     * Records which tile set bindData built: 0 for the first four, any other value for the second
     * four. onBindItemClick reads it to choose a target.
     */
    int num = 0;
    int type = 0;
    int courseCategoryId = 0;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        isPrepared = true;
        ryItem = new RyItem<UserBean>();
        ryItem.setBinding(this);
        // Passes the list as it stands now; a later bindData call creates a new list that RyItem
        // was not given.
        ryItem.boundControl(commonAdapter, 1, arrayList, recycler, getActivity(), false, R.layout.ry_select, 4, 1);

        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select;
    }

    @Override
    public void bindData(int state) {
        num = state;
        // A fresh list on each call, so repeated calls never append duplicates.
        arrayList = new ArrayList<>();
        // State 0 uses Chart entries 0–3 and any other state uses 4–7. For example, state 2 gives
        // icons and labels 4, 5, 6 and 7, so both Chart arrays need at least eight entries.
        if (state == 0) {
            for (int i = 0; i < 4; i++) {
                UserBean userBean = new UserBean();
                userBean.setIvIcon(Chart.iv_select[i]);
                userBean.setTvItem(Chart.tv_select[i]);
                arrayList.add(userBean);
            }
        } else {
            for (int i = 0; i < 4; i++) {
                UserBean userBean = new UserBean();
                userBean.setIvIcon(Chart.iv_select[i + 4]);
                userBean.setTvItem(Chart.tv_select[i + 4]);
                arrayList.add(userBean);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // Only a guard; the tiles come from bindData, not from a request.
        if (!isPrepared || !isVisible)
            return;

    }

    @Override
    public void bind(UserBean t, ViewHolder holder, int layoutId, int position) {
        holder.setImageResource(R.id.iv_select, t.getIvIcon());
        holder.setText(R.id.tv_select, t.getTvItem());
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int ViewId) {
        // No tile does anything unless the login prompt returns true.
        if (Prompt.getPrompt().login(getActivity())) {
            // A missing type reads as 0, so such users take the restricted branch.
            if (SharedUtil.personal(getActivity()).getInt("type", 0) == 1) {
                // For example, position 2 with num 0 opens CourseActivity, and with num 1 it opens
                // the chat screen.
                switch (position) {
                    case 0:
                        if (num == 0)
                            Jum(QuestionActivity.class);
                        else {
                            Intent intent = new Intent(getActivity(), ImageActivity.class);
                            // ImageActivity receives state 0 for tile 0 and state 1 for tile 1.
                            intent.putExtra("state", 0);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (num == 0)
                            Jum(PayActivity.class, 0);
                        else {
                            Intent intent = new Intent(getActivity(), ImageActivity.class);
                            intent.putExtra("state", 1);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        if (num == 0) {
                            Intent intent = new Intent(getActivity(), CourseActivity.class);
                            // getString returns null if courseCategoryId was never stored, and
                            // that null is passed as courseId.
                            intent.putExtra("courseId", SharedUtil.personal(getActivity()).getString("courseCategoryId", null));
                            intent.putExtra("state", 1);
                            Jum(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), ChatImActivity.class);
                            intent.putExtra("userId", "gy_00000000000");
                            intent.putExtra("nickName", "教师咨询");
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        if (num == 0)
                            Jum(HistoryActivity.class);
                        else Jum(OrderClassActivity.class);
                        break;
                }
            } else {
                // Restricted users get the payment screen only from tile 1 when num is 0; every
                // other tap shows the purchase toast.
                if (position == 1) {
                    if (num == 0)
                        Jum(PayActivity.class, 0);
                    else ToastUtil.showShort(getActivity(), "请先购买该课程!");
                } else ToastUtil.showShort(getActivity(), "请先购买该课程!");
            }
        }
    }

    /**
     * Follow status is not used by this menu.
     */
    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int followStatus, int layoutId, int position) {

    }
}
