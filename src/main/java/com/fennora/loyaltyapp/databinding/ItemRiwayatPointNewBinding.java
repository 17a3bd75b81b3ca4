/*
 * Binds the children of a ConstraintLayout-rooted item layout, reusing the root itself as the
 * constraintMain field instead of looking it up. inflate builds the tree with the inflater's
 * attach flag off, adds it to the parent only when asked, and passes the root to bind. bind checks
 * the five remaining children in order and throws on the first one missing. Only a fully resolved
 * tree reaches the private constructor, so every field of an instance is non-null.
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

public final class ItemRiwayatPointNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field act on the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * Typed as MaterialTextView, so the view under this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView icTitleHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MaterialTextView tvPoint;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  private ItemRiwayatPointNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull MaterialTextView icTitleHistory,
      @NonNull TextView tvDate, @NonNull MaterialTextView tvPoint, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.icTitleHistory = icTitleHistory;
    this.tvDate = tvDate;
    this.tvPoint = tvPoint;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatPointNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatPointNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_riwayat_point_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatPointNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, and the root's own id is never checked.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.ic_title_history;
      MaterialTextView icTitleHistory = rootView.findViewById(id);
      if (icTitleHistory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_point;
      MaterialTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintMain, because both fields name the
      // same view.
      return new ItemRiwayatPointNewBinding((ConstraintLayout) rootView, constraintMain,
          icTitleHistory, tvDate, tvPoint, tvProductCode, tvProductName);
    }
    // A tree lacking tv_point, for example, arrives here with id set to that id, and the message
    // names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
