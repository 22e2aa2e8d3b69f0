/*
 * Connects the authentication screen's layout to its activity. bind looks up eight views by id and
 * stores each in the matching field of the target. It also attaches click listeners to four of
 * those views, and all four forward to the single onViewClicked handler. unbind clears the same
 * eight fields, so it belongs after bind and before the target is discarded.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Name_Authentication_Activity$$ViewBinder<T extends Name_Authentication_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call throws with the given description if the id is absent from
     * source, so a layout missing any of these ids fails here rather than later with a null field.
     * castView then converts the found view to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Edt_name, "field 'mEdtName'");
        target.mEdtName = finder.castView(view, R.id.Edt_name, "field 'mEdtName'");
        view = finder.findRequiredView(source, R.id.Cb_anonymous, "field 'mCbAnonymous' and method 'onViewClicked'");
        target.mCbAnonymous = finder.castView(view, R.id.Cb_anonymous, "field 'mCbAnonymous'");
        // The debouncing listener ignores a click that arrives while an earlier click from any
        // bound view is still being dispatched, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Img_help, "field 'mImgHelp' and method 'onViewClicked'");
        target.mImgHelp = finder.castView(view, R.id.Img_help, "field 'mImgHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The photo image view gets no listener; taps for choosing a photo go through
        // Rl_click_select_photos instead.
        view = finder.findRequiredView(source, R.id.Img_click_select_photos, "field 'mImgClickSelectPhotos'");
        target.mImgClickSelectPhotos = finder.castView(view, R.id.Img_click_select_photos, "field 'mImgClickSelectPhotos'");
        view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
        target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Rl_click_select_photos, "field 'mRlClickSelectPhotos' and method 'onViewClicked'");
        target.mRlClickSelectPhotos = finder.castView(view, R.id.Rl_click_select_photos, "field 'mRlClickSelectPhotos'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_status, "field 'mTxtStatus'");
        target.mTxtStatus = finder.castView(view, R.id.Txt_status, "field 'mTxtStatus'");
        view = finder.findRequiredView(source, R.id.tv_authentication_fail, "field 'tvAuthenticationFail'");
        target.tvAuthenticationFail = finder.castView(view, R.id.tv_authentication_fail, "field 'tvAuthenticationFail'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to
     * their views.
     */
    @Override public void unbind(T target) {
        target.mEdtName = null;
        target.mCbAnonymous = null;
        target.mImgHelp = null;
        target.mImgClickSelectPhotos = null;
        target.mTxtEditor = null;
        target.mRlClickSelectPhotos = null;
        target.mTxtStatus = null;
        target.tvAuthenticationFail = null;
    }
}
