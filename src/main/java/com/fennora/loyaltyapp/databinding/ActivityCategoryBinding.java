/*
 * Binds the activity_category layout, a CoordinatorLayout root holding a tab strip, a toolbar and
 * a ViewPager, to typed fields. inflate builds the tree and passes it to bind. bind resolves the
 * three children by ID in order and throws a NullPointerException naming the first one absent;
 * otherwise it returns a binding whose fields are all set.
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

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerCategory;

  /**
   * Kept private so instances are created by bind only after each lookup has succeeded.
   */
  private ActivityCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabCategory, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerCategory) {
    this.rootView = rootView;
    this.tabCategory = tabCategory;
    this.toolbar = toolbar;
    this.viewPagerCategory = viewPagerCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the new root itself; when attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tab_category;
      TabLayout tabCategory = rootView.findViewById(R.id.tab_category);
      if (tabCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.fennora.loyaltyapp.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_category;
      ViewPager viewPagerCategory = rootView.findViewById(R.id.view_pager_category);
      if (viewPagerCategory == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a CoordinatorLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityCategoryBinding((CoordinatorLayout) rootView, tabCategory, toolbar,
          viewPagerCategory);
    }
    // For instance, a layout lacking toolbar yields a message ending in
    // com.fennora.loyaltyapp:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
