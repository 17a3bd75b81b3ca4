/*
 * Wraps the item_order_voucher layout: a LinearLayout root and five required views. Among them are
 * a nested ConstraintLayout and a MaterialCardView, alongside an ImageView and two TextViews. The
 * inflate overloads inflate without auto-attaching, attach to the parent only on request, and hand
 * the root to bind. bind resolves the ids in the order cl, imageView23, mc, textDesc, textName. It
 * either constructs the binding or throws a NullPointerException for the first one not found, so
 * no field of a returned binding is null.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemOrderVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final MaterialCardView mc;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textName;

  /**
   * Private; bind is the sole caller and passes only checked views.
   */
  private ItemOrderVoucherBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView imageView23, @NonNull MaterialCardView mc, @NonNull TextView textDesc,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.cl = cl;
    this.imageView23 = imageView23;
    this.mc = mc;
    this.textDesc = textDesc;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root take layout params from it without being attached yet.
    View root = inflater.inflate(R.layout.item_order_voucher, parent, false);
    // Callers must pass a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderVoucherBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any null lookup jumps out of this block to the throw; only completing every check reaches
    // the return.
    missingId: {
      // The check order decides which id gets reported: with both cl and mc missing, the message
      // names cl.
      id = com.fennora.loyaltyapp.R.id.cl;
      ConstraintLayout cl = rootView.findViewById(com.fennora.loyaltyapp.R.id.cl);
      if (cl == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(com.fennora.loyaltyapp.R.id.imageView23);
      if (imageView23 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.mc;
      MaterialCardView mc = rootView.findViewById(com.fennora.loyaltyapp.R.id.mc);
      if (mc == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDesc;
      TextView textDesc = rootView.findViewById(com.fennora.loyaltyapp.R.id.textDesc);
      if (textDesc == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(com.fennora.loyaltyapp.R.id.textName);
      if (textName == null) {
        break missingId;
      }

      // Reached when all five views exist; the cast requires a LinearLayout root.
      return new ItemOrderVoucherBinding((LinearLayout) rootView, cl, imageView23, mc, textDesc,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
