/*
 * Binds the item_monitoring_program_history layout: a PieChart from the MPAndroidChart library
 * plus four MaterialTextViews. Both inflate overloads end in bind, which looks up the five
 * children in a fixed order. It returns a binding only when all of them are present; otherwise it
 * throws a NullPointerException naming the first ID that was not found. The private constructor
 * only stores the references that bind hands it.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

public final class ItemMonitoringProgramHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PieChart, so the view with ID aa_chart_view must be a PieChart or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PieChart aaChartView;

  @NonNull
  public final MaterialTextView tvProductTitle;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTargetBuy;

  @NonNull
  public final MaterialTextView tvTotalBuy;

  private ItemMonitoringProgramHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart aaChartView, @NonNull MaterialTextView tvProductTitle,
      @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvTargetBuy,
      @NonNull MaterialTextView tvTotalBuy) {
    this.rootView = rootView;
    this.aaChartView = aaChartView;
    this.tvProductTitle = tvProductTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTargetBuy = tvTargetBuy;
    this.tvTotalBuy = tvTotalBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitoringProgramHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the root's layout_ attributes have
    // no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitoringProgramHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_monitoring_program_history, parent, false);
    // attachToParent true requires a non-null parent. The view is added after inflation so that
    // bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitoringProgramHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so breaking out reports the first missing view. For example, if
    // only tv_target_buy is missing, the message names it and tv_total_buy is never looked up.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.aa_chart_view;
      PieChart aaChartView = rootView.findViewById(id);
      if (aaChartView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product_title;
      MaterialTextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_subtitle;
      MaterialTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_target_buy;
      MaterialTextView tvTargetBuy = rootView.findViewById(id);
      if (tvTargetBuy == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_total_buy;
      MaterialTextView tvTotalBuy = rootView.findViewById(id);
      if (tvTotalBuy == null) {
        break missingId;
      }

      return new ItemMonitoringProgramHistoryBinding((ConstraintLayout) rootView, aaChartView,
          tvProductTitle, tvSubtitle, tvTargetBuy, tvTotalBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
