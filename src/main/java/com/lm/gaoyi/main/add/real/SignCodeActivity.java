/*
 * A screen whose only content is SignFragment, added to the fl_sign_code frame.
 */
package com.lm.gaoyi.main.add.real;

import android.support.annotation.Nullable;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.fragment.SignFragment;

/**
 * 考勤码: hosts SignFragment, which draws the QR code of this screen's "cardNo" extra and closes
 * the screen from its own back button.
 */
public class SignCodeActivity extends AppActivity<UserPost<UserData>, Nullable> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sign_code;
    }

    @Override
    protected void initView() {
        // commitAllowingStateLoss lets the add go through even after state was saved, at the risk
        // of the add not surviving a restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_sign_code, new SignFragment()).commitAllowingStateLoss();
    }
}
