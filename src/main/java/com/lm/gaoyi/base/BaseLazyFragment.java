/*
 * Inflates getLayoutId(), binds the ButterKnife views and hands the root view to initView.
 * lazyLoad is called from setUserVisibleHint whenever the pager marks the page visible, and a
 * pager can do that before onCreateView has run, so lazyLoad must check isPrepared before it
 * touches any view.
 */
package com.lm.gaoyi.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * A pager page that loads its data only once its views are ready (isPrepared, set by the
 * subclass in initView) and it is the page shown (isVisible). Each time the page is shown,
 * lazyLoad runs again.
 */
public abstract class BaseLazyFragment<T, Y> extends BaseFragment<T, Y> {

    protected boolean isPrepared;
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks the latest hint and becomes false once the page is swiped away, so a subclass can
        // skip work for a hidden page.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a lazyLoad arriving after the views are gone, or before they are rebuilt,
        // sees the page as not ready.
        isPrepared = false;
        ButterKnife.unbind(this);
    }

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected abstract int getLayoutId();

    /**
     * The pager adapter passes the page index before the page is created.
     */
    public abstract void bindData(int position);

    protected abstract void lazyLoad();
}
