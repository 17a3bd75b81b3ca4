/*
 * Binds the activity_pos_select_mechanic layout to typed, non-null view references, so callers
 * reach its toolbar, list, progress indicator and empty-state text without doing their own
 * lookups. Both inflate overloads end in bind, which resolves all five views by ID against the
 * inflated root and builds the object only when every one is found. The instance holds nothing but
 * these references, set once in the private constructor, and getRoot returns the same root view
 * that bind received.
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

public final class ActivityPosSelectMechanicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPosSelectMechanicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ProgressBar progressBar, @NonNull RecyclerView rv,
      @NonNull TextView textNotFound, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.rv = rv;
    this.textNotFound = textNotFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosSelectMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can supply layout parameters
   * for the root while this method decides whether to attach. When attachToParent is true the
   * parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityPosSelectMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pos_select_mechanic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosSelectMechanicBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failed ID. For
    // example, if rv and toolbar are both absent, the message names rv, because rv is checked
    // first.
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

      id = com.fennora.loyaltyapp.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityPosSelectMechanicBinding((ConstraintLayout) rootView, appbar, progressBar,
          rv, textNotFound, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
