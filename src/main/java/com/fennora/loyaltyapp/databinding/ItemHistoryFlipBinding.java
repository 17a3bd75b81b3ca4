/*
 * Holds typed references to the views of the item_history_flip layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id and stops at the first one absent; otherwise it passes
 * every reference to the private constructor. The root must be a ConstraintLayout, and
 * constraintMain is that same root object rather than a child.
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

public final class ItemHistoryFlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final MaterialTextView icTitleHistory;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoneyHistory;

  @NonNull
  public final TextView tvNoHolder;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  private ItemHistoryFlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull MaterialTextView icTitleHistory,
      @NonNull TextView tvBank, @NonNull TextView tvDate, @NonNull TextView tvMoneyHistory,
      @NonNull TextView tvNoHolder, @NonNull MaterialTextView tvStatusTitle) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.icTitleHistory = icTitleHistory;
    this.tvBank = tvBank;
    this.tvDate = tvDate;
    this.tvMoneyHistory = tvMoneyHistory;
    this.tvNoHolder = tvNoHolder;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root comes back unattached; when attachToParent is
    // true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFlipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // any child is looked up.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.ic_title_history;
      MaterialTextView icTitleHistory = rootView.findViewById(id);
      if (icTitleHistory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_money_history;
      TextView tvMoneyHistory = rootView.findViewById(id);
      if (tvMoneyHistory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_no_holder;
      TextView tvNoHolder = rootView.findViewById(id);
      if (tvNoHolder == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_status_title;
      MaterialTextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      return new ItemHistoryFlipBinding((ConstraintLayout) rootView, constraintMain, icTitleHistory,
          tvBank, tvDate, tvMoneyHistory, tvNoHolder, tvStatusTitle);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null;
    // e.g. if tv_bank is absent, this names tv_bank even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
