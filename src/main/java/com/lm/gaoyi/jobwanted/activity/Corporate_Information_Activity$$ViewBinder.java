/*
 * Binds the activity's views to its fields and sends their clicks to one handler. bind finds each
 * id in the given source and casts the view to the field's type. It stores the result on the
 * target, and for each clickable row, image or text button it also attaches a debouncing listener
 * that forwards the click to target.onViewClicked. unbind sets to null the same twenty fields that
 * bind filled. bind must run after the layout exists, since findRequiredView throws when an id is
 * missing, and the description string goes into that error.
 */
package com.lm.gaoyi.jobwanted.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lm.gaoyi.R;

/**
 * T is bounded by the activity so the binder can write the activity's fields directly, which is
 * why those fields are package-visible rather than private.
 */
public class Corporate_Information_Activity$$ViewBinder<T extends Corporate_Information_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every id: each found view is cast into its field and, for
    // clickable ids, the same reference then gets the listener, so each listener must be attached
    // before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.Edt_corporation_name, "field 'EdtCorporationName'");
    target.EdtCorporationName = finder.castView(view, R.id.Edt_corporation_name, "field 'EdtCorporationName'");
    view = finder.findRequiredView(source, R.id.Rl_corporation_name, "field 'RlCorporationName'");
    target.RlCorporationName = finder.castView(view, R.id.Rl_corporation_name, "field 'RlCorporationName'");
    view = finder.findRequiredView(source, R.id.Txt_industry, "field 'TxtIndustry'");
    target.TxtIndustry = finder.castView(view, R.id.Txt_industry, "field 'TxtIndustry'");
    // The description names both the field and the handler method, so a missing Rl_industry
    // reports both uses in the exception message.
    view = finder.findRequiredView(source, R.id.Rl_industry, "field 'RlIndustry' and method 'onViewClicked'");
    target.RlIndustry = finder.castView(view, R.id.Rl_industry, "field 'RlIndustry'");
    // A DebouncingOnClickListener ignores a click that comes in while an earlier debounced click
    // is still being handled, so a quick double tap does not open two pickers or send the update
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All eleven listeners call the same method; onViewClicked tells them apart with
        // view.getId().
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_scale_of_company, "field 'TxtScaleOfCompany'");
    target.TxtScaleOfCompany = finder.castView(view, R.id.Txt_scale_of_company, "field 'TxtScaleOfCompany'");
    view = finder.findRequiredView(source, R.id.Rl_scale_of_company, "field 'RlScaleOfCompany' and method 'onViewClicked'");
    target.RlScaleOfCompany = finder.castView(view, R.id.Rl_scale_of_company, "field 'RlScaleOfCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_position_company, "field 'TxtPositionCompany'");
    target.TxtPositionCompany = finder.castView(view, R.id.Txt_position_company, "field 'TxtPositionCompany'");
    view = finder.findRequiredView(source, R.id.Rl_position_company, "field 'RlPositionCompany' and method 'onViewClicked'");
    target.RlPositionCompany = finder.castView(view, R.id.Rl_position_company, "field 'RlPositionCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.Rl_company_introduction, "field 'RlCompanyIntroduction' and method 'onViewClicked'");
    target.RlCompanyIntroduction = finder.castView(view, R.id.Rl_company_introduction, "field 'RlCompanyIntroduction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.Rl_company_area, "field 'RlCompanyArea' and method 'onViewClicked'");
    target.RlCompanyArea = finder.castView(view, R.id.Rl_company_area, "field 'RlCompanyArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_business_license, "field 'ImgBusinessLicense' and method 'onViewClicked'");
    target.ImgBusinessLicense = finder.castView(view, R.id.Img_business_license, "field 'ImgBusinessLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_companyprofile_develop, "field 'ImgCompanyprofileDevelop' and method 'onViewClicked'");
    target.ImgCompanyprofileDevelop = finder.castView(view, R.id.Img_companyprofile_develop, "field 'ImgCompanyprofileDevelop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_company_logo, "field 'ImgCompanyLogo' and method 'onViewClicked'");
    target.ImgCompanyLogo = finder.castView(view, R.id.Img_company_logo, "field 'ImgCompanyLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_company_logo1, "field 'ImgCompanyLogo1' and method 'onViewClicked'");
    target.ImgCompanyLogo1 = finder.castView(view, R.id.Img_company_logo1, "field 'ImgCompanyLogo1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The RecyclerView only gets its field here; the activity fills its cells later, once the load
    // answer arrives.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    // Txt_editor is both a stored field and the button that starts the save in onViewClicked.
    view = finder.findRequiredView(source, R.id.Txt_editor, "field 'TxtEditor' and method 'onViewClicked'");
    target.TxtEditor = finder.castView(view, R.id.Txt_editor, "field 'TxtEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.Txt_workarea, "field 'mTxtWorkarea'");
    target.mTxtWorkarea = finder.castView(view, R.id.Txt_workarea, "field 'mTxtWorkarea'");
    view = finder.findRequiredView(source, R.id.Edt_addre, "field 'mEdtAddre'");
    target.mEdtAddre = finder.castView(view, R.id.Edt_addre, "field 'mEdtAddre'");
    view = finder.findRequiredView(source, R.id.Txt_company_introduction, "field 'mTxtCompanyIntroduction'");
    target.mTxtCompanyIntroduction = finder.castView(view, R.id.Txt_company_introduction, "field 'mTxtCompanyIntroduction'");
    // Txt_mapedit switches the address field between map-drag mode and typing mode through the
    // same click handler.
    view = finder.findRequiredView(source, R.id.Txt_mapedit, "field 'mTxtMapedit' and method 'onViewClicked'");
    target.mTxtMapedit = finder.castView(view, R.id.Txt_mapedit, "field 'mTxtMapedit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Sets to null every field that bind set, so the activity holds no view references afterwards;
   * the click listeners are not removed here and stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.EdtCorporationName = null;
    target.RlCorporationName = null;
    target.TxtIndustry = null;
    target.RlIndustry = null;
    target.TxtScaleOfCompany = null;
    target.RlScaleOfCompany = null;
    target.TxtPositionCompany = null;
    target.RlPositionCompany = null;
    target.RlCompanyIntroduction = null;
    target.RlCompanyArea = null;
    target.ImgBusinessLicense = null;
    target.ImgCompanyprofileDevelop = null;
    target.ImgCompanyLogo = null;
    target.ImgCompanyLogo1 = null;
    target.recycler = null;
    target.TxtEditor = null;
    target.mTxtWorkarea = null;
    target.mEdtAddre = null;
    target.mTxtCompanyIntroduction = null;
    target.mTxtMapedit = null;
  }
}
