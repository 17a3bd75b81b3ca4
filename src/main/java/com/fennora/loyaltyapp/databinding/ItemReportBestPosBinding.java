/*
 * Binds the item_report_best_pos layout to typed view references. inflate builds the view tree and
 * passes it to bind. bind looks up three TextViews by ID and stores them, with the root, in final
 * fields that callers read to fill a row. bind needs a view whose root is a LinearLayout, because
 * it casts the root without checking its type.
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

public final class ItemReportBestPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSeq;

  private ItemReportBestPosBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvProduct, @NonNull TextView tvSeq) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvProduct = tvProduct;
    this.tvSeq = tvSeq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBestPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBestPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view only when asked, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_report_best_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBestPosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before the null test, so a break leaves id holding the first
    // ID that failed. For example, if tv_product is absent, id is R.id.tv_product and tv_seq is
    // never searched.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_seq;
      TextView tvSeq = rootView.findViewById(id);
      if (tvSeq == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error below.
      return new ItemReportBestPosBinding((LinearLayout) rootView, tvAmount, tvProduct, tvSeq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
