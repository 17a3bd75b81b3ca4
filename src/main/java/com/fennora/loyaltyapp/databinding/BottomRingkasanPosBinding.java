/*
 * Gives direct references to the views of the bottom_ringkasan_pos layout, whose root is a
 * NestedScrollView, so callers can read and set the summary text views and the close image without
 * looking them up again. Both inflate overloads create the layout and pass its root to bind, which
 * finds each required view by ID and builds the instance through the private constructor. bind can
 * also be called on a view that was inflated elsewhere. Every field is final and set once, and if
 * a view is missing, bind throws instead of leaving a field null.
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

public final class BottomRingkasanPosBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the NestedScrollView type rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView additionalCost;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView diskon;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView promo;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tAdditionalCost;

  @NonNull
  public final TextView tDiskon;

  @NonNull
  public final TextView tPromo;

  @NonNull
  public final TextView tSubtotal;

  @NonNull
  public final TextView tVoucher;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tgrandTotal;

  /**
   * Typed as plain View, together with view19, so bind accepts any view class that carries this
   * ID.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final TextView voucher;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * first; the constructor only stores references.
   */
  private BottomRingkasanPosBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView additionalCost, @NonNull ImageView btnClose, @NonNull TextView diskon,
      @NonNull TextView grandTotal, @NonNull TextView promo, @NonNull TextView subtotal,
      @NonNull TextView tAdditionalCost, @NonNull TextView tDiskon, @NonNull TextView tPromo,
      @NonNull TextView tSubtotal, @NonNull TextView tVoucher, @NonNull TextView textView22,
      @NonNull TextView tgrandTotal, @NonNull View view18, @NonNull View view19,
      @NonNull TextView voucher) {
    this.rootView = rootView;
    this.additionalCost = additionalCost;
    this.btnClose = btnClose;
    this.diskon = diskon;
    this.grandTotal = grandTotal;
    this.promo = promo;
    this.subtotal = subtotal;
    this.tAdditionalCost = tAdditionalCost;
    this.tDiskon = tDiskon;
    this.tPromo = tPromo;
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
   * With a null parent, the inflated root gets no layout parameters from a container, and the
   * caller has to attach it.
   */
  @NonNull
  public static BottomRingkasanPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRingkasanPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here because with true, LayoutInflater returns the parent instead
    // of the inflated root, and bind would then search and cast the wrong view; passing parent
    // still builds the root's layout parameters for that container.
    View root = inflater.inflate(R.layout.bottom_ringkasan_pos, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout; rootView must be a NestedScrollView, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static BottomRingkasanPosBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that failed; control reaches the return only when all sixteen lookups
    // succeed.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.additionalCost;
      TextView additionalCost = rootView.findViewById(id);
      if (additionalCost == null) {
        break missingId;
      }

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

      id = com.fennora.loyaltyapp.R.id.promo;
      TextView promo = rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      // R.id and the fully qualified com.fennora.loyaltyapp.R.id name the same imported class, so
      // both spellings give the same constants.
      id = R.id.tAdditionalCost;
      TextView tAdditionalCost = rootView.findViewById(id);
      if (tAdditionalCost == null) {
        break missingId;
      }

      id = R.id.tDiskon;
      TextView tDiskon = rootView.findViewById(id);
      if (tDiskon == null) {
        break missingId;
      }

      id = R.id.tPromo;
      TextView tPromo = rootView.findViewById(id);
      if (tPromo == null) {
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

      // The cast runs after every lookup, so a layout with the wrong root type but all its IDs
      // present fails here with ClassCastException rather than with the missing-view message.
      return new BottomRingkasanPosBinding((NestedScrollView) rootView, additionalCost, btnClose,
          diskon, grandTotal, promo, subtotal, tAdditionalCost, tDiskon, tPromo, tSubtotal, tVoucher,
          textView22, tgrandTotal, view18, view19, voucher);
    }
    // Reached only through a break; the checks run in field order, so if both btnClose and voucher
    // are missing, only btnClose is reported, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a failed bind must catch NullPointerException, since that is the
    // type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
