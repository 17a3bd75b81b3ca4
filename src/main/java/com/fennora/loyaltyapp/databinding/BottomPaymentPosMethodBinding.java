/*
 * Binds the bottom_payment_pos_method layout, keeping its LinearLayout root both as rootView and
 * as bottomSheetPayment. The inflate overloads create the tree and call bind. bind checks
 * btnBayar, btnClose, radiosPos, rbQris, rbTunai and textView22 in that order and builds the
 * instance only if none is missing.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomPaymentPosMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is set from the root by a cast, not found by id.
   */
  @NonNull
  public final LinearLayout bottomSheetPayment;

  @NonNull
  public final Button btnBayar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioGroup radiosPos;

  @NonNull
  public final RadioButton rbQris;

  @NonNull
  public final RadioButton rbTunai;

  @NonNull
  public final TextView textView22;

  private BottomPaymentPosMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetPayment, @NonNull Button btnBayar,
      @NonNull ImageView btnClose, @NonNull RadioGroup radiosPos, @NonNull RadioButton rbQris,
      @NonNull RadioButton rbTunai, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.bottomSheetPayment = bottomSheetPayment;
    this.btnBayar = btnBayar;
    this.btnClose = btnClose;
    this.radiosPos = radiosPos;
    this.rbQris = rbQris;
    this.rbTunai = rbTunai;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPaymentPosMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPaymentPosMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attaching, when asked for, happens only in the next step.
    View root = inflater.inflate(R.layout.bottom_payment_pos_method, parent, false);
    // parent has to be non-null here, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPaymentPosMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException at this cast, before a single child
      // lookup.
      LinearLayout bottomSheetPayment = (LinearLayout) rootView;

      id = R.id.btnBayar;
      Button btnBayar = rootView.findViewById(id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.radiosPos;
      // The group and the two buttons are each found from rootView, so rbQris and rbTunai need
      // their own ids in the tree.
      RadioGroup radiosPos = rootView.findViewById(id);
      if (radiosPos == null) {
        break missingId;
      }

      id = R.id.rbQris;
      RadioButton rbQris = rootView.findViewById(id);
      if (rbQris == null) {
        break missingId;
      }

      id = R.id.rbTunai;
      RadioButton rbTunai = rootView.findViewById(id);
      if (rbTunai == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      return new BottomPaymentPosMethodBinding((LinearLayout) rootView, bottomSheetPayment, btnBayar,
          btnClose, radiosPos, rbQris, rbTunai, textView22);
    }
    // Example: if rbTunai is absent, the break leaves id at R.id.rbTunai, textView22 is not
    // searched, and that name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
