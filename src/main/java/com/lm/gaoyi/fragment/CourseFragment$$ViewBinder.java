/*
 * Connects a CourseFragment to the views of its inflated layout. bind looks up each required view
 * by id, casts it to its field type and stores it on the target. For the two layout rows it also
 * installs debouncing click listeners that forward to the target's onClick. unbind clears the same
 * ten fields, so bind must run before the fields are used and unbind after the views are gone.
 */
package com.lm.gaoyi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;
import com.lm.gaoyi.custom.MyRecyclerView;
import com.sunfusheng.marqueeview.MarqueeView;

public class CourseFragment$$ViewBinder<T extends CourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted description only
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_one, "field 'ivOne'");
    target.ivOne = finder.castView(view, R.id.iv_one, "field 'ivOne'");
    view = finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo'");
    target.ivTwo = finder.castView(view, R.id.iv_two, "field 'ivTwo'");
    view = finder.findRequiredView(source, R.id.recycler_c, "field 'recycler_c'");
    target.recycler_c = finder.castView(view, R.id.recycler_c, "field 'recycler_c'");
    view = finder.findRequiredView(source, R.id.myRecycler, "field 'myRecycler'");
    target.myRecycler = finder.castView(view, R.id.myRecycler, "field 'myRecycler'");
    view = finder.findRequiredView(source, R.id.myRecycler_tro, "field 'myRecycler_tro'");
    target.myRecycler_tro = finder.castView(view, R.id.myRecycler_tro, "field 'myRecycler_tro'");
    view = finder.findRequiredView(source, R.id.ly_classify, "field 'lyClassify' and method 'onClick'");
    target.lyClassify = finder.castView(view, R.id.ly_classify, "field 'lyClassify'");
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap in the same frame reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_consult, "field 'lyConsult' and method 'onClick'");
    target.lyConsult = finder.castView(view, R.id.ly_consult, "field 'lyConsult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.tv_home_roll, "field 'tvHomeRoll'");
    target.tvHomeRoll = finder.castView(view, R.id.tv_home_roll, "field 'tvHomeRoll'");
    view = finder.findRequiredView(source, R.id.tv_course_title, "field 'tvCourseTitle'");
    target.tvCourseTitle = finder.castView(view, R.id.tv_course_title, "field 'tvCourseTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the fragment's references to the views once its view
    // hierarchy is torn down.
    target.ivOne = null;
    target.ivTwo = null;
    target.recycler_c = null;
    target.myRecycler = null;
    target.myRecycler_tro = null;
    target.lyClassify = null;
    target.lyConsult = null;
    target.ivBg = null;
    target.tvHomeRoll = null;
    target.tvCourseTitle = null;
  }
}
