/*
 * Binds five views of the activity_monitoring_program layout to public final fields: two
 * MaterialButtons, a footer ConstraintLayout, a ProgressBar and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up each view by ID in field order and either returns the
 * binding or throws NullPointerException naming the first missing ID.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityMonitoringProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnOrder;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the ID rv_product; field names here are camelCase forms of the layout IDs, so
   * renaming an ID changes the lookup in bind as well.
   */
  @NonNull
  public final RecyclerView rvProduct;

  private ActivityMonitoringProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull MaterialButton btnOrder,
      @NonNull ConstraintLayout clFooter, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnOrder = btnOrder;
    this.clFooter = clFooter;
    this.progressBar = progressBar;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitoringProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root has no container to supply layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitoringProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand; attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_monitoring_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitoringProgramBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_filter;
      MaterialButton btnFilter = (MaterialButton) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_order;
      MaterialButton btnOrder = (MaterialButton) rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = (ConstraintLayout) rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      // The qualified com.fennora.loyaltyapp.R is the same class as the imported R.
      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_product;
      RecyclerView rvProduct = (RecyclerView) rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // Only reached when all five views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityMonitoringProgramBinding((ConstraintLayout) rootView, btnFilter, btnOrder,
          clFooter, progressBar, rvProduct);
    }
    // Converts the missing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
