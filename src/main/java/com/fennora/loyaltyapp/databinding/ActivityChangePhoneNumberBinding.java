/*
 * Binds the activity_change_phone_number layout: a ConstraintLayout root with two text inputs,
 * etNewphonenumber and password, each wrapped by its TextInputLayout, and a send button. inflate
 * builds the tree and hands it to bind, which resolves the five children by ID in order and throws
 * a NullPointerException naming the first missing one. The returned object just holds references;
 * reading text from the inputs is left to callers.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNewphonenumber;

  @NonNull
  public final TextInputLayout newphonenumberfield;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final MaterialButton sendBtn;

  /**
   * Called solely from bind, which ensures every argument is non-null; the root is kept private
   * and reached through getRoot.
   */
  private ActivityChangePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNewphonenumber, @NonNull TextInputLayout newphonenumberfield,
      @NonNull EditText password, @NonNull TextInputLayout passwordField,
      @NonNull MaterialButton sendBtn) {
    this.rootView = rootView;
    this.etNewphonenumber = etNewphonenumber;
    this.newphonenumberfield = newphonenumberfield;
    this.password = password;
    this.passwordField = passwordField;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching separately means a true attachToParent adds the root to
    // parent after inflation; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.et_newphonenumber;
      EditText etNewphonenumber = rootView.findViewById(com.fennora.loyaltyapp.R.id.et_newphonenumber);
      if (etNewphonenumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.newphonenumberfield;
      TextInputLayout newphonenumberfield = rootView.findViewById(com.fennora.loyaltyapp.R.id.newphonenumberfield);
      if (newphonenumberfield == null) {
        break missingId;
      }

      // The password IDs match those used by the bank form binding, but each lookup searches just
      // this rootView's tree, so the two layouts do not collide.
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

      id = com.fennora.loyaltyapp.R.id.sendBtn;
      MaterialButton sendBtn = rootView.findViewById(com.fennora.loyaltyapp.R.id.sendBtn);
      if (sendBtn == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, else
      // ClassCastException is thrown.
      return new ActivityChangePhoneNumberBinding((ConstraintLayout) rootView, etNewphonenumber,
          newphonenumberfield, password, passwordField, sendBtn);
    }
    // For example, if sendBtn is absent, id was last set to R.id.sendBtn and the message ends in
    // com.fennora.loyaltyapp:id/sendBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
