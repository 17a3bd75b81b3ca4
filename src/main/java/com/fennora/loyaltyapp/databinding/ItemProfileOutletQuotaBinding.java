/*
 * Binds the item_profile_outlet_quota layout. Its LinearLayout root holds two ConstraintLayout
 * Guidelines, an ImageView, ten TextViews and four plain Views. Both inflate methods inflate the
 * layout and pass the root to bind. bind runs seventeen lookups in field order and then builds the
 * instance through the private constructor. The first child it cannot find ends the lookup with a
 * NullPointerException naming that child's id. Callers fill the row by writing to the final
 * TextView and ImageView fields.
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

import com.fennora.loyaltyapp.R;

public final class ItemProfileOutletQuotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines are layout helpers that draw nothing, but they are still required here. A layout
   * without this id makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textId2;

  @NonNull
  public final TextView textId3;

  @NonNull
  public final TextView textId4;

  @NonNull
  public final TextView textJumlah;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPoin;

  @NonNull
  public final TextView textScanned;

  @NonNull
  public final TextView textSisa;

  @NonNull
  public final TextView textView15;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  /**
   * Private and reached only from bind, which has already checked all seventeen children for null.
   */
  private ItemProfileOutletQuotaBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull ImageView imgProduct,
      @NonNull TextView textId, @NonNull TextView textId2, @NonNull TextView textId3,
      @NonNull TextView textId4, @NonNull TextView textJumlah, @NonNull TextView textName,
      @NonNull TextView textPoin, @NonNull TextView textScanned, @NonNull TextView textSisa,
      @NonNull TextView textView15, @NonNull View view12, @NonNull View view13,
      @NonNull View view14, @NonNull View view15) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgProduct = imgProduct;
    this.textId = textId;
    this.textId2 = textId2;
    this.textId3 = textId3;
    this.textId4 = textId4;
    this.textJumlah = textJumlah;
    this.textName = textName;
    this.textPoin = textPoin;
    this.textScanned = textScanned;
    this.textSisa = textSisa;
    this.textView15 = textView15;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOutletQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOutletQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_profile_outlet_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOutletQuotaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so at a break it holds the id of the view that was
    // just looked up and found null.
    missingId: {
      // Ids here come from two R classes. The guidelines, textId2 to textId4 and view12 to view15
      // use this app's R, and the rest use com.fennora.loyaltyapp.R. Each must equal
      // the id value on the matching view in the layout.
      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textId;
      TextView textId = rootView.findViewById(id);
      if (textId == null) {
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

      id = R.id.textId4;
      TextView textId4 = rootView.findViewById(id);
      if (textId4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textJumlah;
      TextView textJumlah = rootView.findViewById(id);
      if (textJumlah == null) {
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

      id = com.fennora.loyaltyapp.R.id.textScanned;
      TextView textScanned = rootView.findViewById(id);
      if (textScanned == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textSisa;
      TextView textSisa = rootView.findViewById(id);
      if (textSisa == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view12;
      // These four lookups need no cast, so only a missing id can stop them, never a type
      // mismatch.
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

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // seventeen children were found.
      return new ItemProfileOutletQuotaBinding((LinearLayout) rootView, guideline4, guideline5,
          imgProduct, textId, textId2, textId3, textId4, textJumlah, textName, textPoin,
          textScanned, textSisa, textView15, view12, view13, view14, view15);
    }
    // Reached only by a break. If textSisa is missing but everything before it exists, id is
    // textSisa's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
