/*
 * Holds typed references to every view of the activity_reward_detail layout, including the redeem
 * button, toolbar, progress bar, text views, spacers and guideline, so an activity can fill and
 * toggle them without its own lookups. Either inflate overload builds the tree and passes it to
 * bind, which resolves 21 children by ID in a fixed order and returns an instance only when all
 * are found. The container field is the root itself rather than a looked-up child, so container
 * and getRoot() return the same CoordinatorLayout. A missing child ends in a NullPointerException
 * naming its resource ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or inflate, which never pass a null view.
 */
public final class ActivityRewardDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  /**
   * Holds the same object as rootView, not a separate child found by ID.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textKuota;

  @NonNull
  public final TextView textPeriode;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textSisaKuota;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameters arrive in the exact order bind passes them; adding a view means adding a field, a
   * parameter here and a lookup in bind at matching positions, or arguments of the same type could
   * land in the wrong field.
   */
  private ActivityRewardDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull CoordinatorLayout container,
      @NonNull Guideline guideline3, @NonNull ImageView imageReward,
      @NonNull ProgressBar progressBar2, @NonNull Space spacer1, @NonNull Space spacer2,
      @NonNull TextView textDesc, @NonNull TextView textKuota, @NonNull TextView textPeriode,
      @NonNull TextView textPoint, @NonNull TextView textSisaKuota, @NonNull TextView textTitle,
      @NonNull TextView textTitle2, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull MaterialToolbar toolbar, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.container = container;
    this.guideline3 = guideline3;
    this.imageReward = imageReward;
    this.progressBar2 = progressBar2;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.textDesc = textDesc;
    this.textKuota = textKuota;
    this.textPeriode = textPeriode;
    this.textPoint = textPoint;
    this.textSisaKuota = textSisaKuota;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately so the binding sees
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_reward_detail, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is named in the exception.
    int id;
    // Each null lookup breaks out of this block, skipping the return and leaving id set to the ID
    // that failed.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnRedeem;
      MaterialButton btnRedeem = rootView.findViewById(id);
      if (btnRedeem == null) {
        break missingId;
      }

      // This cast runs after the btnRedeem check, so a root that is not a CoordinatorLayout throws
      // ClassCastException here once btnRedeem is found, instead of the missing-view message.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // The short R.id and the fully qualified com.fennora.loyaltyapp.R.id refer to the same
      // imported class, so both forms resolve identical IDs.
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

      id = com.fennora.loyaltyapp.R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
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

      // If both textKuota and textSisaKuota are absent, only textKuota is reported, because
      // lookups stop at the first null.
      id = com.fennora.loyaltyapp.R.id.textKuota;
      TextView textKuota = rootView.findViewById(id);
      if (textKuota == null) {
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

      id = com.fennora.loyaltyapp.R.id.textSisaKuota;
      TextView textSisaKuota = rootView.findViewById(id);
      if (textSisaKuota == null) {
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

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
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

      // The root is cast again for the rootView field, so rootView and container end up as the
      // same reference.
      return new ActivityRewardDetailBinding((CoordinatorLayout) rootView, btnRedeem, container,
          guideline3, imageReward, progressBar2, spacer1, spacer2, textDesc, textKuota, textPeriode,
          textPoint, textSisaKuota, textTitle, textTitle2, textView14, textView15, textView16,
          textView17, textView18, toolbar, view3, view4);
    }
    // id holds the first missing view, e.g. a missing view4 yields "Missing required view with ID:
    // " followed by a name in the form package:id/view4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
