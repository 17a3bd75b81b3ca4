/*
 * Binds the views of the activity_profile_outlet_add_pertamina_item layout into one object. The
 * root is a ConstraintLayout holding a RecyclerView with a progress bar and a not-found text,
 * category and filter rows, a separator, and a save button with a card. inflate builds the tree
 * and passes its root to bind. bind finds all nine views or throws naming the first missing id, so
 * callers never see a partly filled binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityProfileOutletAddPertaminaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final MaterialCardView layoutSaveButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The RecyclerView is only looked up here; no adapter or layout manager is set, so the caller
   * must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textNotFound;

  /**
   * Declared as plain View, so any view type under the viewSeparator id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewSeparator;

  private ActivityProfileOutletAddPertaminaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutFilter, @NonNull MaterialCardView layoutSaveButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCategory, @NonNull TextView textNotFound, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.layoutCategory = layoutCategory;
    this.layoutFilter = layoutFilter;
    this.layoutSaveButton = layoutSaveButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textCategory = textCategory;
    this.textNotFound = textNotFound;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileOutletAddPertaminaItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileOutletAddPertaminaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_profile_outlet_add_pertamina_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileOutletAddPertaminaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are checked in this order, so with both buttonSave and textNotFound missing the
      // error names buttonSave.
      id = com.fennora.loyaltyapp.R.id.buttonSave;
      MaterialButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutCategory;
      LinearLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      // R.id and com.fennora.loyaltyapp.R.id name the same imported class, so both spellings
      // resolve identical ids.
      id = R.id.layoutFilter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutSaveButton;
      MaterialCardView layoutSaveButton = rootView.findViewById(id);
      if (layoutSaveButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCategory;
      TextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws a ClassCastException
      // even when all nine children were found.
      return new ActivityProfileOutletAddPertaminaItemBinding((ConstraintLayout) rootView, buttonSave,
          layoutCategory, layoutFilter, layoutSaveButton, progressBar, recyclerView, textCategory,
          textNotFound, viewSeparator);
    }
    // For example, if only layoutFilter is absent, the first two lookups succeed, the third
    // breaks, and the message ends in id/layoutFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
