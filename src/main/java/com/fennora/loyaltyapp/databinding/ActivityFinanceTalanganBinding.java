/*
 * Binds the activity_finance_talangan layout: a ConstraintLayout root holding a ProgressBar, a
 * RecyclerView and a TextView. Both inflate methods pass the inflated root to bind, which looks up
 * the three children by id and returns a fully populated instance, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityFinanceTalanganBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  /**
   * Called only from bind once every lookup has succeeded, so none of the three public fields is
   * ever null.
   */
  private ActivityFinanceTalanganBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rewadListView,
      @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceTalanganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent directly.
   */
  @NonNull
  public static ActivityFinanceTalanganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finance_talangan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceTalanganBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(com.fennora.loyaltyapp.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the error reports the
      // earliest one: progressBar, then rewadListView, then textNotFound.
      id = com.fennora.loyaltyapp.R.id.rewadListView;
      RecyclerView rewadListView = rootView.findViewById(com.fennora.loyaltyapp.R.id.rewadListView);
      if (rewadListView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(com.fennora.loyaltyapp.R.id.textNotFound);
      if (textNotFound == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout, after all
      // three views have been found.
      return new ActivityFinanceTalanganBinding((ConstraintLayout) rootView, progressBar,
          rewadListView, textNotFound);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
