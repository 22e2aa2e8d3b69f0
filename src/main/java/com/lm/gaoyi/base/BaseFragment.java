/*
 * Base fragment that matches AppActivity: onCreate builds a UserPresenter with the fragment as
 * view and an empty parameter map. It offers default callbacks, helpers that start activities, a
 * storage folder and trimming of image URLs. Unlike the activity, getUrl and getHashMap return
 * null and request returns false, so a subclass supplies its own values.
 */
package com.lm.gaoyi.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.data.model.ReFresh;
import com.lm.gaoyi.data.presenter.UserPresenter;
import com.lm.gaoyi.data.view.UserMain;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.SmartReFresh;

import java.io.File;
import java.util.HashMap;

public class BaseFragment<T, Y> extends Fragment implements UserMain<T, Y>, ReFresh,SmartReFresh {
    public UserPresenter userPresenter;
    public HashMap<String, String> hashMap;
    public String url;
    public int request = 0;
    public int number = 1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPresenter = new UserPresenter(this);
        hashMap = new HashMap<>();
    }

    //请求的时候需要的header
    public void get_headers() {
        // Reads both values again on each call, with null as default, so before login the map gets
        // entries that map to null. Needs onCreate to have run first, or hashMap is still null.
        hashMap.put("memberId",SharedUtil.personal(getActivity()).getString("id",null));
        hashMap.put("token",SharedUtil.personal(getActivity()).getString("token",null));
    }
    public void JumStartActivity(Class<? extends Activity> activity){
        startActivity(new Intent(getActivity(),activity));
    }
    public void JumStartActivity(Intent intent){
        startActivity(intent);
    }
    //子类的url
    @Override
    public String getUrl() {
        // Ignores the url field and returns null unless overridden.
        return null;
    }
    //失败
    @Override
    public void failed(String bodyType) {

    }
    //子类需要传输的hashmap
    @Override
    public HashMap<String, String> getHashMap() {
        return null;
    }

    //需要重写的 成功返回
    @Override
    public void success(T bodyType) {

    }

    @Override
    public void arraySuccess(Y bodyType) {

    }

    //身份过期
    @Override
    public void failLogin(String bodyType) {
        // Marks the saved "state" false and opens the login prompt on the host activity.
        SharedUtil.personal(getActivity());
        SharedUtil.saveBoolean("state",false);
        Prompt.getPrompt().login(getActivity());
    }

    @Override
    public boolean request() {
        return false;
    }

    //子类需要传输的类型
    @Override
    public String getKey() {
        return null;
    }

    //子类需要传输的文件
    @Override
    public String getFile() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    //存储文件夹 记得设置权限
    public File file() {
        // Same folder as AppActivity.file. The File is returned even if mkdirs fails.
        File myIconDir = new File(Environment.getExternalStorageDirectory() + "/高艺/");
        if (!myIconDir.exists()) {
            myIconDir.mkdirs();
        }
        return myIconDir;
    }

    public String imagePath(String url) {
        // Any dash triggers the cut, which ends three characters before the last dash. For
        // example, "abc123-x" has its last dash at 6, the end is 3, and the result is "abc". The
        // last dash must be at index 3 or later, or the end is negative and substring throws. A
        // null url throws a NullPointerException.
        if (url.indexOf("-") != -1) {
            return url.substring(0, url.lastIndexOf("-") - 3);
        } else {
            return url;
        }
    }
    public void Jum(Class<? extends Activity> activity){
        startActivity(new Intent(getActivity(),activity));
    }
    public void Jum(Class<? extends Activity> activity,int state){
        Intent intent = new Intent(getActivity(),activity);
        // Passes the number under the extra key "state" for the started activity to read.
        intent.putExtra("state",state);
        startActivity(intent);
    }

    public void Jum(Intent intent){
        startActivity(intent);
    }

    @Override
    public void onSmartRefresh() {

    }

    @Override
    public void onSmartLoadMore() {

    }
}
