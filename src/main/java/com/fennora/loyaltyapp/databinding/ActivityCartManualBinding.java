/*
 * Binds the activity_cart_manual layout, exposing a button, cards, an image, a RecyclerView, text
 * views and two ConstraintLayout references, one of which is the root itself. inflate creates the
 * tree and hands it to bind. bind looks up nine children by ID, reuses the root for pcl, and
 * either returns the binding or throws a NullPointerException naming the first missing ID. Because
 * pcl and getRoot refer to the same object, changes made through one are visible through the
 * other.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityCartManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBeli;

  @NonNull
  public final CardView cardView2;

  /**
   * Found by ID inside the tree, unlike pcl, which is taken from the root.
   */
  @NonNull
  public final ConstraintLayout discount;

  @NonNull
  public final ImageView imageView23;

  /**
   * Holds the same instance as rootView; bind sets it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout pcl;

  @NonNull
  public final MaterialCardView promo;

  @NonNull
  public final RecyclerView rvCartItem;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityCartManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBeli, @NonNull CardView cardView2,
      @NonNull ConstraintLayout discount, @NonNull ImageView imageView23,
      @NonNull ConstraintLayout pcl, @NonNull MaterialCardView promo,
      @NonNull RecyclerView rvCartItem, @NonNull TextView textName, @NonNull TextView textView24,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnBeli = btnBeli;
    this.cardView2 = cardView2;
    this.discount = discount;
    this.imageView23 = imageView23;
    this.pcl = pcl;
    this.promo = promo;
    this.rvCartItem = rvCartItem;
    this.textName = textName;
    this.textView24 = textView24;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here just to derive layout params; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartManualBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnBeli;
      MaterialButton btnBeli = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnBeli);
      if (btnBeli == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cardView2;
      CardView cardView2 = rootView.findViewById(com.fennora.loyaltyapp.R.id.cardView2);
      if (cardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.discount;
      ConstraintLayout discount = rootView.findViewById(com.fennora.loyaltyapp.R.id.discount);
      if (discount == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(com.fennora.loyaltyapp.R.id.imageView23);
      if (imageView23 == null) {
        break missingId;
      }

      // The root layout itself is the pcl view.
      ConstraintLayout pcl = (ConstraintLayout) rootView;

      // The pcl step assigns no id and cannot reach the error path, so if promo is missing, the id
      // reported is promo's, assigned on this line.
      id = com.fennora.loyaltyapp.R.id.promo;
      MaterialCardView promo = rootView.findViewById(com.fennora.loyaltyapp.R.id.promo);
      if (promo == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_cart_item;
      RecyclerView rvCartItem = rootView.findViewById(com.fennora.loyaltyapp.R.id.rv_cart_item);
      if (rvCartItem == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(com.fennora.loyaltyapp.R.id.textName);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView is in effect passed twice, as the root and as pcl, both cast to ConstraintLayout;
      // a different root type has already failed with ClassCastException at the earlier pcl cast.
      return new ActivityCartManualBinding((ConstraintLayout) rootView, btnBeli, cardView2, discount,
          imageView23, pcl, promo, rvCartItem, textName, textView24, tvTotalPrice);
    }
    // id holds the last ID assigned before the break; for example, an absent tv_total_price yields
    // com.fennora.loyaltyapp:id/tv_total_price in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
