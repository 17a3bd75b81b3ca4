/*
 * Binds the five child views of a LinearLayout-rooted item layout to final fields, following the
 * same path as the other bindings here: inflate builds the tree and bind looks up each child,
 * failing on the first one it cannot find. Because the constructor runs only after every lookup
 * succeeds, all fields are non-null on any instance.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemRiwayatPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textReference;

  @NonNull
  public final TextView total;

  /**
   * Held as a plain View, so bind accepts any view class under this id, unlike the TextView
   * fields, where a mismatched class would throw on assignment.
   */
  @NonNull
  public final View view20;

  private ItemRiwayatPointBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView textName, @NonNull TextView textReference, @NonNull TextView total,
      @NonNull View view20) {
    this.rootView = rootView;
    this.date = date;
    this.textName = textName;
    this.textReference = textReference;
    this.total = total;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false gives the root layout
    // parameters from parent, and the manual addView below keeps root as the value returned.
    View root = inflater.inflate(R.layout.item_riwayat_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order date, textName, textReference, total, view20; if several are
    // absent, the error names only the earliest.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textReference;
      TextView textReference = rootView.findViewById(id);
      if (textReference == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      return new ItemRiwayatPointBinding((LinearLayout) rootView, date, textName, textReference,
          total, view20);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
