/*
 * Binds the activity_banner_detail layout, whose root is a NestedScrollView, to typed references
 * for an image, five text views and a plain View. An instance comes from inflate, which creates
 * the tree from the layout resource, or from bind, which takes an existing tree. bind resolves the
 * seven children by ID and throws a NullPointerException naming the first one absent, so a
 * returned binding has every field set.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityBannerDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAdsDetailBanner;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvDescBanner;

  @NonNull
  public final TextView tvLinkBanner;

  @NonNull
  public final TextView tvTitleBanner;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it; bind accepts
   * whatever view carries this ID.
   */
  @NonNull
  public final View view34;

  private ActivityBannerDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAdsDetailBanner, @NonNull TextView textView10,
      @NonNull TextView textView8, @NonNull TextView tvDescBanner, @NonNull TextView tvLinkBanner,
      @NonNull TextView tvTitleBanner, @NonNull View view34) {
    this.rootView = rootView;
    this.ivAdsDetailBanner = ivAdsDetailBanner;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvDescBanner = tvDescBanner;
    this.tvLinkBanner = tvLinkBanner;
    this.tvTitleBanner = tvTitleBanner;
    this.view34 = view34;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the root pick up layout params
    // suited to that parent, while the decision to attach stays with this method.
    View root = inflater.inflate(R.layout.activity_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order: if the image is present but textView10 is absent, id equals
    // R.id.textView10 when the break fires, and that is the name reported.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.iv_ads_detail_banner;
      ImageView ivAdsDetailBanner = rootView.findViewById(com.fennora.loyaltyapp.R.id.iv_ads_detail_banner);
      if (ivAdsDetailBanner == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_desc_banner;
      TextView tvDescBanner = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_desc_banner);
      if (tvDescBanner == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_link_banner;
      TextView tvLinkBanner = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_link_banner);
      if (tvLinkBanner == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_title_banner;
      TextView tvTitleBanner = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_title_banner);
      if (tvTitleBanner == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = rootView.findViewById(R.id.view34);
      if (view34 == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a layout whose top element is not a
      // NestedScrollView fails here with ClassCastException instead of the missing-view error.
      return new ActivityBannerDetailBinding((NestedScrollView) rootView, ivAdsDetailBanner,
          textView10, textView8, tvDescBanner, tvLinkBanner, tvTitleBanner, view34);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
