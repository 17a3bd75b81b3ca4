/*
 * Gives typed access to the views of the fragment_report_pos_weekly layout, so callers do not look
 * each one up themselves. A caller either inflates through one of the two inflate overloads, both
 * of which end in bind, or passes an already inflated root straight to bind. bind finds each
 * required child by id in a fixed order, stops at the first one that is absent, and throws with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor,
 * so an instance exists only for a complete view tree.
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
import androidx.viewbinding.ViewBinding;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class FragmentReportPosWeeklyBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is typed ConstraintLayout
   * because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Chart widget from the aachartmodel library, found by the aa_chart_view id; like every public
   * field here it is never null, because bind throws rather than construct with a missing view.
   */
  @NonNull
  public final AAChartView aaChartView;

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

  /**
   * Declared as ConstraintLayout whatever its name suggests; if the layout gives this id to
   * another view type, assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvSales;

  /**
   * Typed as plain View, so any kind of view carrying the view21 id satisfies the lookup.
   */
  @NonNull
  public final View view21;

  /**
   * Private so that bind is the only way in: by the time this runs, every argument has passed a
   * null check, which is what backs the NonNull annotations on the fields.
   */
  private FragmentReportPosWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView aaChartView, @NonNull LinearLayout export,
      @NonNull LinearLayout filter, @NonNull Guideline guideline6, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ConstraintLayout linearLayout2,
      @NonNull MaterialCardView materialCardView3, @NonNull ProgressBar progressBar,
      @NonNull TextView textNotFound, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView74, @NonNull TextView textView75, @NonNull TextView tvIncome,
      @NonNull TextView tvSales, @NonNull View view21) {
    this.rootView = rootView;
    this.aaChartView = aaChartView;
    this.export = export;
    this.filter = filter;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.linearLayout2 = linearLayout2;
    this.materialCardView3 = materialCardView3;
    this.progressBar = progressBar;
    this.textNotFound = textNotFound;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.tvIncome = tvIncome;
    this.tvSales = tvSales;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPosWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller must attach it,
    // for example as a fragment's returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPosWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is kept false and done below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_pos_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the root is attached, so if bind throws, the incomplete view is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportPosWeeklyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message below reports.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and landing on the throw.
    missingId: {
      // The fully qualified and the short R.id forms used below resolve to the same imported R
      // class.
      id = com.fennora.loyaltyapp.R.id.aa_chart_view;
      // findViewById checks rootView itself and then its descendants and returns the first view
      // with this id, or null when none has it.
      AAChartView aaChartView = rootView.findViewById(id);
      if (aaChartView == null) {
        break missingId;
      }

      id = R.id.export;
      LinearLayout export = rootView.findViewById(id);
      if (export == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = rootView.findViewById(id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // bind accepts any View, but the root must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new FragmentReportPosWeeklyBinding((ConstraintLayout) rootView, aaChartView, export,
          filter, guideline6, imageView21, imageView22, linearLayout2, materialCardView3,
          progressBar, textNotFound, textView36, textView37, textView74, textView75, tvIncome,
          tvSales, view21);
    }
    // getResourceName yields the full form package:id/entry, so a missing view21 is reported as
    // <package>:id/view21 rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because checks run in a fixed order, when several views are missing only the first, starting
    // with aa_chart_view, is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
