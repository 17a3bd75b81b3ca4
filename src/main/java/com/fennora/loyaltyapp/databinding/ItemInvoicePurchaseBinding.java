/*
 * Holds the name, quantity and subtotal text views of the item_invoice_purchase layout under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind looks each view up by id in
 * that order and either builds the binding or throws with the first missing id's name.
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

public final class ItemInvoicePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView subtotal;

  /**
   * Called only from bind, once all three lookups have returned non-null.
   */
  private ItemInvoicePurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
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
  public static ItemInvoicePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_invoice_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicePurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping the return and falling through to the
    // throw.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemInvoicePurchaseBinding((ConstraintLayout) rootView, name, quantity, subtotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
