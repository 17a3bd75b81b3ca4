/*
 * Binds the faqs_fragment layout, whose root is a ConstraintLayout, to five typed fields. inflate
 * creates the tree and passes it to bind, which finds the app bar, toolbar, progress bar,
 * pull-to-refresh layout and content view by ID. bind then hands them to a private constructor. If
 * any lookup fails, bind throws with the missing resource's name and creates no binding.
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

/**
 * All fields are final and set once, so a binding always points at the views of the tree it was
 * built from.
 */
public final class FaqsFragmentBinding implements ViewBinding {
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
   * Typed as the app's own LollipopFixedWebView, so the view in the layout must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LollipopFixedWebView wvContent;

  private FaqsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ProgressBar progressbar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull LollipopFixedWebView wvContent) {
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
  public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind, while a non-null
    // parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.faqs_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one that returns null jumps out of the labeled
   * block.
   */
  @NonNull
  public static FaqsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The resource ID pull_to_refresh maps to the camelCase field pullToRefresh, so the error
      // message names the snake_case form.
      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // A view with this ID of any other type throws ClassCastException here rather than taking
      // the missing-view path.
      LollipopFixedWebView wvContent = (LollipopFixedWebView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new FaqsFragmentBinding((ConstraintLayout) rootView, appbar, progressbar, pullToRefresh,
          toolbar, wvContent);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
