/*
 * Holds typed references to the twelve child views of the
 * activity_profile_outlet_quota_history_list layout and to its ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order. It either returns a binding with every field filled or throws, naming the first id
 * it could not find. The binding stores nothing but these final view references, so it stays tied
 * to the view tree it was built from.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once an object exists.
 */
public final class ActivityProfileOutletQuotaHistoryListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterHistory;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ProgressBar progressBarHistory;

  @NonNull
  public final RecyclerView rvQuotaHistory;

  @NonNull
  public final LinearLayout sortHistory;

  @NonNull
  public final TextView textNotFoundHistory;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final View view21;

  /**
   * Stores views that bind has already checked; it performs no lookups or null checks of its own.
   */
  private ActivityProfileOutletQuotaHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterHistory, @NonNull Guideline guideline6,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull MaterialCardView materialCardView3, @NonNull ProgressBar progressBarHistory,
      @NonNull RecyclerView rvQuotaHistory, @NonNull LinearLayout sortHistory,
      @NonNull TextView textNotFoundHistory, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull View view21) {
    this.rootView = rootView;
    this.filterHistory = filterHistory;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.materialCardView3 = materialCardView3;
    this.progressBarHistory = progressBarHistory;
    this.rvQuotaHistory = rvQuotaHistory;
    this.sortHistory = sortHistory;
    this.textNotFoundHistory = textNotFoundHistory;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.view21 = view21;
  }

  /**
   * Returns the same root instance that bind received, not a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityProfileOutletQuotaHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityProfileOutletQuotaHistoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate still uses parent to build layout params but returns the
    // layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_profile_outlet_quota_history_list, parent, false);
    // Attaching by hand here keeps root as the returned view; passing true to inflate would have
    // returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated layout goes through the same id checks as a view supplied from outside.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, since the final step casts it; any other root type
   * throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityProfileOutletQuotaHistoryListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing id is
    // reported even when several are absent.
    missingId: {
      // findViewById checks rootView itself and then its descendants at any depth. The fully
      // qualified R and the imported R name the same class.
      id = com.fennora.loyaltyapp.R.id.filter_history;
      LinearLayout filterHistory = rootView.findViewById(id);
      if (filterHistory == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = rootView.findViewById(id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar_history;
      ProgressBar progressBarHistory = rootView.findViewById(id);
      if (progressBarHistory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_quota_history;
      RecyclerView rvQuotaHistory = rootView.findViewById(id);
      if (rvQuotaHistory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.sort_history;
      LinearLayout sortHistory = rootView.findViewById(id);
      if (sortHistory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound_history;
      TextView textNotFoundHistory = rootView.findViewById(id);
      if (textNotFoundHistory == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityProfileOutletQuotaHistoryListBinding((ConstraintLayout) rootView,
          filterHistory, guideline6, imageView21, imageView22, materialCardView3, progressBarHistory,
          rvQuotaHistory, sortHistory, textNotFoundHistory, textView36, textView37, view21);
    }
    // id still holds the value set just before the break; for example, a missing rv_quota_history
    // yields a name of the form package:id/rv_quota_history.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException that carries the resolved name after the fixed prefix,
    // instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
