/*
 * Holds the root of an inflated item_pos_purchase row and direct references to its three
 * TextViews, so callers can fill a row without searching for views again. Both inflate methods
 * lead into bind, which looks up each child by id and stops at the first one that is absent. The
 * private constructor runs only after all three lookups succeed, so every public field is non-null
 * in any instance.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemPosPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView subtotal;

  private ItemPosPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView quantity, @NonNull TextView subtotal) {
    this.rootView = rootView;
    this.name = name;
    this.quantity = quantity;
    this.subtotal = subtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it; attaching happens
    // separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pos_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPosPurchaseBinding((ConstraintLayout) rootView, name, quantity, subtotal);
    }
    // This line is reached only through a break, when id still holds the failed lookup's id. For
    // example, if quantity is absent, the message ends with its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
