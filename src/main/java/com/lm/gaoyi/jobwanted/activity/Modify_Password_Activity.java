/*
 * Collects the old, new and repeated password, checks them locally and sends a change request
 * through the inherited presenter. onViewClicked validates the input and calls get_updatePassword,
 * which fills the shared url and hashMap fields before calling userPresenter.getUser(). getUrl and
 * getHashMap hand those same fields back, and success shows a confirmation and closes the screen.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.ToastUtil;

import java.util.HashMap;

//修改密码
public class Modify_Password_Activity extends AppActivity<UserPost<UserData>, UserPost<UserData>> {
    private static final String TAG = "Modify_Password_Activity";
    @Bind(R.id.Edt_originalpassword)
    EditText mEdtOriginalpassword;
    @Bind(R.id.Edt_newpassword)
    EditText mEdtNewpassword;
    @Bind(R.id.Edt_zainewpassword)
    EditText mEdtZainewpassword;
    @Bind(R.id.Txt_edit)
    TextView mTxtEdit;
    private String oldPassword;
    private String newPassword;
    private String conPassword;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        init(getString(R.string.change_password));
    }

    @OnClick(R.id.Txt_edit)
    public void onViewClicked() {
        // The old password is taken untrimmed, while the new and repeated values are trimmed, so "
        // abc " and "abc" count as the same new password.
        oldPassword = mEdtOriginalpassword.getText().toString();
        newPassword = mEdtNewpassword.getText().toString().trim();
        conPassword = mEdtZainewpassword.getText().toString().trim();
        Log.d(TAG, "onViewClicked");
        // The checks run in order and stop at the first failure: an empty old password, then an
        // empty new one, then a mismatch with the repeated value.
        if (oldPassword.equals("")){
            ToastUtil.showShort(this,"请输入原密码");
        }else if (newPassword.equals("")){
            ToastUtil.showShort(this,"请输入新密码");
        }else if (!newPassword.equals(conPassword)){
            ToastUtil.showShort(this,"两次密码不相符");
        }else {
            get_updatePassword();

        }
    }


    private void get_updatePassword() {
        // url and hashMap must be set before getUser. clear drops keys left over from any earlier
        // request.
        request=0;
        url = "member/updatePassword";
        hashMap.clear();
        hashMap.put("newPassword", newPassword);
        hashMap.put("oldPassword", oldPassword);
        hashMap.put("conPassword", conPassword);
        userPresenter.getUser();
    }
    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public String getUrl() {
        return url;
    }
    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);

        ToastUtil.showShort(this,"密码修改成功");
        finish();
    }
}
