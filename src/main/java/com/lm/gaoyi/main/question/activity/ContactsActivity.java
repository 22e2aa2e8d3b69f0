/*
 * Hosts UserListFragment in fl_contacts under a 联系人 title; the fragment does all the loading and
 * navigation.
 */
package com.lm.gaoyi.main.question.activity;

import android.support.annotation.Nullable;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.main.im.UserListFragment;

/**
 * 联系人 (我的 tab): the contact list of the chat tab, on its own screen.
 */
public class ContactsActivity extends AppActivity<UserPost<UserData>, Nullable> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initView() {
        init("联系人");
        // commitAllowingStateLoss lets the add run even after state was saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contacts, new UserListFragment()).commitAllowingStateLoss();
    }
}
