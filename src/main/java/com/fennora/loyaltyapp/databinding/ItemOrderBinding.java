/*
 * Binds the item_order layout, a LinearLayout holding the TextViews currentPrice and itemUnitName
 * and the ImageView img. inflate builds the view and delegates to bind, which requires all three
 * children. bind checks them in the order currentPrice, img, itemUnitName and throws a
 * NullPointerException naming the first one missing.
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

import com.fennora.loyaltyapp.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemUnitName;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView currentPrice,
      @NonNull ImageView img, @NonNull TextView itemUnitName) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.img = img;
    this.itemUnitName = itemUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID just searched, and the code after the block resolves it to
    // a resource name for the message.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.currentPrice;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemUnitName;
      TextView itemUnitName = rootView.findViewById(id);
      if (itemUnitName == null) {
        break missingId;
      }

      // Reached only after all three views are found. The cast requires rootView to be a
      // LinearLayout.
      return new ItemOrderBinding((LinearLayout) rootView, currentPrice, img, itemUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
