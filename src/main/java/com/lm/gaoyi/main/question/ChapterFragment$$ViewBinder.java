/*
 * Connects ChapterFragment's recycler, refresh layout and empty-state layout to the views with
 * matching ids in the given source, and releases them again. bind must run before the fragment
 * uses these fields, and unbind sets all three back to null.
 */
package com.lm.gaoyi.main.question;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChapterFragment$$ViewBinder<T extends ChapterFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field, so a missing or wrongly typed view can be
        // reported against it.
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.tool_smart, "field 'toolSmart'");
        target.toolSmart = finder.castView(view, R.id.tool_smart, "field 'toolSmart'");
        view = finder.findRequiredView(source, R.id.ly_course_null, "field 'lyCourseNull'");
        target.lyCourseNull = finder.castView(view, R.id.ly_course_null, "field 'lyCourseNull'");
    }

    @Override
    public void unbind(T target) {
        target.recycler = null;
        target.toolSmart = null;
        target.lyCourseNull = null;
    }
}
