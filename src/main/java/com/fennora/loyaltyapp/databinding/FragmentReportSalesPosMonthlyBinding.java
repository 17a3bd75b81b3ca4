/*
 * Gives typed access to the twelve views of the fragment_report_sales_pos_monthly layout. Both
 * inflate overloads create the tree from that layout and pass its root to bind. bind searches for
 * each required view in a fixed order and either builds the instance through the private
 * constructor or throws a NullPointerException naming the first missing ID. Nothing is reassigned
 * after construction, and getRoot returns the ConstraintLayout root that bind cast.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class FragmentReportSalesPosMonthlyBinding implements ViewBinding {
  /**
   * Private root view; callers obtain it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout export;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSales;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final View view21;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private FragmentReportSalesPosMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout export, @NonNull LinearLayout filter, @NonNull Guideline guideline6,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull MaterialCardView materialCardView3, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSales, @NonNull TextView textNotFound, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull View view21) {
    this.rootView = rootView;
    this.export = export;
    this.filter = filter;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.materialCardView3 = materialCardView3;
    this.progressBar = progressBar;
    this.rvSales = rvSales;
    this.textNotFound = textNotFound;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSalesPosMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and no attaching; the returned root then has
    // no container layout params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSalesPosMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's root and not the parent. A
    // non-null parent is still used to build layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_report_sales_pos_monthly, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSalesPosMonthlyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips construction and lands on the error path with id
    // naming the failed lookup. The order of the lookups decides which ID is reported when several
    // views are missing.
    missingId: {
      id = R.id.export;
      // findViewById checks the root and every descendant and returns null if none matches. The
      // cast to LinearLayout happens on assignment, so a mismatched widget type throws
      // ClassCastException.
      LinearLayout export = rootView.findViewById(R.id.export);
      if (export == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.filter;
      LinearLayout filter = rootView.findViewById(com.fennora.loyaltyapp.R.id.filter);
      if (filter == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(R.id.guideline6);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(R.id.imageView21);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(R.id.imageView22);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = rootView.findViewById(R.id.materialCardView3);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(com.fennora.loyaltyapp.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_sales;
      RecyclerView rvSales = rootView.findViewById(com.fennora.loyaltyapp.R.id.rv_sales);
      if (rvSales == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(com.fennora.loyaltyapp.R.id.textNotFound);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(R.id.textView36);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(R.id.textView37);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(R.id.view21);
      if (view21 == null) {
        break missingId;
      }

      // Only reached when every lookup found a view. Casting the root here throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentReportSalesPosMonthlyBinding((ConstraintLayout) rootView, export, filter,
          guideline6, imageView21, imageView22, materialCardView3, progressBar, rvSales,
          textNotFound, textView36, textView37, view21);
    }
    // getResourceName turns the numeric ID into package:id/entry form, so a missing view21 gives a
    // message ending in id/view21.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
