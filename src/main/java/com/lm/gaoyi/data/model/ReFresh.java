/*
 * A contract of two argument-free hooks, one to refresh and one to load more.
 */
package com.lm.gaoyi.data.model;

public interface ReFresh {

    void onRefresh();

    void onLoadMore();
}
