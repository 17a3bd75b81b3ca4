/*
 * Gives typed, final access to the seventeen views of the fragment_report_pos_monthly layout,
 * using the same view set and lookup order as the daily report binding. Both inflate overloads
 * turn this layout into a root and pass it to bind. bind also accepts a root inflated elsewhere.
 * bind starts with the chart and walks through every required id, building the object only when
 * none is missing. The first id that cannot be found ends the call with an exception that names
 * it. The binding then serves as a fixed bundle of references plus the root.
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

public final class FragmentReportPosMonthlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View view21;

  /**
   * Only bind calls this, after confirming every argument is non-null, so there is no validation
   * here.
   */
  private FragmentReportPosMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView aaChartView, @NonNull LinearLayout export, @NonNull LinearLayout filter,
      @NonNull Guideline guideline6, @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ConstraintLayout linearLayout2, @NonNull MaterialCardView materialCardView3,
      @NonNull ProgressBar progressBar, @NonNull TextView textNotFound,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView74,
      @NonNull TextView textView75, @NonNull TextView tvIncome, @NonNull TextView tvSales,
      @NonNull View view21) {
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
    // Hands back the root exactly as bind received it.
    return rootView;
  }

  @NonNull
  public static FragmentReportPosMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's XML layout params have no container to resolve
    // against and the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPosMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout-param context here, because attaching is always off in this
    // call and decided by the check that follows.
    View root = inflater.inflate(R.layout.fragment_report_pos_monthly, parent, false);
    if (attachToParent) {
      // Runs only when attaching is requested, which needs a non-null parent.
      parent.addView(root);
    }
    // Every inflate call ends in bind, so a layout missing any required id throws whichever
    // overload was used.
    return bind(root);
  }

  @NonNull
  public static FragmentReportPosMonthlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Success returns from within the block, and each failed lookup breaks out with id still set
    // to the view just tried. For instance, with aa_chart_view absent, the break fires on the
    // first check and id is R.id.aa_chart_view.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.aa_chart_view;
      AAChartView aaChartView = rootView.findViewById(com.fennora.loyaltyapp.R.id.aa_chart_view);
      if (aaChartView == null) {
        break missingId;
      }

      id = R.id.export;
      LinearLayout export = rootView.findViewById(R.id.export);
      if (export == null) {
        break missingId;
      }

      // Written with the full package, but it names the same R class as the import, so the id is
      // identical.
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

      id = R.id.linearLayout2;
      // The cast to ConstraintLayout happens at this assignment, before the null test.
      ConstraintLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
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

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(R.id.textView74);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(R.id.textView75);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(R.id.tv_income);
      if (tvIncome == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_sales;
      TextView tvSales = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(R.id.view21);
      if (view21 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-ConstraintLayout root, even after every
      // lookup has passed.
      return new FragmentReportPosMonthlyBinding((ConstraintLayout) rootView, aaChartView, export,
          filter, guideline6, imageView21, imageView22, linearLayout2, materialCardView3,
          progressBar, textNotFound, textView36, textView37, textView74, textView75, tvIncome,
          tvSales, view21);
    }
    // Converts the numeric id into a package:type/entry name so the message is readable; an id
    // with no name makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Names a single view, the first one absent in lookup order, even when more are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
