/*
 * Gathers the views of the activity_verify_login layout into typed final fields. Control follows
 * one path: either inflate overload inflates the layout and hands its root to bind, or a caller
 * passes an existing root to bind directly. bind searches for eleven IDs in turn and builds the
 * binding only if every one of them is found. On the first ID that is absent it throws, and the
 * message carries that ID's resource name.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityVerifyLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the same object in container as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDafter;

  @NonNull
  public final EditText codeOtpLogin;

  /**
   * Holds the root view itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errLogin;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout layoutKirimOtpLogin;

  @NonNull
  public final MaterialButton otpLogin;

  @NonNull
  public final TextView textCounterLogin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityVerifyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDafter, @NonNull EditText codeOtpLogin,
      @NonNull ConstraintLayout container, @NonNull TextView errLogin, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout layoutKirimOtpLogin,
      @NonNull MaterialButton otpLogin, @NonNull TextView textCounterLogin,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionDafter = actionDafter;
    this.codeOtpLogin = codeOtpLogin;
    this.container = container;
    this.errLogin = errLogin;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.layoutKirimOtpLogin = layoutKirimOtpLogin;
    this.otpLogin = otpLogin;
    this.textCounterLogin = textCounterLogin;
    this.textView = textView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root comes back unattached, with no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attachToRoot stays
    // false so that the layout's root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_verify_login, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation; requires parent to be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the view that was not found.
    int id;
    // A null from any lookup jumps past the return to the throw below. Because lookups run top to
    // bottom, if otp_login and toolbar were both missing, only otp_login is reported.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.action_dafter;
      TextView actionDafter = rootView.findViewById(id);
      if (actionDafter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.code_otp_login;
      EditText codeOtpLogin = rootView.findViewById(id);
      if (codeOtpLogin == null) {
        break missingId;
      }

      // Casting the root here means a root of another type fails with ClassCastException before
      // err_login and the later IDs are searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.err_login;
      TextView errLogin = rootView.findViewById(id);
      if (errLogin == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutKirimOtpLogin;
      ConstraintLayout layoutKirimOtpLogin = rootView.findViewById(id);
      if (layoutKirimOtpLogin == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.otp_login;
      MaterialButton otpLogin = rootView.findViewById(id);
      if (otpLogin == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCounterLogin;
      TextView textCounterLogin = rootView.findViewById(id);
      if (textCounterLogin == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The root is cast again for the private field, so rootView
      // and container refer to the same object.
      return new ActivityVerifyLoginBinding((ConstraintLayout) rootView, actionDafter, codeOtpLogin,
          container, errLogin, guideline, guideline2, layoutKirimOtpLogin, otpLogin,
          textCounterLogin, textView, textView3, toolbar);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name, which is appended
    // to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
