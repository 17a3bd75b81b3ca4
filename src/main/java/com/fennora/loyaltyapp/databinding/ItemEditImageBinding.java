/*
 * Holds the three named children of the item_edit_image layout (btnGroup, btnRemove and
 * imgEditOutletImage), found once by bind and kept in final fields. Each inflate overload inflates
 * the layout and delegates to bind. bind throws a NullPointerException naming the first missing id
 * rather than return a partly filled binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fennora.loyaltyapp.R;

public final class ItemEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup btnGroup;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ImageView imgEditOutletImage;

  private ItemEditImageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup btnGroup, @NonNull Button btnRemove,
      @NonNull ImageView imgEditOutletImage) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnRemove = btnRemove;
    this.imgEditOutletImage = imgEditOutletImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnGroup;
      MaterialButtonToggleGroup btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnRemove;
      Button btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      // The field is named imgEditOutletImage but is looked up under img_edit_outlet_image, so
      // renaming one does not rename the other.
      id = com.fennora.loyaltyapp.R.id.img_edit_outlet_image;
      ImageView imgEditOutletImage = rootView.findViewById(id);
      if (imgEditOutletImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the cast needs the layout's
      // root to be a LinearLayout.
      return new ItemEditImageBinding((LinearLayout) rootView, btnGroup, btnRemove,
          imgEditOutletImage);
    }
    // getResourceName turns the stored int back into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
