/*
 * Connects eight views of the education-experience layout to the activity's fields by id.
 * Debouncing click listeners go on four of them: the education-level row, the two date texts and
 * the confirm text, and all four call onViewClicked. The school and speciality edits, the
 * education-level text and the time-range row are only stored. bind needs the layout already in
 * place because each lookup is required, and unbind nulls all eight fields.
 */
package com.lm.gaoyi.jobwanted.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

public class Education_Activity$$ViewBinder<T extends com.lm.gaoyi.jobwanted.activity.my.Education_Activity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Edt_school, "field 'mEdtSchool'");
        target.mEdtSchool = finder.castView(view, R.id.Edt_school, "field 'mEdtSchool'");
        view = finder.findRequiredView(source, R.id.Edt_corporate_name, "field 'mEdtCorporateName'");
        target.mEdtCorporateName = finder.castView(view, R.id.Edt_corporate_name, "field 'mEdtCorporateName'");
        view = finder.findRequiredView(source, R.id.Txt_educational, "field 'mTxtEducational'");
        target.mTxtEducational = finder.castView(view, R.id.Txt_educational, "field 'mTxtEducational'");
        // The listener sits on the whole row rather than on mTxtEducational, so a tap anywhere in
        // the row opens the education-level picker, while the text only shows the choice.
        view = finder.findRequiredView(source, R.id.Rl_educational, "field 'mRlEducational' and method 'onViewClicked'");
        target.mRlEducational = finder.castView(view, R.id.Rl_educational, "field 'mRlEducational'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // In the activity this text shows and picks the end date, whatever its field name says;
        // its click shares onViewClicked with the other three.
        view = finder.findRequiredView(source, R.id.Txt_job_title, "field 'mTxtJobTitle' and method 'onViewClicked'");
        target.mTxtJobTitle = finder.castView(view, R.id.Txt_job_title, "field 'mTxtJobTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener; date picking goes through mTxtStartDate and mTxtJobTitle
        // instead.
        view = finder.findRequiredView(source, R.id.Rl_time_quantum, "field 'mRlTimeQuantum'");
        target.mRlTimeQuantum = finder.castView(view, R.id.Rl_time_quantum, "field 'mRlTimeQuantum'");
        view = finder.findRequiredView(source, R.id.Txt_editor, "field 'mTxtEditor' and method 'onViewClicked'");
        target.mTxtEditor = finder.castView(view, R.id.Txt_editor, "field 'mTxtEditor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Txt_startDate, "field 'mTxtStartDate' and method 'onViewClicked'");
        target.mTxtStartDate = finder.castView(view, R.id.Txt_startDate, "field 'mTxtStartDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, including the four that have listeners.
        target.mEdtSchool = null;
        target.mEdtCorporateName = null;
        target.mTxtEducational = null;
        target.mRlEducational = null;
        target.mTxtJobTitle = null;
        target.mRlTimeQuantum = null;
        target.mTxtEditor = null;
        target.mTxtStartDate = null;
    }
}
