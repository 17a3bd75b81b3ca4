/*
 * Holds a direct reference to the single RecyclerView in activity_pos_report_main, along with its
 * ConstraintLayout root. inflate builds the tree, and bind finds the list by id, throwing a
 * NullPointerException that names categoryR when it is absent.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityPosReportMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryR;

  private ActivityPosReportMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryR) {
    this.rootView = rootView;
    this.categoryR = categoryR;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached to it just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pos_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosReportMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With only one lookup, a break here always means categoryR was not found, and id already
    // holds its value for the message below.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.categoryR;
      RecyclerView categoryR = rootView.findViewById(com.fennora.loyaltyapp.R.id.categoryR);
      if (categoryR == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed.
      return new ActivityPosReportMainBinding((ConstraintLayout) rootView, categoryR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
