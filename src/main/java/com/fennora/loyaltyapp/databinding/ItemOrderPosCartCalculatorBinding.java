/*
 * Binds the item_order_pos_cart_calculator layout, a LinearLayout root with eight required child
 * views and no card view among them. inflate(inflater) forwards a null parent and false. The
 * three-argument inflate inflates without attaching, adds the root to the parent only when asked,
 * and passes it to bind. bind checks each id in turn and either returns a fully populated binding
 * or throws a NullPointerException naming the first id not found, so callers never see a binding
 * with null fields.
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
import com.fennora.loyaltyapp.R;

public final class ItemOrderPosCartCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDel;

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
   * Assigns the checked views; instances cannot be made except through bind.
   */
  private ItemOrderPosCartCalculatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDel, @NonNull Button minusButton, @NonNull Button plusButton,
      @NonNull Button quntityText, @NonNull TextView textName, @NonNull TextView textPoin,
      @NonNull MaterialButtonToggleGroup toggleButton) {
    this.rootView = rootView;
    this.img = img;
    this.imgDel = imgDel;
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
  public static ItemOrderPosCartCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPosCartCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only; attaching is handled by the flag check that
    // follows.
    View root = inflater.inflate(R.layout.item_order_pos_cart_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, since the lookups search the root's own
    // subtree.
    return bind(root);
  }

  /**
   * The passed view must be a LinearLayout; the lookups succeed if the ids appear anywhere in its
   * subtree.
   */
  @NonNull
  public static ItemOrderPosCartCalculatorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed check breaks out of this block, so the return inside it runs only when none of
    // the eight lookups returned null.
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

      // With no card view in this layout, a missing minusButton is the third possible failure;
      // e.g. a root holding just img and imgDel stops here and reports minusButton.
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

      id = com.fennora.loyaltyapp.R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(com.fennora.loyaltyapp.R.id.toggleButton);
      if (toggleButton == null) {
        break missingId;
      }

      return new ItemOrderPosCartCalculatorBinding((LinearLayout) rootView, img, imgDel, minusButton,
          plusButton, quntityText, textName, textPoin, toggleButton);
    }
    // getResourceName gives the package-qualified name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
