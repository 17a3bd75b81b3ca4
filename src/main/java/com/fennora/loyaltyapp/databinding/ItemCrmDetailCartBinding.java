/*
 * Holds typed references to the eleven required children of a cart-detail row with a LinearLayout
 * root: an image, a material card, a rating bar and eight text views. inflate creates the row and
 * bind looks up each child in declaration order, stopping at the first absent id and throwing with
 * its resource name. After construction every public field is non-null, so adapter code can set
 * text, images and ratings without null checks.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

/**
 * A view binding for the item_crm_detail_cart.xml layout file
 */
public final class ItemCrmDetailCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RatingBar rBar;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPoin;

  @NonNull
  public final TextView textQty;

  @NonNull
  public final TextView textScanned;

  @NonNull
  public final TextView totalAfterDisc;

  @NonNull
  public final TextView txtCashback;

  @NonNull
  public final TextView txtDiscount;

  /**
   * Private: bind is the sole caller, and it has already null-checked all eleven children.
   */
  private ItemCrmDetailCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull MaterialCardView materialCardView, @NonNull RatingBar rBar,
      @NonNull TextView textCategory, @NonNull TextView textName, @NonNull TextView textPoin,
      @NonNull TextView textQty, @NonNull TextView textScanned, @NonNull TextView totalAfterDisc,
      @NonNull TextView txtCashback, @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.img = img;
    this.materialCardView = materialCardView;
    this.rBar = rBar;
    this.textCategory = textCategory;
    this.textName = textName;
    this.textPoin = textPoin;
    this.textQty = textQty;
    this.textScanned = textScanned;
    this.totalAfterDisc = totalAfterDisc;
    this.txtCashback = txtCashback;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrmDetailCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrmDetailCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the check below. addView
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crm_detail_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrmDetailCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eleven lookups run in the same order as the fields: img, materialCardView, rBar,
    // textCategory, textName, textPoin, textQty, textScanned, totalAfterDisc, txtCashback,
    // txtDiscount. id is reassigned before each, so after a break it names the first missing one.
    // For example, if all are present except textQty and txtDiscount, the error names textQty.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Referenced through the imported R like the other ids, which resolves to the same resource
      // class.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rBar;
      RatingBar rBar = rootView.findViewById(id);
      if (rBar == null) {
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

      id = com.fennora.loyaltyapp.R.id.textQty;
      TextView textQty = rootView.findViewById(id);
      if (textQty == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textScanned;
      TextView textScanned = rootView.findViewById(id);
      if (textScanned == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.totalAfterDisc;
      TextView totalAfterDisc = rootView.findViewById(id);
      if (totalAfterDisc == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.txtCashback;
      TextView txtCashback = rootView.findViewById(id);
      if (txtCashback == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.txtDiscount;
      TextView txtDiscount = rootView.findViewById(id);
      if (txtDiscount == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new ItemCrmDetailCartBinding((LinearLayout) rootView, img, materialCardView, rBar,
          textCategory, textName, textPoin, textQty, textScanned, totalAfterDisc, txtCashback,
          txtDiscount);
    }
    // Turns the integer id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
