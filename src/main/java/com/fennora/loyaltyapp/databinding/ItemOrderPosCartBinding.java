/*
 * Wraps the item_order_pos_cart layout: the LinearLayout root plus nine required views, held in
 * final fields and filled once. The one-argument inflate delegates to the three-argument one with
 * a null parent and no attach. That form inflates, attaches only on request, and passes the root
 * to bind. bind searches the root for each id in field order. It then either calls the private
 * constructor with all views found or throws a NullPointerException carrying the resource name of
 * the first missing one.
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

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemOrderPosCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final Button quntityText;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPoin;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  /**
   * Only bind calls this, so each field has already been checked non-null when it is assigned.
   */
  private ItemOrderPosCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDel, @NonNull MaterialCardView materialCardView,
      @NonNull Button minusButton, @NonNull Button plusButton, @NonNull Button quntityText,
      @NonNull TextView textName, @NonNull TextView textPoin,
      @NonNull MaterialButtonToggleGroup toggleButton) {
    this.rootView = rootView;
    this.img = img;
    this.imgDel = imgDel;
    this.materialCardView = materialCardView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quntityText = quntityText;
    this.textName = textName;
    this.textPoin = textPoin;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPosCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPosCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if present, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_order_pos_cart, parent, false);
    // The caller must supply a parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the nine ids and that is itself a LinearLayout, because
   * the constructor call casts the root to that type.
   */
  @NonNull
  public static ItemOrderPosCartBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break skips the return below and falls through to the throw, with id still holding the
    // last id looked up.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(com.fennora.loyaltyapp.R.id.img);
      if (img == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imgDel;
      ImageView imgDel = rootView.findViewById(com.fennora.loyaltyapp.R.id.imgDel);
      if (imgDel == null) {
        break missingId;
      }

      // This is the same id as the fully qualified form used on the other lines, since R is
      // imported from that package.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(R.id.materialCardView);
      if (materialCardView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.minusButton;
      Button minusButton = rootView.findViewById(com.fennora.loyaltyapp.R.id.minusButton);
      if (minusButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.plusButton;
      Button plusButton = rootView.findViewById(com.fennora.loyaltyapp.R.id.plusButton);
      if (plusButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.quntityText;
      Button quntityText = rootView.findViewById(com.fennora.loyaltyapp.R.id.quntityText);
      if (quntityText == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(com.fennora.loyaltyapp.R.id.textName);
      if (textName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPoin;
      TextView textPoin = rootView.findViewById(com.fennora.loyaltyapp.R.id.textPoin);
      if (textPoin == null) {
        break missingId;
      }

      // Example: if only toggleButton is absent, all eight earlier checks pass, id ends as
      // R.id.toggleButton, and the message names that resource.
      id = com.fennora.loyaltyapp.R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(com.fennora.loyaltyapp.R.id.toggleButton);
      if (toggleButton == null) {
        break missingId;
      }

      // Reached only once every lookup has returned a view.
      return new ItemOrderPosCartBinding((LinearLayout) rootView, img, imgDel, materialCardView,
          minusButton, plusButton, quntityText, textName, textPoin, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
