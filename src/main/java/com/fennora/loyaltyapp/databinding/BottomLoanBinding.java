/*
 * Inflates the bottom_loan layout and looks up its child views into public final fields: a pay
 * button, a close image, a RadioGroup, two RadioButtons and a TextView. The inflate overloads feed
 * bind, which alone calls the private constructor, so every field is non-null in any instance. The
 * bottomSheetPayment field is not looked up: it is the root view itself, so it and getRoot return
 * the same object. bind throws naming the first missing id.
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

public final class BottomLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than looking this id up.
   */
  @NonNull
  public final LinearLayout bottomSheetPayment;

  @NonNull
  public final Button btnBayarLoan;

  @NonNull
  public final ImageView btnCloseLoan;

  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RadioButton rbCbm;

  @NonNull
  public final RadioButton rbKtp;

  @NonNull
  public final TextView textView22;

  /**
   * Private so only bind can create instances, and only after every lookup has succeeded.
   */
  private BottomLoanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheetPayment,
      @NonNull Button btnBayarLoan, @NonNull ImageView btnCloseLoan, @NonNull RadioGroup radios,
      @NonNull RadioButton rbCbm, @NonNull RadioButton rbKtp, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.bottomSheetPayment = bottomSheetPayment;
    this.btnBayarLoan = btnBayarLoan;
    this.btnCloseLoan = btnCloseLoan;
    this.radios = radios;
    this.rbCbm = rbCbm;
    this.rbKtp = rbKtp;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching, if asked, is done by hand and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottom_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLoanBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root itself, so this cast runs before any lookup. A root that is not a
      // LinearLayout throws ClassCastException here, and this field can never be the one reported
      // missing.
      LinearLayout bottomSheetPayment = (LinearLayout) rootView;

      id = R.id.btnBayarLoan;
      Button btnBayarLoan = rootView.findViewById(R.id.btnBayarLoan);
      if (btnBayarLoan == null) {
        break missingId;
      }

      id = R.id.btnCloseLoan;
      ImageView btnCloseLoan = rootView.findViewById(R.id.btnCloseLoan);
      if (btnCloseLoan == null) {
        break missingId;
      }

      id = R.id.radios;
      // The group and its two buttons are found separately from the root; bind checks only that
      // each id exists, not that rbCbm and rbKtp sit inside radios.
      RadioGroup radios = rootView.findViewById(R.id.radios);
      if (radios == null) {
        break missingId;
      }

      id = R.id.rbCbm;
      RadioButton rbCbm = rootView.findViewById(R.id.rbCbm);
      if (rbCbm == null) {
        break missingId;
      }

      id = R.id.rbKtp;
      RadioButton rbKtp = rootView.findViewById(R.id.rbKtp);
      if (rbKtp == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bottomSheetPayment.
      return new BottomLoanBinding((LinearLayout) rootView, bottomSheetPayment, btnBayarLoan,
          btnCloseLoan, radios, rbCbm, rbKtp, textView22);
    }
    // For example, if rbKtp is absent, the four ids before it pass, id holds R.id.rbKtp, and the
    // message ends with a name of the form package:id/rbKtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
