/*
 * Exposes the four child views of the activity_form_add_outlet_image layout as typed fields
 * alongside its ConstraintLayout root. Callers build it through inflate, which inflates the tree
 * and passes it to bind, or through bind directly on an existing tree. bind looks up all four IDs
 * in a fixed order and only then calls the private constructor; the first missing ID is turned
 * into a NullPointerException carrying that resource's name.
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

public final class ActivityFormAddOutletImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardAddOutletImage;

  @NonNull
  public final MaterialButton editBtnOutletImage;

  @NonNull
  public final AppCompatImageView imgOutlet;

  @NonNull
  public final TextView tvAddOtletImage;

  private ActivityFormAddOutletImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAddOutletImage, @NonNull MaterialButton editBtnOutletImage,
      @NonNull AppCompatImageView imgOutlet, @NonNull TextView tvAddOtletImage) {
    this.rootView = rootView;
    this.cardAddOutletImage = cardAddOutletImage;
    this.editBtnOutletImage = editBtnOutletImage;
    this.imgOutlet = imgOutlet;
    this.tvAddOtletImage = tvAddOtletImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormAddOutletImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormAddOutletImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root rather than the
    // parent; attaching, when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_form_add_outlet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormAddOutletImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and each sets id first, so if card_add_outlet_image is
      // absent the break leaves its ID for the error even when later views are also missing.
      id = com.fennora.loyaltyapp.R.id.card_add_outlet_image;
      MaterialCardView cardAddOutletImage = rootView.findViewById(id);
      if (cardAddOutletImage == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.editBtnOutletImage;
      MaterialButton editBtnOutletImage = rootView.findViewById(id);
      if (editBtnOutletImage == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imgOutlet;
      // findViewById's generic result is cast to AppCompatImageView on assignment, so a plain view
      // of another class under imgOutlet throws ClassCastException instead of reaching the null
      // check.
      AppCompatImageView imgOutlet = rootView.findViewById(id);
      if (imgOutlet == null) {
        break missingId;
      }

      id = R.id.tvAddOtletImage;
      TextView tvAddOtletImage = rootView.findViewById(id);
      if (tvAddOtletImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; it is only reached after all
      // four views were found.
      return new ActivityFormAddOutletImageBinding((ConstraintLayout) rootView, cardAddOutletImage,
          editBtnOutletImage, imgOutlet, tvAddOtletImage);
    }
    // Resolves the ID from the failed step into its resource name so the exception names the
    // layout entry, for example one ending in id/tvAddOtletImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
