/*
 * Binds the six view fields of `PhotoViewport` to views found by id in the given source, and
 * clears them again. `bind` looks up each id with `findRequiredView`, which fails if the id is
 * absent, then casts the view to the field's type. `unbind` sets every field back to null so the
 * activity no longer holds those views.
 */
package com.lm.gaoyi.jobwanted.tool.photo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lm.gaoyi.R;

public class PhotoViewport$$ViewBinder<T extends PhotoViewport> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Txt_num, "field 'mTxtNum'");
        // `castView` converts to the field's declared type; a layout element of another type fails
        // here, with the field name given in the message.
        target.mTxtNum = finder.castView(view, R.id.Txt_num, "field 'mTxtNum'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.Rl_back, "field 'mRlBack'");
        target.mRlBack = finder.castView(view, R.id.Rl_back, "field 'mRlBack'");
        view = finder.findRequiredView(source, R.id.Rl_Top, "field 'mRlTop'");
        target.mRlTop = finder.castView(view, R.id.Rl_Top, "field 'mRlTop'");
        view = finder.findRequiredView(source, R.id.Fl_photo, "field 'mFlPhoto'");
        target.mFlPhoto = finder.castView(view, R.id.Fl_photo, "field 'mFlPhoto'");
        view = finder.findRequiredView(source, R.id.Rl_photoview, "field 'mRlPhotoview'");
        target.mRlPhotoview = finder.castView(view, R.id.Rl_photoview, "field 'mRlPhotoview'");
    }

    @Override
    public void unbind(T target) {
        // `bind` attaches no listeners, so nulling the fields is all there is to undo.
        target.mTxtNum = null;
        target.mViewPager = null;
        target.mRlBack = null;
        target.mRlTop = null;
        target.mFlPhoto = null;
        target.mRlPhotoview = null;
    }

}
