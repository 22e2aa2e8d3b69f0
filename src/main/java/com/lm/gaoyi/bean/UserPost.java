/*
 * A plain holder that Gson fills through its fields; it has no setters, so values come only from
 * parsing.
 */
package com.lm.gaoyi.bean;

/**
 * The backend's reply: {"status":..,"msg":..,"data":..}, data parsed as T.
 */
public class UserPost<T> {
    private boolean status;
    private String msg;
    private T data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
