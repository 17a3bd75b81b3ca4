/*
 * Binds the activity_pos_select_multiple_mechanic layout to typed, non-null view references: a
 * save button, a toolbar, an app bar, a list, a progress indicator and empty-state text. Both
 * inflate overloads end in bind, which resolves the six views by ID against the root and throws
 * before any object exists if one is absent. The references are assigned once in the private
 * constructor and never change, and getRoot returns the root that bind was given.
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
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityPosSelectMultipleMechanicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPosSelectMultipleMechanicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ProgressBar progressBar, @NonNull RecyclerView rv,
      @NonNull MaterialButton saveButton, @NonNull TextView textNotFound,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.rv = rv;
    this.saveButton = saveButton;
    this.textNotFound = textNotFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosSelectMultipleMechanicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload reaches this method with a null parent and false. Inflating with
   * attachToRoot false and then calling addView keeps attachment explicit. If attachToParent is
   * true while parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPosSelectMultipleMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pos_select_multiple_mechanic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosSelectMultipleMechanicBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Lookups follow the field names alphabetically: appbar, progressBar, rv, saveButton,
    // textNotFound, toolbar. If only saveButton is missing, the first three lookups succeed, the
    // block exits at the fourth check, and the message carries saveButton's resource name.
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

      id = com.fennora.loyaltyapp.R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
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

      // This cast depends on the layout's root element. A root of another type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivityPosSelectMultipleMechanicBinding((ConstraintLayout) rootView, appbar,
          progressBar, rv, saveButton, textNotFound, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
