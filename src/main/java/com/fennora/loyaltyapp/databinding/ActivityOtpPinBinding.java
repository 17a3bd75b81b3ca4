/*
 * Holds typed references to the views of the activity_otp_pin layout, whose top view is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * eight views by id, stops at the first one absent, and otherwise builds this holder of final
 * fields. getRoot then hands back the top view so the caller can show it.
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

public final class ActivityOtpPinBinding implements ViewBinding {
  /**
   * Kept private so callers reach the top view only through getRoot, which is already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView err;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityOtpPinBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code,
      @NonNull TextView err, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull MaterialButton login, @NonNull TextView textCounter, @NonNull TextView textView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.code = code;
    this.err = err;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.login = login;
    this.textCounter = textCounter;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout's own root. With true it would
    // return parent, and bind would search from the wrong view. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_otp_pin, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpPinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving id set to the view
    // that was not found. Checks run in field order, so only the first absent view is reported.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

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

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The passed view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOtpPinBinding((ConstraintLayout) rootView, code, err, guideline,
          guideline2, login, textCounter, textView, toolbar);
    }
    // Turns the int id into its full package:type/entry name. For example, a failed err check
    // yields a name ending in id/err.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
