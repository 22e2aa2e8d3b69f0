/*
 * Connects MainActivity's view fields and click handling to its inflated layout through
 * ButterKnife's Finder. bind finds each required view by id and casts it into the matching field
 * of the target. For ids that take clicks, bind also attaches a DebouncingOnClickListener that
 * forwards to target.onClick. unbind later sets the same seventeen fields back to null. bind can
 * only succeed once the layout holding every listed id exists, because each lookup is required
 * rather than optional.
 */
package com.lm.gaoyi;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One binder per MainActivity type. It writes straight into the package-visible fields, so any
 * field renamed or made private in MainActivity must be renamed here too.
 */
public class MainActivity$$ViewBinder<T extends com.lm.gaoyi.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. It always holds the view just found, which
   * is the one the following setOnClickListener (if any) is attached to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only descriptive text for the error raised when the id is absent from
    // the source layout. It does not affect which view is found.
    view = finder.findRequiredView(source, R.id.iv_course, "field 'ivCourse'");
    target.ivCourse = finder.castView(view, R.id.iv_course, "field 'ivCourse'");
    view = finder.findRequiredView(source, R.id.tv_course, "field 'tvCourse'");
    target.tvCourse = finder.castView(view, R.id.tv_course, "field 'tvCourse'");
    // iv_code is both a field and a click target. The same found view is cast into ivCode and then
    // given the listener. Its description names both uses so a missing id reports both.
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onClick'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binder calls the same target.onClick. That method tells the
        // sources apart by view.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.iv_position, "field 'ivPosition'");
    target.ivPosition = finder.castView(view, R.id.iv_position, "field 'ivPosition'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.iv_company, "field 'ivCompany'");
    target.ivCompany = finder.castView(view, R.id.iv_company, "field 'ivCompany'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage'");
    target.ivMessage = finder.castView(view, R.id.iv_message, "field 'ivMessage'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.iv_my, "field 'ivMy'");
    target.ivMy = finder.castView(view, R.id.iv_my, "field 'ivMy'");
    view = finder.findRequiredView(source, R.id.tv_my, "field 'tvMy'");
    target.tvMy = finder.castView(view, R.id.tv_my, "field 'tvMy'");
    // tv_up_login and iv_head follow the same field-plus-listener pattern as iv_code.
    view = finder.findRequiredView(source, R.id.tv_up_login, "field 'tvUpLogin' and method 'onClick'");
    target.tvUpLogin = finder.castView(view, R.id.tv_up_login, "field 'tvUpLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // recycler and drawer are bound only as fields. MainActivity configures the drawer list and
    // opens or closes the drawer itself.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.drawer, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer, "field 'drawer'");
    // The ly_* rows and ry_cut have no field in MainActivity. Only a listener is attached, and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ly_course, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_position, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_company, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_message, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_my, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_cut, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the seventeen fields are cleared. The click listeners stay on the views, which still hold
   * the target through their closures until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.ivCourse = null;
    target.tvCourse = null;
    target.ivCode = null;
    target.tvCode = null;
    target.ivPosition = null;
    target.tvPosition = null;
    target.ivCompany = null;
    target.tvCompany = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.ivMy = null;
    target.tvMy = null;
    target.tvUpLogin = null;
    target.ivHead = null;
    target.tvName = null;
    target.recycler = null;
    target.drawer = null;
  }
}
