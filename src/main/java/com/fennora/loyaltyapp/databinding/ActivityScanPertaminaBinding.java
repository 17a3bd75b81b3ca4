/*
 * Binds the activity_scan_pertamina layout, whose root is a ConstraintLayout, to typed fields for
 * its toolbar, app bar, button, card and list. The inflate methods and outside callers all go
 * through bind, which looks up five ids in order and throws on the first absent one. The root
 * doubles as pcl, so that field needs no lookup and can never be the missing view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityScanPertaminaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final CardView cardView2;

  /**
   * Same object as rootView, so a change made through pcl is visible through getRoot() and the
   * reverse.
   */
  @NonNull
  public final ConstraintLayout pcl;

  @NonNull
  public final RecyclerView rvScanBuyItem;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityScanPertaminaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button4, @NonNull CardView cardView2,
      @NonNull ConstraintLayout pcl, @NonNull RecyclerView rvScanBuyItem,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button4 = button4;
    this.cardView2 = cardView2;
    this.pcl = pcl;
    this.rvScanBuyItem = rvScanBuyItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPertaminaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so only this method attaches; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_scan_pertamina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPertaminaBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception after the block can name the view that failed;
    // the pcl step leaves it unchanged because it cannot fail.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.button4;
      MaterialButton button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root layout itself is the pcl view.
      ConstraintLayout pcl = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.rv_scan_buy_item;
      RecyclerView rvScanBuyItem = rootView.findViewById(id);
      if (rvScanBuyItem == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed both as root and as pcl; a root that is not a ConstraintLayout has
      // already failed at the pcl cast, before the last two lookups ran.
      return new ActivityScanPertaminaBinding((ConstraintLayout) rootView, appbar, button4,
          cardView2, pcl, rvScanBuyItem, toolbar);
    }
    // Example: if only toolbar is absent, id is R.id.toolbar here and the message ends with
    // com.fennora.loyaltyapp:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
