/*
 * Binds the item_info_home layout: two text views are found by id, and the ConstraintLayout root
 * itself is exposed as viewMain. inflate builds the tree and delegates to bind, which throws with
 * the resource name of the first missing child.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

public final class ItemInfoHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView total;

  @NonNull
  public final MaterialTextView tvProductTitle;

  /**
   * Same instance as rootView; bind does not search for it.
   */
  @NonNull
  public final ConstraintLayout viewMain;

  private ItemInfoHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView total,
      @NonNull MaterialTextView tvProductTitle, @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.total = total;
    this.tvProductTitle = tvProductTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product_title;
      MaterialTextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type causes ClassCastException.
      ConstraintLayout viewMain = (ConstraintLayout) rootView;

      return new ItemInfoHomeBinding((ConstraintLayout) rootView, total, tvProductTitle, viewMain);
    }
    // Reachable only through a break, so id names total or tv_product_title, whichever was
    // searched and not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
