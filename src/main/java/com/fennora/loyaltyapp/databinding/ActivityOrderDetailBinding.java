/*
 * Holds typed references to the views of the activity_order_detail layout, whose top element is a
 * CoordinatorLayout. inflate creates the tree and delegates to bind. bind finds seventeen required
 * children by ID, one at a time, and builds the binding only if all of them are present. Any
 * absent view stops binding with an exception naming that view's resource, so a returned instance
 * never has a null field.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Same object as container; exposed through getRoot.
   */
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
  public final TextView textDeskripsi;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view4;

  /**
   * Only bind calls this, after confirming that every view reference is non-null.
   */
  private ActivityOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull TextView code, @NonNull CoordinatorLayout container,
      @NonNull TextView currentPrice, @NonNull ImageView imageReward,
      @NonNull TextView itemCategoryName, @NonNull TextView itemUnitName,
      @NonNull ProgressBar progressBar, @NonNull Space space2, @NonNull TextView t,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView textDeskripsi, @NonNull TextView textTitle2, @NonNull TextView textTitle3,
      @NonNull MaterialToolbar toolbar, @NonNull View view4) {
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
    this.textDeskripsi = textDeskripsi;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.toolbar = toolbar;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is left to the addView call, so the view passed to bind is always
    // the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump straight to the error path with id still set to the
    // view it failed on. For example, if code is absent, id stays at the code ID and the
    // already-found btnAdd is dropped.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnAdd;
      MaterialButton btnAdd = (MaterialButton) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.code;
      TextView code = (TextView) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // container is the root cast directly. A layout whose top element is not a CoordinatorLayout
      // throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.currentPrice;
      TextView currentPrice = (TextView) rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageReward;
      ImageView imageReward = (ImageView) rootView.findViewById(id);
      if (imageReward == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemCategoryName;
      TextView itemCategoryName = (TextView) rootView.findViewById(id);
      if (itemCategoryName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemUnitName;
      TextView itemUnitName = (TextView) rootView.findViewById(id);
      if (itemUnitName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      // findViewById searches the root and its descendants. If the view found has a different
      // class, the cast throws ClassCastException.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = (Space) rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.t;
      TextView t = (TextView) rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = (TextView) rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.t3;
      TextView t3 = (TextView) rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDeskripsi;
      TextView textDeskripsi = (TextView) rootView.findViewById(id);
      if (textDeskripsi == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textTitle2;
      TextView textTitle2 = (TextView) rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textTitle3;
      TextView textTitle3 = (TextView) rootView.findViewById(id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view4;
      // No cast is needed because the field is typed as plain View, so any view class carrying
      // this ID is accepted.
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null.
      return new ActivityOrderDetailBinding((CoordinatorLayout) rootView, btnAdd, code, container,
          currentPrice, imageReward, itemCategoryName, itemUnitName, progressBar, space2, t, t1, t2,
          t3, textDeskripsi, textTitle2, textTitle3, toolbar, view4);
    }
    // Resolves the failing ID to its resource name for the message. The view named is the first
    // absent one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
