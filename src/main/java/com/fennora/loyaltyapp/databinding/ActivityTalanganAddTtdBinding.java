/*
 * Binds the activity_talangan_add_ttd layout's four child views to typed fields: a button, a card,
 * an image view and a text label. inflate builds the view tree and hands its root to bind. bind
 * finds each view by id in order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityTalanganAddTtdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton editBtnTtd;

  @NonNull
  public final MaterialCardView foto3;

  /**
   * Typed as AppCompatImageView. The assignment in bind casts the found view to this class, so a
   * view of an incompatible class under img3 throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final TextView tvFotoTTD;

  private ActivityTalanganAddTtdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton editBtnTtd, @NonNull MaterialCardView foto3,
      @NonNull AppCompatImageView img3, @NonNull TextView tvFotoTTD) {
    this.rootView = rootView;
    this.editBtnTtd = editBtnTtd;
    this.foto3 = foto3;
    this.img3 = img3;
    this.tvFotoTTD = tvFotoTTD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalanganAddTtdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. The root is added to it by
   * addView when attachToParent is true, and that requires a non-null parent.
   */
  @NonNull
  public static ActivityTalanganAddTtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talangan_add_ttd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalanganAddTtdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here, leaving id at that lookup's id. For example, a missing img3
    // leaves id at R.id.img3, so tvFotoTTD is never looked up and the message names img3.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.editBtnTtd;
      MaterialButton editBtnTtd = rootView.findViewById(id);
      if (editBtnTtd == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.foto3;
      MaterialCardView foto3 = rootView.findViewById(id);
      if (foto3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img3;
      AppCompatImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.tvFotoTTD;
      TextView tvFotoTTD = rootView.findViewById(id);
      if (tvFotoTTD == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityTalanganAddTtdBinding((ConstraintLayout) rootView, editBtnTtd, foto3, img3,
          tvFotoTTD);
    }
    // Converts the failed numeric id into its full resource name so that the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
