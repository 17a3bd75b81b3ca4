/*
 * Wraps the item_profile_outlet_image layout, a LinearLayout root with one ImageView, and exposes
 * that image as imgProfileOutlet. Both inflate methods inflate the layout and pass it to bind.
 * bind either finds the image by id and returns an instance, or throws a NullPointerException that
 * names the id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemProfileOutletImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfileOutlet;

  private ItemProfileOutletImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfileOutlet) {
    this.rootView = rootView;
    this.imgProfileOutlet = imgProfileOutlet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOutletImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOutletImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_profile_outlet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOutletImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.img_profile_outlet;
      ImageView imgProfileOutlet = rootView.findViewById(id);
      if (imgProfileOutlet == null) {
        break missingId;
      }

      // Reached only when the image was found; the cast requires the root view to be a
      // LinearLayout.
      return new ItemProfileOutletImageBinding((LinearLayout) rootView, imgProfileOutlet);
    }
    // The only path here is the break, so id is always the image's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
