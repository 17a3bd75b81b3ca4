/*
 * Binds the activity_add_selfie layout to typed fields: a MaterialButton, a MaterialCardView, an
 * AppCompatImageView and a TextView. The inflate overloads build the tree and then call bind. bind
 * checks the four ids in field order and returns a binding only when all of them are found. If one
 * is missing, it throws an exception naming that id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityAddSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton editBtnSelfie;

  @NonNull
  public final MaterialCardView foto2;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final TextView textView56;

  /**
   * Only bind calls this, after all four lookups returned non-null views; the constructor stores
   * them without further checks.
   */
  private ActivityAddSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton editBtnSelfie, @NonNull MaterialCardView foto2,
      @NonNull AppCompatImageView img2, @NonNull TextView textView56) {
    this.rootView = rootView;
    this.editBtnSelfie = editBtnSelfie;
    this.foto2 = foto2;
    this.img2 = img2;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; when attachToParent is true, addView does it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSelfieBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this order, so if both editBtnSelfie and img2 were missing, the message
      // names editBtnSelfie.
      id = com.fennora.loyaltyapp.R.id.editBtnSelfie;
      MaterialButton editBtnSelfie = rootView.findViewById(id);
      if (editBtnSelfie == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.foto2;
      MaterialCardView foto2 = rootView.findViewById(id);
      if (foto2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img2;
      // The lookup casts to AppCompatImageView, so the view with this id must be that class or a
      // subclass.
      AppCompatImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type passes all four
      // lookups and then fails with ClassCastException.
      return new ActivityAddSelfieBinding((ConstraintLayout) rootView, editBtnSelfie, foto2, img2,
          textView56);
    }
    // The failing id's resource name has the form package:id/entry and becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
