/*
 * Butter Knife view binder for NoticeFragment. bind finds the RecyclerView and the empty-state
 * layout by id, failing if either is missing, and casts them into the fragment's fields. unbind
 * nulls both so the fragment does not keep the old view tree.
 */
package com.lm.gaoyi.main.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.ly_course_null, "field 'lyCourseNull'");
        target.lyCourseNull = finder.castView(view, R.id.ly_course_null, "field 'lyCourseNull'");
    }

    @Override
    public void unbind(T target) {
        target.recycler = null;
        target.lyCourseNull = null;
    }
}
