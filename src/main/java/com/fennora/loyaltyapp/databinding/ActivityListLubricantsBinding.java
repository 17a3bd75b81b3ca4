/*
 * Binds the activity_list_lubricants layout. bind looks up the progress bar, the recycler view and
 * the not-found text by id, and fails with a NullPointerException naming the first one that is
 * absent. The root is cast to ConstraintLayout and kept only as the value of getRoot; no public
 * field refers to it.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityListLubricantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPosItem;

  @NonNull
  public final TextView textNotFound;

  /**
   * Private; instances come only from bind, after all three lookups have succeeded.
   */
  private ActivityListLubricantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewPosItem,
      @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewPosItem = recyclerViewPosItem;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListLubricantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLubricantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_lubricants, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLubricantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both progressBar and textNotFound are missing, id is
      // still R.id.progressBar at the break and only that name is reported.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewPosItem;
      RecyclerView recyclerViewPosItem = rootView.findViewById(R.id.recyclerViewPosItem);
      if (recyclerViewPosItem == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(R.id.textNotFound);
      if (textNotFound == null) {
        break missingId;
      }

      // The root is not searched for by id; this cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new ActivityListLubricantsBinding((ConstraintLayout) rootView, progressBar,
          recyclerViewPosItem, textNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
