/*
 * Gives typed access to the views of the activity_profile_password layout under a ConstraintLayout
 * root. These are three EditText fields (oldPassword, newPassword, confirmPassword), each with a
 * TextInputLayout field, plus the editBtn MaterialButton. The inflate overloads build the tree and
 * defer to bind. bind resolves all seven ids in alphabetical order and returns a binding only when
 * every one is found; otherwise it throws with the first missing id's name.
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

/**
 * Each EditText and its TextInputLayout are bound as separate fields, so callers can reach the
 * text input and its wrapper independently.
 */
public final class ActivityProfilePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordField;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordField;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TextInputLayout oldPasswordField;

  /**
   * Private, so bind is the only source of instances and no field is ever null.
   */
  private ActivityProfilePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText confirmPassword, @NonNull TextInputLayout confirmPasswordField,
      @NonNull MaterialButton editBtn, @NonNull EditText newPassword,
      @NonNull TextInputLayout newPasswordField, @NonNull EditText oldPassword,
      @NonNull TextInputLayout oldPasswordField) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordField = confirmPasswordField;
    this.editBtn = editBtn;
    this.newPassword = newPassword;
    this.newPasswordField = newPasswordField;
    this.oldPassword = oldPassword;
    this.oldPasswordField = oldPasswordField;
  }

  /**
   * Returns the root that was checked and cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives back the layout's own root, the view bind must receive.
    View root = inflater.inflate(R.layout.activity_profile_password, parent, false);
    // A true attachToParent with a null parent throws at addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, with id
    // still holding the failing value.
    missingId: {
      // Each step first assigns id, then looks it up, so the error path always knows which lookup
      // failed.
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

      id = com.fennora.loyaltyapp.R.id.editBtn;
      MaterialButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.newPassword;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.newPasswordField;
      TextInputLayout newPasswordField = rootView.findViewById(id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.oldPassword;
      EditText oldPassword = rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.oldPasswordField;
      TextInputLayout oldPasswordField = rootView.findViewById(id);
      if (oldPasswordField == null) {
        break missingId;
      }

      // Runs only after all seven views are found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityProfilePasswordBinding((ConstraintLayout) rootView, confirmPassword,
          confirmPasswordField, editBtn, newPassword, newPasswordField, oldPassword,
          oldPasswordField);
    }
    // For example, if oldPasswordField alone is absent, the loop of checks reaches it last and
    // this names oldPasswordField in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
