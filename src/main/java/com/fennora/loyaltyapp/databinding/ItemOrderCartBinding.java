/*
 * Binds the item_order_cart layout, a LinearLayout with two ImageViews, a MaterialCardView, three
 * Buttons, four TextViews and a MaterialButtonToggleGroup. Both inflate overloads create the
 * layout and call bind. bind searches the root for all eleven children in declaration order and
 * passes them to the private constructor. If any search returns null, bind stops there and throws
 * a NullPointerException naming that ID, so a returned binding never holds a null field. The class
 * attaches no listeners or data itself.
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

public final class ItemOrderCartBinding implements ViewBinding {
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

  /**
   * Typed as Button rather than TextView. Button extends TextView, so setText works on it, and the
   * layout view with ID quntityText must be a Button or a subclass.
   */
  @NonNull
  public final Button quntityText;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPoin;

  @NonNull
  public final TextView textStock;

  /**
   * A MaterialButtonToggleGroup, which manages checked state across the MaterialButtons placed
   * inside it.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  private ItemOrderCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDel, @NonNull MaterialCardView materialCardView,
      @NonNull Button minusButton, @NonNull Button plusButton, @NonNull Button quntityText,
      @NonNull TextView textCategory, @NonNull TextView textName, @NonNull TextView textPoin,
      @NonNull TextView textStock, @NonNull MaterialButtonToggleGroup toggleButton) {
    this.rootView = rootView;
    this.img = img;
    this.imgDel = imgDel;
    this.materialCardView = materialCardView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quntityText = quntityText;
    this.textCategory = textCategory;
    this.textName = textName;
    this.textPoin = textPoin;
    this.textStock = textStock;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below performs the attach, so bind receives
    // this layout's root, and a null parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.item_order_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCartBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each null lookup breaks out with id left at the failing ID. For
    // example, if minusButton is found but plusButton is not, the remaining six lookups are
    // skipped and the message names plusButton's resource.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imgDel;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      // The unqualified R is the imported com.fennora.loyaltyapp.R, the same class used by the
      // qualified lookups around it.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.minusButton;
      Button minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.plusButton;
      Button plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.quntityText;
      Button quntityText = rootView.findViewById(id);
      if (quntityText == null) {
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

      id = com.fennora.loyaltyapp.R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws a ClassCastException.
      return new ItemOrderCartBinding((LinearLayout) rootView, img, imgDel, materialCardView,
          minusButton, plusButton, quntityText, textCategory, textName, textPoin, textStock,
          toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
