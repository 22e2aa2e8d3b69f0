/*
 * Connects four views of the add-certificate layout to the activity's fields by id. Clicks on the
 * certificate image and on the edit text go to the activity's onViewClicked through debouncing
 * listeners. bind must run after the layout is set, because findRequiredView fails when an id is
 * absent. unbind clears the same four fields so the activity stops holding the views.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class AddCertificate_Activity$$ViewBinder<T extends com.lm.gaoyi.jobwanted.activity.my.AddCertificate_Activity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The image view both fills mImgCertificate and gets a listener, so a tap on it reaches
        // onViewClicked with this view as the argument.
        view = finder.findRequiredView(source, R.id.Img_certificate, "field 'mImgCertificate' and method 'onViewClicked'");
        target.mImgCertificate = finder.castView(view, R.id.Img_certificate, "field 'mImgCertificate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Edt_certificatenum, "field 'mEdtCertificatenum'");
        target.mEdtCertificatenum = finder.castView(view, R.id.Edt_certificatenum, "field 'mEdtCertificatenum'");
        view = finder.findRequiredView(source, R.id.Edt_certificatetype, "field 'mEdtCertificatetype'");
        target.mEdtCertificatetype = finder.castView(view, R.id.Edt_certificatetype, "field 'mEdtCertificatetype'");
        view = finder.findRequiredView(source, R.id.Txt_edit, "field 'mTxtEdit' and method 'onViewClicked'");
        target.mTxtEdit = finder.castView(view, R.id.Txt_edit, "field 'mTxtEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay on the views.
        target.mImgCertificate = null;
        target.mEdtCertificatenum = null;
        target.mEdtCertificatetype = null;
        target.mTxtEdit = null;
    }
}
