/*
 * Turns the item_order_cart_revision layout into an object holding its root LinearLayout and nine
 * required child views as final fields. Both inflate overloads end in the three-argument form.
 * That form inflates without letting the inflater attach, adds the root to the parent only when
 * asked, then calls bind. bind looks up each id under the root in a fixed order. It either builds
 * the instance through the private constructor or throws a NullPointerException naming the first
 * missing view, so a returned binding never holds a null view.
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

public final class ItemOrderCartRevisionBinding implements ViewBinding {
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
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private ItemOrderCartRevisionBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
  public static ItemOrderCartRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCartRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attachToRoot stays false so that attaching is decided by this method's own flag below.
    View root = inflater.inflate(R.layout.item_order_cart_revision, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a LinearLayout holding all nine ids
   * somewhere in its subtree; any other root type fails at the cast when the binding is built.
   */
  @NonNull
  public static ItemOrderCartRevisionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that was not found; e.g.
      // with img and imgDel present but materialCardView absent, the third check breaks and the
      // message names materialCardView.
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

      id = com.fennora.loyaltyapp.R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(com.fennora.loyaltyapp.R.id.toggleButton);
      if (toggleButton == null) {
        break missingId;
      }

      return new ItemOrderCartRevisionBinding((LinearLayout) rootView, img, imgDel,
          materialCardView, minusButton, plusButton, quntityText, textName, textPoin, toggleButton);
    }
    // Converts the numeric id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
