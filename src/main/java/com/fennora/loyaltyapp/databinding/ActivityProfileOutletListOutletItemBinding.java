/*
 * Inflates the activity_profile_outlet_list_outlet_item layout and binds its CoordinatorLayout
 * root with ten views found beneath it: a FloatingActionButton, three LinearLayouts, a
 * ProgressBar, a RecyclerView, three TextViews and a plain View. inflate creates the tree and
 * calls bind. bind resolves the ten ids in declaration order and throws NullPointerException for
 * the first absent one. Otherwise it hands all of them to the private constructor, so every public
 * field is set once and is never null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennora.loyaltyapp.R;

public final class ActivityProfileOutletListOutletItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabCreateItem;

  /**
   * Shares its id name with a ConstraintLayout in the create-edit item binding, but each bind
   * searches only under its own root, so the two lookups never meet.
   */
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

  /**
   * Declared only as View, so a view of any class with this id satisfies the lookup and no
   * ClassCastException can arise for it.
   */
  @NonNull
  public final View viewSeparator;

  private ActivityProfileOutletListOutletItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabCreateItem, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutStatus,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCategory, @NonNull TextView textNotFound, @NonNull TextView textStatus,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.fabCreateItem = fabCreateItem;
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
   * Returns the CoordinatorLayout type instead of View, so callers get the coordinator's methods
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileOutletListOutletItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach, so it returns the new root instead of parent; when
   * asked, addView below then adds that root as the last child of parent.
   */
  @NonNull
  public static ActivityProfileOutletListOutletItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_outlet_list_outlet_item, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are absent: if both
   * layoutFilter and textStatus were missing, the message names layoutFilter, since its check runs
   * first.
   */
  @NonNull
  public static ActivityProfileOutletListOutletItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fabCreateItem;
      FloatingActionButton fabCreateItem = rootView.findViewById(id);
      if (fabCreateItem == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      LinearLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only after all ten lookups pass, so a root of the
      // wrong type that also lacks a child reports the missing id, not a ClassCastException.
      return new ActivityProfileOutletListOutletItemBinding((CoordinatorLayout) rootView,
          fabCreateItem, layoutCategory, layoutFilter, layoutStatus, progressBar, recyclerView,
          textCategory, textNotFound, textStatus, viewSeparator);
    }
    // id holds the last value assigned before the break, which is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
