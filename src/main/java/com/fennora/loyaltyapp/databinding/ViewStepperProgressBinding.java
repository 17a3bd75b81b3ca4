/*
 * Binds the view_stepper_progress layout by inflating it straight into a caller-supplied parent
 * and treating that parent as the binding's root. inflate attaches the layout's views to parent,
 * then bind searches parent by id for four ImageViews, a ProgressBar and four MaterialTextViews.
 * If any of them is absent, bind throws a NullPointerException naming the first missing id in
 * lookup order, and no binding is built.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

public final class ViewStepperProgressBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever parent was passed in. bind
   * does no cast, so any View that contains the required children is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  @NonNull
  public final ImageView ivIndicator4;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final MaterialTextView tvIndicator1;

  @NonNull
  public final MaterialTextView tvIndicator2;

  @NonNull
  public final MaterialTextView tvIndicator3;

  @NonNull
  public final MaterialTextView tvIndicator4;

  private ViewStepperProgressBinding(@NonNull View rootView, @NonNull ImageView ivIndicator1,
      @NonNull ImageView ivIndicator2, @NonNull ImageView ivIndicator3,
      @NonNull ImageView ivIndicator4, @NonNull ProgressBar pb, @NonNull MaterialTextView tvIndicator1,
      @NonNull MaterialTextView tvIndicator2, @NonNull MaterialTextView tvIndicator3,
      @NonNull MaterialTextView tvIndicator4) {
    this.rootView = rootView;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.ivIndicator4 = ivIndicator4;
    this.pb = pb;
    this.tvIndicator1 = tvIndicator1;
    this.tvIndicator2 = tvIndicator2;
    this.tvIndicator3 = tvIndicator3;
    this.tvIndicator4 = tvIndicator4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepperProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it rather than into a root of its
    // own, so there is no detached variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because bind is given parent directly. Calling this twice on one parent adds a second set of
    // views, and the lookups would then return the first matching view found.
    inflater.inflate(R.layout.view_stepper_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStepperProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Checks run in declaration order, so when several views are absent the message names the
    // earliest, for example ivIndicator2 ahead of pb.
    missingId: {
      id = R.id.ivIndicator1;
      ImageView ivIndicator1 = rootView.findViewById(id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivIndicator2;
      ImageView ivIndicator2 = rootView.findViewById(id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.ivIndicator3;
      ImageView ivIndicator3 = rootView.findViewById(id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      id = R.id.ivIndicator4;
      ImageView ivIndicator4 = rootView.findViewById(id);
      if (ivIndicator4 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvIndicator1;
      MaterialTextView tvIndicator1 = rootView.findViewById(id);
      if (tvIndicator1 == null) {
        break missingId;
      }

      id = R.id.tvIndicator2;
      MaterialTextView tvIndicator2 = rootView.findViewById(id);
      if (tvIndicator2 == null) {
        break missingId;
      }

      id = R.id.tvIndicator3;
      MaterialTextView tvIndicator3 = rootView.findViewById(id);
      if (tvIndicator3 == null) {
        break missingId;
      }

      id = R.id.tvIndicator4;
      MaterialTextView tvIndicator4 = rootView.findViewById(id);
      if (tvIndicator4 == null) {
        break missingId;
      }

      // rootView here is the parent from inflate, or whatever view a caller bound directly.
      return new ViewStepperProgressBinding(rootView, ivIndicator1, ivIndicator2, ivIndicator3,
          ivIndicator4, pb, tvIndicator1, tvIndicator2, tvIndicator3, tvIndicator4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
