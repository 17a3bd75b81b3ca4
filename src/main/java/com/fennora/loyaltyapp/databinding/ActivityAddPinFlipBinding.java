/*
 * Binds the activity_add_pin_flip layout. The inflate overloads build the tree and call bind,
 * which looks up a CirclePinField, an ImageView and a TextView by id. If any of them is missing,
 * bind throws an exception naming the first id it could not find.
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

public final class ActivityAddPinFlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePinField circleField;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView87;

  /**
   * Only bind calls this, and only after all three lookups succeeded.
   */
  private ActivityAddPinFlipBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAddPinFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPinFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means that parent, when given, supplies the root's
    // layout parameters. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_pin_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPinFlipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The view with this id must be a CirclePinField or a subclass, or the generic lookup throws
      // ClassCastException.
      id = R.id.circleField;
      CirclePinField circleField = rootView.findViewById(id);
      if (circleField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAddPinFlipBinding((ConstraintLayout) rootView, circleField, imageView30,
          textView87);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
