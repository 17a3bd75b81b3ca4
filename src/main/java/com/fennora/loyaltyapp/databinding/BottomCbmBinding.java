/*
 * Binds the views of the bottom_cbm layout to typed final fields: a button, a close image, a
 * Spinner and two labels. The inflate overloads inflate the layout and call bind on the new root.
 * bind resolves all five views by id and throws a NullPointerException naming the first it cannot
 * find. The Spinner is only looked up here; no adapter or selection listener is set, so its
 * entries and selection handling come from the caller.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomCbmBinding implements ViewBinding {
  /**
   * The inflated root as a LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBayar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Spinner spinnerCbm;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView44;

  /**
   * Private, so instances come only from bind, and every argument has already been checked as
   * non-null.
   */
  private BottomCbmBinding(@NonNull LinearLayout rootView, @NonNull Button btnBayar,
      @NonNull ImageView btnClose, @NonNull Spinner spinnerCbm, @NonNull TextView textView22,
      @NonNull TextView textView44) {
    this.rootView = rootView;
    this.btnBayar = btnBayar;
    this.btnClose = btnClose;
    this.spinnerCbm = spinnerCbm;
    this.textView22 = textView22;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCbmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.bottom_cbm, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCbmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view. For
    // example, a layout lacking spinnerCbm and textView44 reports only spinnerCbm.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnBayar;
      Button btnBayar = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnBayar);
      if (btnBayar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.spinnerCbm;
      Spinner spinnerCbm = rootView.findViewById(com.fennora.loyaltyapp.R.id.spinnerCbm);
      if (spinnerCbm == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(com.fennora.loyaltyapp.R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView44;
      TextView textView44 = rootView.findViewById(com.fennora.loyaltyapp.R.id.textView44);
      if (textView44 == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if the root has a different type.
      return new BottomCbmBinding((LinearLayout) rootView, btnBayar, btnClose, spinnerCbm,
          textView22, textView44);
    }
    // Reached only by a break; getResourceName turns the id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
