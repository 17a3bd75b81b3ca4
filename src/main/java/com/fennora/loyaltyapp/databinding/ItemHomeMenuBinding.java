/*
 * Binds the item_home_menu layout: inflate builds the tree, and bind finds the four required
 * children by id before the private constructor stores them. bind fails with the resource name of
 * the first missing id. The root is expected to be a ConstraintLayout and is kept apart from the
 * children.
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

public final class ItemHomeMenuBinding implements ViewBinding {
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

  private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgView,
      @NonNull CardView cardView, @NonNull IconicsImageView imageCategory,
      @NonNull TextView textViewTitle) {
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
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned binding's root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand only after inflation; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup runs in this labeled block, and a null result breaks out to the throw below, so
    // the constructor is reached only when all four views exist.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.bgView;
      LinearLayout bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // The unqualified R here is the imported com.fennora.loyaltyapp.R, the same class the other
      // lookups name in full.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all lookups succeed.
      return new ItemHomeMenuBinding((ConstraintLayout) rootView, bgView, cardView, imageCategory,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
