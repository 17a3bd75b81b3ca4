/*
 * Wraps the activity_from_add_phone_number layout, giving typed fields for its ConstraintLayout
 * root and four child views. inflate produces the tree and calls bind, which is the only route to
 * the private constructor. bind finds each ID in order and throws a NullPointerException naming
 * the first one missing, so a returned binding always has every field set.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityFromAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPhone;

  @NonNull
  public final Spinner mySpinner;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberField;

  private ActivityFromAddPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPhone, @NonNull Spinner mySpinner,
      @NonNull EditText phoneNumber, @NonNull TextInputLayout phoneNumberField) {
    this.rootView = rootView;
    this.btnAddPhone = btnAddPhone;
    this.mySpinner = mySpinner;
    this.phoneNumber = phoneNumber;
    this.phoneNumberField = phoneNumberField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFromAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFromAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the inflater returns this layout's root; bind then
    // searches that root, not the parent.
    View root = inflater.inflate(R.layout.activity_from_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFromAddPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A failed check breaks out with id still holding the absent view's ID; with both mySpinner
    // and phoneNumberField missing, mySpinner is reported because it is checked earlier.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnAddPhone;
      MaterialButton btnAddPhone = rootView.findViewById(id);
      if (btnAddPhone == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.mySpinner;
      Spinner mySpinner = rootView.findViewById(id);
      if (mySpinner == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.phoneNumberField;
      // The cast to TextInputLayout happens on assignment, so a view of another class under
      // phoneNumberField throws ClassCastException rather than counting as missing.
      TextInputLayout phoneNumberField = rootView.findViewById(id);
      if (phoneNumberField == null) {
        break missingId;
      }

      // All four lookups passed; the root must still be a ConstraintLayout or this cast throws.
      return new ActivityFromAddPhoneNumberBinding((ConstraintLayout) rootView, btnAddPhone,
          mySpinner, phoneNumber, phoneNumberField);
    }
    // Turns the numeric ID into its resource name for the exception text, e.g. one ending in
    // id/btnAddPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
