/*
 * Builds the profile screen. On view creation it fills the header from the stored personal
 * profile, renders a code image for the user's share link, and fills two RecyclerViews through
 * RyItem. RyItem calls back into bind and onBindItemClick with subscript 1 for the upper grid and
 * 2 for the lower list, whose rows depend on the stored Identity value. EventBus events rebuild
 * that list or refresh the header after edits made elsewhere. Each request through the inherited
 * presenter is set up by assigning url, hashMap and the state field first, and success reads state
 * to decide how to read the reply. Picking a new avatar chains an upload, an update call carrying
 * the uploaded address, and a local save.
 */
package com.lm.gaoyi.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.bean.BaseEvent;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserBean;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.MyAsyncTask;
import com.lm.gaoyi.jobwanted.activity.Corporate_Information_Activity;
import com.lm.gaoyi.jobwanted.activity.Handoff_Identity_Activity;
import com.lm.gaoyi.jobwanted.activity.Set_Up_Activity;
import com.lm.gaoyi.jobwanted.activity.Talent_Details_Activity;
import com.lm.gaoyi.jobwanted.activity.my.My_Information_Activity;
import com.lm.gaoyi.jobwanted.activity.my.My_Qualifications_Activity;
import com.lm.gaoyi.main.bursary.MyBursaryActivity;
import com.lm.gaoyi.main.personal.FavoritesActivity;
import com.lm.gaoyi.main.personal.FeedBackActivity;
import com.lm.gaoyi.main.personal.MyCourseActivity;
import com.lm.gaoyi.main.personal.MyOrderActivity;
import com.lm.gaoyi.main.question.activity.ContactsActivity;
import com.lm.gaoyi.util.Chart;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ShareCallback;
import com.lm.gaoyi.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.utils.SocializeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<UserPost<UserData>, Nullable> implements RyItem.BindAdapter<UserBean>, ShareCallback {


    //用户头像
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    //用户名
    @Bind(R.id.tv_name)
    TextView tvName;
    //人值
    @Bind(R.id.tv_age)
    TextView tvAge;
    //二维码
    @Bind(R.id.iv_code)
    ImageView ivCode;
    //网址
    @Bind(R.id.tv_website)
    TextView tvWebsite;
    //复制
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    //发送
    @Bind(R.id.tv_send)
    TextView tvSend;
    //选择选项
    @Bind(R.id.recycler)
    RecyclerView recycler;
    //个人和企业信息
    @Bind(R.id.re_list)
    RecyclerView reList;
    /**
     * Upper grid items, filled once in initView from Chart.tv_me and Chart.iv_me.
     */
    ArrayList<UserBean> arrayMe;
    MyAsyncTask myAsyncTask;
    /**
     * Lower list rows. set_company rebuilds them in place, so the adapter keeps working on the
     * same list instance.
     */
    ArrayList<UserBean> arrayList;
    RyItem<UserBean> ryItem;
    /**
     * Only commonAdapter_list is assigned here, from boundControl's return value. commonAdapter_me
     * is passed in but never assigned in this class, so it stays null.
     */
    CommonAdapter<UserBean> commonAdapter_me, commonAdapter_list;
    /**
     * Tracks which request is in flight: 0 before any, 1 avatar upload, 2 head-image update, 3
     * member info. success and onResume branch on it.
     */
    int state = 0;
    int num = 0;
    /**
     * Scholarship amount shown on the first list row. It is empty until member info arrives and
     * "0.00" when the reply carries none.
     */
    String money = "";
    String imagePath;
    MyEvent myEvent;
    TextView tvList, tvMoney;
    ProgressDialog dialog;
    String cardId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The member-info fetch is skipped while an avatar upload (state 1) is pending. getUser
        // would otherwise overwrite state and url, and success would then read the upload's reply
        // as member info.
        if (Prompt.getPrompt().upLogin(getActivity()) && state != 1)
            getUser();
    }

    public void initView() {
        //生成二维码
        myAsyncTask = new MyAsyncTask(getActivity(), "http://pc.training-portal.example/pc/zhaopin/zhaopin_rencaixq?id=" + SharedUtil.personal(getActivity()).getString("id", null) +
                "&j_id=0d2672bc70e5470694fefb19438bfe32", ivCode, 95);
        // Renders into ivCode from a link built with the stored user id. With no stored id, the
        // concatenation puts the text "null" in the link.
        myAsyncTask.execute();
        //初始化
        SharedUtil.personal(getActivity());
        // Paired with the unregister in onDestroyView, so each created view subscribes once;
        // EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);
        // The header is filled from stored values only when logged in; otherwise the layout
        // defaults stay.
        if (Prompt.getPrompt().upLogin(getActivity())) {
            if (!StringUtils.isEmpty(SharedUtil.personal(getActivity()).getString("headImage", null)))
                Prompt.getPrompt().glideIv(SharedUtil.personal(getActivity()).getString("headImage", null), getActivity(), ivHead);
            if (!StringUtils.isEmpty(SharedUtil.personal(getActivity()).getString("name", null)))
                tvName.setText(SharedUtil.personal(getActivity()).getString("name", null));
            tvAge.setText("人值:" + SharedUtil.personal(getActivity()).getInt("popularity", 0));
        }
        myEvent = new MyEvent();
        arrayMe = new ArrayList<>();
        arrayList = new ArrayList<>();
        //数据源
        for (int i = 0; i < Chart.tv_me.length - 1; i++) {
            UserBean userBean = new UserBean();
            userBean.setTvItem(Chart.tv_me[i]);
            userBean.setIvIcon(Chart.iv_me[i]);
            arrayMe.add(userBean);
        }
        //区分身份
        set_company();
        //中间
        ryItem = new RyItem<>();
        // RyItem calls bind and onBindItemClick on this fragment for both lists.
        ryItem.setBinding(this);
        recycler.setBackgroundResource(R.color.white);
        // Subscript 1 here and 2 on the next line are the values bind and onBindItemClick switch
        // on.
        ryItem.boundControl(commonAdapter_me, 1, arrayMe, recycler, getActivity(), false, R.layout.ry_me, 3, 1);
        // set_company has already filled arrayList before this call, so the list shows its rows
        // from the first layout.
        commonAdapter_list = ryItem.boundControl(commonAdapter_list, 2, arrayList, reList, getActivity(), false, R.layout.ry_list, 1, 1);
    }

    //区分公司或个人身份
    private void set_company() {
        // Identity 1 takes the tv_list/iv_list pair and 2 takes the tv_listcom/iv_listcom pair.
        // Any other value, including the default 0, leaves the list empty. Each pair is indexed
        // together, so the icon array must be at least as long as the text array.
        if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
            for (int i = 0; i < Chart.tv_list.length; i++) {
                UserBean userBean = new UserBean();
                userBean.setTvItem(Chart.tv_list[i]);
                userBean.setIvIcon(Chart.iv_list[i]);
                arrayList.add(userBean);
            }
        } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
            for (int i = 0; i < Chart.tv_listcom.length; i++) {
                UserBean userBean = new UserBean();
                userBean.setTvItem(Chart.tv_listcom[i]);
                userBean.setIvIcon(Chart.iv_listcom[i]);
                arrayList.add(userBean);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both lines undo what onCreateView and initView set up. After this no subscriber here
        // runs, so none touches the nulled view fields.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    //修改用户名或头像 后 刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent myEvent) {
        // isState marks a reset: the header returns to the default avatar with blank text. The
        // later fields in the same event can still overwrite parts of it.
        if (myEvent.isState()) {
            Prompt.getPrompt().glideIv(R.drawable.user_login, getActivity(), ivHead);
            tvName.setText("");
            tvAge.setText("");
            num = 1;
        }
        // The fragment also receives the MyEvent it posts itself in onActivityResult, which loads
        // the same image again here.
        if (!StringUtils.isEmpty(myEvent.getImage()))
            Prompt.getPrompt().glideIv(myEvent.getImage(), getActivity(), ivHead);
        if (!StringUtils.isEmpty(myEvent.getUserName()))
            tvName.setText(myEvent.getUserName());
        // A popularity of 0 is taken as not set, and the display falls back to the stored
        // popularity.
        if (myEvent.getPopularity() != 0) tvAge.setText("人值:" + myEvent.getPopularity());
        else
            tvAge.setText("人值:" + SharedUtil.personal(getActivity()).getInt("popularity", 0));
        // A positive pay value refreshes member info, which updates the amount on the first list
        // row.
        if (myEvent.getPay() > 0)
            getUser();
    }

    //修改身份 后 刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Identity(BaseEvent event) {
        // getType must be non-null. Clearing and refilling the same list instance lets
        // notifyDataSetChanged redraw it for the new identity.
        if (event.getType().equals("Identity")) {
            arrayList.clear();
            set_company();
            commonAdapter_list.notifyDataSetChanged();
        } else if (event.getType().equals("My_Information")) {
            if (!StringUtils.isEmpty(SharedUtil.personal(getActivity()).getString("name", null)))
                tvName.setText(SharedUtil.personal(getActivity()).getString("name", null));
        }
    }

    @Override
    public void bind(UserBean user, ViewHolder holder, int position, int subscript) {
        // Subscript 1 is the grid; any other value is handled as the lower list.
        if (subscript == 1) {
            holder.setImageResource(R.id.iv_me, user.getIvIcon());
            holder.setText(R.id.tv_me, user.getTvItem());
        } else {
            holder.setImageResource(R.id.iv_list, user.getIvIcon());
            // tvList and tvMoney are reassigned on every bind and hold only the most recently
            // bound row's views.
            tvList = holder.getView(R.id.tv_list);
            tvList.setText(user.getTvItem());
            tvMoney = holder.getView(R.id.tv_money);
            tvMoney.setText("¥" + money);
            // Only row 0 is highlighted and shows the amount. For example, after success sets
            // money to "0.00", row 0 reads "¥0.00" and every other row hides that text view. Both
            // branches set color and visibility because RecyclerView reuses holders.
            if (position == 0) {
                tvList.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange));
                tvMoney.setVisibility(View.VISIBLE);
            } else {
                tvList.setTextColor(ContextCompat.getColor(getActivity(), R.color.wordColor));
                tvMoney.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {
        // Positions map to screens in the order the items were built; a position with no case does
        // nothing.
        if (subscript == 1) {
            switch (position) {
                case 0:
                    JumStartActivity(My_Information_Activity.class);
                    break;
                case 1:
                    JumStartActivity(My_Qualifications_Activity.class);
                    break;
                case 2:
                    //我的课程
                    JumStartActivity(MyCourseActivity.class);
                    break;
                case 3:
                    JumStartActivity(ContactsActivity.class);
                    break;
            }
        } else if (subscript == 2) {
            // Identity is read again at click time, so it must match the value used to build
            // arrayList; the Identity event handler keeps them aligned. For identity 2, the
            // company-information row sits at position 2 and shifts the later rows down by one.
            if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 1) {
                switch (position) {
                    case 0:
                        JumStartActivity(MyBursaryActivity.class);
                        break;
                    case 1:
                        JumStartActivity(Handoff_Identity_Activity.class);
                        break;
                    case 2:
                        JumStartActivity(FavoritesActivity.class);
                        break;
                    case 3:
                        JumStartActivity(MyOrderActivity.class);
                        break;
                    case 4:
                        JumStartActivity(FeedBackActivity.class);
                        break;
                    case 5:
                        JumStartActivity(Set_Up_Activity.class);
                        break;
                }
            } else if (SharedUtil.personal(getActivity()).getInt("Identity", 0) == 2) {
                switch (position) {
                    case 0:
                        JumStartActivity(MyBursaryActivity.class);
                        break;
                    case 1:
                        JumStartActivity(Handoff_Identity_Activity.class);
                        break;
                    case 2:
                        //我的公司信息
                        JumStartActivity(Corporate_Information_Activity.class);
                        break;
                    case 3:
                        JumStartActivity(FavoritesActivity.class);
                        break;
                    case 4:
                        JumStartActivity(MyOrderActivity.class);
                        break;
                    case 5:
                        JumStartActivity(FeedBackActivity.class);
                        break;
                    case 6:
                        JumStartActivity(Set_Up_Activity.class);
                        break;
                }
            }
        }

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

    }

    /**
     * These getters report the request last set up: url and hashMap by getUser, imageUrl or
     * onActivityResult, plus the fixed key "imageName" with imagePath.
     */
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getKey() {
        return "imageName";
    }

    @Override
    public String getFile() {
        return imagePath;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        // In state 1, the upload reply's first URL goes to the head-image update, which switches
        // state to 2, and is saved locally; the URL list must be non-empty. A reply in state 2 is
        // ignored. In states 0 and 3 the reply is read as member info.
        if (state == 1) {
            imageUrl(user.getData().getUrlList().get(0));
            SharedUtil.saveString("headImage", user.getData().getUrlList().get(0));
        } else if (state != 2) {
            // Both member and scholarship must be present to take the amount, ID card and real
            // name. Otherwise the row shows 0.00 and the stored cardId and name are left as they
            // were.
            if (user.getData().getMember() != null && user.getData().getMember().getScholarship() != null) {
                money = user.getData().getMember().getScholarship();
                cardId = user.getData().getMember().getIdCard();
                SharedUtil.saveString("cardId", cardId);
                SharedUtil.saveString("name", user.getData().getMember().getRealName());
            } else {
                money = "0.00";
            }
            SharedUtil.saveString("money", money);
            // Only row 0 displays money, so only that row is rebound.
            commonAdapter_list.notifyItemChanged(0);
        }
    }

    @OnClick({R.id.iv_head, R.id.tv_copy, R.id.tv_send, R.id.iv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            //更换头像
            case R.id.iv_head:
                Prompt.getPrompt().ImageSwitcher(this, null, true, false, 1, 1, 1);
                break;
            //复制
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies fixed text, not the per-user share link.
                cmb.setText("training-portal.example");
                ToastUtil.showShort(getActivity(), "复制成功");
                break;
            //分享
            case R.id.tv_send:
                // Shares the same per-user link the code image is built from, with this fragment
                // receiving the share callbacks.
                Prompt.getPrompt().share(getActivity(), "http://pc.training-portal.example/pc/zhaopin/zhaopin_rencaixq?id=" + SharedUtil.personal(getActivity()).getString("id", null) +
                        "&j_id=0d2672bc70e5470694fefb19438bfe32", null, this);
                break;
            //二维码
            case R.id.iv_code:
                Intent intent = new Intent(getActivity(), Talent_Details_Activity.class);
                intent.putExtra("type", 1);
                JumStartActivity(intent);
                break;
        }
    }

    //获取头像
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1 is handled; other codes and cancellations
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // At least one image must have been chosen. Its compressed path is what is
                    // shown, posted, and later returned by getFile for the upload.
                    imagePath = images.get(0).getCompressPath();
                    Prompt.getPrompt().glideIv(imagePath, getActivity(), ivHead);
                    myEvent.setImage(imagePath);
                    // Other subscribers are notified of the new avatar, and onMoonEvent here
                    // receives the event as well.
                    EventBus.getDefault().post(myEvent);
                    // state and url must be set before getImage, because success and getUrl read
                    // them when the reply arrives.
                    state = 1;
                    url = "uploadImage";
                    userPresenter.getImage();
                    break;
            }
        }
    }

    //修改用户信息
    public void imageUrl(String headImageUrl) {
        // Called from success in the state-1 branch. Switching to 2 makes success ignore the
        // update's reply.
        state = 2;
        hashMap.put("headImage", headImageUrl);
        url = "member/updateHeadImage";
        userPresenter.getUser();
    }

    //获取用户信息
    public void getUser() {
        state = 3;
        url = "member/info";
        // Clearing the map keeps a headImage entry left by imageUrl out of the info request.
        hashMap.clear();
        userPresenter.getUser();
    }

    //分享成功的回调
    @Override
    public void onShareSuccess(String type) {
        ToastUtils.showShort("分享成功");
    }

    //分享失败的回调
    @Override
    public void onShareError(String error) {
        if (dialog != null)
            SocializeUtils.safeCloseDialog(dialog);
    }

    //分享开始的回调
    @Override
    public void onShareStart() {
        // A single dialog is created on first use and reused across shares.
        if (dialog == null)
            dialog = new ProgressDialog(getActivity());
        SocializeUtils.safeShowDialog(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the progress dialog whenever the fragment pauses, including after a successful
        // share, whose callback leaves it open.
        if (dialog != null) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    }

}
