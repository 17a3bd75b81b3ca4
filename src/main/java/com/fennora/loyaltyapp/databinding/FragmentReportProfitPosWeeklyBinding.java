/*
 * Binds the fragment_report_profit_pos_weekly layout to typed fields, so callers reach its
 * nineteen views without doing their own lookups. Either inflate overload builds the view tree
 * from that layout and hands the root to bind. bind looks up every required view by ID in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * ID. If every view is present, bind passes the root and the views to the private constructor. The
 * fields never change after construction, and getRoot returns the same root on every call.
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

public final class FragmentReportProfitPosWeeklyBinding implements ViewBinding {
  /**
   * Kept private, so the top-level view is reachable only through getRoot.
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
   * Declared as a ConstraintLayout despite its name; this type must match the element in the
   * layout, or the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ProgressBar progressBar;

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

  @NonNull
  public final View view21;

  private FragmentReportProfitPosWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout export, @NonNull LinearLayout filter, @NonNull Guideline guideline6,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ConstraintLayout linearLayout2, @NonNull MaterialCardView materialCardView3,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProfitDaily,
      @NonNull TextView textNotFound, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView74, @NonNull TextView textView75, @NonNull TextView tvAmountProfit,
      @NonNull TextView tvFund, @NonNull TextView tvProfit, @NonNull TextView tvSales,
      @NonNull View view21) {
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

  /**
   * Returns the root that bind received and cast, unchanged, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses the three-argument overload with no parent and no attaching, so the root gets no layout
   * params from a container until a caller adds it to one.
   */
  @NonNull
  public static FragmentReportProfitPosWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportProfitPosWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs, rather than the parent. A non-null parent only supplies suitable layout params here,
    // and the attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_report_profit_pos_weekly, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportProfitPosWeeklyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // error path, with id still holding the ID just searched for. Lookups run top to bottom, so
    // when several views are absent only the first one is reported.
    missingId: {
      id = R.id.export;
      // findViewById searches the root and all its descendants and returns null when nothing
      // matches. Its generic result is cast to LinearLayout on assignment, so this ID on a
      // different widget type throws ClassCastException.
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

      id = R.id.linearLayout2;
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

      id = com.fennora.loyaltyapp.R.id.rv_profit_daily;
      RecyclerView rvProfitDaily = rootView.findViewById(com.fennora.loyaltyapp.R.id.rv_profit_daily);
      if (rvProfitDaily == null) {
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

      id = com.fennora.loyaltyapp.R.id.tv_amount_profit;
      TextView tvAmountProfit = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_amount_profit);
      if (tvAmountProfit == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      TextView tvFund = rootView.findViewById(R.id.tv_fund);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(R.id.tv_profit);
      if (tvProfit == null) {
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

      // Reached only when all nineteen lookups succeeded. rootView is cast here, so a layout whose
      // top element is not a ConstraintLayout fails with ClassCastException.
      return new FragmentReportProfitPosWeeklyBinding((ConstraintLayout) rootView, export, filter,
          guideline6, imageView21, imageView22, linearLayout2, materialCardView3, progressBar,
          rvProfitDaily, textNotFound, textView36, textView37, textView74, textView75,
          tvAmountProfit, tvFund, tvProfit, tvSales, view21);
    }
    // Reached only after a break. getResourceName renders the numeric ID as package:id/entry text,
    // so a missing textNotFound view gives a message ending in id/textNotFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
