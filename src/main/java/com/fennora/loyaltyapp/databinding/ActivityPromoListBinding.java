/*
 * Gives typed references to the three views of the activity_promo_list layout: a progress bar, a
 * list and a text view, under a ConstraintLayout root. The inflate overloads build the tree and
 * pass it to bind. bind checks each id in turn and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class ActivityPromoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  private ActivityPromoListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPromoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the branch below, not by the inflater, and that branch needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_promo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A break from any lookup skips the return and reaches the exception with id set to the view
    // that was not found. With all three found, the block returns the new binding.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rewadListView;
      RecyclerView rewadListView = (RecyclerView) rootView.findViewById(id);
      if (rewadListView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = (TextView) rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after the lookups succeed.
      return new ActivityPromoListBinding((ConstraintLayout) rootView, progressBar, rewadListView,
          textNotFound);
    }
    // Converts the numeric id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
