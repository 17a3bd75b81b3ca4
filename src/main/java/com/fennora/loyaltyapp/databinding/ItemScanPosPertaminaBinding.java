/*
 * Gives typed access to the seven child views of the item_scan_pos_pertamina layout. It matches
 * ItemScanPosBinding except that it has a textScanned field where that class has textPoin, and it
 * inflates a different layout. The inflate overloads delegate to bind. bind checks every id under
 * the root in field order and either builds the binding or throws a NullPointerException naming
 * the first absent id. The root must be a LinearLayout.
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

public final class ItemScanPosPertaminaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textScanned;

  @NonNull
  public final TextView textStock;

  /**
   * Called only from bind, after every view has been found, so no argument is null.
   */
  private ItemScanPosPertaminaBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgScan, @NonNull MaterialCardView materialCardView,
      @NonNull TextView textCategory, @NonNull TextView textName, @NonNull TextView textScanned,
      @NonNull TextView textStock) {
    this.rootView = rootView;
    this.img = img;
    this.imgScan = imgScan;
    this.materialCardView = materialCardView;
    this.textCategory = textCategory;
    this.textName = textName;
    this.textScanned = textScanned;
    this.textStock = textStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemScanPosPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanPosPertaminaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; any attaching is the separate
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scan_pos_pertamina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested, the root is already in parent before bind runs, and it stays
    // there if bind throws.
    return bind(root);
  }

  /**
   * findViewById looks through rootView and all its descendants, so a required view may be nested
   * at any depth. Only the first missing id is reported.
   */
  @NonNull
  public static ItemScanPosPertaminaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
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

      // Example: if the first five views are found but textScanned is not, the break leaves id at
      // textScanned and the check for textStock never runs.
      id = com.fennora.loyaltyapp.R.id.textScanned;
      TextView textScanned = rootView.findViewById(id);
      if (textScanned == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here.
      return new ItemScanPosPertaminaBinding((LinearLayout) rootView, img, imgScan, materialCardView,
          textCategory, textName, textScanned, textStock);
    }
    // id holds the last id tried, which after a break is the one whose lookup returned null;
    // getResourceName turns it into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
