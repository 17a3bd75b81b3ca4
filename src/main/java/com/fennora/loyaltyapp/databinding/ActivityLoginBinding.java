/*
 * Binds the activity_login layout into typed fields for its text inputs, button, progress bar,
 * guidelines, image and texts. inflate builds the tree with the inflater and passes it to bind.
 * bind checks each required id in a fixed order, and the first missing one ends the search with a
 * NullPointerException carrying its resource name. The root has to be a ConstraintLayout, and it
 * is exposed twice: through getRoot and as the container field.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as container; it stays private so that ViewBinding callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDaftar;

  /**
   * Set from the root itself in bind rather than found by id, so it is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton login;

  /**
   * The EditText and its TextInputLayout, passwordField, are looked up independently, and bind
   * requires both ids; findViewById finds the inner view however deep it is nested.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberField;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private; bind is the only caller, and it passes views that have each passed a null check.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionDaftar,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView imageView2, @NonNull ProgressBar loading,
      @NonNull MaterialButton login, @NonNull EditText password,
      @NonNull TextInputLayout passwordField, @NonNull EditText phoneNumber,
      @NonNull TextInputLayout phoneNumberField, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.actionDaftar = actionDaftar;
    this.container = container;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.loading = loading;
    this.login = login;
    this.password = password;
    this.passwordField = passwordField;
    this.phoneNumber = phoneNumber;
    this.phoneNumberField = phoneNumberField;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent right
    // after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.actionDaftar;
      TextView actionDaftar = rootView.findViewById(R.id.actionDaftar);
      if (actionDaftar == null) {
        break missingId;
      }

      // The root cast comes after the actionDaftar check, so a missing actionDaftar is reported
      // before a wrong root type would raise ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputLayout passwordField = rootView.findViewById(R.id.passwordField);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(R.id.phoneNumber);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      TextInputLayout phoneNumberField = rootView.findViewById(R.id.phoneNumberField);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; it is the same object as container.
      return new ActivityLoginBinding((ConstraintLayout) rootView, actionDaftar, container,
          guideline, guideline2, imageView2, loading, login, password, passwordField, phoneNumber,
          phoneNumberField, textView, textView2, textView3);
    }
    // If phoneNumber is absent, id holds R.id.phoneNumber when the break happens, so the message
    // ends with its full resource name, and phoneNumberField and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
