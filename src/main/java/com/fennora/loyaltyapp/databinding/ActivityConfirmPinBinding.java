/*
 * Binds the activity_confirm_pin layout, exposing a CirclePinField plus an image and a text view
 * under a ConstraintLayout root. inflate builds the view tree, and bind fetches the three views by
 * id before calling the private constructor. bind stops at the first id with no view and throws a
 * NullPointerException naming it, so an instance always has all three fields set.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.poovam.pinedittextfield.CirclePinField;
import com.fennora.loyaltyapp.R;

public final class ActivityConfirmPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePinField circleField;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView87;

  private ActivityConfirmPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePinField circleField, @NonNull ImageView imageView30,
      @NonNull TextView textView87) {
    this.rootView = rootView;
    this.circleField = circleField;
    this.imageView30 = imageView30;
    this.textView87 = textView87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; the root is added to parent by the following
    // check, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets the code after the block report which view was absent.
    // For example, it reports textView87 when the first two are found but that one is not.
    missingId: {
      id = R.id.circleField;
      CirclePinField circleField = rootView.findViewById(id);
      if (circleField == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      return new ActivityConfirmPinBinding((ConstraintLayout) rootView, circleField, imageView30,
          textView87);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
