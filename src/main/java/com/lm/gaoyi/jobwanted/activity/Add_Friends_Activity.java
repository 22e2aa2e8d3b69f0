/*
 * Shows the add-friends screen: it supplies the layout and passes the title 添加好友 to init when the
 * view is set up.
 */
package com.lm.gaoyi.jobwanted.activity;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;

//添加好友
public class Add_Friends_Activity extends AppActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void initView() {
        init("添加好友");
    }
}
