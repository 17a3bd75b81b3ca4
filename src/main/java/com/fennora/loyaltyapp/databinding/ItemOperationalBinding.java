/*
 * Binds the item_operational layout, rooted in a LinearLayout, to one ImageView and five
 * TextViews. inflate creates the layout and passes its root to bind. bind finds each child by ID
 * in the order imageView28, istirahat, openFrom, openUntil, status, textName, and builds the
 * binding only if every lookup succeeds. A missing child stops the lookups and raises a
 * NullPointerException carrying that child's resource name.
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

public final class ItemOperationalBinding implements ViewBinding {
  /**
   * The private root, reached through getRoot. It is typed as LinearLayout because bind casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView istirahat;

  @NonNull
  public final TextView openFrom;

  @NonNull
  public final TextView openUntil;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textName;

  private ItemOperationalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView28,
      @NonNull TextView istirahat, @NonNull TextView openFrom, @NonNull TextView openUntil,
      @NonNull TextView status, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageView28 = imageView28;
    this.istirahat = istirahat;
    this.openFrom = openFrom;
    this.openUntil = openUntil;
    this.status = status;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent is honored by addView below,
    // so the returned binding's root is this layout and not the parent.
    View root = inflater.inflate(R.layout.item_operational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationalBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id unchanged, so the message after the block names the view
    // that failed. Views later in the order are not searched.
    missingId: {
      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.istirahat;
      TextView istirahat = rootView.findViewById(id);
      if (istirahat == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.openFrom;
      TextView openFrom = rootView.findViewById(id);
      if (openFrom == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.openUntil;
      TextView openUntil = rootView.findViewById(id);
      if (openUntil == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new ItemOperationalBinding((LinearLayout) rootView, imageView28, istirahat, openFrom,
          openUntil, status, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
