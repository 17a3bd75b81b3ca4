/*
 * Binds the activity_pin_flip layout, whose root is a ConstraintLayout, to a CirclePinField, an
 * image view and two text views, one of them tv_forget_pin. inflate creates the view tree,
 * attaches it to a parent only on request, and passes the root to bind. bind resolves the four
 * children in order and throws a NullPointerException naming the first id it cannot find, so a
 * binding exists only when all four are present.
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
 * The type Activity pin flip binding.
 */
public final class ActivityPinFlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePinField circleField;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView tvForgetPin;

  /**
   * Private; each argument has already been checked as non-null by bind.
   */
  private ActivityPinFlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePinField circleField, @NonNull ImageView imageView30,
      @NonNull TextView textView87, @NonNull TextView tvForgetPin) {
    this.rootView = rootView;
    this.circleField = circleField;
    this.imageView30 = imageView30;
    this.textView87 = textView87;
    this.tvForgetPin = tvForgetPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can use it for layout params without adding
    // the view itself.
    View root = inflater.inflate(R.layout.activity_pin_flip, parent, false);
    // Calling with true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinFlipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets one throw site serve all four lookups; a break jumps straight past
    // the return.
    missingId: {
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

      // Example: when the first three views exist but tv_forget_pin does not, id holds
      // R.id.tv_forget_pin at the break, and the message names that id.
      id = com.fennora.loyaltyapp.R.id.tv_forget_pin;
      TextView tvForgetPin = rootView.findViewById(id);
      if (tvForgetPin == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityPinFlipBinding((ConstraintLayout) rootView, circleField, imageView30,
          textView87, tvForgetPin);
    }
    // Reached only after a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
