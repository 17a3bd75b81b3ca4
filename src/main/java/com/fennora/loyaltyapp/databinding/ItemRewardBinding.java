/*
 * Binds the item_reward layout: a LinearLayout root holding an image, a Guideline and four
 * TextViews. inflate creates the tree and always ends in bind. bind fetches each of the six
 * children by ID in a fixed order and returns a holder whose public final fields callers use to
 * show one reward entry. It throws as soon as one required child is absent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPeriode;

  @NonNull
  public final TextView textPoi;

  @NonNull
  public final TextView textPoint;

  private ItemRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull Guideline guideline7, @NonNull TextView textName, @NonNull TextView textPeriode,
      @NonNull TextView textPoi, @NonNull TextView textPoint) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.guideline7 = guideline7;
    this.textName = textName;
    this.textPeriode = textPeriode;
    this.textPoi = textPoi;
    this.textPoint = textPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The item is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's params.
    // The later addView performs the attachment only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Six lookups share one id variable, and each assignment happens before its null check. A
    // break therefore reports exactly the child that was missing; e.g. if textPoi is absent,
    // textName and textPeriode were found and textPoint is never tried.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.bannerImage;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // Guideline is a View subclass from ConstraintLayout, so findViewById can find it like any
      // other child and must find it for the binding to succeed.
      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPeriode;
      TextView textPeriode = rootView.findViewById(id);
      if (textPeriode == null) {
        break missingId;
      }

      // Uses the imported R alias, the same class as the fully qualified references around it.
      id = R.id.textPoi;
      TextView textPoi = rootView.findViewById(id);
      if (textPoi == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPoint;
      TextView textPoint = rootView.findViewById(id);
      if (textPoint == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, not the lookup order of any other
      // layout.
      return new ItemRewardBinding((LinearLayout) rootView, bannerImage, guideline7, textName,
          textPeriode, textPoi, textPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing ID, e.g. the name ending in
    // id/textPoi when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
