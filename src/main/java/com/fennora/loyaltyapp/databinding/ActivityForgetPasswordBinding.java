/*
 * Binds the activity_forget_password layout, exposing its root twice and its seven child views as
 * typed final fields. inflate creates the tree and delegates to bind, which checks each ID in
 * order and builds the binding through the private constructor only when all are found. The root
 * itself also serves as the container field, so it needs no lookup. A missing child ends the
 * checks with a NullPointerException naming that resource.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView err;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView err, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull MaterialButton login, @NonNull EditText phoneNumber,
      @NonNull TextView textView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.err = err;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.login = login;
    this.phoneNumber = phoneNumber;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root; the optional addView then
    // places it, and bind always sees that root.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Any failed check breaks out of the block with id holding the view that was missing, skipping
    // the constructor call.
    missingId: {
      // The root is taken as container directly rather than found by ID, so container and
      // getRoot() are the same object and this step can neither be missing nor break out.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.err;
      TextView err = rootView.findViewById(id);
      if (err == null) {
        break missingId;
      }

      // The two Guidelines only position other views, yet bind requires them like any other view,
      // so removing one from the layout makes bind throw.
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

      id = com.fennora.loyaltyapp.R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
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

      // rootView is cast a second time for the private root field, giving the same object as
      // container.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, container, err,
          guideline, guideline2, login, phoneNumber, textView, toolbar);
    }
    // Only reached after a break; the ID left in id is resolved to its resource name for the
    // message, e.g. one ending in id/phoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
