/*
 * Binds the views of the activity_profile_edit layout into one object with a public field per
 * view. The root is a ConstraintLayout holding text inputs with their TextInputLayout wrappers, a
 * circular image, two buttons and a text view. inflate builds the view tree and hands its root to
 * bind, and bind can also take a root that already exists. bind resolves all sixteen child views
 * in a fixed order and returns only when each was found, otherwise it throws, so every public
 * field of an instance is non-null.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each EditText here has a TextInputLayout field named after it with Field added; bind looks the
   * two up by separate ids and keeps them as independent references.
   */
  @NonNull
  public final EditText bankAccountNumber;

  @NonNull
  public final TextInputLayout bankAccountNumberField;

  @NonNull
  public final EditText bankId;

  @NonNull
  public final TextInputLayout bankIdField;

  @NonNull
  public final EditText birthDate;

  @NonNull
  public final TextInputLayout birthDateField;

  @NonNull
  public final Button buttonUbahGambar;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final EditText identityCardNumber;

  @NonNull
  public final TextInputLayout identityCardNumberField;

  /**
   * bind requires the view with id img_profile_edit to be a CircleImageView from the de.hdodenhof
   * library, or the lookup assignment fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfileEdit;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameField;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final TextView textShortEdit;

  /**
   * Private, so bind is the only way to get an instance, which is what backs the non-null
   * guarantee on every field.
   */
  private ActivityProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bankAccountNumber, @NonNull TextInputLayout bankAccountNumberField,
      @NonNull EditText bankId, @NonNull TextInputLayout bankIdField, @NonNull EditText birthDate,
      @NonNull TextInputLayout birthDateField, @NonNull Button buttonUbahGambar,
      @NonNull MaterialButton editBtn, @NonNull EditText identityCardNumber,
      @NonNull TextInputLayout identityCardNumberField, @NonNull CircleImageView imgProfileEdit,
      @NonNull EditText name, @NonNull TextInputLayout nameField, @NonNull EditText password,
      @NonNull TextInputLayout passwordField, @NonNull TextView textShortEdit) {
    this.rootView = rootView;
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountNumberField = bankAccountNumberField;
    this.bankId = bankId;
    this.bankIdField = bankIdField;
    this.birthDate = birthDate;
    this.birthDateField = birthDateField;
    this.buttonUbahGambar = buttonUbahGambar;
    this.editBtn = editBtn;
    this.identityCardNumber = identityCardNumber;
    this.identityCardNumberField = identityCardNumberField;
    this.imgProfileEdit = imgProfileEdit;
    this.name = name;
    this.nameField = nameField;
    this.password = password;
    this.passwordField = passwordField;
    this.textShortEdit = textShortEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is neither attached nor given layout params by a container, so
    // the inflater does not apply the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the manual addView below replaces it and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so if several views are missing the
      // error names the earliest one here, starting with bankAccountNumber.
      id = com.fennora.loyaltyapp.R.id.bankAccountNumber;
      EditText bankAccountNumber = rootView.findViewById(id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.bankAccountNumberField;
      TextInputLayout bankAccountNumberField = rootView.findViewById(id);
      if (bankAccountNumberField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.bankId;
      EditText bankId = rootView.findViewById(id);
      if (bankId == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.bankIdField;
      TextInputLayout bankIdField = rootView.findViewById(id);
      if (bankIdField == null) {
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

      // The id is button_ubah_gambar while the field is buttonUbahGambar; the lookup goes only by
      // id, so renaming the field changes nothing about which view is found.
      id = com.fennora.loyaltyapp.R.id.button_ubah_gambar;
      Button buttonUbahGambar = rootView.findViewById(id);
      if (buttonUbahGambar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.editBtn;
      // A view under this id that is a plain Button rather than a MaterialButton passes
      // findViewById but fails on this assignment with a ClassCastException, not with the
      // missing-view error.
      MaterialButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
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

      id = com.fennora.loyaltyapp.R.id.img_profile_edit;
      CircleImageView imgProfileEdit = rootView.findViewById(id);
      if (imgProfileEdit == null) {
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

      id = com.fennora.loyaltyapp.R.id.textShortEdit;
      TextView textShortEdit = rootView.findViewById(id);
      if (textShortEdit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with another root type fails on this cast
      // after every child lookup has already succeeded.
      return new ActivityProfileEditBinding((ConstraintLayout) rootView, bankAccountNumber,
          bankAccountNumberField, bankId, bankIdField, birthDate, birthDateField, buttonUbahGambar,
          editBtn, identityCardNumber, identityCardNumberField, imgProfileEdit, name, nameField,
          password, passwordField, textShortEdit);
    }
    // id holds the last value assigned before the break; if only the password view is absent,
    // every earlier lookup succeeded and the message ends in id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
