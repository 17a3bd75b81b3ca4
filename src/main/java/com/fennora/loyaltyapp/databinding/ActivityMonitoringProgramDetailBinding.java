/*
 * Binds fourteen views of the activity_monitoring_program_detail layout to public final fields.
 * These are three MaterialButtons, a BarChart, two ConstraintLayouts, two Guidelines, a
 * ProgressBar, a RecyclerView and four MaterialTextViews. Both inflate overloads end in bind,
 * which looks up every view by ID in field order. It either returns a fully populated binding or
 * throws NullPointerException with the name of the first missing ID. The IDs btn_filter,
 * btn_order, cl_footer and progressBar also appear in ActivityMonitoringProgramBinding; lookups
 * are scoped to the given root, so each binding finds the views of its own tree.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

public final class ActivityMonitoringProgramDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final MaterialButton btnOrder;

  /**
   * Typed as the charting library's BarChart; the cast in bind throws ClassCastException if the
   * layout puts another chart class under the ID chart.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final Guideline gl;

  /**
   * glFooter is a Guideline bound and null-checked like any other view, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline glFooter;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike most IDs in this layout, rvHistories is camelCase in the layout too; the field name
   * follows the ID in both styles.
   */
  @NonNull
  public final RecyclerView rvHistories;

  @NonNull
  public final MaterialTextView tvMonthlyRealization;

  @NonNull
  public final MaterialTextView tvProductSubtitle;

  @NonNull
  public final MaterialTextView tvProductTitle;

  @NonNull
  public final MaterialTextView tvTotalRealization;

  /**
   * Private; instances come only from bind, after every argument has passed its null check.
   */
  private ActivityMonitoringProgramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull MaterialButton btnHistory,
      @NonNull MaterialButton btnOrder, @NonNull BarChart chart,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clFooter,
      @NonNull Guideline gl, @NonNull Guideline glFooter, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHistories, @NonNull MaterialTextView tvMonthlyRealization,
      @NonNull MaterialTextView tvProductSubtitle, @NonNull MaterialTextView tvProductTitle,
      @NonNull MaterialTextView tvTotalRealization) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnHistory = btnHistory;
    this.btnOrder = btnOrder;
    this.chart = chart;
    this.clContent = clContent;
    this.clFooter = clFooter;
    this.gl = gl;
    this.glFooter = glFooter;
    this.progressBar = progressBar;
    this.rvHistories = rvHistories;
    this.tvMonthlyRealization = tvMonthlyRealization;
    this.tvProductSubtitle = tvProductSubtitle;
    this.tvProductTitle = tvProductTitle;
    this.tvTotalRealization = tvTotalRealization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitoringProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitoringProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by addView below; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_monitoring_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitoringProgramDetailBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and survives the labelled block, so the exception below can
    // name the exact view that was missing.
    int id;
    missingId: {
      // Lookups follow field order: with chart missing, the three buttons are found, then the
      // block breaks with id equal to R.id.chart and no later view is searched.
      id = R.id.btn_filter;
      MaterialButton btnFilter = (MaterialButton) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_history;
      MaterialButton btnHistory = (MaterialButton) rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_order;
      MaterialButton btnOrder = (MaterialButton) rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = (BarChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = (ConstraintLayout) rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = (Guideline) rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.gl_footer;
      Guideline glFooter = (Guideline) rootView.findViewById(id);
      if (glFooter == null) {
        break missingId;
      }

      // The qualified com.fennora.loyaltyapp.R and the imported R are the same class.
      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHistories;
      RecyclerView rvHistories = (RecyclerView) rootView.findViewById(id);
      if (rvHistories == null) {
        break missingId;
      }

      id = R.id.tv_monthly_realization;
      MaterialTextView tvMonthlyRealization = (MaterialTextView) rootView.findViewById(id);
      if (tvMonthlyRealization == null) {
        break missingId;
      }

      id = R.id.tv_product_subtitle;
      MaterialTextView tvProductSubtitle = (MaterialTextView) rootView.findViewById(id);
      if (tvProductSubtitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product_title;
      MaterialTextView tvProductTitle = (MaterialTextView) rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_realization;
      MaterialTextView tvTotalRealization = (MaterialTextView) rootView.findViewById(id);
      if (tvTotalRealization == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a ConstraintLayout or
      // the cast throws.
      return new ActivityMonitoringProgramDetailBinding((ConstraintLayout) rootView, btnFilter,
          btnHistory, btnOrder, chart, clContent, clFooter, gl, glFooter, progressBar, rvHistories,
          tvMonthlyRealization, tvProductSubtitle, tvProductTitle, tvTotalRealization);
    }
    // Converts the missing ID to its package:type/entry name so the message identifies the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
