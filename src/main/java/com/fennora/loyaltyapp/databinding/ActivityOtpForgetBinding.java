/*
 * Binds the activity_otp_forget layout. It carries the same code, err, guideline, guideline2,
 * login, textCounter, textView and toolbar views as activity_otp_flip, plus actionDafter,
 * layoutKirimOtp and textView3. Inflation goes through bind, which looks up eleven children in
 * field order and takes container as the root itself. It throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityOtpForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id action_dafter, whose spelling differs from the field name.
   */
  @NonNull
  public final TextView actionDafter;

  @NonNull
  public final EditText code;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView err;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout layoutKirimOtp;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityOtpForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDafter, @NonNull EditText code, @NonNull ConstraintLayout container,
      @NonNull TextView err, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout layoutKirimOtp, @NonNull MaterialButton login,
      @NonNull TextView textCounter, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionDafter = actionDafter;
    this.code = code;
    this.container = container;
    this.err = err;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.layoutKirimOtp = layoutKirimOtp;
    this.login = login;
    this.textCounter = textCounter;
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
  public static ActivityOtpForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind needs;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_otp_forget, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpForgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id on the view just missed. A missing
      // action_dafter stops binding before any other view is checked.
      id = com.fennora.loyaltyapp.R.id.action_dafter;
      TextView actionDafter = rootView.findViewById(id);
      if (actionDafter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // container is the root itself, so this step sets no id and never breaks. The cast throws
      // ClassCastException for a non-ConstraintLayout root once actionDafter and code are found,
      // before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.err;
      TextView err = rootView.findViewById(id);
      if (err == null) {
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

      // layoutKirimOtp is found by id like the other children, unlike container, which is taken
      // from the root.
      id = com.fennora.loyaltyapp.R.id.layoutKirimOtp;
      ConstraintLayout layoutKirimOtp = rootView.findViewById(id);
      if (layoutKirimOtp == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.login;
      MaterialButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCounter;
      TextView textCounter = rootView.findViewById(id);
      if (textCounter == null) {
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

      // rootView is passed both as the root and as container, so getRoot() and container return
      // one object.
      return new ActivityOtpForgetBinding((ConstraintLayout) rootView, actionDafter, code, container,
          err, guideline, guideline2, layoutKirimOtp, login, textCounter, textView, textView3,
          toolbar);
    }
    // Runs only after a break. With action_dafter missing, getResourceName returns
    // com.fennora.loyaltyapp:id/action_dafter, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
