/*
 * Inflates the activity_profile_outlet_image_detail layout and holds its RelativeLayout root
 * together with the ZoomageView and Toolbar found under it. inflate always ends in bind. bind
 * looks up iv_image and then toolbar, and it throws naming whichever is absent first, so a
 * constructed binding never holds a null view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.fennora.loyaltyapp.R;

public final class ActivityProfileOutletImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id iv_image, while callers use the field name ivImage.
   */
  @NonNull
  public final ZoomageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProfileOutletImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomageView ivImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileOutletImageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileOutletImageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts; attaching,
    // when asked, is done by addView on parent.
    View root = inflater.inflate(R.layout.activity_profile_outlet_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileOutletImageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      ZoomageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException after
      // both lookups have passed.
      return new ActivityProfileOutletImageDetailBinding((RelativeLayout) rootView, ivImage,
          toolbar);
    }
    // Turns the failing id, for example iv_image, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
