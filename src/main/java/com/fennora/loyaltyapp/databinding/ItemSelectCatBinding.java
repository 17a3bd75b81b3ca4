/*
 * Wraps the item_select_cat layout, whose root is a MaterialCardView, with one looked-up child,
 * img. Both inflate overloads funnel into bind, which finds img and then reuses the root itself as
 * materialCardView. As a result, getRoot() and materialCardView return the same object.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemSelectCatBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView materialCardView;

  private ItemSelectCatBinding(@NonNull MaterialCardView rootView, @NonNull ImageView img,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.img = img;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCatBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id in "id".
    int id;
    missingId: {
      // img is the only id that can be missing here, so any missing-view error this method throws
      // names img.
      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root cast comes after the img lookup. If img is absent, the NullPointerException is
      // thrown before the root's type is ever checked.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      return new ItemSelectCatBinding((MaterialCardView) rootView, img, materialCardView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
