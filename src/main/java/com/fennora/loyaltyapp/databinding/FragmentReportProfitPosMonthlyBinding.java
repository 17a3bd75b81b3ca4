/*
 * Binds the views of the fragment_report_profit_pos_monthly layout to typed, final fields, with
 * the same set of children and the same lookup order as the daily profit binding, including a
 * RecyclerView found by the rv_profit_daily id. Callers inflate through either inflate overload,
 * which may attach the root to a parent and then hands it to bind, or they call bind on a root
 * they already have. bind finds each child by id and throws at the first one that is absent,
 * naming its resource. The private constructor runs only once all nineteen children and the root
 * cast have succeeded.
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

public final class FragmentReportProfitPosMonthlyBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; bind casts it to ConstraintLayout before storing
   * it.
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

  /**
   * Typed as ConstraintLayout, so a layout that puts this id on another view type makes bind fail
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Although this binds the monthly layout, the RecyclerView field and the id it is found by are
   * both named for daily profit, so the monthly layout must declare rv_profit_daily or bind
   * throws.
   */
  @NonNull
  public final RecyclerView rvProfitDaily;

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
  public final TextView tvAmountProfit;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSales;

  /**
   * Accepts any view type carrying the view21 id, since the field is a plain View.
   */
  @NonNull
  public final View view21;

  /**
   * Reachable only from bind, which has null-checked every argument first; that check is what the
   * NonNull annotations rely on.
   */
  private FragmentReportProfitPosMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout export, @NonNull LinearLayout filter, @NonNull Guideline guideline6,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ConstraintLayout linearLayout2, @NonNull MaterialCardView materialCardView3,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProfitDaily,
      @NonNull TextView textNotFound, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView74, @NonNull TextView textView75,
      @NonNull TextView tvAmountProfit, @NonNull TextView tvFund, @NonNull TextView tvProfit,
      @NonNull TextView tvSales, @NonNull View view21) {
    this.rootView = rootView;
    this.export = export;
    this.filter = filter;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.linearLayout2 = linearLayout2;
    this.materialCardView3 = materialCardView3;
    this.progressBar = progressBar;
    this.rvProfitDaily = rvProfitDaily;
    this.textNotFound = textNotFound;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.tvAmountProfit = tvAmountProfit;
    this.tvFund = tvFund;
    this.tvProfit = tvProfit;
    this.tvSales = tvSales;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportProfitPosMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportProfitPosMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; attaching, if asked
    // for, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_report_profit_pos_monthly, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookups happen after attaching, so on failure the view stays in the parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static FragmentReportProfitPosMonthlyBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the id whose lookup returned
    // null.
    int id;
    // Any missing view breaks out here, bypassing the return so the code after the block reports
    // the failure.
    missingId: {
      id = R.id.export;
      // findViewById looks at the root and its descendants and returns null when no view has this
      // id.
      LinearLayout export = rootView.findViewById(id);
      if (export == null) {
        break missingId;
      }

      // Qualified and short R.id references both point to the same imported R class.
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

      id = com.fennora.loyaltyapp.R.id.rv_profit_daily;
      RecyclerView rvProfitDaily = rootView.findViewById(id);
      if (rvProfitDaily == null) {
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

      id = com.fennora.loyaltyapp.R.id.tv_amount_profit;
      TextView tvAmountProfit = rootView.findViewById(id);
      if (tvAmountProfit == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      TextView tvFund = rootView.findViewById(id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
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

      // bind accepts any View, but this cast requires the root to be a ConstraintLayout, so
      // another root type fails here after all lookups pass.
      return new FragmentReportProfitPosMonthlyBinding((ConstraintLayout) rootView, export, filter,
          guideline6, imageView21, imageView22, linearLayout2, materialCardView3, progressBar,
          rvProfitDaily, textNotFound, textView36, textView37, textView74, textView75,
          tvAmountProfit, tvFund, tvProfit, tvSales, view21);
    }
    // getResourceName produces package:id/entry, so a missing tv_amount_profit is reported as
    // <package>:id/tv_amount_profit.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in a fixed order, so when several views are missing only the first in that order,
    // beginning with export, is named in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
