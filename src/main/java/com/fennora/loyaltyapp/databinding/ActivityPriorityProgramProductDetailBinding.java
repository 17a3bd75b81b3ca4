/*
 * Wraps the activity_priority_program_product_detail layout so callers get typed, ready-found
 * references to its views. An instance comes from either inflate overload or from bind on a view
 * that is already inflated, and inflate always ends in bind. bind looks up thirty-one required
 * views under the root in a fixed order. If any of them is absent, it throws a
 * NullPointerException naming the first missing id. Otherwise it passes every view to the private
 * constructor, and the final fields keep those exact views even if the hierarchy later changes.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

/**
 * Implements ViewBinding, which only requires getRoot. The view fields are public and final, so
 * activity code reads them directly and cannot reassign them.
 */
public final class ActivityPriorityProgramProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * Typed as MaterialTextView. The view inflated under btn_back must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnBack;

  @NonNull
  public final ConstraintLayout clLegends;

  @NonNull
  public final ConstraintLayout contentHeader;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final ProgressBar determinateBarAccumulated;

  @NonNull
  public final MaterialTextView filterSegment;

  @NonNull
  public final LineChart indicatorChart;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ImageView slide;

  @NonNull
  public final MaterialTextView tvDescMonth;

  @NonNull
  public final MaterialTextView tvDescMonthAccumulated;

  @NonNull
  public final MaterialTextView tvHistory;

  @NonNull
  public final MaterialTextView tvLegend;

  @NonNull
  public final MaterialTextView tvLegendAverage;

  @NonNull
  public final MaterialTextView tvLegendGood;

  @NonNull
  public final MaterialTextView tvLegendPoor;

  @NonNull
  public final MaterialTextView tvPoin;

  @NonNull
  public final MaterialTextView tvPoin2;

  @NonNull
  public final MaterialTextView tvPoin2Accumulated;

  @NonNull
  public final MaterialTextView tvPoinAccumulated;

  @NonNull
  public final MaterialTextView tvPointTarget;

  @NonNull
  public final MaterialTextView tvPointTargetAccumulated;

  @NonNull
  public final MaterialTextView tvStatusQuarterly;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  @NonNull
  public final MaterialTextView tvTitleHeader;

  @NonNull
  public final MaterialTextView tvUpdatedAt;

  /**
   * Typed as plain View, so any widget class placed under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so the only way to build an instance is through bind. bind calls it only after all
   * thirty-one lookups returned non-null, which is what makes the NonNull annotations on the
   * fields hold.
   */
  private ActivityPriorityProgramProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BarChart barchart, @NonNull MaterialButton btnAdd, @NonNull MaterialTextView btnBack,
      @NonNull ConstraintLayout clLegends, @NonNull ConstraintLayout contentHeader,
      @NonNull ProgressBar determinateBar, @NonNull ProgressBar determinateBarAccumulated,
      @NonNull MaterialTextView filterSegment, @NonNull LineChart indicatorChart,
      @NonNull ImageView ivStar, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProduct,
      @NonNull ImageView slide, @NonNull MaterialTextView tvDescMonth,
      @NonNull MaterialTextView tvDescMonthAccumulated, @NonNull MaterialTextView tvHistory,
      @NonNull MaterialTextView tvLegend, @NonNull MaterialTextView tvLegendAverage,
      @NonNull MaterialTextView tvLegendGood, @NonNull MaterialTextView tvLegendPoor,
      @NonNull MaterialTextView tvPoin, @NonNull MaterialTextView tvPoin2,
      @NonNull MaterialTextView tvPoin2Accumulated, @NonNull MaterialTextView tvPoinAccumulated,
      @NonNull MaterialTextView tvPointTarget, @NonNull MaterialTextView tvPointTargetAccumulated,
      @NonNull MaterialTextView tvStatusQuarterly, @NonNull MaterialTextView tvStatusTitle,
      @NonNull MaterialTextView tvTitleHeader, @NonNull MaterialTextView tvUpdatedAt,
      @NonNull View viewSeparator) {
    // These are plain assignments with no checks. The argument order in the call from bind must
    // match this parameter list exactly, because many parameters share the MaterialTextView type
    // and a swap would still compile.
    this.rootView = rootView;
    this.barchart = barchart;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.clLegends = clLegends;
    this.contentHeader = contentHeader;
    this.determinateBar = determinateBar;
    this.determinateBarAccumulated = determinateBarAccumulated;
    this.filterSegment = filterSegment;
    this.indicatorChart = indicatorChart;
    this.ivStar = ivStar;
    this.progressBar = progressBar;
    this.rvProduct = rvProduct;
    this.slide = slide;
    this.tvDescMonth = tvDescMonth;
    this.tvDescMonthAccumulated = tvDescMonthAccumulated;
    this.tvHistory = tvHistory;
    this.tvLegend = tvLegend;
    this.tvLegendAverage = tvLegendAverage;
    this.tvLegendGood = tvLegendGood;
    this.tvLegendPoor = tvLegendPoor;
    this.tvPoin = tvPoin;
    this.tvPoin2 = tvPoin2;
    this.tvPoin2Accumulated = tvPoin2Accumulated;
    this.tvPoinAccumulated = tvPoinAccumulated;
    this.tvPointTarget = tvPointTarget;
    this.tvPointTargetAccumulated = tvPointTargetAccumulated;
    this.tvStatusQuarterly = tvStatusQuarterly;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitleHeader = tvTitleHeader;
    this.tvUpdatedAt = tvUpdatedAt;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the view given to bind, which for inflate is the freshly inflated layout root. Handing
   * it to setContentView or addView shows the whole layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. With no parent, the inflater has no
   * container to build LayoutParams from, so the root element's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static ActivityPriorityProgramProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. Passing a parent with false still lets the inflater use it to create LayoutParams for the
   * root.
   */
  @NonNull
  public static ActivityPriorityProgramProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and attaching is done separately below. This way the
    // returned view is the layout's own root rather than the parent, and bind needs that root to
    // search and cast.
    View root = inflater.inflate(R.layout.activity_priority_program_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside parent before bind runs, so an
    // exception from bind leaves it attached.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, not only one produced by inflate. The
   * root itself must be a CoordinatorLayout, or the cast at the end throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPriorityProgramProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the id that was not
    // found. The order of checks therefore decides which id is reported: if both tv_legend and
    // tv_updated_at are absent, only tv_legend is named.
    missingId: {
      id = R.id.barchart;
      // findViewById searches rootView and its descendants and returns the first match. The result
      // is cast to BarChart at this assignment, so a different view class under this id throws
      // ClassCastException instead of breaking out.
      BarChart barchart = rootView.findViewById(id);
      if (barchart == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R, so this lookup behaves like
      // every other one.
      id = com.fennora.loyaltyapp.R.id.btnAdd;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_legends;
      ConstraintLayout clLegends = rootView.findViewById(id);
      if (clLegends == null) {
        break missingId;
      }

      id = R.id.content_header;
      ConstraintLayout contentHeader = rootView.findViewById(id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.determinateBar;
      ProgressBar determinateBar = rootView.findViewById(id);
      if (determinateBar == null) {
        break missingId;
      }

      id = R.id.determinateBar_accumulated;
      ProgressBar determinateBarAccumulated = rootView.findViewById(id);
      if (determinateBarAccumulated == null) {
        break missingId;
      }

      id = R.id.filter_segment;
      MaterialTextView filterSegment = rootView.findViewById(id);
      if (filterSegment == null) {
        break missingId;
      }

      id = R.id.indicatorChart;
      LineChart indicatorChart = rootView.findViewById(id);
      if (indicatorChart == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.slide;
      ImageView slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.tv_desc_month;
      MaterialTextView tvDescMonth = rootView.findViewById(id);
      if (tvDescMonth == null) {
        break missingId;
      }

      id = R.id.tv_desc_month_accumulated;
      MaterialTextView tvDescMonthAccumulated = rootView.findViewById(id);
      if (tvDescMonthAccumulated == null) {
        break missingId;
      }

      id = R.id.tv_history;
      MaterialTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_legend;
      MaterialTextView tvLegend = rootView.findViewById(id);
      if (tvLegend == null) {
        break missingId;
      }

      id = R.id.tv_legend_average;
      MaterialTextView tvLegendAverage = rootView.findViewById(id);
      if (tvLegendAverage == null) {
        break missingId;
      }

      id = R.id.tv_legend_good;
      MaterialTextView tvLegendGood = rootView.findViewById(id);
      if (tvLegendGood == null) {
        break missingId;
      }

      id = R.id.tv_legend_poor;
      MaterialTextView tvLegendPoor = rootView.findViewById(id);
      if (tvLegendPoor == null) {
        break missingId;
      }

      id = R.id.tv_poin;
      MaterialTextView tvPoin = rootView.findViewById(id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tv_poin_2;
      MaterialTextView tvPoin2 = rootView.findViewById(id);
      if (tvPoin2 == null) {
        break missingId;
      }

      id = R.id.tv_poin_2_accumulated;
      MaterialTextView tvPoin2Accumulated = rootView.findViewById(id);
      if (tvPoin2Accumulated == null) {
        break missingId;
      }

      id = R.id.tv_poin_accumulated;
      MaterialTextView tvPoinAccumulated = rootView.findViewById(id);
      if (tvPoinAccumulated == null) {
        break missingId;
      }

      id = R.id.tv_point_target;
      MaterialTextView tvPointTarget = rootView.findViewById(id);
      if (tvPointTarget == null) {
        break missingId;
      }

      id = R.id.tv_point_target_accumulated;
      MaterialTextView tvPointTargetAccumulated = rootView.findViewById(id);
      if (tvPointTargetAccumulated == null) {
        break missingId;
      }

      id = R.id.tv_status_quarterly;
      MaterialTextView tvStatusQuarterly = rootView.findViewById(id);
      if (tvStatusQuarterly == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_status_title;
      MaterialTextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_header;
      MaterialTextView tvTitleHeader = rootView.findViewById(id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.tv_updated_at;
      MaterialTextView tvUpdatedAt = rootView.findViewById(id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found a view. The argument list must follow the
      // constructor's parameter order.
      return new ActivityPriorityProgramProductDetailBinding((CoordinatorLayout) rootView, barchart,
          btnAdd, btnBack, clLegends, contentHeader, determinateBar, determinateBarAccumulated,
          filterSegment, indicatorChart, ivStar, progressBar, rvProduct, slide, tvDescMonth,
          tvDescMonthAccumulated, tvHistory, tvLegend, tvLegendAverage, tvLegendGood, tvLegendPoor,
          tvPoin, tvPoin2, tvPoin2Accumulated, tvPoinAccumulated, tvPointTarget,
          tvPointTargetAccumulated, tvStatusQuarterly, tvStatusTitle, tvTitleHeader, tvUpdatedAt,
          viewSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For a missing
    // tv_legend, the message therefore ends in id/tv_legend instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, with the offending id, rather than
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
