/*
 * Holds typed references to the nine child views of the item_product_pertamina layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which looks up every child by
 * id and builds the instance through the private constructor. After that the fields are final and
 * point into the live view tree, so changes made through them show up in the displayed row.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemProductPertaminaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvMerk;

  @NonNull
  public final TextView tvStok;

  /**
   * Private, so an instance can only come from bind, after every view has been found non-null.
   */
  private ItemProductPertaminaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewImg, @NonNull ImageView img,
      @NonNull MaterialCardView materialCardView, @NonNull TextView status,
      @NonNull TextView textCategory, @NonNull TextView textName, @NonNull TextView total,
      @NonNull TextView tvMerk, @NonNull TextView tvStok) {
    this.rootView = rootView;
    this.cardViewImg = cardViewImg;
    this.img = img;
    this.materialCardView = materialCardView;
    this.status = status;
    this.textCategory = textCategory;
    this.textName = textName;
    this.total = total;
    this.tvMerk = tvMerk;
    this.tvStok = tvStok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPertaminaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the row's own root and not the
    // parent. A non-null parent still supplies layout params. Attaching is done by hand below, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_pertamina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPertaminaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // R is the imported com.fennora.loyaltyapp.R, so the short and fully qualified spellings
      // below read the same id table. Lookups run in field order: if both img and status are
      // absent, the message names img.
      id = R.id.cardViewImg;
      MaterialCardView cardViewImg = rootView.findViewById(id);
      if (cardViewImg == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCategory;
      TextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_merk;
      TextView tvMerk = rootView.findViewById(id);
      if (tvMerk == null) {
        break missingId;
      }

      id = R.id.tv_stok;
      TextView tvStok = rootView.findViewById(id);
      if (tvStok == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if
      // every child was found.
      return new ItemProductPertaminaBinding((LinearLayout) rootView, cardViewImg, img,
          materialCardView, status, textCategory, textName, total, tvMerk, tvStok);
    }
    // getResourceName gives the id's package:type/name form, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
