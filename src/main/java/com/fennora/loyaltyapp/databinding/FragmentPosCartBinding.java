/*
 * Inflates the POS cart layout, or binds one already inflated, and keeps typed references to its
 * views so callers use fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind searches for each required id under the root in a fixed order and builds the instance only
 * when every one is found; otherwise it throws, naming the first id that was absent. The root must
 * be a ConstraintLayout, and it is reachable both through getRoot and through the pcl field.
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

public final class FragmentPosCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBeli;

  @NonNull
  public final ImageView btnScanner;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout discount;

  @NonNull
  public final ImageView imageView23;

  /**
   * Holds the same object as rootView, not a separate child, because bind assigns the root to it.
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

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a view.
   */
  private FragmentPosCartBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBeli,
      @NonNull ImageView btnScanner, @NonNull CardView cardView2, @NonNull ConstraintLayout discount,
      @NonNull ImageView imageView23, @NonNull ConstraintLayout pcl,
      @NonNull MaterialCardView promo, @NonNull RecyclerView rvCartItem,
      @NonNull TextView textName, @NonNull TextView textView24, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnBeli = btnBeli;
    this.btnScanner = btnScanner;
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
  public static FragmentPosCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and the parent only supplies layout params; attaching is
    // done below so that bind always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_pos_cart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The fully qualified R and the imported R are the same class, so mixing the two forms
      // changes nothing.
      id = com.fennora.loyaltyapp.R.id.btnBeli;
      MaterialButton btnBeli = rootView.findViewById(id);
      if (btnBeli == null) {
        break missingId;
      }

      id = R.id.btnScanner;
      ImageView btnScanner = rootView.findViewById(id);
      if (btnScanner == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.discount;
      ConstraintLayout discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      // No search is needed because the root is this view; a root of another type fails here with
      // ClassCastException instead of the missing-view exception, before promo and the later ids
      // are checked.
      ConstraintLayout pcl = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.promo;
      MaterialCardView promo = rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_cart_item;
      RecyclerView rvCartItem = rootView.findViewById(id);
      if (rvCartItem == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new FragmentPosCartBinding((ConstraintLayout) rootView, btnBeli, btnScanner, cardView2,
          discount, imageView23, pcl, promo, rvCartItem, textName, textView24, tvTotalPrice);
    }
    // id still holds the id of the lookup that failed, since each step sets it before searching.
    // For example, a layout lacking rv_cart_item is reported by that resource name rather than a
    // bare integer, and only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
