/*
 * Binds the activity_dr_lube layout to typed references. inflate builds the tree and passes its
 * root to bind, which finds each required child by ID and hands them to the private constructor.
 * The top-level ConstraintLayout is held twice, as the private root behind getRoot and as the
 * public webviewdrlube field. Any view that is not found stops bind with a NullPointerException
 * naming its resource ID.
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

public final class ActivityDrLubeBinding implements ViewBinding {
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

  /**
   * Not looked up; bind assigns the root view here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout webviewdrlube;

  /**
   * The view with this ID must be a LollipopFixedWebView or a subclass, or the assignment from
   * findViewById throws ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView wvContent;

  private ActivityDrLubeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ProgressBar progressbar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout webviewdrlube,
      @NonNull LollipopFixedWebView wvContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressbar = progressbar;
    this.pullToRefresh = pullToRefresh;
    this.toolbar = toolbar;
    this.webviewdrlube = webviewdrlube;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrLubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrLubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the detail binding, the parent only shapes the root's layout parameters, and adding is
    // done below so root stays the inflated view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dr_lube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrLubeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the ID just tried, for example R.id.pull_to_refresh if the
    // swipe-refresh layout is absent.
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

      // The cast comes after the toolbar lookup, so a wrong root type shows up only once the first
      // four lookups succeed.
      ConstraintLayout webviewdrlube = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.wv_content;
      LollipopFixedWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityDrLubeBinding((ConstraintLayout) rootView, appbar, progressbar,
          pullToRefresh, toolbar, webviewdrlube, wvContent);
    }
    // Gives a name such as package:id/wv_content when the web view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
