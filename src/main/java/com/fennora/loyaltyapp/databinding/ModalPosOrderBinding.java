/*
 * Binds the modal_pos_order layout. Besides the toolbar, image, price, quantity and button views,
 * it exposes a cart ConstraintLayout, a promo card, a name text, imageView23 and two discount
 * texts. inflate creates the tree and calls bind, which fills nineteen final fields, eighteen of
 * them by lookup, and throws on the first missing id; bind can also wrap a tree inflated
 * elsewhere.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ModalPosOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so bind fails with ClassCastException if the btnPesan view in this
   * layout is a plain Button.
   */
  @NonNull
  public final MaterialButton btnPesan;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout cart;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextInputLayout fieldjumlah;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView itemUnitName;

  @NonNull
  public final EditText jumlah;

  /**
   * Same object as rootView: it is the root cast to ConstraintLayout, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaterialCardView promo;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Looked up by the id tv_discount, and the field's camel-case name does not match the id text,
   * so search for both when renaming.
   */
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPercent;

  private ModalPosOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPesan,
      @NonNull Button button1, @NonNull Button button2, @NonNull ConstraintLayout cart,
      @NonNull TextView currentPrice, @NonNull TextInputLayout fieldjumlah,
      @NonNull ImageView image, @NonNull ImageView imageView23, @NonNull TextView itemUnitName,
      @NonNull EditText jumlah, @NonNull ConstraintLayout linearLayout,
      @NonNull MaterialCardView promo, @NonNull TextView subTotal, @NonNull TextView textName,
      @NonNull TextView textView24, @NonNull MaterialButtonToggleGroup toggleButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountPercent) {
    this.rootView = rootView;
    this.btnPesan = btnPesan;
    this.button1 = button1;
    this.button2 = button2;
    this.cart = cart;
    this.currentPrice = currentPrice;
    this.fieldjumlah = fieldjumlah;
    this.image = image;
    this.imageView23 = imageView23;
    this.itemUnitName = itemUnitName;
    this.jumlah = jumlah;
    this.linearLayout = linearLayout;
    this.promo = promo;
    this.subTotal = subTotal;
    this.textName = textName;
    this.textView24 = textView24;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPercent = tvDiscountPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPosOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unused and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPosOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the root's
    // layout params. addView below performs the attach and throws NullPointerException if the flag
    // is true and parent is null.
    View root = inflater.inflate(R.layout.modal_pos_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalPosOrderBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // Every search sets id first, so breaking out leaves id naming the view not found. Because the
    // checks run in this order, a tree lacking both promo and tv_discount reports promo.
    missingId: {
      id = R.id.btnPesan;
      MaterialButton btnPesan = rootView.findViewById(R.id.btnPesan);
      if (btnPesan == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cart;
      ConstraintLayout cart = rootView.findViewById(R.id.cart);
      if (cart == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      TextView currentPrice = rootView.findViewById(R.id.currentPrice);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.fieldjumlah;
      TextInputLayout fieldjumlah = rootView.findViewById(R.id.fieldjumlah);
      if (fieldjumlah == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(R.id.imageView23);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.itemUnitName;
      TextView itemUnitName = rootView.findViewById(R.id.itemUnitName);
      if (itemUnitName == null) {
        break missingId;
      }

      id = R.id.jumlah;
      EditText jumlah = rootView.findViewById(R.id.jumlah);
      if (jumlah == null) {
        break missingId;
      }

      // The root serves as this view with no findViewById call. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first ten lookups have passed.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.promo;
      MaterialCardView promo = rootView.findViewById(R.id.promo);
      if (promo == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = rootView.findViewById(R.id.subTotal);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(R.id.textName);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(R.id.toggleButton);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // This id and the next use underscores, unlike the others here, while their fields use camel
      // case, so a rename has to keep R.id.tv_discount and the layout in step.
      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = rootView.findViewById(R.id.tv_discount_percent);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed, so every argument passed in is non-null,
      // matching the @NonNull annotations.
      return new ModalPosOrderBinding((ConstraintLayout) rootView, btnPesan, button1, button2, cart,
          currentPrice, fieldjumlah, image, imageView23, itemUnitName, jumlah, linearLayout, promo,
          subTotal, textName, textView24, toggleButton, toolbar, tvDiscount, tvDiscountPercent);
    }
    // A missing view surfaces as a NullPointerException whose message carries the id in
    // package:id/name form, for example ending in id/cart when cart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
