/*
 * Binds the views of the activity_history_add_stock layout to typed final fields, so callers reach
 * them without doing their own lookups. Callers either call inflate, which inflates the layout and
 * passes its root to bind, or call bind on a view that is already inflated. bind checks that all
 * seven views are present and throws an exception naming the first missing ID. The resulting
 * object never changes after it is built.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityHistoryAddStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHistoryAddStock;

  @NonNull
  public final LinearLayout sortHistory;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView37;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityHistoryAddStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView22, @NonNull MaterialCardView materialCardView3,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHistoryAddStock,
      @NonNull LinearLayout sortHistory, @NonNull TextView textNotFound,
      @NonNull TextView textView37) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.materialCardView3 = materialCardView3;
    this.progressBar = progressBar;
    this.rvHistoryAddStock = rvHistoryAddStock;
    this.sortHistory = sortHistory;
    this.textNotFound = textNotFound;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent only supplies layout params and bind always
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_history_add_stock, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryAddStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one error path; id is declared outside it so
    // that the ID of the failing lookup is still available after the break.
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = rootView.findViewById(id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_historyAddStock;
      RecyclerView rvHistoryAddStock = rootView.findViewById(id);
      if (rvHistoryAddStock == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.sort_history;
      LinearLayout sortHistory = rootView.findViewById(id);
      if (sortHistory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityHistoryAddStockBinding((ConstraintLayout) rootView, imageView22,
          materialCardView3, progressBar, rvHistoryAddStock, sortHistory, textNotFound,
          textView37);
    }
    // id still holds the ID that failed; for example, if the list is absent, the lookups stop at
    // rv_historyAddStock, and that ID's package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
