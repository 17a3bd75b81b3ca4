/*
 * Binds the activity_otp_flip layout: an EditText, two Guidelines, a MaterialButton, three
 * TextViews, a MaterialToolbar and the root itself. inflate creates the layout and calls bind.
 * bind finds eight children by id in declaration order and throws a NullPointerException naming
 * the first one missing. The container field is not looked up: it is the root cast to
 * ConstraintLayout, so container and getRoot() return the same object.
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

public final class ActivityOtpFlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final MaterialButton login;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityOtpFlipBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code,
      @NonNull ConstraintLayout container, @NonNull TextView err, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull MaterialButton login, @NonNull TextView textCounter,
      @NonNull TextView textView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.code = code;
    this.container = container;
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
  public static ActivityOtpFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root for bind, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_otp_flip, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpFlipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it on the view just missed.
      id = com.fennora.loyaltyapp.R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // container is the root itself, so this step sets no id and cannot break. A root that is not
      // a ConstraintLayout throws ClassCastException here, once code has been found and before err
      // is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.err;
      TextView err = rootView.findViewById(id);
      if (err == null) {
        break missingId;
      }

      // The imported R is the same class as the fully qualified com.fennora.loyaltyapp.R used for
      // the other ids, so both spellings resolve alike.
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

      // rootView goes in twice, once as the root and once as container, so both fields hold one
      // object.
      return new ActivityOtpFlipBinding((ConstraintLayout) rootView, code, container, err, guideline,
          guideline2, login, textCounter, textView, toolbar);
    }
    // Reached only through a break. A missing toolbar, checked last, yields a message ending in
    // com.fennora.loyaltyapp:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
