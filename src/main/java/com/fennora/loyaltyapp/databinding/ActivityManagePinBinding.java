/*
 * Binds the views of the activity_manage_pin layout to typed, non-null fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twelve views by ID and builds an instance only when every lookup succeeds.
 * Otherwise it throws NullPointerException naming the first missing ID. The root is held privately
 * and exposed through getRoot.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityManagePinBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields form three parallel sets named ChangePin, ForgotPin and RegisterPin, each with a
   * ConstraintLayout item, an ImageView, a TextView and a plain View.
   */
  @NonNull
  public final ConstraintLayout itemChangePin;

  @NonNull
  public final ConstraintLayout itemForgotPin;

  @NonNull
  public final ConstraintLayout itemRegisterPin;

  @NonNull
  public final ImageView ivChangePin;

  @NonNull
  public final ImageView ivForgotPin;

  @NonNull
  public final ImageView ivRegisterPin;

  @NonNull
  public final TextView tvChangePin;

  @NonNull
  public final TextView tvForgotPin;

  @NonNull
  public final TextView tvRegisterPin;

  @NonNull
  public final View vChangePin;

  @NonNull
  public final View vForgotPin;

  @NonNull
  public final View vRegisterPin;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityManagePinBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemChangePin, @NonNull ConstraintLayout itemForgotPin,
      @NonNull ConstraintLayout itemRegisterPin, @NonNull ImageView ivChangePin,
      @NonNull ImageView ivForgotPin, @NonNull ImageView ivRegisterPin,
      @NonNull TextView tvChangePin, @NonNull TextView tvForgotPin, @NonNull TextView tvRegisterPin,
      @NonNull View vChangePin, @NonNull View vForgotPin, @NonNull View vRegisterPin) {
    this.rootView = rootView;
    this.itemChangePin = itemChangePin;
    this.itemForgotPin = itemForgotPin;
    this.itemRegisterPin = itemRegisterPin;
    this.ivChangePin = ivChangePin;
    this.ivForgotPin = ivForgotPin;
    this.ivRegisterPin = ivRegisterPin;
    this.tvChangePin = tvChangePin;
    this.tvForgotPin = tvForgotPin;
    this.tvRegisterPin = tvRegisterPin;
    this.vChangePin = vChangePin;
    this.vForgotPin = vForgotPin;
    this.vRegisterPin = vRegisterPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself below; parent is still
    // passed so the root's layout params are resolved against it. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_manage_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagePinBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and set before each lookup, so after a break it
    // still holds the ID of the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null: if itemChangePin is found but
      // itemForgotPin is not, the block breaks with id equal to R.id.itemForgotPin and no later
      // view is searched. The qualified com.fennora.loyaltyapp.R and the imported R are the same
      // class.
      id = com.fennora.loyaltyapp.R.id.itemChangePin;
      ConstraintLayout itemChangePin = (ConstraintLayout) rootView.findViewById(id);
      if (itemChangePin == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemForgotPin;
      ConstraintLayout itemForgotPin = (ConstraintLayout) rootView.findViewById(id);
      if (itemForgotPin == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemRegisterPin;
      ConstraintLayout itemRegisterPin = (ConstraintLayout) rootView.findViewById(id);
      if (itemRegisterPin == null) {
        break missingId;
      }

      id = R.id.ivChangePin;
      ImageView ivChangePin = (ImageView) rootView.findViewById(id);
      if (ivChangePin == null) {
        break missingId;
      }

      id = R.id.ivForgotPin;
      ImageView ivForgotPin = (ImageView) rootView.findViewById(id);
      if (ivForgotPin == null) {
        break missingId;
      }

      id = R.id.ivRegisterPin;
      ImageView ivRegisterPin = (ImageView) rootView.findViewById(id);
      if (ivRegisterPin == null) {
        break missingId;
      }

      id = R.id.tvChangePin;
      TextView tvChangePin = (TextView) rootView.findViewById(id);
      if (tvChangePin == null) {
        break missingId;
      }

      id = R.id.tvForgotPin;
      TextView tvForgotPin = (TextView) rootView.findViewById(id);
      if (tvForgotPin == null) {
        break missingId;
      }

      id = R.id.tvRegisterPin;
      TextView tvRegisterPin = (TextView) rootView.findViewById(id);
      if (tvRegisterPin == null) {
        break missingId;
      }

      id = R.id.vChangePin;
      View vChangePin = rootView.findViewById(id);
      if (vChangePin == null) {
        break missingId;
      }

      id = R.id.vForgotPin;
      View vForgotPin = rootView.findViewById(id);
      if (vForgotPin == null) {
        break missingId;
      }

      id = R.id.vRegisterPin;
      View vRegisterPin = rootView.findViewById(id);
      if (vRegisterPin == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; findViewById matches the root or
      // any descendant, and each cast throws ClassCastException if the found view has another
      // type.
      return new ActivityManagePinBinding((LinearLayout) rootView, itemChangePin, itemForgotPin,
          itemRegisterPin, ivChangePin, ivForgotPin, ivRegisterPin, tvChangePin, tvForgotPin,
          tvRegisterPin, vChangePin, vForgotPin, vRegisterPin);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
