/*
 * Exposes fourteen typed child views of the activity_profile_pos_item layout: an extended floating
 * button, two floating buttons with their label texts, three LinearLayout rows with their texts, a
 * progress bar, a RecyclerView, a not-found text and a separator. Unlike the other layouts here,
 * the root is a CoordinatorLayout. inflate builds the tree and calls bind. bind resolves every id
 * in order and either returns a full binding or throws naming the first absent one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennora.loyaltyapp.R;

/**
 * Instances exist only through bind, which guarantees all fourteen view fields are non-null.
 */
public final class ActivityProfilePosItemBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addFab;

  @NonNull
  public final FloatingActionButton addOutlet;

  @NonNull
  public final TextView addOutletActionText;

  @NonNull
  public final FloatingActionButton addPertamina;

  @NonNull
  public final TextView addPertaminaActionText;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final View viewSeparator;

  /**
   * Only assigns fields; all null checks happen before this in bind.
   */
  private ActivityProfilePosItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addFab, @NonNull FloatingActionButton addOutlet,
      @NonNull TextView addOutletActionText, @NonNull FloatingActionButton addPertamina,
      @NonNull TextView addPertaminaActionText, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutStatus,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCategory, @NonNull TextView textNotFound, @NonNull TextView textStatus,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.addOutlet = addOutlet;
    this.addOutletActionText = addOutletActionText;
    this.addPertamina = addPertamina;
    this.addPertaminaActionText = addPertaminaActionText;
    this.layoutCategory = layoutCategory;
    this.layoutFilter = layoutFilter;
    this.layoutStatus = layoutStatus;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textCategory = textCategory;
    this.textNotFound = textNotFound;
    this.textStatus = textStatus;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Covariant return of the ViewBinding root, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the returned root then carries no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityProfilePosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws.
   */
  @NonNull
  public static ActivityProfilePosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only so the inflater can generate layout params; the attach flag stays
    // false so the layout root is returned.
    View root = inflater.inflate(R.layout.activity_profile_pos_item, parent, false);
    // Adding the view manually after inflation still returns root rather than parent, so bind sees
    // the expected root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePosItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Checks run in field order; the first id with no matching view ends the block and skips the
    // constructor.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // nesting depth in the layout.
      id = com.fennora.loyaltyapp.R.id.add_fab;
      ExtendedFloatingActionButton addFab = rootView.findViewById(id);
      if (addFab == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.add_outlet;
      FloatingActionButton addOutlet = rootView.findViewById(id);
      if (addOutlet == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.add_outlet_action_text;
      TextView addOutletActionText = rootView.findViewById(id);
      if (addOutletActionText == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.add_pertamina;
      FloatingActionButton addPertamina = rootView.findViewById(id);
      if (addPertamina == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.add_pertamina_action_text;
      TextView addPertaminaActionText = rootView.findViewById(id);
      if (addPertaminaActionText == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutCategory;
      LinearLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      // The short R and the fully qualified R refer to the same imported class, so both forms
      // resolve ids identically.
      id = R.id.layoutFilter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutStatus;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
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

      id = com.fennora.loyaltyapp.R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast needs the layout root to actually
      // be a CoordinatorLayout, or ClassCastException is thrown here.
      return new ActivityProfilePosItemBinding((CoordinatorLayout) rootView, addFab, addOutlet,
          addOutletActionText, addPertamina, addPertaminaActionText, layoutCategory, layoutFilter,
          layoutStatus, progressBar, recyclerView, textCategory, textNotFound, textStatus,
          viewSeparator);
    }
    // Resolves the failing id to its resource name; for example, a missing recyclerView is
    // reported under its recyclerView id name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
