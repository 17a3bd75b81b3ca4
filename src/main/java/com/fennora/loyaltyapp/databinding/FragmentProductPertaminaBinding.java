/*
 * Gives typed access to a FrameLayout-rooted product layout whose seven required children are a
 * floating action button, three LinearLayouts, a RecyclerView and two TextViews. Both inflate
 * overloads build the tree without letting the inflater attach it, optionally add it to the
 * parent, and hand the root to bind. bind looks each id up in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find.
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

public final class FragmentProductPertaminaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout layoutCategoryPertamina;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutStatusPertamina;

  @NonNull
  public final RecyclerView rvProductPertamina;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textStatus;

  /**
   * Only bind calls this, so a binding never exists with a missing view.
   */
  private FragmentProductPertaminaBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout layoutCategoryPertamina,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutStatusPertamina,
      @NonNull RecyclerView rvProductPertamina, @NonNull TextView textCategory,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.fab = fab;
    this.layoutCategoryPertamina = layoutCategoryPertamina;
    this.layoutFilter = layoutFilter;
    this.layoutStatusPertamina = layoutStatusPertamina;
    this.rvProductPertamina = rvProductPertamina;
    this.textCategory = textCategory;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPertaminaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because inflating with true would return
    // the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_product_pertamina, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPertaminaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Search order decides which id is reported: a layout lacking both fab and textStatus is
      // reported as missing fab.
      id = com.fennora.loyaltyapp.R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutCategoryPertamina;
      LinearLayout layoutCategoryPertamina = rootView.findViewById(id);
      if (layoutCategoryPertamina == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutStatusPertamina;
      LinearLayout layoutStatusPertamina = rootView.findViewById(id);
      if (layoutStatusPertamina == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_product_pertamina;
      RecyclerView rvProductPertamina = rootView.findViewById(id);
      if (rvProductPertamina == null) {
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

      // The root is cast only here, after all children were found; a non-FrameLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentProductPertaminaBinding((FrameLayout) rootView, fab,
          layoutCategoryPertamina, layoutFilter, layoutStatusPertamina, rvProductPertamina,
          textCategory, textStatus);
    }
    // getResourceName renders the failed id as package:type/entry, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
