/*
 * Sends form requests through OkGo to paths appended to Constants.BURL and hands each result to
 * the given UserCallback. postData adds the saved member id and token to the caller's map when a
 * token is stored, then posts with the caller's tag, the shared cache key "cacheKey" and the
 * default cache mode. postImage posts the map plus one file part. getInstance returns one shared
 * instance, created on first use under a class lock.
 */
package com.lm.gaoyi.api;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.app.GYApplication;
import com.lm.gaoyi.callback.UserCallback;
import com.lm.gaoyi.util.Constants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;

public class OkHttpClientManager<T> {

    private static OkHttpClientManager mInstance;

    /**
     * 单例模式
     */
    public static OkHttpClientManager getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpClientManager.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpClientManager();
                }
            }
        }
        return mInstance;
    }

    // 用来处理请求, 在presenter中调用; 已登录时附带memberId和token
    public void postData(String url, HashMap<String, String> hashMap, boolean state, Object tag, UserCallback<T> callback) {
        String url_main = Constants.BURL + url;
        // A token that is empty or only whitespace counts as logged out. Otherwise the two entries
        // are put into the caller's own map, so a map that is reused keeps them.
        if (!StringUtils.isSpace(SharedUtil.personal(GYApplication.gyApplication).getString("token", ""))) {
            hashMap.put("memberId", SharedUtil.personal(GYApplication.gyApplication).getString("id", ""));
            hashMap.put("token", SharedUtil.personal(GYApplication.gyApplication).getString("token", ""));
        }
        if (true) {
            PostRequest<T> postRequest = OkGo.post(url_main);
            // The caller's tag lets that caller cancel the request through OkGo by tag.
            postRequest.tag(tag)
                    .cacheKey("cacheKey")
                    .cacheMode(CacheMode.DEFAULT)  // CacheMode.DEFAULT
                    .params(hashMap)
                    .execute(callback);
        } else {
            GetRequest<T> postRequest = OkGo.get(url_main);
            postRequest.tag(tag)
                    .cacheKey("cacheKey")
                    .cacheMode(CacheMode.DEFAULT)  // CacheMode.DEFAULT
                    .params(hashMap)
                    .execute(callback);
        }
    }

    public void postImage(String url, String key, String filePath, HashMap<String, String> hashMap, UserCallback<T> callback) {
        String url_main = Constants.BURL + url;
        Log.e("TAG", "postImage: " + filePath);
        PostRequest<T> postRequest = OkGo.post(url_main);
        // The tag is this shared manager, so cancelling by an activity's tag does not stop this
        // upload.
        postRequest.tag(this)
                .cacheKey("cacheKey")                        // cacheKey
                .params(hashMap)
                .params(key, new File(filePath))
                .execute(callback);
    }
}
