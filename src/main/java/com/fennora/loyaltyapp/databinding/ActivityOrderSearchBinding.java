/*
 * Binds the activity_order_search layout, rooted at a ConstraintLayout, to five typed fields that
 * include its app bar and toolbar. inflate builds the tree, and bind finds appbar, progressBar,
 * rewadListView, textNotFound and toolbar by ID. bind returns a binding only when every one is
 * present; otherwise it throws with the missing view's resource name.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fennora.loyaltyapp.R;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind has checked each argument before calling it.
   */
  private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewadListView, @NonNull TextView textNotFound,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.textNotFound = textNotFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; addView below attaches the root
    // when requested.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shown. The first one to return null stops the rest and leaves
    // its ID in id.
    missingId: {
      id = R.id.appbar;
      // findViewById searches all descendants, not just direct children, so views nested deeper in
      // the tree are still found.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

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

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a different root type throws
      // ClassCastException here.
      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, appbar, progressBar,
          rewadListView, textNotFound, toolbar);
    }
    // Builds the error text from the resource name, so a missing toolbar gives a message ending in
    // its ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
