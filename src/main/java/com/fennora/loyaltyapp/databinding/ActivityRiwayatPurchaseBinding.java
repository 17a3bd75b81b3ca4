/*
 * Holds typed references to the five views of the activity_riwayat_purchase layout under a
 * ConstraintLayout root; inflate builds the tree and hands it to bind, which checks each ID in
 * order and throws for the first one missing.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fennora.loyaltyapp.R;
import com.fennora.loyaltyapp.ui.LollipopFixedWebView;

public final class ActivityRiwayatPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LollipopFixedWebView wvContent;

  /**
   * Private and called only from bind after all five lookups succeed, so every field is non-null.
   */
  private ActivityRiwayatPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ProgressBar progressbar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull LollipopFixedWebView wvContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressbar = progressbar;
    this.pullToRefresh = pullToRefresh;
    this.toolbar = toolbar;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiwayatPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for the root's LayoutParams; attachToRoot is false so the root itself
    // comes back, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_riwayat_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing ID breaks out of the labeled block with id still set to it; only after all five are
   * found is the root cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityRiwayatPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.wv_content;
      // The assignment casts to LollipopFixedWebView, so a view with this ID but another class
      // throws ClassCastException rather than being reported as missing.
      LollipopFixedWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityRiwayatPurchaseBinding((ConstraintLayout) rootView, appbar, progressbar,
          pullToRefresh, toolbar, wvContent);
    }
    // Turns the failed constant into its package:type/entry name, for example one ending in
    // ":id/pull_to_refresh" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
