/*
 * Holds typed references to the views of the bottom_edit_pos layout: a LinearLayout root with two
 * Buttons, one ImageView, two EditTexts, three TextViews and two plain Views. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each child by ID and hands them
 * all to the private constructor. bind can also wrap a tree inflated elsewhere, and every
 * reference stays fixed to that one tree.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomEditPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private BottomEditPosBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull EditText etDescription,
      @NonNull EditText etPrice, @NonNull TextView textView22, @NonNull TextView textView44,
      @NonNull TextView textView45, @NonNull View view30, @NonNull View view31) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etDescription = etDescription;
    this.etPrice = etPrice;
    this.textView22 = textView22;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.view30 = view30;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout; it is the same object bind cast from
    // its argument.
    return rootView;
  }

  @NonNull
  public static BottomEditPosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to make layout params from, so layout_
    // attributes on the root of bottom_edit_pos are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomEditPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and passes parent only for its layout params; attaching is left to
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_edit_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomEditPosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnBatal;
      Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = rootView.findViewById(id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomEditPosBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          etDescription, etPrice, textView22, textView44, textView45, view30, view31);
    }
    // id still holds the last ID tried. If btnBatal and btnClose were found but btnOk was not, the
    // message names btnOk in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
