/*
 * Binds activity_term: an app bar, a toolbar, a progress bar, a swipe-to-refresh container and a
 * LollipopFixedWebView, plus the root itself. bind finds five views by id and takes the sixth,
 * webviewdrlube, directly from the root, so getRoot and webviewdrlube return the same object. Any
 * id that finds no view stops bind with a NullPointerException that names it.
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

public final class ActivityTermBinding implements ViewBinding {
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
   * The same object as rootView, because bind casts the root rather than searching for this view.
   */
  @NonNull
  public final ConstraintLayout webviewdrlube;

  /**
   * Typed as the app's LollipopFixedWebView, so the view under wv_content must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final LollipopFixedWebView wvContent;

  private ActivityTermBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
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
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout parameters, and it gets the root through addView only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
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

      // The layout id is pull_to_refresh while the field is pullToRefresh, and wv_content below
      // maps to wvContent the same way.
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

      // The root layout itself is the webviewdrlube view.
      ConstraintLayout webviewdrlube = (ConstraintLayout) rootView;

      // The webviewdrlube cast above never reaches the missing-view path. Only a root that is not
      // a ConstraintLayout can make it fail, and it fails with ClassCastException.
      id = com.fennora.loyaltyapp.R.id.wv_content;
      LollipopFixedWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // rootView is passed twice, cast once here and once already as webviewdrlube, so both fields
      // hold one view.
      return new ActivityTermBinding((ConstraintLayout) rootView, appbar, progressbar,
          pullToRefresh, toolbar, webviewdrlube, wvContent);
    }
    // Names the first id whose lookup returned null, taken from id as it stood at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
