/*
 * Exposes the item_order_ringkasan layout as a ConstraintLayout root with four required views:
 * three TextViews and a RecyclerView. The inflate overloads inflate without auto-attaching,
 * optionally add the root to a parent, and pass it to bind. bind looks each id up under the root
 * and either constructs the binding or throws a NullPointerException naming the first missing
 * view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemOrderRingkasanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  /**
   * Only the reference is held; no adapter or layout manager is set on this RecyclerView here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subtotal;

  private ItemOrderRingkasanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView quantity, @NonNull RecyclerView rv, @NonNull TextView subtotal) {
    this.rootView = rootView;
    this.name = name;
    this.quantity = quantity;
    this.rv = rv;
    this.subtotal = subtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRingkasanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRingkasanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows under the caller's flag, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_order_ringkasan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, since the constructor call casts it to that
   * type.
   */
  @NonNull
  public static ItemOrderRingkasanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(com.fennora.loyaltyapp.R.id.name);
      if (name == null) {
        break missingId;
      }

      // id is updated first, so if name was found but quantity is missing, id names quantity when
      // the throw runs.
      id = com.fennora.loyaltyapp.R.id.quantity;
      TextView quantity = rootView.findViewById(com.fennora.loyaltyapp.R.id.quantity);
      if (quantity == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.fennora.loyaltyapp.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subtotal;
      TextView subtotal = rootView.findViewById(com.fennora.loyaltyapp.R.id.subtotal);
      if (subtotal == null) {
        break missingId;
      }

      return new ItemOrderRingkasanBinding((ConstraintLayout) rootView, name, quantity, rv,
          subtotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
