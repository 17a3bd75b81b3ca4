/*
 * Gives typed, non-null access to the views of the activity_detail_item_outlet layout, so callers
 * avoid repeated findViewById calls. inflate builds the view tree and hands it to bind; bind can
 * also be called directly on a tree that is already inflated. bind is the only caller of the
 * private constructor. It checks every required view first, so any instance it returns holds no
 * null field. All fields are final and set once.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityDetailItemOutletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TextView code;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final TextView itemCategoryName;

  @NonNull
  public final TextView itemUnitName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView tDesc;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final View view4;

  private ActivityDetailItemOutletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull TextView code,
      @NonNull CoordinatorLayout container, @NonNull TextView currentPrice,
      @NonNull ImageView imageReward, @NonNull TextView itemCategoryName,
      @NonNull TextView itemUnitName, @NonNull ProgressBar progressBar, @NonNull Space space2,
      @NonNull TextView t, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView tDesc, @NonNull TextView textTitle2, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPercent, @NonNull TextView txtDesc,
      @NonNull View view4) {
    // Every argument was already null-checked in bind, which is what backs the NonNull annotations
    // on these fields.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.code = code;
    this.container = container;
    this.currentPrice = currentPrice;
    this.imageReward = imageReward;
    this.itemCategoryName = itemCategoryName;
    this.itemUnitName = itemUnitName;
    this.progressBar = progressBar;
    this.space2 = space2;
    this.t = t;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.tDesc = tDesc;
    this.textTitle2 = textTitle2;
    this.toolbar = toolbar;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPercent = tvDiscountPercent;
    this.txtDesc = txtDesc;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailItemOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailItemOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching happens below. If attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_detail_item_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailItemOutletBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID whose lookup returned null, and that ID goes into the
    // error message.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and reaches the throw.
    // Lookups run from btnAdd to view4, so only the first missing view is reported; if both code
    // and toolbar are absent, the message names code.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnAdd;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // The root is cast rather than searched. A layout whose root is not a CoordinatorLayout
      // fails here with ClassCastException before any later lookup runs.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.currentPrice;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageReward;
      ImageView imageReward = rootView.findViewById(id);
      if (imageReward == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemCategoryName;
      TextView itemCategoryName = rootView.findViewById(id);
      if (itemCategoryName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemUnitName;
      TextView itemUnitName = rootView.findViewById(id);
      if (itemUnitName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Because of the import, R.id and com.fennora.loyaltyapp.R.id are the same class, so both
      // spellings give the same ID.
      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.tDesc;
      TextView tDesc = rootView.findViewById(id);
      if (tDesc == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textTitle2;
      TextView textTitle2 = rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_discount_percent;
      TextView tvDiscountPercent = rootView.findViewById(id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new ActivityDetailItemOutletBinding((CoordinatorLayout) rootView, btnAdd, code,
          container, currentPrice, imageReward, itemCategoryName, itemUnitName, progressBar,
          space2, t, t1, t2, t3, tDesc, textTitle2, toolbar, tvDiscount, tvDiscountPercent, txtDesc,
          view4);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
