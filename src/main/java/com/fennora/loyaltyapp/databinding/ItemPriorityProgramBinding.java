/*
 * Binds one item_priority_program card: a ConstraintLayout root holding two ImageViews, a
 * ProgressBar, three MaterialTextViews and four TextViews. inflate creates the views from the
 * layout resource and always ends in bind. bind resolves ten children one after another, keeping
 * the current id in a shared local so the error path can report it. Construction happens only
 * after every lookup succeeds, so the public final fields are all non-null and fixed for the
 * binding's lifetime.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

public final class ItemPriorityProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDetail;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final MaterialTextView tvMonthTitle;

  @NonNull
  public final TextView tvPoin;

  @NonNull
  public final TextView tvPoin2;

  @NonNull
  public final MaterialTextView tvPointTarget;

  @NonNull
  public final MaterialTextView tvStatusQuarterly;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment with no checks. bind is the only caller, and it has already rejected
   * null views.
   */
  private ItemPriorityProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDetail, @NonNull ProgressBar determinateBar, @NonNull ImageView ivStar,
      @NonNull MaterialTextView tvMonthTitle, @NonNull TextView tvPoin, @NonNull TextView tvPoin2,
      @NonNull MaterialTextView tvPointTarget, @NonNull MaterialTextView tvStatusQuarterly,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.determinateBar = determinateBar;
    this.ivStar = ivStar;
    this.tvMonthTitle = tvMonthTitle;
    this.tvPoin = tvPoin;
    this.tvPoin2 = tvPoin2;
    this.tvPointTarget = tvPointTarget;
    this.tvStatusQuarterly = tvStatusQuarterly;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriorityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters fall back to the inflater's defaults rather
    // than a container's.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriorityProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is left to the
    // addView call below so that this method returns the row's own root, not the parent.
    View root = inflater.inflate(R.layout.item_priority_program, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriorityProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_detail;
      // The view's class is checked against the declared type at this assignment. If btn_detail
      // were not an ImageView, a ClassCastException would be thrown here, not the missing-view
      // error.
      ImageView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.determinateBar;
      ProgressBar determinateBar = rootView.findViewById(id);
      if (determinateBar == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      // tv_month_title must be a MaterialTextView. A plain TextView with this id fails at this
      // assignment even though TextView is its parent type.
      MaterialTextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_poin;
      TextView tvPoin = rootView.findViewById(id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tv_poin_2;
      TextView tvPoin2 = rootView.findViewById(id);
      if (tvPoin2 == null) {
        break missingId;
      }

      id = R.id.tv_point_target;
      MaterialTextView tvPointTarget = rootView.findViewById(id);
      if (tvPointTarget == null) {
        break missingId;
      }

      id = R.id.tv_status_quarterly;
      MaterialTextView tvStatusQuarterly = rootView.findViewById(id);
      if (tvStatusQuarterly == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the argument order must match the constructor's
      // parameter order exactly.
      return new ItemPriorityProgramBinding((ConstraintLayout) rootView, btnDetail, determinateBar,
          ivStar, tvMonthTitle, tvPoin, tvPoin2, tvPointTarget, tvStatusQuarterly, tvStatusTitle,
          tvTitle);
    }
    // Runs only after a break, with id set to the first absent view. For example, if tv_poin_2 is
    // missing, later ids such as tv_point_target are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
