/*
 * Binds the five views of the activity_web_view_detail layout, including a LollipopFixedWebView,
 * to typed final fields. The inflate overloads inflate the layout and delegate to bind, which
 * looks up each ID in order. bind returns a binding only when every lookup succeeds and otherwise
 * throws with the name of the first missing ID.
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

public final class ActivityWebViewDetailBinding implements ViewBinding {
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

  private ActivityWebViewDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWebViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the inflated root rather than the parent;
    // attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.activity_web_view_detail, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the ID just searched, which the code after
    // the block reports.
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
      // findViewById casts to the declared type, so a view under wv_content that is not a
      // LollipopFixedWebView throws ClassCastException instead of breaking out.
      LollipopFixedWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // This layout keeps no container field, so the root's ConstraintLayout cast is checked only
      // here, after all five lookups have passed.
      return new ActivityWebViewDetailBinding((ConstraintLayout) rootView, appbar, progressbar,
          pullToRefresh, toolbar, wvContent);
    }
    // Builds the message from the full resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
