/*
 * Gives typed access to the views of the activity_reset_password layout: the password and
 * confirmation entries with their input layouts, one further input layout, two guidelines, a
 * button, a text view and a toolbar. inflate builds the tree from that layout and passes its root
 * to bind. bind finds every child by ID, throws at the first missing one, and otherwise hands them
 * all to the private constructor. The root ConstraintLayout is reachable both through getRoot and
 * through the container field.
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
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

/**
 * All public fields are final and assigned once in the constructor, so an instance stays tied to
 * the one tree it was bound to.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordField;

  /**
   * Set from the root itself rather than a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Guidelines only position other views inside a ConstraintLayout, yet bind still requires both,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialButton login;

  /**
   * Unlike the two password entries, only the TextInputLayout is bound for this ID, with no paired
   * EditText field.
   */
  @NonNull
  public final TextInputLayout nameField;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that only bind, after its null checks, can create an instance; the constructor
   * stores its arguments without checking them.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText confirmPassword, @NonNull TextInputLayout confirmPasswordField,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull MaterialButton login,
      @NonNull TextInputLayout nameField, @NonNull EditText password,
      @NonNull TextInputLayout passwordField, @NonNull TextView textView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordField = confirmPasswordField;
    this.container = container;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.login = login;
    this.nameField = nameField;
    this.password = password;
    this.passwordField = passwordField;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; it is added to parent by hand only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The ten lookups run in the order written and the first null result ends the block; example:
    // if guideline2 is absent, the message names guideline2 and login onward are never searched.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.confirmPassword;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.confirmPasswordField;
      TextInputLayout confirmPasswordField = rootView.findViewById(id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of reporting a missing view.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = com.fennora.loyaltyapp.R.id.nameField;
      TextInputLayout nameField = rootView.findViewById(id);
      if (nameField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.passwordField;
      TextInputLayout passwordField = rootView.findViewById(id);
      if (passwordField == null) {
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

      // Reached only after all ten lookups returned views, so every field of the result is
      // non-null.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, confirmPassword,
          confirmPasswordField, container, guideline, guideline2, login, nameField, password,
          passwordField, textView, toolbar);
    }
    // Converts the ID held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException rather than a more specific type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
