/*
 * Gives typed access to the children of a FrameLayout-rooted product layout: a floating action
 * button, three LinearLayouts, a RecyclerView and two TextViews. Callers inflate through either
 * overload or call bind on an existing view. bind resolves all seven ids under the root in a fixed
 * order and builds the binding only if each one is present; otherwise it throws, naming the first
 * absent id. getRoot is typed as FrameLayout, so the layout's root must be one.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennora.loyaltyapp.R;

public final class FragmentProductOutletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout layoutCategoryOutlet;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutStatusOutlet;

  @NonNull
  public final RecyclerView rvProductOutlet;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textStatus;

  private FragmentProductOutletBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout layoutCategoryOutlet,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutStatusOutlet,
      @NonNull RecyclerView rvProductOutlet, @NonNull TextView textCategory,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.fab = fab;
    this.layoutCategoryOutlet = layoutCategoryOutlet;
    this.layoutFilter = layoutFilter;
    this.layoutStatusOutlet = layoutStatusOutlet;
    this.rvProductOutlet = rvProductOutlet;
    this.textCategory = textCategory;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller then adds
    // getRoot to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned view is always the layout root that
    // bind expects; attaching happens just below instead.
    View root = inflater.inflate(R.layout.fragment_product_outlet, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOutletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutCategoryOutlet;
      LinearLayout layoutCategoryOutlet = rootView.findViewById(id);
      if (layoutCategoryOutlet == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutStatusOutlet;
      LinearLayout layoutStatusOutlet = rootView.findViewById(id);
      if (layoutStatusOutlet == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_product_outlet;
      RecyclerView rvProductOutlet = rootView.findViewById(id);
      if (rvProductOutlet == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCategory;
      TextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all seven lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new FragmentProductOutletBinding((FrameLayout) rootView, fab, layoutCategoryOutlet,
          layoutFilter, layoutStatusOutlet, rvProductOutlet, textCategory, textStatus);
    }
    // id is the one set by the failed step, for example textStatus if only that view is absent;
    // the message shows its full resource name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
