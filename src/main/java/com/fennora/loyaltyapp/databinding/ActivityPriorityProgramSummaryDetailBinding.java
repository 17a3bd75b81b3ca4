/*
 * Wraps one inflated layout whose root is a CoordinatorLayout and exposes the views inside it as
 * typed, non-null fields. Both inflate overloads inflate the layout detached, attach it only if
 * asked, and then pass the root to bind. bind looks up every required id under that root in a
 * fixed order and stops at the first one that is missing, reporting its resource name. Only when
 * every lookup succeeds does it cast the root and call the private constructor, which copies each
 * reference into a final field. After that, getRoot hands back the root for display.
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
 * All view references are final and set once in the private constructor, so a binding can only be
 * obtained through bind or inflate, and it keeps the views found at bind time even if the
 * hierarchy later changes.
 */
public final class ActivityPriorityProgramSummaryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the CoordinatorLayout that bind cast
   * the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is non-null once a binding exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialTextView btnBack;

  @NonNull
  public final ConstraintLayout clLegends;

  @NonNull
  public final ConstraintLayout contentHeader;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final ProgressBar determinateBarCurrent;

  @NonNull
  public final MaterialTextView filterSegment;

  @NonNull
  public final LineChart indicatorChart;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ImageView slide;

  @NonNull
  public final MaterialTextView tvDescMonth;

  @NonNull
  public final MaterialTextView tvDescMonthCurrent;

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
  public final MaterialTextView tvPoin2Current;

  @NonNull
  public final MaterialTextView tvPoinCurrent;

  @NonNull
  public final MaterialTextView tvPointTarget;

  @NonNull
  public final MaterialTextView tvPointTargetCurrent;

  @NonNull
  public final MaterialTextView tvStatusFequency;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  @NonNull
  public final MaterialTextView tvTitleHeader;

  @NonNull
  public final MaterialTextView tvUpdatedAt;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Many parameters share the type MaterialTextView, so a reordering here or at the call in bind
   * would still compile but wire fields to the wrong views; the order must match that call
   * exactly.
   */
  private ActivityPriorityProgramSummaryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BarChart barchart, @NonNull MaterialButton btnAdd, @NonNull MaterialTextView btnBack,
      @NonNull ConstraintLayout clLegends, @NonNull ConstraintLayout contentHeader,
      @NonNull ProgressBar determinateBar, @NonNull ProgressBar determinateBarCurrent,
      @NonNull MaterialTextView filterSegment, @NonNull LineChart indicatorChart,
      @NonNull ImageView ivBackground, @NonNull ImageView ivFlag, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvProduct, @NonNull ImageView slide,
      @NonNull MaterialTextView tvDescMonth, @NonNull MaterialTextView tvDescMonthCurrent,
      @NonNull MaterialTextView tvHistory, @NonNull MaterialTextView tvLegend,
      @NonNull MaterialTextView tvLegendAverage, @NonNull MaterialTextView tvLegendGood,
      @NonNull MaterialTextView tvLegendPoor, @NonNull MaterialTextView tvPoin,
      @NonNull MaterialTextView tvPoin2, @NonNull MaterialTextView tvPoin2Current,
      @NonNull MaterialTextView tvPoinCurrent, @NonNull MaterialTextView tvPointTarget,
      @NonNull MaterialTextView tvPointTargetCurrent, @NonNull MaterialTextView tvStatusFequency,
      @NonNull MaterialTextView tvStatusTitle, @NonNull MaterialTextView tvTitleHeader,
      @NonNull MaterialTextView tvUpdatedAt, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.clLegends = clLegends;
    this.contentHeader = contentHeader;
    this.determinateBar = determinateBar;
    this.determinateBarCurrent = determinateBarCurrent;
    this.filterSegment = filterSegment;
    this.indicatorChart = indicatorChart;
    this.ivBackground = ivBackground;
    this.ivFlag = ivFlag;
    this.progressBar = progressBar;
    this.rvProduct = rvProduct;
    this.slide = slide;
    this.tvDescMonth = tvDescMonth;
    this.tvDescMonthCurrent = tvDescMonthCurrent;
    this.tvHistory = tvHistory;
    this.tvLegend = tvLegend;
    this.tvLegendAverage = tvLegendAverage;
    this.tvLegendGood = tvLegendGood;
    this.tvLegendPoor = tvLegendPoor;
    this.tvPoin = tvPoin;
    this.tvPoin2 = tvPoin2;
    this.tvPoin2Current = tvPoin2Current;
    this.tvPoinCurrent = tvPoinCurrent;
    this.tvPointTarget = tvPointTarget;
    this.tvPointTargetCurrent = tvPointTargetCurrent;
    this.tvStatusFequency = tvStatusFequency;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitleHeader = tvTitleHeader;
    this.tvUpdatedAt = tvUpdatedAt;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityPriorityProgramSummaryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, so the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriorityProgramSummaryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root rather than the parent, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.activity_priority_program_summary_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it directly
    // and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in the order written and reports only the first missing one;
   * for example, if both btnAdd and slide are absent, the message names btnAdd because it is
   * checked earlier.
   */
  @NonNull
  public static ActivityPriorityProgramSummaryDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves this block and skips the return, falling through to the error path with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.barchart;
      // findViewById is generic, so if a view with this id exists but is not a BarChart, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      BarChart barchart = rootView.findViewById(id);
      if (barchart == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R, so these ids come from the same
      // table as the others.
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

      id = R.id.determinateBar_current;
      ProgressBar determinateBarCurrent = rootView.findViewById(id);
      if (determinateBarCurrent == null) {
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

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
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

      id = R.id.tv_desc_month_current;
      MaterialTextView tvDescMonthCurrent = rootView.findViewById(id);
      if (tvDescMonthCurrent == null) {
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

      id = R.id.tv_poin_2_current;
      MaterialTextView tvPoin2Current = rootView.findViewById(id);
      if (tvPoin2Current == null) {
        break missingId;
      }

      id = R.id.tv_poin_current;
      MaterialTextView tvPoinCurrent = rootView.findViewById(id);
      if (tvPoinCurrent == null) {
        break missingId;
      }

      id = R.id.tv_point_target;
      MaterialTextView tvPointTarget = rootView.findViewById(id);
      if (tvPointTarget == null) {
        break missingId;
      }

      id = R.id.tv_point_target_current;
      MaterialTextView tvPointTargetCurrent = rootView.findViewById(id);
      if (tvPointTargetCurrent == null) {
        break missingId;
      }

      id = R.id.tv_status_fequency;
      MaterialTextView tvStatusFequency = rootView.findViewById(id);
      if (tvStatusFequency == null) {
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

      // Reached only after every lookup succeeds; if rootView is not a CoordinatorLayout, the cast
      // throws ClassCastException even though all views were found.
      return new ActivityPriorityProgramSummaryDetailBinding((CoordinatorLayout) rootView, barchart,
          btnAdd, btnBack, clLegends, contentHeader, determinateBar, determinateBarCurrent,
          filterSegment, indicatorChart, ivBackground, ivFlag, progressBar, rvProduct, slide,
          tvDescMonth, tvDescMonthCurrent, tvHistory, tvLegend, tvLegendAverage, tvLegendGood,
          tvLegendPoor, tvPoin, tvPoin2, tvPoin2Current, tvPoinCurrent, tvPointTarget,
          tvPointTargetCurrent, tvStatusFequency, tvStatusTitle, tvTitleHeader, tvUpdatedAt,
          viewSeparator);
    }
    // getResourceName turns the int id into its full resource name, so the message identifies the
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a required id fails immediately rather than at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
