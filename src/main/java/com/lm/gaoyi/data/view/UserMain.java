/*
 * A view contract that supplies each request's URL, parameters, flag, key and file, and receives
 * successes, failures and login failures.
 */
package com.lm.gaoyi.data.view;

import java.util.HashMap;

public interface UserMain<T,Y> {
    String getFile();

    String getKey();

    HashMap<String ,String> getHashMap();

    String getUrl();

    boolean request();

    void success(T postData);

    void arraySuccess(Y postData);

    void failed(String err);

    void failLogin(String err);

}
