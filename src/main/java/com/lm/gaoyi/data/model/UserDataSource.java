/*
 * The data-layer contract used by the presenter: three asynchronous requests, each answering
 * through a LoadCallback. Its success carries one UserData wrapper, ArraySuccess carries a list
 * wrapper, and fail carries an error message.
 */
package com.lm.gaoyi.data.model;

import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;

import java.util.HashMap;
import java.util.List;

public interface UserDataSource {
    interface LoadCallback{
        void success(UserPost<UserData> user);
        void ArraySuccess(UserPost<List<UserData>> user);
        void  fail(String err);
    }

    void getUser(final String url, final HashMap<String ,String> params, boolean b, LoadCallback callback);

    void getUserData(final String url, final HashMap<String ,String> params, boolean b, LoadCallback callback);

    void getImage(final String url, final String key, final String file, final HashMap<String ,String> params, LoadCallback callback);

}
