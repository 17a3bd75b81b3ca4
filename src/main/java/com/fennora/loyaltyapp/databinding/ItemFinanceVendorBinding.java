/*
 * Binds the twelve named children of the item_finance_vendor layout to final fields; among them
 * are text views, a card, an image, a guideline and three plain views. inflate builds the tree and
 * calls bind, and bind checks the children in declaration order from edit to view14. The first
 * lookup to return null ends the search with a NullPointerException naming its id. The private
 * constructor runs only when all twelve are found, so an instance never holds a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemFinanceVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView textCurrentPoint;

  @NonNull
  public final TextView textId2;

  @NonNull
  public final TextView textId3;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textRedeemedPoint;

  /**
   * Typed as plain View, so any view class under its id satisfies bind.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * Takes thirteen parameters in the same order as the lookups in bind; swapping two of the same
   * type would still compile and assign them to the wrong fields.
   */
  private ItemFinanceVendorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton edit,
      @NonNull Guideline guideline4, @NonNull ImageView img,
      @NonNull MaterialCardView materialCardView2, @NonNull TextView textCurrentPoint,
      @NonNull TextView textId2, @NonNull TextView textId3, @NonNull TextView textPhone,
      @NonNull TextView textRedeemedPoint, @NonNull View view12, @NonNull View view13,
      @NonNull View view14) {
    this.rootView = rootView;
    this.edit = edit;
    this.guideline4 = guideline4;
    this.img = img;
    this.materialCardView2 = materialCardView2;
    this.textCurrentPoint = textCurrentPoint;
    this.textId2 = textId2;
    this.textId3 = textId3;
    this.textPhone = textPhone;
    this.textRedeemedPoint = textRedeemedPoint;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than the inflater, so a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_finance_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceVendorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.edit;
      MaterialButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // This id is written without the full package prefix used for edit and img; because of the
      // import, both forms name the same class.
      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCurrentPoint;
      TextView textCurrentPoint = rootView.findViewById(id);
      if (textCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textId2;
      TextView textId2 = rootView.findViewById(id);
      if (textId2 == null) {
        break missingId;
      }

      id = R.id.textId3;
      TextView textId3 = rootView.findViewById(id);
      if (textId3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textRedeemedPoint;
      TextView textRedeemedPoint = rootView.findViewById(id);
      if (textRedeemedPoint == null) {
        break missingId;
      }

      id = R.id.view12;
      // View needs no cast, so view12 to view14 fail bind only when their ids are missing, never
      // on a type mismatch.
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must itself be a LinearLayout for
      // this cast.
      return new ItemFinanceVendorBinding((LinearLayout) rootView, edit, guideline4, img,
          materialCardView2, textCurrentPoint, textId2, textId3, textPhone, textRedeemedPoint,
          view12, view13, view14);
    }
    // Example: with textPhone missing, seven lookups pass first, and id holds the textPhone id
    // when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
