/*
 * Butter Knife view binder for NoticeActivity. bind resolves the notice title and notice body text
 * views by id, failing if either is absent, and stores them in the activity's fields. unbind sets
 * both fields back to null.
 */
package com.lm.gaoyi.main.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_notice_title, "field 'tvNoticeTitle'");
        target.tvNoticeTitle = finder.castView(view, R.id.tv_notice_title, "field 'tvNoticeTitle'");
        view = finder.findRequiredView(source, R.id.tv_novice_data, "field 'tvNoviceData'");
        target.tvNoviceData = finder.castView(view, R.id.tv_novice_data, "field 'tvNoviceData'");
    }

    @Override
    public void unbind(T target) {
        target.tvNoticeTitle = null;
        target.tvNoviceData = null;
    }
}
