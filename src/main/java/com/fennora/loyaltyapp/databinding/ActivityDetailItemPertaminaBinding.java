/*
 * Binds the views of the activity_detail_item_pertamina layout to typed final fields. A caller
 * gets an instance from inflate, which inflates the layout and passes the root to bind, or from
 * bind on an existing tree. bind finds each required view in a fixed order and throws on the first
 * one missing. Every field of a returned instance is therefore set and non-null.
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

public final class ActivityDetailItemPertaminaBinding implements ViewBinding {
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
  public final TextView textTitle2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view4;

  private ActivityDetailItemPertaminaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull TextView code,
      @NonNull CoordinatorLayout container, @NonNull TextView currentPrice,
      @NonNull ImageView imageReward, @NonNull TextView itemCategoryName,
      @NonNull TextView itemUnitName, @NonNull ProgressBar progressBar, @NonNull Space space2,
      @NonNull TextView t, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView textTitle2, @NonNull MaterialToolbar toolbar, @NonNull View view4) {
    // No checks are needed here because bind constructs an instance only after every lookup has
    // succeeded.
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
    this.textTitle2 = textTitle2;
    this.toolbar = toolbar;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailItemPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailItemPertaminaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes layout parameters. A true
    // attachToParent then calls addView on parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_detail_item_pertamina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailItemPertaminaBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can name the exact view that was not found.
    int id;
    // A null result breaks out of this block and skips the return, landing on the throw. Lookups
    // run from btnAdd through view4, so the reported ID is the earliest missing one in that order.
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

      // A cast instead of a lookup: a root that is not a CoordinatorLayout raises
      // ClassCastException here.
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

      // R.id and com.fennora.loyaltyapp.R.id resolve to the same imported class, so both forms
      // give the same ID.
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

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new ActivityDetailItemPertaminaBinding((CoordinatorLayout) rootView, btnAdd, code,
          container, currentPrice, imageReward, itemCategoryName, itemUnitName, progressBar,
          space2, t, t1, t2, t3, textTitle2, toolbar, view4);
    }
    // Converts the numeric ID to its resource name for the message, for example the name of
    // whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
