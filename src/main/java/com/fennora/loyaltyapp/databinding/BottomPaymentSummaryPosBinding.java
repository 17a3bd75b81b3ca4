/*
 * Binds the bottom_payment_summary_pos layout, whose root is a NestedScrollView, and exposes
 * twelve child views: a close icon, a RecyclerView, nine TextViews and one plain View. bind looks
 * them up by id in field order and constructs the binding only when every lookup returns a view.
 * The inflate overloads merely create the tree and pass it on.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomPaymentSummaryPosBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container under which every other
   * field was found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView diskon;

  @NonNull
  public final TextView grandTotal;

  /**
   * Only the view reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvListCart;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tDiskon;

  @NonNull
  public final TextView tSubtotal;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tgrandTotal;

  @NonNull
  public final TextView tvSdiscount;

  @NonNull
  public final TextView tvSpecialDiscount;

  /**
   * Declared as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View view18;

  private BottomPaymentSummaryPosBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnClose, @NonNull TextView diskon, @NonNull TextView grandTotal,
      @NonNull RecyclerView rvListCart, @NonNull TextView subtotal, @NonNull TextView tDiskon,
      @NonNull TextView tSubtotal, @NonNull TextView textView22, @NonNull TextView tgrandTotal,
      @NonNull TextView tvSdiscount, @NonNull TextView tvSpecialDiscount, @NonNull View view18) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.diskon = diskon;
    this.grandTotal = grandTotal;
    this.rvListCart = rvListCart;
    this.subtotal = subtotal;
    this.tDiskon = tDiskon;
    this.tSubtotal = tSubtotal;
    this.textView22 = textView22;
    this.tgrandTotal = tgrandTotal;
    this.tvSdiscount = tvSdiscount;
    this.tvSpecialDiscount = tvSpecialDiscount;
    this.view18 = view18;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPaymentSummaryPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPaymentSummaryPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_payment_summary_pos, parent, false);
    // Requires parent to be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPaymentSummaryPosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup is checked before the next; the first null breaks out with id left at that
    // view's id.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.diskon;
      TextView diskon = rootView.findViewById(id);
      if (diskon == null) {
        break missingId;
      }

      id = R.id.grandTotal;
      TextView grandTotal = rootView.findViewById(id);
      if (grandTotal == null) {
        break missingId;
      }

      // The ids rv_list_cart, tv_sdiscount and tv_special_discount map to the fields rvListCart,
      // tvSdiscount and tvSpecialDiscount; the id, not the field name, must match the layout.
      id = R.id.rv_list_cart;
      RecyclerView rvListCart = rootView.findViewById(id);
      if (rvListCart == null) {
        break missingId;
      }

      id = R.id.subtotal;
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

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tgrandTotal;
      TextView tgrandTotal = rootView.findViewById(id);
      if (tgrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_sdiscount;
      TextView tvSdiscount = rootView.findViewById(id);
      if (tvSdiscount == null) {
        break missingId;
      }

      id = R.id.tv_special_discount;
      TextView tvSpecialDiscount = rootView.findViewById(id);
      if (tvSpecialDiscount == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException for any other root type, even after
      // all twelve lookups pass.
      return new BottomPaymentSummaryPosBinding((NestedScrollView) rootView, btnClose, diskon,
          grandTotal, rvListCart, subtotal, tDiskon, tSubtotal, textView22, tgrandTotal, tvSdiscount,
          tvSpecialDiscount, view18);
    }
    // Example: if tgrandTotal is absent, id is R.id.tgrandTotal here, tv_sdiscount and later ids
    // are never searched, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
