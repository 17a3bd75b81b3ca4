/*
 * Binds the item_profile_outlet_item_add_confirmation layout, a LinearLayout root with an image, a
 * MaterialCardView and a name text. The inflate methods inflate the layout without attaching it,
 * add it to the parent if asked, and then call bind. bind resolves the three views in order and
 * fails on the first one it cannot find. Callers then fill the row through the public final
 * fields.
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

public final class ItemProfileOutletItemAddConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView textName;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ItemProfileOutletItemAddConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull MaterialCardView materialCardView,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.image = image;
    this.materialCardView = materialCardView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOutletItemAddConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOutletItemAddConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_outlet_item_add_confirmation, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOutletItemAddConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is read from com.fennora.loyaltyapp.R. The lookup matches only if the layout's view
      // carries that same id value.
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

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemProfileOutletItemAddConfirmationBinding((LinearLayout) rootView, image,
          materialCardView, textName);
    }
    // Only a break reaches this line. If image was found but the card was not, id holds
    // materialCardView's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
