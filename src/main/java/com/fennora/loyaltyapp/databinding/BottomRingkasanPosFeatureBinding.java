/*
 * Gives direct references to the views of the bottom_ringkasan_pos_feature layout, which also has
 * a NestedScrollView root. It holds twelve of the views found in the bottom_ringkasan_pos binding;
 * additionalCost, promo and their t-prefixed partners are absent. The inflate overloads produce
 * the root, and bind looks up each ID in a fixed order before the private constructor stores them.
 * If any view is missing, bind throws instead of returning a partly filled instance.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomRingkasanPosFeatureBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, so callers can control scrolling without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView diskon;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tDiskon;

  @NonNull
  public final TextView tSubtotal;

  @NonNull
  public final TextView tVoucher;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tgrandTotal;

  /**
   * Plain View, as is view19, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final TextView voucher;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private BottomRingkasanPosFeatureBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnClose, @NonNull TextView diskon, @NonNull TextView grandTotal,
      @NonNull TextView subtotal, @NonNull TextView tDiskon, @NonNull TextView tSubtotal,
      @NonNull TextView tVoucher, @NonNull TextView textView22, @NonNull TextView tgrandTotal,
      @NonNull View view18, @NonNull View view19, @NonNull TextView voucher) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.diskon = diskon;
    this.grandTotal = grandTotal;
    this.subtotal = subtotal;
    this.tDiskon = tDiskon;
    this.tSubtotal = tSubtotal;
    this.tVoucher = tVoucher;
    this.textView22 = textView22;
    this.tgrandTotal = tgrandTotal;
    this.view18 = view18;
    this.view19 = view19;
    this.voucher = voucher;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root's layout attributes are not resolved against any container
   * until the caller adds it.
   */
  @NonNull
  public static BottomRingkasanPosFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRingkasanPosFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; attaching is done
    // separately below so that bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.bottom_ringkasan_pos_feature, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated by other means, as long as it contains all twelve IDs and is a
   * NestedScrollView.
   */
  @NonNull
  public static BottomRingkasanPosFeatureBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each findViewById, so after a break it holds exactly the ID whose
    // lookup returned null.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.diskon;
      TextView diskon = rootView.findViewById(id);
      if (diskon == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.grandTotal;
      TextView grandTotal = rootView.findViewById(id);
      if (grandTotal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tDiskon;
      TextView tDiskon = rootView.findViewById(id);
      if (tDiskon == null) {
        break missingId;
      }

      id = R.id.tSubtotal;
      TextView tSubtotal = rootView.findViewById(id);
      if (tSubtotal == null) {
        break missingId;
      }

      id = R.id.tVoucher;
      TextView tVoucher = rootView.findViewById(id);
      if (tVoucher == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tgrandTotal;
      TextView tgrandTotal = rootView.findViewById(id);
      if (tgrandTotal == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.voucher;
      TextView voucher = rootView.findViewById(id);
      if (voucher == null) {
        break missingId;
      }

      // Any non-NestedScrollView root fails here with ClassCastException, even when every ID was
      // found.
      return new BottomRingkasanPosFeatureBinding((NestedScrollView) rootView, btnClose, diskon,
          grandTotal, subtotal, tDiskon, tSubtotal, tVoucher, textView22, tgrandTotal, view18,
          view19, voucher);
    }
    // Only the first missing view in lookup order is named; for example, if tDiskon and view19 are
    // both absent, the message names tDiskon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
