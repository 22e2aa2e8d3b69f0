/*
 * Collects a cardholder's name, ID number and bank card number and submits them to save a new
 * card. When a cardId is stored, initView prefills the name and ID and locks them. onViewClicked
 * checks the fields in order and calls the presenter only when every check passes. getUrl and
 * getHashMap supply the save endpoint and the values with spaces removed, and success closes the
 * screen.
 */
package com.lm.gaoyi.main.bursary.postal;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.library.BandCardEditText;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.Prompt;

import java.util.HashMap;

public class BankAddActivity extends AppActivity<UserPost<UserData>, Nullable>
        implements TextWatcher {


    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_idCard)
    BandCardEditText etIdCard;
    @Bind(R.id.et_cardNum)
    BandCardEditText etCardNum;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bank_add;
    }

    @Override
    protected void initView() {
        init("添加银行卡");
        SharedUtil.personal(this);
        // isSpace treats an empty or whitespace-only stored value as absent, which leaves both
        // fields editable.
        if (!StringUtils.isSpace(SharedUtil.getString("cardId", ""))) {
            etIdCard.setText(SharedUtil.getString("cardId", ""));
            etIdCard.setEnabled(false);
            etName.setText(SharedUtil.getString("name", ""));
            etName.setEnabled(false);
        }
        etCardNum.addTextChangedListener(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The first failing check shows its toast and stops the rest; for example, an empty name
        // is reported even when the card number is also empty.
        if(StringUtils.isEmpty(etName.getText())){
            ToastUtils.showShort("持卡人姓名不能为空！");
        }else if(StringUtils.isEmpty(etIdCard.getText())){
            ToastUtils.showShort("身份证不能为空！");
        }else if(!RegexUtils.isIDCard15(etIdCard.getText().toString().replaceAll(" ",""))&&
                !RegexUtils.isIDCard18(etIdCard.getText().toString().replaceAll(" ",""))){
            // Spaces are removed before matching, and either the 15- or the 18-character ID form
            // is accepted.
            ToastUtils.showShort("身份证格式错误！");
        }else if(StringUtils.isEmpty(etCardNum.getText())){
            ToastUtils.showShort("银行卡卡号不能为空！");
        }else if(!Prompt.checkBankCard(etCardNum.getText().toString().replaceAll(" ",""))){
            ToastUtils.showShort("银行卡卡号格式错误！");
        }else {
            userPresenter.getUser();
        }
    }


    @Override
    public String getUrl() {
        return "bankCard/saveBankcard";
    }

    @Override
    public HashMap<String, String> getHashMap() {
        // hashMap is not cleared here, but the same three keys are overwritten on every submit.
        hashMap.put("cardid",etCardNum.getText().toString().replaceAll(" ",""));
        hashMap.put("cards",etIdCard.getText().toString().replaceAll(" ",""));
        hashMap.put("name",etName.getText().toString());
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success( user);
        ToastUtils.showShort("添加成功！");
        // Closing lets the screen that opened this one resume; BankActivity reloads its list in
        // onResume.
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only logs how many characters the number has without spaces, never the number, and
        // does not change the input.
        Log.e("TAG", "afterTextChanged: 判断"+s.toString().replaceAll(" ","").length());

    }

}
