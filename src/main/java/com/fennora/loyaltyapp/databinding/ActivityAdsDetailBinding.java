/*
 * Binds the activity_ads_detail layout. Its root is a NestedScrollView, so getRoot returns that
 * type. The inflate overloads build the tree and call bind. bind finds seven views by id: an
 * ImageView, five TextViews and a plain View. It returns a binding only when all are present;
 * otherwise it throws an exception naming the first missing id.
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

/**
 * Fields are final and set once, so a binding always refers to the views found when bind ran.
 */
public final class ActivityAdsDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAdsDetail;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View view34;

  private ActivityAdsDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAdsDetail, @NonNull TextView textView10, @NonNull TextView textView8,
      @NonNull TextView tvDesc, @NonNull TextView tvLink, @NonNull TextView tvTitle,
      @NonNull View view34) {
    this.rootView = rootView;
    this.ivAdsDetail = ivAdsDetail;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
    this.view34 = view34;
  }

  /**
   * Returns the NestedScrollView root, which is the object passed to bind or created by inflate.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching with a null parent would throw when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ads_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Layout ids written with underscores, such as iv_ads_detail, are stored in camel-case
      // fields, such as ivAdsDetail; the lookup uses the underscore form.
      id = com.fennora.loyaltyapp.R.id.iv_ads_detail;
      ImageView ivAdsDetail = rootView.findViewById(id);
      if (ivAdsDetail == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor below therefore means that all seven
      // views were found.
      id = R.id.view34;
      View view34 = rootView.findViewById(id);
      if (view34 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new ActivityAdsDetailBinding((NestedScrollView) rootView, ivAdsDetail, textView10,
          textView8, tvDesc, tvLink, tvTitle, view34);
    }
    // id still holds the failing lookup's id here, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
