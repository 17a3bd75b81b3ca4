/*
 * Binds the activity_power_pos layout, whose root is a CoordinatorLayout, to typed references for
 * a TabLayout, a search EditText, an AppCompat Toolbar and a ViewPager. Both inflate overloads
 * pass through bind, which resolves the four IDs in turn and throws with the name of the first one
 * absent. The fields are final and set only by the private constructor, and getRoot returns the
 * root typed as CoordinatorLayout.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityPowerPosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final EditText textSearch;

  /**
   * This is androidx.appcompat's Toolbar rather than MaterialToolbar, so code that expects a
   * MaterialToolbar cannot take this field without a cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerPos;

  private ActivityPowerPosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabCategory, @NonNull EditText textSearch, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerPos) {
    this.rootView = rootView;
    this.tabCategory = tabCategory;
    this.textSearch = textSearch;
    this.toolbar = toolbar;
    this.viewPagerPos = viewPagerPos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here. Attaching happens solely through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_power_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerPosBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The resource IDs tab_category and view_pager_pos map to the camelCase fields tabCategory
      // and viewPagerPos. The checks follow the field names, so tab_category is looked up first
      // and view_pager_pos last.
      id = R.id.tab_category;
      TabLayout tabCategory = rootView.findViewById(id);
      if (tabCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textSearch;
      EditText textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_pos;
      ViewPager viewPagerPos = rootView.findViewById(id);
      if (viewPagerPos == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout rather than ConstraintLayout, so this layout's root
      // element must be a CoordinatorLayout or a ClassCastException follows.
      return new ActivityPowerPosBinding((CoordinatorLayout) rootView, tabCategory, textSearch,
          toolbar, viewPagerPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
