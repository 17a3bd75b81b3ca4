/*
 * Binds the item_profile_outlet_item_checkbox layout, a LinearLayout row with a CheckBox, an
 * image, a MaterialCardView and text views for category, name, price, status and stock. The two
 * inflate methods inflate the layout, optionally attach it, and delegate to bind. bind finds each
 * child by id in field order and builds the instance through the private constructor. A missing
 * child stops the lookup at once with a NullPointerException that carries that child's resource
 * name.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemProfileOutletItemCheckboxBinding implements ViewBinding {
  /**
   * The row root handed out by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row's CheckBox, read and set by callers through this field; no listener is attached here.
   */
  @NonNull
  public final CheckBox checkBoxItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView materialCardView;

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
   * Only bind constructs instances, and only after every view has been found non-null.
   */
  private ItemProfileOutletItemCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxItem, @NonNull ImageView image,
      @NonNull MaterialCardView materialCardView, @NonNull TextView textCategory,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textStatus,
      @NonNull TextView textStock) {
    this.rootView = rootView;
    this.checkBoxItem = checkBoxItem;
    this.image = image;
    this.materialCardView = materialCardView;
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
  public static ItemProfileOutletItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOutletItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the row itself. The addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_outlet_item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOutletItemCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The CheckBox comes first, so if it is missing the error names it even when later views are
      // also absent.
      id = com.fennora.loyaltyapp.R.id.checkBoxItem;
      // The assignment casts findViewById's generic result to CheckBox, so a view of another type
      // with this id throws ClassCastException here.
      CheckBox checkBoxItem = rootView.findViewById(id);
      if (checkBoxItem == null) {
        break missingId;
      }

      // This id is read from com.fennora.loyaltyapp.R. It must equal the id value set on the image in
      // the layout.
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

      // The cast needs the root to be a LinearLayout; any other root type throws even when all
      // children exist.
      return new ItemProfileOutletItemCheckboxBinding((LinearLayout) rootView, checkBoxItem, image,
          materialCardView, textCategory, textName, textPrice, textStatus, textStock);
    }
    // getResourceName turns the failing id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
