/*
 * Empty fragment that only fixes BaseFragment's type parameters to UserPost<UserData> and
 * Nullable.
 */
package com.lm.gaoyi.main.testcode;

import android.support.annotation.Nullable;

import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;

public class TestClassFragment extends BaseFragment<UserPost<UserData>, Nullable> {
}
