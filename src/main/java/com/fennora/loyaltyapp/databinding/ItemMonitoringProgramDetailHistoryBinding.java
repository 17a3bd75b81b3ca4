/*
 * Binds the item_monitoring_program_detail_history layout, whose only required child is the
 * MaterialTextView tv. inflate creates the layout and passes its root to bind. bind looks up tv
 * and builds the binding, or throws a NullPointerException naming the ID if tv is absent.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

public final class ItemMonitoringProgramDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tv;

  private ItemMonitoringProgramDetailHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitoringProgramDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitoringProgramDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.item_monitoring_program_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitoringProgramDetailHistoryBinding bind(@NonNull View rootView) {
    MaterialTextView tv = rootView.findViewById(R.id.tv);
    // With a single view there is no labeled block; the ID is resolved directly for the error
    // message.
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws a ClassCastException if rootView is not a ConstraintLayout.
    return new ItemMonitoringProgramDetailHistoryBinding((ConstraintLayout) rootView, tv);
  }
}
