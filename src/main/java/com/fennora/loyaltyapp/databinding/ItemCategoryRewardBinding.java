/*
 * Holds typed references to the four required child views of a reward-category item whose root is
 * a ConstraintLayout. Inflation always goes through bind, which resolves each child by id in a
 * fixed order and fails on the first that is absent. Every public field is therefore non-null once
 * an instance exists.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fennora.loyaltyapp.R;

/**
 * A view binding for the item_category_reward.xml layout file
 */
public final class ItemCategoryRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final IconicsImageView imageCategory;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way to create an instance, after it has null-checked every child.
   */
  private ItemCategoryRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgView, @NonNull CardView cardView,
      @NonNull IconicsImageView imageCategory, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cardView = cardView;
    this.imageCategory = imageCategory;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Adding to the parent is
    // deferred to the check below, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_category_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first missing view. For
    // example, with bgView and cardView present but imageCategory absent, the error names
    // imageCategory even if textViewTitle is also missing.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.bgView;
      LinearLayout bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageCategory;
      IconicsImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ItemCategoryRewardBinding((ConstraintLayout) rootView, bgView, cardView,
          imageCategory, textViewTitle);
    }
    // Resolves the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
