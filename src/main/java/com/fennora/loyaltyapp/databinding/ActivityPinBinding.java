/*
 * Binds the activity_pin layout, whose root is a ConstraintLayout, to a CirclePinField from the
 * pinedittextfield library, an image view and a text view. inflate inflates the layout and
 * optionally attaches it to a parent, then passes the root to bind. bind checks the three children
 * in order and throws a NullPointerException naming the first missing id.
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

/**
 * The type Activity pin binding.
 */
public final class ActivityPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePinField circleField;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView87;

  /**
   * Private; bind is the only path that builds a binding, after all three lookups succeed.
   */
  private ActivityPinBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the constructor call and reaching the
    // throw.
    missingId: {
      // Example: if circleField is missing, id already holds R.id.circleField, so the message
      // names it and the other two views are not searched.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPinBinding((ConstraintLayout) rootView, circleField, imageView30,
          textView87);
    }
    // Resolves the remembered id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
