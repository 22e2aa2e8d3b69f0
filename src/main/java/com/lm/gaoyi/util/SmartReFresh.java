/*
 * Two callbacks, one to load more items and one to refresh.
 */
package com.lm.gaoyi.util;

public interface SmartReFresh {
    void onSmartLoadMore();

    void onSmartRefresh();
}
