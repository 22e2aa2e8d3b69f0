/*
 * Connects the contact-information layout's phone field, two choice images and confirm text to the
 * activity's fields by id. Clicks on the three clickable views go to onViewClicked through
 * debouncing listeners, and the phone field gets no listener. bind needs the layout in place
 * because every lookup is required, and unbind clears the four fields.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Contact_Information_Activity$$ViewBinder<T extends com.lm.gaoyi.jobwanted.activity.my.Contact_Information_Activity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Edt_myphone, "field 'mEdtMyphone'");
        target.mEdtMyphone = finder.castView(view, R.id.Edt_myphone, "field 'mEdtMyphone'");
        // The two images form a two-way choice. Each passes itself to onViewClicked, which tells
        // them apart by view id.
        view = finder.findRequiredView(source, R.id.Img_open, "field 'mImgOpen' and method 'onViewClicked'");
        target.mImgOpen = finder.castView(view, R.id.Img_open, "field 'mImgOpen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Img_noopen, "field 'mImgNoopen' and method 'onViewClicked'");
        target.mImgNoopen = finder.castView(view, R.id.Img_noopen, "field 'mImgNoopen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
        target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding the views; the listeners set in bind
        // stay on the views.
        target.mEdtMyphone = null;
        target.mImgOpen = null;
        target.mImgNoopen = null;
        target.mTxtEditor = null;
    }
}
