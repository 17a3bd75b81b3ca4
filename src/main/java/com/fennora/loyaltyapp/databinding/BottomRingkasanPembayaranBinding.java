/*
 * Binds R.layout.bottom_ringkasan_pembayaran, whose root is a NestedScrollView, to final fields
 * for its 22 required children. The children are TextView labels and values, two buttons, a close
 * ImageView, a Switch, a RecyclerView and two plain View children. The inflate overloads inflate
 * the layout and then call bind, and bind is the only route to the private constructor. A tree
 * that lacks any listed id makes bind throw a NullPointerException naming that id, so a returned
 * binding never holds a null field.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * Every field is final and is set once in the constructor, so each keeps pointing at the view
 * found in the tree that was bound.
 */
public final class BottomRingkasanPembayaranBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView additionalCost;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final TextView diskon;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView powerCash;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subtotal;

  /**
   * Typed as the framework android.widget.Switch, so the layout must use that class or a subclass
   * of it for the id switch2.
   */
  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView tAdditionalCost;

  @NonNull
  public final TextView tDiskon;

  @NonNull
  public final TextView tPowerCash;

  @NonNull
  public final TextView tSubtotal;

  @NonNull
  public final TextView tVoucher;

  @NonNull
  public final TextView textSisa;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tgrandTotal;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final TextView voucher;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check by the time
   * it arrives.
   */
  private BottomRingkasanPembayaranBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView additionalCost, @NonNull Button btnBatal, @NonNull ImageView btnClose,
      @NonNull Button btnSimpan, @NonNull TextView diskon, @NonNull TextView grandTotal,
      @NonNull TextView powerCash, @NonNull RecyclerView rv, @NonNull TextView subtotal,
      @NonNull Switch switch2, @NonNull TextView tAdditionalCost, @NonNull TextView tDiskon,
      @NonNull TextView tPowerCash, @NonNull TextView tSubtotal, @NonNull TextView tVoucher,
      @NonNull TextView textSisa, @NonNull TextView textView22, @NonNull TextView textView52,
      @NonNull TextView tgrandTotal, @NonNull View view18, @NonNull View view19,
      @NonNull TextView voucher) {
    this.rootView = rootView;
    this.additionalCost = additionalCost;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnSimpan = btnSimpan;
    this.diskon = diskon;
    this.grandTotal = grandTotal;
    this.powerCash = powerCash;
    this.rv = rv;
    this.subtotal = subtotal;
    this.switch2 = switch2;
    this.tAdditionalCost = tAdditionalCost;
    this.tDiskon = tDiskon;
    this.tPowerCash = tPowerCash;
    this.tSubtotal = tSubtotal;
    this.tVoucher = tVoucher;
    this.textSisa = textSisa;
    this.textView22 = textView22;
    this.textView52 = textView52;
    this.tgrandTotal = tgrandTotal;
    this.view18 = view18;
    this.view19 = view19;
    this.voucher = voucher;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, which callers add to a window or container to show the
    // children.
    return rootView;
  }

  @NonNull
  public static BottomRingkasanPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRingkasanPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the NestedScrollView from the layout, which bind later
    // casts; parent only informs its layout parameters.
    View root = inflater.inflate(R.layout.bottom_ringkasan_pembayaran, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRingkasanPembayaranBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break from this block leaves it naming the first
    // missing view. The checks follow the order written, so if grandTotal and voucher are both
    // absent, grandTotal is reported.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.additionalCost;
      TextView additionalCost = rootView.findViewById(id);
      if (additionalCost == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnBatal;
      Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      Button btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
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

      id = com.fennora.loyaltyapp.R.id.powerCash;
      TextView powerCash = rootView.findViewById(id);
      if (powerCash == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.switch2;
      Switch switch2 = rootView.findViewById(id);
      if (switch2 == null) {
        break missingId;
      }

      // The imported R is com.fennora.loyaltyapp.R, so this short form and the fully qualified
      // ones resolve to the same ids.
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

      id = com.fennora.loyaltyapp.R.id.tPowerCash;
      TextView tPowerCash = rootView.findViewById(id);
      if (tPowerCash == null) {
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

      id = com.fennora.loyaltyapp.R.id.textSisa;
      TextView textSisa = rootView.findViewById(id);
      if (textSisa == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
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

      // Reached only after all 22 lookups succeed. The cast throws ClassCastException when the
      // root is not a NestedScrollView.
      return new BottomRingkasanPembayaranBinding((NestedScrollView) rootView, additionalCost,
          btnBatal, btnClose, btnSimpan, diskon, grandTotal, powerCash, rv, subtotal, switch2,
          tAdditionalCost, tDiskon, tPowerCash, tSubtotal, tVoucher, textSisa, textView22,
          textView52, tgrandTotal, view18, view19, voucher);
    }
    // Produces a name such as com.fennora.loyaltyapp:id/tVoucher, so the message shows which id
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than later, when code would first touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
