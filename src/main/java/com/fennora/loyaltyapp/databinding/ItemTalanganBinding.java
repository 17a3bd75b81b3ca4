/*
 * Wraps the item_talangan layout, a LinearLayout root with thirteen child views found by id. These
 * include a MaterialButton, a Guideline, an ImageView, a MaterialCardView, six TextViews and three
 * plain Views. Control runs from either inflate to bind, which looks up each child in a fixed
 * order and breaks out at the first absent one, then to the private constructor that stores them
 * all as final fields. Dropping one of these ids from the layout makes bind throw. Changing a
 * view's type makes the assignment from findViewById fail with ClassCastException.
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

public final class ItemTalanganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton editSubmit;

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

  @NonNull
  public final TextView typeFinance;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * Takes the root plus the thirteen children, in the same order bind finds them. Only bind calls
   * it, so every child argument has already passed a null check.
   */
  private ItemTalanganBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton editSubmit,
      @NonNull Guideline guideline4, @NonNull ImageView img,
      @NonNull MaterialCardView materialCardView2, @NonNull TextView textCurrentPoint,
      @NonNull TextView textId2, @NonNull TextView textId3, @NonNull TextView textPhone,
      @NonNull TextView textRedeemedPoint, @NonNull TextView typeFinance, @NonNull View view12,
      @NonNull View view13, @NonNull View view14) {
    this.rootView = rootView;
    this.editSubmit = editSubmit;
    this.guideline4 = guideline4;
    this.img = img;
    this.materialCardView2 = materialCardView2;
    this.textCurrentPoint = textCurrentPoint;
    this.textId2 = textId2;
    this.textId3 = textId3;
    this.textPhone = textPhone;
    this.textRedeemedPoint = textRedeemedPoint;
    this.typeFinance = typeFinance;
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
  public static ItemTalanganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalanganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does so only when attachToParent is true, and
    // before bind, so the binding is built on a tree already in its parent.
    View root = inflater.inflate(R.layout.item_talangan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalanganBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id in "id".
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.editSubmit;
      MaterialButton editSubmit = rootView.findViewById(id);
      if (editSubmit == null) {
        break missingId;
      }

      // guideline4 is checked like any other view, so a missing guideline4 fails the whole bind.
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

      // textId2 and textId3 use the imported R, which resolves to com.fennora.loyaltyapp.R just as
      // the fully qualified references do, so both forms read the same ids.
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

      id = com.fennora.loyaltyapp.R.id.typeFinance;
      TextView typeFinance = rootView.findViewById(id);
      if (typeFinance == null) {
        break missingId;
      }

      // The three plain Views are checked last, so their absence is reported only once every
      // earlier id has been found.
      id = R.id.view12;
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

      return new ItemTalanganBinding((LinearLayout) rootView, editSubmit, guideline4, img,
          materialCardView2, textCurrentPoint, textId2, textId3, textPhone, textRedeemedPoint,
          typeFinance, view12, view13, view14);
    }
    // Across thirteen checks the message names just one id. If both img and view14 are missing,
    // the break after img leaves id at img, and view14 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
