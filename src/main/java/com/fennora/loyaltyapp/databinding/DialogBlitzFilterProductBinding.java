/*
 * Binds a filter dialog layout with a ConstraintLayout root holding a title, close, cancel and
 * confirm controls, footer views and product, month and year groups, each with a title, a text
 * view and a spinner. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves eighteen child views in a fixed order and hands them with the root to the private
 * constructor. Any absent view aborts the binding with an exception, so construction happens only
 * after every lookup has succeeded and each public field is non-null and final for the life of the
 * binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

public final class DialogBlitzFilterProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Typed as ImageView; ImageButton extends ImageView, so an ImageButton under btn_close, as
   * another binding in this package expects, also satisfies this field.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clYear;

  /**
   * Guideline is a ConstraintLayout helper that positions constraints and draws nothing.
   */
  @NonNull
  public final Guideline glFooter;

  /**
   * The spinners here and the text and title views below are paired only by name; the binding does
   * not connect them, so any coupling between a spinner and its text lives in the code that uses
   * these fields.
   */
  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerProduct;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * This title is a MaterialTextView, unlike the plain TextView titles, so a view of another type
   * under tv_title makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextView tvYearTitle;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; the parameter
   * order must match the constructor call at the end of bind.
   */
  private DialogBlitzFilterProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clMonth, @NonNull ConstraintLayout clProduct,
      @NonNull ConstraintLayout clYear, @NonNull Guideline glFooter, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerProduct, @NonNull Spinner spinnerYear, @NonNull TextView textMonth,
      @NonNull TextView textProduct, @NonNull TextView textYear, @NonNull TextView tvMonthTitle,
      @NonNull TextView tvProductTitle, @NonNull MaterialTextView tvTitle,
      @NonNull TextView tvYearTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clFooter = clFooter;
    this.clMonth = clMonth;
    this.clProduct = clProduct;
    this.clYear = clYear;
    this.glFooter = glFooter;
    this.spinnerMonth = spinnerMonth;
    this.spinnerProduct = spinnerProduct;
    this.spinnerYear = spinnerYear;
    this.textMonth = textMonth;
    this.textProduct = textProduct;
    this.textYear = textYear;
    this.tvMonthTitle = tvMonthTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle = tvTitle;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlitzFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlitzFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching is done by the
    // explicit addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_blitz_filter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlitzFilterProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This first lookup sets id only on failure, while every later step sets id before its
      // lookup; either way id names the view that was not found when the block is left.
      MaterialButton btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      // com.fennora.loyaltyapp.R is the imported R class, so the qualified and short forms used in
      // this method refer to the same ids.
      id = com.fennora.loyaltyapp.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(com.fennora.loyaltyapp.R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = rootView.findViewById(R.id.cl_footer);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_month;
      ConstraintLayout clMonth = rootView.findViewById(R.id.cl_month);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.cl_product;
      ConstraintLayout clProduct = rootView.findViewById(R.id.cl_product);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.cl_year;
      ConstraintLayout clYear = rootView.findViewById(R.id.cl_year);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.gl_footer;
      Guideline glFooter = rootView.findViewById(R.id.gl_footer);
      if (glFooter == null) {
        break missingId;
      }

      id = R.id.spinner_month;
      Spinner spinnerMonth = rootView.findViewById(R.id.spinner_month);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinner_product;
      Spinner spinnerProduct = rootView.findViewById(R.id.spinner_product);
      if (spinnerProduct == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = rootView.findViewById(R.id.spinner_year);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = rootView.findViewById(R.id.text_month);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_product;
      TextView textProduct = rootView.findViewById(R.id.text_product);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = rootView.findViewById(R.id.text_year);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = rootView.findViewById(R.id.tv_month_title);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_product_title);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_title;
      MaterialTextView tvTitle = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_title;
      TextView tvYearTitle = rootView.findViewById(R.id.tv_year_title);
      if (tvYearTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is cast to ConstraintLayout
      // here, so a root of another type fails only at this last step.
      return new DialogBlitzFilterProductBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          btnConfirm, clFooter, clMonth, clProduct, clYear, glFooter, spinnerMonth, spinnerProduct,
          spinnerYear, textMonth, textProduct, textYear, tvMonthTitle, tvProductTitle, tvTitle,
          tvYearTitle);
    }
    // If several views are absent only the first in lookup order is named, for example btn_cancel
    // even when tv_year_title is also missing; getResourceName gives the package:type/entry form
    // of the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
