/*
 * Binds the item_order_ringkasan_diskon layout, a ConstraintLayout root holding two required
 * TextViews. inflate creates the views without auto-attaching, adds the root to a parent only on
 * request, and passes it to bind. bind returns the binding only when both ids resolve and
 * otherwise throws a NullPointerException naming the missing one.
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

public final class ItemOrderRingkasanDiskonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtotal;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ItemOrderRingkasanDiskonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull TextView subtotal) {
    this.rootView = rootView;
    this.name = name;
    this.subtotal = subtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRingkasanDiskonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRingkasanDiskonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.item_order_ringkasan_diskon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRingkasanDiskonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If name is missing, the block is left at the first check, so subtotal is never looked up and
    // only name is reported.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(com.fennora.loyaltyapp.R.id.name);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subtotal;
      TextView subtotal = rootView.findViewById(com.fennora.loyaltyapp.R.id.subtotal);
      if (subtotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ItemOrderRingkasanDiskonBinding((ConstraintLayout) rootView, name, subtotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
