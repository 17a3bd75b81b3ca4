/*
 * Binds one item_priority_program_detail card. It has the same structure as the priority program
 * card, except that iv_flag replaces btn_detail and there is no tv_status_quarterly view. Either
 * inflate overload produces the view tree and hands it to bind. bind looks up nine children in
 * sequence and leaves through one shared error path the moment a lookup returns null. The private
 * constructor is reached only when all nine exist, so callers get a binding whose public views are
 * all non-null and never change.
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

public final class ItemPriorityProgramDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final ImageView ivFlag;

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
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemPriorityProgramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar determinateBar, @NonNull ImageView ivFlag, @NonNull ImageView ivStar,
      @NonNull MaterialTextView tvMonthTitle, @NonNull TextView tvPoin, @NonNull TextView tvPoin2,
      @NonNull MaterialTextView tvPointTarget, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.determinateBar = determinateBar;
    this.ivFlag = ivFlag;
    this.ivStar = ivStar;
    this.tvMonthTitle = tvMonthTitle;
    this.tvPoin = tvPoin;
    this.tvPoin2 = tvPoin2;
    this.tvPointTarget = tvPointTarget;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriorityProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root whose layout parameters do not come
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriorityProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The explicit addView below does, so a true flag requires a
    // non-null parent or it throws.
    View root = inflater.inflate(R.layout.item_priority_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriorityProgramDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, the earliest in this sequence
      // is the one reported.
      id = R.id.determinateBar;
      ProgressBar determinateBar = rootView.findViewById(id);
      if (determinateBar == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      // A view with this id that is not a MaterialTextView causes a ClassCastException at this
      // assignment, not a null result.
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

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all nine lookups have passed.
      return new ItemPriorityProgramDetailBinding((ConstraintLayout) rootView, determinateBar,
          ivFlag, ivStar, tvMonthTitle, tvPoin, tvPoin2, tvPointTarget, tvStatusTitle, tvTitle);
    }
    // id still holds the failed lookup's id. For example, if iv_flag is absent, the message names
    // iv_flag's full resource name and skips the seven later checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
