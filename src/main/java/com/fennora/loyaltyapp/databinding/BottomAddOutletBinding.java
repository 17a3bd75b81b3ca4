/*
 * Binds the views of the bottom_add_outlet layout to typed final fields, so callers can reach its
 * two buttons, two text inputs, three labels and two plain views without doing their own lookups.
 * A caller either inflates the layout through an inflate overload, which then hands the new root
 * to bind, or passes an already inflated root straight to bind. bind resolves every view by id and
 * throws a NullPointerException naming the first id it cannot find, so any binding it returns
 * holds all nine views.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomAddOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etAdditionalCost;

  @NonNull
  public final EditText etOutletCategory;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final View view30;

  @NonNull
  public final View view32;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private BottomAddOutletBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnOk, @NonNull EditText etAdditionalCost,
      @NonNull EditText etOutletCategory, @NonNull TextView textView22,
      @NonNull TextView textView44, @NonNull TextView textView46, @NonNull View view30,
      @NonNull View view32) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnOk = btnOk;
    this.etAdditionalCost = etAdditionalCost;
    this.etOutletCategory = etOutletCategory;
    this.textView22 = textView22;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.view30 = view30;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent to resolve its layout parameters against and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so inflate returns the layout root rather
    // than the parent. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.bottom_add_outlet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddOutletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the failing id. For example, if btnOk is absent, id is R.id.btnOk when the
    // break runs, and the message names that view.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnBatal;
      Button btnBatal = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnBatal);
      if (btnBatal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnOk;
      Button btnOk = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      // R.id and com.fennora.loyaltyapp.R.id name the same imported class, so mixing the short and
      // qualified forms changes nothing.
      id = R.id.et_additional_cost;
      EditText etAdditionalCost = rootView.findViewById(R.id.et_additional_cost);
      if (etAdditionalCost == null) {
        break missingId;
      }

      id = R.id.et_outlet_category;
      EditText etOutletCategory = rootView.findViewById(R.id.et_outlet_category);
      if (etOutletCategory == null) {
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

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(R.id.textView46);
      if (textView46 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view30;
      View view30 = rootView.findViewById(com.fennora.loyaltyapp.R.id.view30);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = rootView.findViewById(R.id.view32);
      if (view32 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new BottomAddOutletBinding((LinearLayout) rootView, btnBatal, btnOk, etAdditionalCost,
          etOutletCategory, textView22, textView44, textView46, view30, view32);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
