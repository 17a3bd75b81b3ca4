/*
 * Wraps the activity_select_verification_flip layout, whose ConstraintLayout root holds an
 * ImageView, a MaterialCardView, a ConstraintLayout called pin and two TextViews. inflate produces
 * the tree and passes it to bind, which finds the five children, checks each for null and builds
 * the holder. Callers reach the root through getRoot and the children through the final fields.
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

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivitySelectVerificationFlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final ConstraintLayout pin;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView84;

  private ActivitySelectVerificationFlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView30, @NonNull MaterialCardView materialCardView7,
      @NonNull ConstraintLayout pin, @NonNull TextView textView82, @NonNull TextView textView84) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.materialCardView7 = materialCardView7;
    this.pin = pin;
    this.textView82 = textView82;
    this.textView84 = textView84;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVerificationFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVerificationFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned root is the inflated layout itself, not
    // the parent, which inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.activity_select_verification_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVerificationFlipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The five lookups run in field order; the first that returns null exits the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(R.id.imageView30);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.materialCardView7;
      MaterialCardView materialCardView7 = rootView.findViewById(R.id.materialCardView7);
      if (materialCardView7 == null) {
        break missingId;
      }

      id = R.id.pin;
      ConstraintLayout pin = rootView.findViewById(R.id.pin);
      if (pin == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(R.id.textView82);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(R.id.textView84);
      if (textView84 == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast fails if the layout's root is not a
      // ConstraintLayout.
      return new ActivitySelectVerificationFlipBinding((ConstraintLayout) rootView, imageView30,
          materialCardView7, pin, textView82, textView84);
    }
    // Example: with materialCardView7 missing, imageView30 has been found, id holds
    // R.id.materialCardView7, and getResourceName gives that id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
