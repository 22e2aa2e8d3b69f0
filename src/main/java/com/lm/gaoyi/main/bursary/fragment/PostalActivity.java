/*
 * Withdrawal form where the user picks a bank card on BankActivity, enters an amount and submits.
 * The chosen card arrives as a MyEvent, which sets the card label and bankId. Submitting validates
 * the input, then calls the presenter, which reads the fixed withdrawal url from getUrl and the
 * bank id and amount from getHashMap. On success, both the bursary screen and this one are closed.
 */
package com.lm.gaoyi.main.bursary.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.bursary.MyBursaryActivity;
import com.lm.gaoyi.main.bursary.postal.BankActivity;
import com.lm.gaoyi.util.ActivityManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostalActivity extends AppActivity<UserPost<UserData>, Nullable> {

    @Bind(R.id.tv_card)
    TextView tvCard;
    @Bind(R.id.ry_bank_card)
    RelativeLayout ryBankCard;
    @Bind(R.id.tv_money)
    EditText tvMoney;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_postal)
    TextView tvPostal;

    /**
     * Stays empty until a MyEvent with a non-blank bank id arrives; it is passed to BankActivity
     * as "id" and sent as "bankId".
     */
    String bankId = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_postal;
    }

    @Override
    protected void initView() {
        init("申请提现");

        // The balance shown is the "money" value from shared preferences, or "0" if none is
        // stored.
        tvBalance.setText("申请提现金额必须大于500元，可提现余额" + SharedUtil.getString("money", "0")+"元");

    }

    @OnClick({R.id.ry_bank_card, R.id.tv_postal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ry_bank_card:
                Intent intent = new Intent(this, BankActivity.class);
                intent.putExtra("id",bankId);
                Jum(intent);
                break;
            case R.id.tv_postal:
                // Checks run in order: card chosen, amount entered, amount a number, amount at
                // least 500.
                if (StringUtils.isEmpty(tvCard.getText())) {
                    ToastUtils.showShort("银行卡还没有选择");
                } else if (StringUtils.isEmpty(tvMoney.getText())) {
                    ToastUtils.showShort("提现金额不能为空");
                } else if (!RegexUtils.isMatch("\\d+\\.?\\d*|\\.\\d+", tvMoney.getText())) {
                    ToastUtils.showShort("提现金额格式错误");
                } else if ((int) Double.parseDouble(tvMoney.getText().toString()) < 500) {
                    ToastUtils.showShort("提现金额不能小于500");
                } else {
                    // Reached only after the amount matched the pattern, which admits forms such
                    // as "12", "12." and ".5". Its value must also be at least 500 after
                    // truncation to int, so 499.99 becomes 499 and is rejected, while 500.5
                    // becomes 500 and passes.
                    userPresenter.getUser();
                }
                break;
        }


    }


    @Override
    public String getUrl() {
        return "scholarshipDetails/withdrawals";
    }

    /**
     * The amount is read when the presenter asks for the map, so the request carries the text
     * present at that moment.
     */
    @Override
    public HashMap<String, String> getHashMap() {
        hashMap.put("bankId", bankId);
        hashMap.put("money", tvMoney.getText().toString());
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        ToastUtils.showShort("提现成功！");
        ActivityManager.getInstance().finishActivity(MyBursaryActivity.class);
        finish();
    }

    // Registered for the whole life of the screen: BankActivity posts the picked card while this
    // screen is stopped under it.
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * StringUtils.isSpace is true for null, empty or whitespace-only ids, so such events leave the
     * current card and bankId unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent myEvent) {
        if (!StringUtils.isSpace(myEvent.getBankId())) {
            tvCard.setText(myEvent.getBankName());
            bankId = myEvent.getBankId();
        }

    }
}
