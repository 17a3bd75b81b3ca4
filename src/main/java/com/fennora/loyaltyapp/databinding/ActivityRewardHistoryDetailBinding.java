/*
 * Creates and holds direct references to the views of the reward history detail layout, so callers
 * do not look each one up themselves. The inflate overloads build the view tree and then hand it
 * to bind. bind finds 26 views by ID in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind throws instead of returning a partly
 * filled object. Every field is final and set once, so a binding always describes the one tree it
 * was built from.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.fennora.loyaltyapp.R;

/**
 * Immutable holder tied to one inflated tree; obtain it only through inflate or bind, because the
 * constructor is private.
 */
public final class ActivityRewardHistoryDetailBinding implements ViewBinding {

  /**
   * Same object as the public container field; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bgReward;

  /**
   * Not found by ID: bind casts the root itself to CoordinatorLayout, so this field and getRoot
   * return the same instance.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final AppCompatImageButton imgBtnCopy;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textKodeVoucher;

  @NonNull
  public final TextView textPeriode;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtExpired;

  @NonNull
  public final TextView txtQuota;

  @NonNull
  public final TextView txtQuotaEachRedeem;

  @NonNull
  public final TextView valueQuota;

  @NonNull
  public final TextView valueQuotaEachRedeem;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ActivityRewardHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bgReward, @NonNull CoordinatorLayout container,
      @NonNull Guideline guideline3, @NonNull ImageView imageReward,
      @NonNull AppCompatImageButton imgBtnCopy, @NonNull ProgressBar progressBar2,
      @NonNull Space space3, @NonNull Space spacer1, @NonNull Space spacer2,
      @NonNull TextView textDesc, @NonNull TextView textKodeVoucher, @NonNull TextView textPeriode,
      @NonNull TextView textPoint, @NonNull TextView textTitle, @NonNull TextView textTitle2,
      @NonNull TextView textTitle3, @NonNull TextView textView14, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull MaterialToolbar toolbar, @NonNull TextView txtExpired,
      @NonNull TextView txtQuota, @NonNull TextView txtQuotaEachRedeem,
      @NonNull TextView valueQuota, @NonNull TextView valueQuotaEachRedeem, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.bgReward = bgReward;
    this.container = container;
    this.guideline3 = guideline3;
    this.imageReward = imageReward;
    this.imgBtnCopy = imgBtnCopy;
    this.progressBar2 = progressBar2;
    this.space3 = space3;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.textDesc = textDesc;
    this.textKodeVoucher = textKodeVoucher;
    this.textPeriode = textPeriode;
    this.textPoint = textPoint;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.txtExpired = txtExpired;
    this.txtQuota = txtQuota;
    this.txtQuotaEachRedeem = txtQuotaEachRedeem;
    this.valueQuota = valueQuota;
    this.valueQuotaEachRedeem = valueQuotaEachRedeem;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the top of the tree, which an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityRewardHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but passing parent still lets it build layout
    // params for that parent type. Attaching is done manually below so that it happens only on
    // request.
    View root = inflater.inflate(R.layout.activity_reward_history_detail, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException; pass a parent whenever you ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is already built here, so a missing ID surfaces as bind's exception rather than an
    // inflate error.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required IDs. The root must be a CoordinatorLayout,
   * or the casts below throw ClassCastException before any ID check runs.
   */
  @NonNull
  public static ActivityRewardHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // The labeled block gives a single exit for every failed lookup. The normal path returns from
    // inside it, so code after the block runs only after a break.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.bg_reward;
      ImageView bgReward = rootView.findViewById(id);
      if (bgReward == null) {
        break missingId;
      }

      // Placed between lookups, this cast fails with ClassCastException, not with the missing-ID
      // message, if bg_reward is present but the root has another type.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageReward;
      ImageView imageReward = rootView.findViewById(id);
      if (imageReward == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img_btn_copy;
      AppCompatImageButton imgBtnCopy = rootView.findViewById(id);
      if (imgBtnCopy == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.spacer1;
      Space spacer1 = rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      Space spacer2 = rootView.findViewById(id);
      if (spacer2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textKodeVoucher;
      TextView textKodeVoucher = rootView.findViewById(id);
      if (textKodeVoucher == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPeriode;
      TextView textPeriode = rootView.findViewById(id);
      if (textPeriode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPoint;
      TextView textPoint = rootView.findViewById(id);
      if (textPoint == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textTitle2;
      TextView textTitle2 = rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textTitle3;
      TextView textTitle3 = rootView.findViewById(id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.txtExpired;
      TextView txtExpired = rootView.findViewById(id);
      if (txtExpired == null) {
        break missingId;
      }

      id = R.id.txt_quota;
      TextView txtQuota = rootView.findViewById(id);
      if (txtQuota == null) {
        break missingId;
      }

      id = R.id.txt_quotaEachRedeem;
      TextView txtQuotaEachRedeem = rootView.findViewById(id);
      if (txtQuotaEachRedeem == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.value_quota;
      TextView valueQuota = rootView.findViewById(id);
      if (valueQuota == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.value_quotaEachRedeem;
      TextView valueQuotaEachRedeem = rootView.findViewById(id);
      if (valueQuotaEachRedeem == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The argument order must match the constructor's
      // parameter order, because many parameters share the TextView type and a swap would still
      // compile.
      return new ActivityRewardHistoryDetailBinding((CoordinatorLayout) rootView, bgReward,
          container, guideline3, imageReward, imgBtnCopy, progressBar2, space3, spacer1, spacer2,
          textDesc, textKodeVoucher, textPeriode, textPoint, textTitle, textTitle2, textTitle3,
          textView14, textView17, textView18, toolbar, txtExpired, txtQuota, txtQuotaEachRedeem,
          valueQuota, valueQuotaEachRedeem, view3, view4);
    }
    // id still holds the lookup that failed. For example, if bg_reward is found but guideline3 is
    // not, id is R.id.guideline3, and the name resolves to a string of the form
    // package:id/guideline3.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised on the first missing view only; views later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
