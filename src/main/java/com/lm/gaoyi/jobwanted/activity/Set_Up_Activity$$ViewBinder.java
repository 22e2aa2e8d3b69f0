/*
 * Connects the settings screen's views to the activity. bind finds each required view by id and
 * stores six of them in fields. It also gives five views (message reminder, video cache download,
 * change password, log out and the update-check row) a debouncing click listener that forwards to
 * onViewClicked. The update-check row gets only the listener and no field. unbind nulls the six
 * fields but does not remove any listener.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Set_Up_Activity$$ViewBinder<T extends com.lm.gaoyi.jobwanted.activity.Set_Up_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Txt_current_version, "field 'mTxtCurrentVersion'");
    target.mTxtCurrentVersion = finder.castView(view, R.id.Txt_current_version, "field 'mTxtCurrentVersion'");
    view = finder.findRequiredView(source, R.id.Txt_check_for_updates, "field 'mTxtCheckForUpdates'");
    target.mTxtCheckForUpdates = finder.castView(view, R.id.Txt_check_for_updates, "field 'mTxtCheckForUpdates'");
    // The description names both the field and the method, and it appears in the error if the view
    // is missing.
    view = finder.findRequiredView(source, R.id.RL_message_reminder, "field 'mRLMessageReminder' and method 'onViewClicked'");
    target.mRLMessageReminder = finder.castView(view, R.id.RL_message_reminder, "field 'mRLMessageReminder'");
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Rl_video_cache_download, "field 'mRlVideoCacheDownload' and method 'onViewClicked'");
    target.mRlVideoCacheDownload = finder.castView(view, R.id.Rl_video_cache_download, "field 'mRlVideoCacheDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Rl_change_password, "field 'mRlChangePassword' and method 'onViewClicked'");
    target.mRlChangePassword = finder.castView(view, R.id.Rl_change_password, "field 'mRlChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_outlogin, "field 'mTxtOutlogin' and method 'onViewClicked'");
    target.mTxtOutlogin = finder.castView(view, R.id.Txt_outlogin, "field 'mTxtOutlogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field stores this view; the lookup only serves to attach the listener.
    view = finder.findRequiredView(source, R.id.ry_check_for_updates, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTxtCurrentVersion = null;
    target.mTxtCheckForUpdates = null;
    target.mRLMessageReminder = null;
    target.mRlVideoCacheDownload = null;
    target.mRlChangePassword = null;
    target.mTxtOutlogin = null;
  }
}
