/*
 * Holds direct, typed references to every view of the activity_register layout, so callers can
 * reach its form fields, button, progress bar, image and text views without searching the tree
 * again. Both inflate methods build the tree from that layout and pass its root to bind. bind
 * finds each child by ID, stops at the first one that is absent, and otherwise passes them all to
 * the private constructor. A caller may also call bind alone on a tree it inflated itself. After
 * construction nothing is reassigned, and getRoot returns the top view for the caller to display
 * or attach.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

/**
 * Every public field is final and set once in the constructor, so a binding always reflects the
 * one tree it was bound to; a new tree needs a new instance from bind or inflate.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached through getRoot; bind stores this same object
   * in container too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDafter;

  @NonNull
  public final EditText birthDate;

  @NonNull
  public final TextInputLayout birthDateField;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordField;

  /**
   * Not found by ID: bind stores the root view itself here, so container and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailField;

  @NonNull
  public final EditText identityCardNumber;

  @NonNull
  public final TextInputLayout identityCardNumberField;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameField;

  @NonNull
  public final EditText outletCode;

  @NonNull
  public final TextInputLayout outletCodeField;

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
  public final TextView textView3;

  /**
   * Private so that instances come only from bind, which has already rejected any null view; the
   * constructor itself checks nothing.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDafter, @NonNull EditText birthDate,
      @NonNull TextInputLayout birthDateField, @NonNull EditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordField, @NonNull ConstraintLayout container,
      @NonNull EditText email, @NonNull TextInputLayout emailField,
      @NonNull EditText identityCardNumber, @NonNull TextInputLayout identityCardNumberField,
      @NonNull ImageView imageView2, @NonNull ProgressBar loading, @NonNull MaterialButton login,
      @NonNull EditText name, @NonNull TextInputLayout nameField, @NonNull EditText outletCode,
      @NonNull TextInputLayout outletCodeField, @NonNull EditText password,
      @NonNull TextInputLayout passwordField, @NonNull EditText phoneNumber,
      @NonNull TextInputLayout phoneNumberField, @NonNull TextView textView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.actionDafter = actionDafter;
    this.birthDate = birthDate;
    this.birthDateField = birthDateField;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordField = confirmPasswordField;
    this.container = container;
    this.email = email;
    this.emailField = emailField;
    this.identityCardNumber = identityCardNumber;
    this.identityCardNumberField = identityCardNumberField;
    this.imageView2 = imageView2;
    this.loading = loading;
    this.login = login;
    this.name = name;
    this.nameField = nameField;
    this.outletCode = outletCode;
    this.outletCodeField = outletCodeField;
    this.password = password;
    this.passwordField = passwordField;
    this.phoneNumber = phoneNumber;
    this.phoneNumberField = phoneNumberField;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the caller must place getRoot() in the hierarchy
   * itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the returned view is
    // the layout root rather than the parent; a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With parent null and attachToParent true, the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the required children under rootView in a fixed order and returns at the first null
   * without searching the rest. Example: if loading is absent, id still holds R.id.loading at the
   * break, so the message names loading even when later views such as login are also missing.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block so that any null lookup can jump straight past the return to the error code;
    // the return at its end is the only normal way out.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.action_dafter;
      TextView actionDafter = rootView.findViewById(id);
      if (actionDafter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.birthDate;
      EditText birthDate = rootView.findViewById(id);
      if (birthDate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.birthDateField;
      TextInputLayout birthDateField = rootView.findViewById(id);
      if (birthDateField == null) {
        break missingId;
      }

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

      // The root is cast rather than searched, so a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.emailField;
      TextInputLayout emailField = rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.identityCardNumber;
      EditText identityCardNumber = rootView.findViewById(id);
      if (identityCardNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.identityCardNumberField;
      TextInputLayout identityCardNumberField = rootView.findViewById(id);
      if (identityCardNumberField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.login;
      MaterialButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.nameField;
      TextInputLayout nameField = rootView.findViewById(id);
      if (nameField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.outletCode;
      EditText outletCode = rootView.findViewById(id);
      if (outletCode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.outletCodeField;
      TextInputLayout outletCodeField = rootView.findViewById(id);
      if (outletCodeField == null) {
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

      id = com.fennora.loyaltyapp.R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.phoneNumberField;
      TextInputLayout phoneNumberField = rootView.findViewById(id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // R.id here is the same imported R class as the fully qualified form used for the other IDs.
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all fields of the new binding are
      // non-null.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, actionDafter, birthDate,
          birthDateField, confirmPassword, confirmPasswordField, container, email, emailField,
          identityCardNumber, identityCardNumberField, imageView2, loading, login, name, nameField,
          outletCode, outletCodeField, password, passwordField, phoneNumber, phoneNumberField,
          textView, textView3);
    }
    // Turns the integer ID held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
