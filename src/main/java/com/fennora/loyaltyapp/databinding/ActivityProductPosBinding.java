/*
 * Binds a CoordinatorLayout-rooted layout holding a TabLayout, a Toolbar and a ViewPager. inflate
 * creates the layout without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. bind finds the three ids in order and throws naming the first one that is missing.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityProductPosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabProductCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerProduct;

  /**
   * Each argument has a distinct type, so a mismatched order would not compile.
   */
  private ActivityProductPosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabProductCategory, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerProduct) {
    this.rootView = rootView;
    this.tabProductCategory = tabProductCategory;
    this.toolbar = toolbar;
    this.viewPagerProduct = viewPagerProduct;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_pos, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPosBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in field order, so the tab layout is reported first if several views are
      // missing.
      id = R.id.tab_product_category;
      TabLayout tabProductCategory = rootView.findViewById(id);
      if (tabProductCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_product;
      ViewPager viewPagerProduct = rootView.findViewById(id);
      if (viewPagerProduct == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ActivityProductPosBinding((CoordinatorLayout) rootView, tabProductCategory,
          toolbar, viewPagerProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
