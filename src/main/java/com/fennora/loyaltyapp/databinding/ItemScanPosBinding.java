/*
 * Gives typed access to the seven child views of the item_scan_pos layout, whose root must be a
 * LinearLayout. The inflate overloads create the layout and call bind; bind alone serves a root
 * inflated elsewhere. bind checks the ids in field order and throws a NullPointerException naming
 * the first one that is absent. Otherwise it passes every found view to the private constructor,
 * and the fields then stay fixed.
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

public final class ItemScanPosBinding implements ViewBinding {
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
  public final TextView textPoin;

  @NonNull
  public final TextView textStock;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemScanPosBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgScan, @NonNull MaterialCardView materialCardView,
      @NonNull TextView textCategory, @NonNull TextView textName, @NonNull TextView textPoin,
      @NonNull TextView textStock) {
    this.rootView = rootView;
    this.img = img;
    this.imgScan = imgScan;
    this.materialCardView = materialCardView;
    this.textCategory = textCategory;
    this.textName = textName;
    this.textPoin = textPoin;
    this.textStock = textStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemScanPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes until the root is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root that bind expects.
    // Attaching, if requested, is a separate addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scan_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just attached stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemScanPosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Example: with img present and img_scan absent, id is left at img_scan when the break
      // fires, and the exception names that id.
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

      id = com.fennora.loyaltyapp.R.id.textPoin;
      TextView textPoin = rootView.findViewById(id);
      if (textPoin == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ItemScanPosBinding((LinearLayout) rootView, img, imgScan, materialCardView,
          textCategory, textName, textPoin, textStock);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
