/*
 * Binds the item_report_sales_pos layout to an ImageView, a Material card and two TextViews inside
 * a LinearLayout root. inflate creates the views and delegates to bind. bind checks each required
 * child in turn and builds an immutable holder, or fails with the resource name of the first child
 * it cannot find. The card type comes from the Material Components library, so the layout must
 * declare that class for the typed lookup to work.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemReportSalesPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSales;

  private ItemReportSalesPosBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull MaterialCardView materialCardView, @NonNull TextView tvProduct,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.img = img;
    this.materialCardView = materialCardView;
    this.tvProduct = tvProduct;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSalesPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. This is used when the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSalesPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // returning the item root rather than the container.
    View root = inflater.inflate(R.layout.item_report_sales_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSalesPosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order img, materialCardView, tv_product, tv_sales. id always holds the
    // most recently tried ID, which the error path reports.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // findViewById is generic, so the result is typed as MaterialCardView here. A view of
      // another class under this ID would fail with ClassCastException, not the missing-view
      // message.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemReportSalesPosBinding((LinearLayout) rootView, img, materialCardView,
          tvProduct, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message names the ID resolved just
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
