/*
 * Same adapter-building helper as RyItem, except that long presses are forwarded too, through an
 * extra onBindLongItemClick in its own BindAdapter interface. Every overload installs a
 * CustomLinearLayoutManager, and there is no variant that reuses a layout manager already on the
 * view. The bindAdapter field is read at bind and click time, so the binding can be set before or
 * after the adapters are built.
 */
package com.lm.gaoyi.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.CustomLinearLayoutManager;
import com.lm.gaoyi.adapter.ViewHolder;

import java.util.ArrayList;

public class RyItemLong<T> implements CommonAdapter.OnItemClickListener {

    /**
     * Shared by every adapter this instance creates; while it is null, bind and every click
     * callback do nothing.
     */
    BindAdapter<T> bindAdapter;

    /**
     * Returns the newly built adapter, already attached to recyclerView with this object as its
     * listener.
     */
    public CommonAdapter boundControl(final CommonAdapter<T> adListAdapter, final int subscript, ArrayList<T> array, RecyclerView recyclerView, final Context mContext, boolean scrollEnabled, int layoutId, int spanCount, int orientation) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext, spanCount, orientation, false);
        layoutManager.setScrollEnabled(scrollEnabled);
        recyclerView.setLayoutManager(layoutManager);
        CommonAdapter<T> tCommonAdapter = new CommonAdapter<T>(subscript, mContext, layoutId, array) {
            // subscript is final so the anonymous class can capture it; every row of this list
            // reports it as the type, for example 2 for a list built with subscript 2.
            @Override
            public void convert(ViewHolder holder, T item, int position) {
                // 这里回调到调用页面使用
                if (bindAdapter != null)
                    bindAdapter.bind(item, holder, position, subscript);
            }
        };
        recyclerView.setAdapter(tCommonAdapter);
        tCommonAdapter.setOnItemClickListener(this);
        return tCommonAdapter;
    }

    /**
     * childId goes only to the CommonAdapter constructor; the layout setup matches the overload
     * above.
     */
    public CommonAdapter boundControl(int childId, final CommonAdapter<T> adListAdapter, final int subscript, ArrayList<T> array, RecyclerView recyclerView, final Context mContext, boolean scrollEnabled, int layoutId, int spanCount, int orientation) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext, spanCount, orientation, false);
        layoutManager.setScrollEnabled(scrollEnabled);
        recyclerView.setLayoutManager(layoutManager);
        CommonAdapter<T> tCommonAdapter = new CommonAdapter<T>(subscript, mContext, layoutId, array, childId) {
            @Override
            public void convert(ViewHolder holder, T item, int position) {
                // 这里回调到调用页面使用
                if (bindAdapter != null)
                    bindAdapter.bind(item, holder, position, subscript);
            }
        };
        recyclerView.setAdapter(tCommonAdapter);
        tCommonAdapter.setOnItemClickListener(this);
        return tCommonAdapter;
    }

    /**
     * The three child ids are handed to CommonAdapter in order; everything else matches the first
     * overload.
     */
    public CommonAdapter boundControl(int childId1, int childId2, int childId3, final CommonAdapter<T> adListAdapter, final int subscript, ArrayList<T> array, RecyclerView recyclerView, final Context mContext, boolean scrollEnabled, int layoutId, int spanCount, int orientation) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext, spanCount, orientation, false);
        layoutManager.setScrollEnabled(scrollEnabled);
        recyclerView.setLayoutManager(layoutManager);
        CommonAdapter<T> tCommonAdapter = new CommonAdapter<T>(subscript, mContext, layoutId, array, childId1, childId2, childId3) {
            @Override
            public void convert(ViewHolder holder, T item, int position) {
                // 这里回调到调用页面使用
                if (bindAdapter != null)
                    bindAdapter.bind(item, holder, position, subscript);
            }
        };
        recyclerView.setAdapter(tCommonAdapter);
        tCommonAdapter.setOnItemClickListener(this);
        return tCommonAdapter;
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position, int type) {
        if (bindAdapter != null)
            bindAdapter.onBindItemClick(view, holder, position, type);
    }

    /**
     * Unlike RyItem, long presses reach the binding through onBindLongItemClick.
     */
    @Override
    public void onItemLongClick(View view, ViewHolder holder, int position, int type) {
        if (bindAdapter != null)
            bindAdapter.onBindLongItemClick(view, holder, position, type);
    }

    /**
     * viewId is forwarded unchanged with position and type.
     */
    @Override
    public void onFollowStatusChange(ViewHolder holder, int position, int viewId, int type) {
        if (bindAdapter != null)
            bindAdapter.onBindFollowStatusChange(holder, position, viewId, type);
    }

    /**
     * Replacing the binding also redirects callbacks from adapters already built, since they read
     * this field when called.
     */
    public void setBinding(BindAdapter<T> bindAdapter) {
        this.bindAdapter = bindAdapter;
    }

    /**
     * Not interchangeable with RyItem.BindAdapter: this one adds onBindLongItemClick, so each
     * helper needs its own implementation.
     */
    public interface BindAdapter<T> {

        void bind(T item, ViewHolder holder, int position, int type);

        void onBindItemClick(View view, ViewHolder holder, int position, int type);

        void onBindLongItemClick(View view, ViewHolder holder, int position, int type);

        void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int type);
    }
}
