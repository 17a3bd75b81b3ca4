/*
 * Binds the item_report_profit_pos layout to four typed TextView references under a LinearLayout
 * root. Both inflate overloads end in bind. bind resolves the children in a fixed order and either
 * returns a holder with every field set or throws naming the first missing ID, so callers never
 * receive a holder with a null field.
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

public final class ItemReportProfitPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountProfit;

  @NonNull
  public final TextView tvAmountSales;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProfit;

  private ItemReportProfitPosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmountProfit, @NonNull TextView tvAmountSales,
      @NonNull TextView tvProduct, @NonNull TextView tvProfit) {
    this.rootView = rootView;
    this.tvAmountProfit = tvAmountProfit;
    this.tvAmountSales = tvAmountSales;
    this.tvProduct = tvProduct;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportProfitPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, as for a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportProfitPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so the inflater still uses the parent
    // for layout params but does not attach the view itself.
    View root = inflater.inflate(R.layout.item_report_profit_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportProfitPosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block acts as an early exit. Any null lookup breaks to the error path with id
    // set to the failing resource, and reaching the return means all four views were found.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.tv_amount_profit;
      TextView tvAmountProfit = rootView.findViewById(id);
      if (tvAmountProfit == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_amount_sales;
      TextView tvAmountSales = rootView.findViewById(id);
      if (tvAmountSales == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      // The imported R and the fully qualified com.fennora.loyaltyapp.R are the same class, so
      // this ID comes from the same table as the others.
      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      // Constructor argument order must match the field order: profit amount, sales amount,
      // product, profit.
      return new ItemReportProfitPosBinding((LinearLayout) rootView, tvAmountProfit, tvAmountSales,
          tvProduct, tvProfit);
    }
    // getResourceName turns the numeric ID into package:type/name text for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
