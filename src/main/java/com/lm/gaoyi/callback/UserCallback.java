/*
 * Parses each successful reply body straight from the response's character stream into the
 * subclass's type argument, so callers get typed objects rather than raw JSON.
 */
package com.lm.gaoyi.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns the JSON reply into the type that the subclass names, e.g. UserPost<UserData>.
 */
public abstract class UserCallback<T> extends AbsCallback<T> {

    @Override
    public T convertSuccess(Response response) throws Exception {
        // T is read from the direct superclass, so a subclass must name a concrete type, as in
        // UserCallback<UserPost<X>>; a raw subclass throws ClassCastException here.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }
}
