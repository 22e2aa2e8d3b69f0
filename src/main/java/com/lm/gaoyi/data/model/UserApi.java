/*
 * Implements the user data source by posting form parameters through the shared
 * OkHttpClientManager singleton and relaying each outcome to the caller's LoadCallback. getUser
 * and getImage expect a single-record UserPost and report through success, while getUserData
 * expects a list and reports through ArraySuccess. Every error path forwards only the exception's
 * message to fail. Whether the server marked the body as successful is not checked here; that
 * decision is left to the callback.
 */
package com.lm.gaoyi.data.model;

import com.lm.gaoyi.api.OkHttpClientManager;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.callback.UserCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UserApi implements UserDataSource {
    // Requests are tagged with it (the presenter), so OkGo's cancelTag drops their answers.
    private final Object tag;

    public UserApi(Object tag) {
        this.tag = tag;
    }

    @Override
    public void getUser(String url, HashMap<String, String> params, boolean b, final LoadCallback callback) {

        // The boolean b goes to postData unchanged, so its meaning lies in that method.
        OkHttpClientManager.getInstance().postData(url, params, b, tag, new UserCallback<UserPost<UserData>>() {
            @Override
            public void onSuccess(UserPost<UserData> response, Call call, Response response1) {
                callback.success(response);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The superclass handler runs first; after it, only the exception message reaches
                // the callback, so the failed response's status and body are not passed on.
                super.onError(call, response, e);
                callback.fail(e.getMessage());
            }
        });
    }

    @Override
    public void getUserData(String url, HashMap<String, String> params, boolean b, final LoadCallback callback) {
        OkHttpClientManager.getInstance().postData(url, params, b, tag, new UserCallback<UserPost<List<UserData>>>() {
            @Override
            public void onSuccess(UserPost<List<UserData>> response, Call call, Response response1) {
                // List answers go to ArraySuccess, never to success, so a callback must implement
                // both.
                callback.ArraySuccess(response);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callback.fail(e.getMessage());
            }
        });

    }

    @Override
    public void getImage(String url, String key, String file, HashMap<String, String> params, final LoadCallback callback) {
        // Uploads the named file under the given form key, together with params.
        OkHttpClientManager.getInstance().postImage(url, key, file, params, new UserCallback<UserPost<UserData>>() {
            @Override
            public void onSuccess(UserPost<UserData> response, Call call, Response response1) {
                callback.success(response);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callback.fail(e.getMessage());
            }
        });
    }

}
