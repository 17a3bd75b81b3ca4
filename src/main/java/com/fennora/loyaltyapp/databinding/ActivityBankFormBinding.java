/*
 * Binds the activity_bank_form layout: a ConstraintLayout root holding four text inputs
 * (bankAccountNumber, bankId, name and password), each an EditText paired with its
 * TextInputLayout, plus an edit button, a switch and a text view. inflate builds the tree from the
 * layout resource and delegates to bind. bind resolves the eleven child views by ID in field order
 * and either returns a populated binding or throws, naming the first ID it cannot find. The fields
 * are public and final, so callers read them directly after binding, and no state is shared
 * between instances.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityBankFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bankAccountNumber;

  @NonNull
  public final TextInputLayout bankAccountNumberField;

  @NonNull
  public final EditText bankId;

  @NonNull
  public final TextInputLayout bankIdField;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameField;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView47;

  /**
   * Receives views that bind has already verified; the root is stored privately and exposed
   * through getRoot, while the children become public final fields.
   */
  private ActivityBankFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bankAccountNumber, @NonNull TextInputLayout bankAccountNumberField,
      @NonNull EditText bankId, @NonNull TextInputLayout bankIdField,
      @NonNull MaterialButton editBtn, @NonNull EditText name, @NonNull TextInputLayout nameField,
      @NonNull EditText password, @NonNull TextInputLayout passwordField, @NonNull Switch switch1,
      @NonNull TextView textView47) {
    this.rootView = rootView;
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountNumberField = bankAccountNumberField;
    this.bankId = bankId;
    this.bankIdField = bankIdField;
    this.editBtn = editBtn;
    this.name = name;
    this.nameField = nameField;
    this.password = password;
    this.passwordField = passwordField;
    this.switch1 = switch1;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so bind sees the same
    // standalone tree whether or not attachToParent is set; a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bank_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the resource that was being sought at that moment.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.bankAccountNumber;
      EditText bankAccountNumber = rootView.findViewById(com.fennora.loyaltyapp.R.id.bankAccountNumber);
      if (bankAccountNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.bankAccountNumberField;
      TextInputLayout bankAccountNumberField = rootView.findViewById(com.fennora.loyaltyapp.R.id.bankAccountNumberField);
      if (bankAccountNumberField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.bankId;
      EditText bankId = rootView.findViewById(com.fennora.loyaltyapp.R.id.bankId);
      if (bankId == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.bankIdField;
      TextInputLayout bankIdField = rootView.findViewById(com.fennora.loyaltyapp.R.id.bankIdField);
      if (bankIdField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.editBtn;
      MaterialButton editBtn = rootView.findViewById(com.fennora.loyaltyapp.R.id.editBtn);
      if (editBtn == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.name;
      EditText name = rootView.findViewById(com.fennora.loyaltyapp.R.id.name);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.nameField;
      TextInputLayout nameField = rootView.findViewById(com.fennora.loyaltyapp.R.id.nameField);
      if (nameField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.password;
      EditText password = rootView.findViewById(com.fennora.loyaltyapp.R.id.password);
      if (password == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.passwordField;
      TextInputLayout passwordField = rootView.findViewById(com.fennora.loyaltyapp.R.id.passwordField);
      if (passwordField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.switch1;
      Switch switch1 = rootView.findViewById(com.fennora.loyaltyapp.R.id.switch1);
      if (switch1 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView47;
      TextView textView47 = rootView.findViewById(com.fennora.loyaltyapp.R.id.textView47);
      if (textView47 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the inflated root is a
      // ConstraintLayout; a different root type would raise ClassCastException here.
      return new ActivityBankFormBinding((ConstraintLayout) rootView, bankAccountNumber,
          bankAccountNumberField, bankId, bankIdField, editBtn, name, nameField, password,
          passwordField, switch1, textView47);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form; for example, an
    // absent switch1 yields a message ending in com.fennora.loyaltyapp:id/switch1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
