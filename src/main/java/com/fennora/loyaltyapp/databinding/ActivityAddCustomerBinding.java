/*
 * Gives the add-customer form typed access to its four text inputs, their TextInputLayout wrappers
 * and the save button. inflate creates the view tree from the layout, optionally attaches it, and
 * passes the root to bind. bind finds each required child by id and either builds the binding or
 * throws naming the first absent id. The root here is a LinearLayout, so bind casts to that type.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot; every bound field is found by searching beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout fieldAddress;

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

  private ActivityAddCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull MaterialButton btnSimpan, @NonNull EditText email,
      @NonNull TextInputLayout fieldAddress, @NonNull TextInputLayout fieldemail,
      @NonNull TextInputLayout fieldname, @NonNull TextInputLayout fieldphoneNumber,
      @NonNull EditText name, @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.address = address;
    this.btnSimpan = btnSimpan;
    this.email = email;
    this.fieldAddress = fieldAddress;
    this.fieldemail = fieldemail;
    this.fieldname = fieldname;
    this.fieldphoneNumber = fieldphoneNumber;
    this.name = name;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // The nine lookups run in field order and stop at the first miss, leaving that view's id in id
    // for the error message.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.address;
      // Each EditText and its TextInputLayout wrapper, such as address and fieldAddress, has its
      // own id and lookup, and both must be present.
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      MaterialButton btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fieldAddress;
      TextInputLayout fieldAddress = rootView.findViewById(id);
      if (fieldAddress == null) {
        break missingId;
      }

      id = R.id.fieldemail;
      TextInputLayout fieldemail = rootView.findViewById(id);
      if (fieldemail == null) {
        break missingId;
      }

      id = R.id.fieldname;
      TextInputLayout fieldname = rootView.findViewById(id);
      if (fieldname == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.fieldphoneNumber;
      TextInputLayout fieldphoneNumber = rootView.findViewById(id);
      if (fieldphoneNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Reached only when all nine children exist; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ActivityAddCustomerBinding((LinearLayout) rootView, address, btnSimpan, email,
          fieldAddress, fieldemail, fieldname, fieldphoneNumber, name, phoneNumber);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
