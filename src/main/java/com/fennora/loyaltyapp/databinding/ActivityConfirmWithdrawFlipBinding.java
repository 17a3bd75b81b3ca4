/*
 * Binds the views of the activity_confirm_withdraw_flip layout to typed final fields so callers
 * can reach them without repeated lookups. Callers go through inflate, which inflates the layout
 * and hands its root to bind, or call bind directly on a root that is already inflated. bind looks
 * up each of the twenty-three child views by id, stops at the first one missing and throws, and
 * otherwise passes them all to the private constructor. The object holds nothing beyond these
 * references, and getRoot returns the layout's top ConstraintLayout.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot.
 */
public final class ActivityConfirmWithdrawFlipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to the child view bind found under the matching id; bind never
   * builds an instance with any of them null, so callers can use them without null checks.
   */
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDetailTransaction;

  @NonNull
  public final TextView tvMoneyAdmin;

  @NonNull
  public final TextView tvMoneyNominal;

  @NonNull
  public final TextView tvMoneyTotal;

  @NonNull
  public final TextView tvNamaRek;

  @NonNull
  public final TextView tvNoRek;

  @NonNull
  public final TextView tvTitleNominal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final View view35;

  @NonNull
  public final View viewSeparator;

  /**
   * Private so that instances come only from bind, where every argument has already been found in
   * the same view tree.
   */
  private ActivityConfirmWithdrawFlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView imageView30, @NonNull ImageView ivLogo, @NonNull MaterialCardView materialCardView4,
      @NonNull MaterialCardView materialCardView5, @NonNull TextView textCounter,
      @NonNull TextView textName, @NonNull TextView textView80, @NonNull TextView textView81,
      @NonNull TextView textView83, @NonNull TextView tvBack, @NonNull TextView tvBankName,
      @NonNull TextView tvDetailTransaction, @NonNull TextView tvMoneyAdmin,
      @NonNull TextView tvMoneyNominal, @NonNull TextView tvMoneyTotal, @NonNull TextView tvNamaRek,
      @NonNull TextView tvNoRek, @NonNull TextView tvTitleNominal, @NonNull TextView tvTotalTitle,
      @NonNull View view35, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.constraintLayout6 = constraintLayout6;
    this.imageView30 = imageView30;
    this.ivLogo = ivLogo;
    this.materialCardView4 = materialCardView4;
    this.materialCardView5 = materialCardView5;
    this.textCounter = textCounter;
    this.textName = textName;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView83 = textView83;
    this.tvBack = tvBack;
    this.tvBankName = tvBankName;
    this.tvDetailTransaction = tvDetailTransaction;
    this.tvMoneyAdmin = tvMoneyAdmin;
    this.tvMoneyNominal = tvMoneyNominal;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvNamaRek = tvNamaRek;
    this.tvNoRek = tvNoRek;
    this.tvTitleNominal = tvTitleNominal;
    this.tvTotalTitle = tvTotalTitle;
    this.view35 = view35;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so attaching it to a window or parent shows
    // exactly the views these fields refer to.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmWithdrawFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmWithdrawFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand below, so this call returns the
    // layout root itself rather than the parent, which bind needs; parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_confirm_withdraw_flip, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmWithdrawFlipBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block used as a single exit for every failed lookup; breaking out skips the
    // constructor call and falls through to the throw at the end.
    missingId: {
      // Lookups run in the order of the constructor arguments, so when several views are missing
      // only the first one in this order is reported.
      id = com.fennora.loyaltyapp.R.id.btnAdd;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = rootView.findViewById(id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      MaterialCardView materialCardView5 = rootView.findViewById(id);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCounter;
      TextView textCounter = rootView.findViewById(id);
      if (textCounter == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_back, the eleven lookups above succeed, id is left holding
      // R.id.tv_back, and the break sends control to the throw with that id.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_detail_transaction;
      TextView tvDetailTransaction = rootView.findViewById(id);
      if (tvDetailTransaction == null) {
        break missingId;
      }

      id = R.id.tv_money_admin;
      TextView tvMoneyAdmin = rootView.findViewById(id);
      if (tvMoneyAdmin == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_money_nominal;
      TextView tvMoneyNominal = rootView.findViewById(id);
      if (tvMoneyNominal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_money_total;
      TextView tvMoneyTotal = rootView.findViewById(id);
      if (tvMoneyTotal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_nama_rek;
      TextView tvNamaRek = rootView.findViewById(id);
      if (tvNamaRek == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_no_rek;
      TextView tvNoRek = rootView.findViewById(id);
      if (tvNoRek == null) {
        break missingId;
      }

      id = R.id.tv_title_nominal;
      TextView tvTitleNominal = rootView.findViewById(id);
      if (tvTitleNominal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = rootView.findViewById(id);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes this line throw ClassCastException.
      return new ActivityConfirmWithdrawFlipBinding((ConstraintLayout) rootView, btnAdd,
          constraintLayout6, imageView30, ivLogo, materialCardView4, materialCardView5, textCounter,
          textName, textView80, textView81, textView83, tvBack, tvBankName, tvDetailTransaction,
          tvMoneyAdmin, tvMoneyNominal, tvMoneyTotal, tvNamaRek, tvNoRek, tvTitleNominal,
          tvTotalTitle, view35, viewSeparator);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example com.fennora.loyaltyapp:id/tv_back, so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here, when bind runs, instead of later at the
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
