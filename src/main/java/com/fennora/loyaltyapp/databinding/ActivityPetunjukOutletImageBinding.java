/*
 * Binds the activity_petunjuk_outlet_image layout, whose root is a ScrollView, to final references
 * for its button, image, constraint layout and three text views. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id, in the same order as the constructor
 * parameters. If any lookup returns null, bind throws a NullPointerException carrying that id's
 * resource name, and no instance is created.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * The type Activity petunjuk outlet image binding.
 */
public final class ActivityPetunjukOutletImageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final AppCompatImageView ivKtp;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  /**
   * Only bind calls this, after every child has been found, so no field is ever null.
   */
  private ActivityPetunjukOutletImageBinding(@NonNull ScrollView rootView,
      @NonNull Button btnKeluar, @NonNull AppCompatImageView ivKtp,
      @NonNull ConstraintLayout linearLayout3, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59) {
    this.rootView = rootView;
    this.btnKeluar = btnKeluar;
    this.ivKtp = ivKtp;
    this.linearLayout3 = linearLayout3;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetunjukOutletImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetunjukOutletImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens in the next step, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_petunjuk_outlet_image, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetunjukOutletImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnKeluar;
      Button btnKeluar = rootView.findViewById(id);
      if (btnKeluar == null) {
        break missingId;
      }

      // Example: if the button resolves but iv_ktp does not, the exception names iv_ktp, and
      // linearLayout3 and the text views are never looked up.
      id = R.id.iv_ktp;
      AppCompatImageView ivKtp = rootView.findViewById(id);
      if (ivKtp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ScrollView.
      return new ActivityPetunjukOutletImageBinding((ScrollView) rootView, btnKeluar, ivKtp,
          linearLayout3, textView57, textView58, textView59);
    }
    // Runs only when the block above was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
