/*
 * Lets the user look up a phone number and then either add that user to a friend group or share an
 * invitation. Search and add each set url, hashMap and num before handing off to userPresenter,
 * and the single success callback tells the two replies apart by num. state records whether a
 * registered number was found, and tv_add acts on it. A number can also arrive as a MyEvent over
 * EventBus, which is registered in initView and unregistered in onDestroy.
 */
package com.lm.gaoyi.main.course;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseTradePickerActivity;
import com.lm.gaoyi.base.ShareActivity;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.MyAsyncTask;
import com.lm.gaoyi.jobwanted.tool.Record;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddActivity extends ShareActivity<UserPost<UserData>, Nullable> {


    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_group)
    TextView tvGroup;
    @Bind(R.id.tv_myPhone)
    TextView tvMyPhone;
    @Bind(R.id.ry_add)
    RelativeLayout ryAdd;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.iv_zx)
    ImageView ivZx;
    @Bind(R.id.ly_zx)
    LinearLayout lyZx;
    MyAsyncTask myAsyncTask;

    MyEvent myEvent;
    /**
     * Replaced in initView by the stored telphone value, which is null when none is stored; string
     * concatenation then shows the text null in the label.
     */
    String phone = "暂无";
    /**
     * Group index chosen in the picker. -1 means none has been chosen, and tv_add will not add
     * while it stays below zero.
     */
    int type = -1;

    /**
     * Which reply success should expect: 0 after add(), 1 after upRegister().
     */
    int num = 0;

    /**
     * 1 once a lookup or a MyEvent supplied a registered number, 0 otherwise. Decides whether
     * tv_add adds the friend or shares an invitation.
     */
    int state = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add;
    }


    @Override
    protected void initView() {

        init("添加好友");

        initOptionPicker();
        EventBus.getDefault().register(this);

        phone = SharedUtil.personal(AddActivity.this).getString("telphone", null);

        tvMyPhone.setText("我的手机号：" + phone);

        myEvent = new MyEvent();

        myAsyncTask = new MyAsyncTask(this, phone, ivZx, 155);
        myAsyncTask.execute();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts only on a non-blank zxPhone. It reveals the result row, copies the number into both the
     * input and the result label, and sets state to 1 so tv_add will add rather than invite.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)    //在ui线程执行
    public void onMoonEvent(MyEvent myEvent) {
        if (!StringUtils.isSpace(myEvent.getZxPhone())) {
            ryAdd.setVisibility(View.VISIBLE);
            state = 1;
            etPhone.setText(myEvent.getZxPhone());
            tvPhone.setText(myEvent.getZxPhone());
        }
    }


    @OnClick({R.id.iv_search, R.id.ly_zx, R.id.tv_add, R.id.tv_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search://搜索

                // Empty input gets a prompt. Non-empty input must pass RegexUtils.isMobileExact
                // before the lookup is sent.
                if (StringUtils.isEmpty(etPhone.getText())) {
                    ToastUtil.showShort(this, "请输入添加的手机号");
                } else {
                    if (RegexUtils.isMobileExact(etPhone.getText())) {
                        upRegister();

                    } else
                        ToastUtil.showShort(this, "请输入正确的手机号");
                }
                break;
            case R.id.ly_zx:

                Jum(BarCodeActivity.class);

                break;
            case R.id.tv_add://添加

                // Example: after a successful lookup (state 1) with no group picked (type -1), a
                // tap only shows the choose-group toast. After the user picks index 2, type is 2
                // and add() sends it.
                if (state == 1) {
                    if (type < 0) {
                        ToastUtil.showShort(this, "请选择分组");
                    } else {
                        add();
                    }
                } else {
                    //分享邀请链接
                    Prompt.getPrompt().share(AddActivity.this, "http://pc.example/pc/zhaopin/zhaopin_rencaixq?id=" + SharedUtil.personal(AddActivity.this).getString("id", null) + "&j_id=0d2672bc70e5470694fefb19438bfe32", null, AddActivity.this);
                }

                break;
            case R.id.tv_group://分组

                get_friendGroup();

                setOptions("好友分组");

                // The picker reports the chosen row index s. The label shows
                // Record.groupingfriend[s], and only indexes 0 to 2 change type.
                SetIntData(new BaseTradePickerActivity.setintData() {
                    @Override
                    public void setData(int s) {
                        tvGroup.setText(Record.groupingfriend[s]);
                        switch (s) {
                            case 0:
                                type = 0;
                                break;
                            case 1:
                                type = 1;
                                break;
                            case 2:
                                type = 2;
                                break;
                        }
                    }
                });

                break;
        }
    }

    /**
     * 持久层回调接口，处理持久层请求后的响应
     *
     * @param data 自定义的数据对象
     */
    @Override
    public void success(UserPost<UserData> data) {
        super.success(data);
        // After add(), a true status closes the screen. After a lookup, it means the number is
        // registered, so the row shows the number with the add action. A false status shows the
        // row with an invitation action instead and resets state to 0.
        if (data.isStatus()) {
            if (num == 0) {

                ToastUtil.showShort(this, "添加成功");

                SharedUtil.personal(this);
                // Increments the stored popularity count, starting from 0 if absent. It then reads
                // the count back so the posted MyEvent carries the new total.
                SharedUtil.saveInt("popularity", SharedUtil.personal(this).getInt("popularity", 0) + 1);

                myEvent.setPopularity(SharedUtil.personal(this).getInt("popularity", 0));

                EventBus.getDefault().post(myEvent);

                finish();

            } else {

                state = 1;

                tvAdd.setText("添加");

                ryAdd.setVisibility(View.VISIBLE);

                tvPhone.setText(etPhone.getText().toString());

            }

        } else {
            state = 0;
            ryAdd.setVisibility(View.VISIBLE);
            tvPhone.setText(etPhone.getText().toString());
            tvAdd.setText("邀请注册");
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

    /**
     * Sets num to 1 before sending so success treats the reply as a lookup. The query carries the
     * input text untrimmed.
     */
    public void upRegister() {
        num = 1;
        url = "findByTelphone";
        hashMap.clear();
        hashMap.put("telphone", etPhone.getText().toString());
        userPresenter.getError();
    }

    /**
     * Sets num to 0 so a successful reply finishes the screen. The friend name is the trimmed
     * input and type is the chosen group index.
     */
    public void add() {
        num = 0;
        url = "buddyGroup/saveBuddyGroup";
        hashMap.clear();
        hashMap.put("friendName", etPhone.getText().toString().trim());
        hashMap.put("type", String.valueOf(type));
        userPresenter.getUser();
    }
}
