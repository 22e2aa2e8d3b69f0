/*
 * Binds the six annotated views of a VideoActivity to its fields by id, then attaches click
 * listeners to four row containers that all forward to the activity's single onClick, which tells
 * them apart by view id. bind must run after the activity's layout is set, because every lookup is
 * required. unbind clears only the six fields and leaves the listeners on the views.
 */
package com.lm.gaoyi.main.course;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.PagerSlidingTabStrip;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout lacking
    // any of these ids cannot be bound; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.TabStrip, "field 'TabStrip'");
    target.TabStrip = finder.castView(view, R.id.TabStrip, "field 'TabStrip'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.ry_title, "field 'ryTitle'");
    target.ryTitle = finder.castView(view, R.id.ry_title, "field 'ryTitle'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.ry_collect_video, "method 'onClick'");
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap on
    // the collect row does not toggle the collection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_collect_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_consult, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields releases the activity's references to its views, but the click listeners
   * set in bind stay on those views.
   */
  @Override public void unbind(T target) {
    target.TabStrip = null;
    target.pager = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.ryTitle = null;
    target.appbar = null;
  }
}
