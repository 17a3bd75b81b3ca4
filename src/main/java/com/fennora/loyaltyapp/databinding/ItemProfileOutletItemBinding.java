/*
 * Binds the item_profile_outlet_item layout, a LinearLayout row with an image, a MaterialCardView,
 * a plus Button and text views for category, name, price, status and stock. An instance is made by
 * going from inflate to bind to the private constructor. bind looks up each view by id under the
 * root, in field order. It then either returns a fully filled instance or throws a
 * NullPointerException naming the first id it could not find. Holders reach the row through
 * getRoot and each child through its final field.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemProfileOutletItemBinding implements ViewBinding {
  /**
   * The row's root view, as given to bind; getRoot hands it out for adding to lists or containers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textStock;

  /**
   * Private; bind checks every argument for null before calling it.
   */
  private ItemProfileOutletItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MaterialCardView materialCardView, @NonNull Button plusButton,
      @NonNull TextView textCategory, @NonNull TextView textName, @NonNull TextView textPrice,
      @NonNull TextView textStatus, @NonNull TextView textStock) {
    this.rootView = rootView;
    this.image = image;
    this.materialCardView = materialCardView;
    this.plusButton = plusButton;
    this.textCategory = textCategory;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textStatus = textStatus;
    this.textStock = textStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOutletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOutletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the row and not the parent, then attaches by
    // hand. This needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_outlet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOutletItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from com.fennora.loyaltyapp.R. The view in the layout must carry the same id
      // value.
      id = com.fennora.loyaltyapp.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.plusButton;
      // findViewById's generic result is cast to Button on assignment, so a view with this id but
      // another type fails here with ClassCastException, not with the missing-view error.
      Button plusButton = rootView.findViewById(id);
      if (plusButton == null) {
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

      id = com.fennora.loyaltyapp.R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemProfileOutletItemBinding((LinearLayout) rootView, image, materialCardView,
          plusButton, textCategory, textName, textPrice, textStatus, textStock);
    }
    // id still holds the last value assigned before the break. For example, if textPrice is
    // absent, id is textPrice's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
