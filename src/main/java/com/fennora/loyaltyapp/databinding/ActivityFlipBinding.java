/*
 * Holds typed references to the eighteen child views of the activity_flip layout plus its
 * ConstraintLayout root, so callers use fields instead of looking views up by ID. Both inflate
 * overloads build the view tree and pass its root to bind, the only caller of the private
 * constructor. bind resolves every ID in a fixed order and throws on the first one it cannot find,
 * so a binding exists only when all its views were found. Every field is final, so a binding keeps
 * the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

public final class ActivityFlipBinding implements ViewBinding {
  /**
   * The view that bind searched, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final MaterialTextView icFilterDate;

  @NonNull
  public final MaterialTextView icFilterStatus;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView ivLineWhite;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFlip;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMoneyPowerCash;

  @NonNull
  public final MaterialTextView tvPowerCash;

  @NonNull
  public final MaterialTextView tvProductTitle;

  @NonNull
  public final View view2;

  /**
   * Only stores what bind already resolved and checked, which is why the non-null annotations hold
   * without checks here.
   */
  private ActivityFlipBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSimpan,
      @NonNull ConstraintLayout constraintLayout3, @NonNull MaterialTextView icFilterDate,
      @NonNull MaterialTextView icFilterStatus, @NonNull ImageView imageView3,
      @NonNull ImageView imageView30, @NonNull ImageView ivLineWhite,
      @NonNull MaterialCardView materialCardView4, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFlip, @NonNull TextView textNotFound, @NonNull TextView textView76,
      @NonNull TextView total, @NonNull TextView tvBack, @NonNull TextView tvMoneyPowerCash,
      @NonNull MaterialTextView tvPowerCash, @NonNull MaterialTextView tvProductTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.constraintLayout3 = constraintLayout3;
    this.icFilterDate = icFilterDate;
    this.icFilterStatus = icFilterStatus;
    this.imageView3 = imageView3;
    this.imageView30 = imageView30;
    this.ivLineWhite = ivLineWhite;
    this.materialCardView4 = materialCardView4;
    this.progressBar = progressBar;
    this.rvFlip = rvFlip;
    this.textNotFound = textNotFound;
    this.textView76 = textView76;
    this.total = total;
    this.tvBack = tvBack;
    this.tvMoneyPowerCash = tvMoneyPowerCash;
    this.tvPowerCash = tvPowerCash;
    this.tvProductTitle = tvProductTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind cast the root to that type before building the
    // binding.
    return rootView;
  }

  @NonNull
  public static ActivityFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asked to attach, because attaching there
    // would make inflate return the parent instead of the layout's own root; the parent still
    // supplies layout params, and the addView below does the attaching so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before calling findViewById, so whichever check fails, id still holds
    // that view's ID after the break; lookups run top to bottom, e.g. with both rv_flip and total
    // absent, rv_flip is reported because it is checked first.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // local variable's type, so a view of another class under this ID throws ClassCastException
      // here instead of reaching the null check.
      MaterialButton btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.ic_filter_date;
      MaterialTextView icFilterDate = rootView.findViewById(id);
      if (icFilterDate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.ic_filter_status;
      MaterialTextView icFilterStatus = rootView.findViewById(id);
      if (icFilterStatus == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.iv_line_white;
      ImageView ivLineWhite = rootView.findViewById(id);
      if (ivLineWhite == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = rootView.findViewById(id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_flip;
      RecyclerView rvFlip = rootView.findViewById(id);
      if (rvFlip == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_money_powerCash;
      TextView tvMoneyPowerCash = rootView.findViewById(id);
      if (tvMoneyPowerCash == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_powerCash;
      MaterialTextView tvPowerCash = rootView.findViewById(id);
      if (tvPowerCash == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product_title;
      MaterialTextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child lookup succeeded.
      return new ActivityFlipBinding((ConstraintLayout) rootView, btnSimpan, constraintLayout3,
          icFilterDate, icFilterStatus, imageView3, imageView30, ivLineWhite, materialCardView4,
          progressBar, rvFlip, textNotFound, textView76, total, tvBack, tvMoneyPowerCash,
          tvPowerCash, tvProductTitle, view2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing tv_back yields a message ending in id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
