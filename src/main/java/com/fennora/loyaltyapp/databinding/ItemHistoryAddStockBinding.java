/*
 * Gives typed access to the ten named children of the item_history_add_stock layout through final
 * fields, with getRoot exposing the LinearLayout that holds them. The inflate overloads inflate
 * the layout and pass the root to bind, which tries each id in turn from guideline4 to view13. One
 * missing child is enough to stop bind with a NullPointerException carrying that id's resource
 * name, so no instance is built with a null field.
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

public final class ItemHistoryAddStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both guidelines are required like any visible child; bind throws if either is gone from the
   * layout.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStok;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  /**
   * Takes eleven parameters in lookup order; several share the TextView or View type, so swapped
   * arguments would still compile.
   */
  private ItemHistoryAddStockBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView imgProduct, @NonNull TextView textCode,
      @NonNull TextView textDate, @NonNull TextView textName, @NonNull TextView textStok,
      @NonNull TextView textView15, @NonNull View view12, @NonNull View view13) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgProduct = imgProduct;
    this.textCode = textCode;
    this.textDate = textDate;
    this.textName = textName;
    this.textStok = textStok;
    this.textView15 = textView15;
    this.view12 = view12;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, which leaves the caller to place the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here and done by addView below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_history_add_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAddStockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline4;
      // Each assignment fixes the class the found view must have; a view of another class under
      // this id throws ClassCastException instead of breaking out.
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

      id = com.fennora.loyaltyapp.R.id.textCode;
      TextView textCode = rootView.findViewById(id);
      if (textCode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textStok;
      TextView textStok = rootView.findViewById(id);
      if (textStok == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view12;
      // Plain View targets accept any view class, so only absence can make these two fail.
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new ItemHistoryAddStockBinding((LinearLayout) rootView, guideline4, guideline5,
          imgProduct, textCode, textDate, textName, textStok, textView15, view12, view13);
    }
    // Example: if only textDate is missing, the guidelines, imgProduct and textCode pass, the
    // block is left at the fifth lookup, and the message names textDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
