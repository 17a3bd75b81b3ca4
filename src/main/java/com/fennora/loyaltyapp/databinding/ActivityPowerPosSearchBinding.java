/*
 * Binds the activity_power_pos_search layout to typed, non-null references for an app bar, a
 * toolbar, a progress indicator, a RecyclerView named rewadListView and an empty-state text view.
 * Control goes from either inflate overload to bind, which resolves the five IDs in order against
 * the inflated root and creates the binding only when all are present. The references are fixed in
 * the private constructor, and getRoot returns the root passed to bind.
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

public final class ActivityPowerPosSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rewadListView shares its field and ID name with the list in ActivityPowerCashRewardBinding.
   * Each bind searches only under its own root, so the same R.id constant yields a different view
   * in each layout.
   */
  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPowerPosSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPowerPosSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, and addView does the attaching, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityPowerPosSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_power_pos_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerPosSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The order is appbar, progressBar, rewadListView, textNotFound, toolbar. For example, a
    // layout lacking only the toolbar passes four checks and then reports the toolbar ID.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rewadListView;
      RecyclerView rewadListView = rootView.findViewById(id);
      if (rewadListView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other root type throws
      // ClassCastException at this point.
      return new ActivityPowerPosSearchBinding((ConstraintLayout) rootView, appbar, progressBar,
          rewadListView, textNotFound, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
