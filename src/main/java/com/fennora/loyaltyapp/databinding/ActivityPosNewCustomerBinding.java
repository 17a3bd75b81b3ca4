/*
 * Holds direct references to the views of the new customer form in activity_pos_new_customer.
 * These are three text fields with their TextInputLayout wrappers, a spinner, a Material button
 * and a Material text view. inflate creates the tree, and bind finds the nine children by id,
 * storing them with the LinearLayout root in final fields. bind stops at the first id that cannot
 * be found and throws a NullPointerException naming it, so a returned binding has no null fields.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

public final class ActivityPosNewCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout fieldemail;

  @NonNull
  public final TextInputLayout fieldname;

  @NonNull
  public final TextInputLayout fieldphoneNumber;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneNumber;

  /**
   * Declared as AppCompatSpinner, so the layout must supply that class or a subclass under
   * spinnerType; the lookup in bind casts to it.
   */
  @NonNull
  public final AppCompatSpinner spinnerType;

  @NonNull
  public final MaterialTextView textView42;

  private ActivityPosNewCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSimpan, @NonNull EditText email,
      @NonNull TextInputLayout fieldemail, @NonNull TextInputLayout fieldname,
      @NonNull TextInputLayout fieldphoneNumber, @NonNull EditText name,
      @NonNull EditText phoneNumber, @NonNull AppCompatSpinner spinnerType,
      @NonNull MaterialTextView textView42) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.email = email;
    this.fieldemail = fieldemail;
    this.fieldname = fieldname;
    this.fieldphoneNumber = fieldphoneNumber;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.spinnerType = spinnerType;
    this.textView42 = textView42;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout parameters suited to it. false defers attaching
    // to the check below, which adds the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pos_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosNewCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the lines after this labelled block, and id keeps the
    // last id tried, which is the one that failed. With btnSimpan and email present but fieldemail
    // absent, the exception names fieldemail and no later lookup runs.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      // The assignment casts the found view to MaterialButton. A Button that is not a
      // MaterialButton under this id fails with ClassCastException instead of the missing-view
      // message.
      MaterialButton btnSimpan = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnSimpan);
      if (btnSimpan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.email;
      EditText email = rootView.findViewById(com.fennora.loyaltyapp.R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.fieldemail;
      TextInputLayout fieldemail = rootView.findViewById(R.id.fieldemail);
      if (fieldemail == null) {
        break missingId;
      }

      id = R.id.fieldname;
      TextInputLayout fieldname = rootView.findViewById(R.id.fieldname);
      if (fieldname == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.fieldphoneNumber;
      TextInputLayout fieldphoneNumber = rootView.findViewById(com.fennora.loyaltyapp.R.id.fieldphoneNumber);
      if (fieldphoneNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.name;
      EditText name = rootView.findViewById(com.fennora.loyaltyapp.R.id.name);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(com.fennora.loyaltyapp.R.id.phoneNumber);
      if (phoneNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.spinnerType;
      AppCompatSpinner spinnerType = rootView.findViewById(com.fennora.loyaltyapp.R.id.spinnerType);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.textView42;
      MaterialTextView textView42 = rootView.findViewById(R.id.textView42);
      if (textView42 == null) {
        break missingId;
      }

      // Several arguments share a type (three EditText, three TextInputLayout), so their order
      // here must match the constructor's parameters exactly. The root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityPosNewCustomerBinding((LinearLayout) rootView, btnSimpan, email, fieldemail,
          fieldname, fieldphoneNumber, name, phoneNumber, spinnerType, textView42);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
