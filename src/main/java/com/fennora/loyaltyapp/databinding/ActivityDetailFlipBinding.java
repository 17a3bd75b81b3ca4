/*
 * Gives typed, non-null references to twenty-four views of one inflated layout plus its
 * ConstraintLayout root. Both inflate methods build the tree from the layout resource and hand its
 * root to bind. bind resolves the ids one by one in a fixed order, then either returns a fully
 * populated instance or throws naming the first missing id. Several resource ids are written with
 * underscores while the fields are camelCase. The pairing of each id with its field lives only in
 * bind, so renaming an id in the layout means editing the matching lookup here.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

/**
 * Implements ViewBinding through getRoot alone; the rest of the public surface is the final view
 * fields and the three static factories.
 */
public final class ActivityDetailFlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  /**
   * The three card fields are typed MaterialCardView, so the views with these ids must be
   * MaterialCardView instances or their lookups throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailTransaction;

  @NonNull
  public final TextView tvMoneyAdmin;

  @NonNull
  public final TextView tvMoneyNominal;

  @NonNull
  public final TextView tvMoneyTotal;

  @NonNull
  public final TextView tvNamaBank;

  @NonNull
  public final TextView tvNamaRek;

  @NonNull
  public final TextView tvNoRek;

  /**
   * Typed MaterialTextView rather than TextView, so this is the one text field whose id must point
   * at that subclass; a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvStatusTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitleNominal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final View view35;

  /**
   * Private, so only bind creates instances. Many parameters share the type TextView, so swapping
   * two arguments in the call from bind would still compile and silently cross the fields; keep
   * the argument order matching this list.
   */
  private ActivityDetailFlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView30, @NonNull ImageView ivDownload, @NonNull ImageView ivShare,
      @NonNull MaterialCardView materialCardView4, @NonNull MaterialCardView materialCardView5,
      @NonNull MaterialCardView materialCardView7, @NonNull TextView textName,
      @NonNull TextView textView81, @NonNull TextView tvBack, @NonNull TextView tvDate,
      @NonNull TextView tvDetailTransaction, @NonNull TextView tvMoneyAdmin,
      @NonNull TextView tvMoneyNominal, @NonNull TextView tvMoneyTotal,
      @NonNull TextView tvNamaBank, @NonNull TextView tvNamaRek, @NonNull TextView tvNoRek,
      @NonNull MaterialTextView tvStatusTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitleNominal,
      @NonNull TextView tvTotalTitle, @NonNull View view35) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.materialCardView4 = materialCardView4;
    this.materialCardView5 = materialCardView5;
    this.materialCardView7 = materialCardView7;
    this.textName = textName;
    this.textView81 = textView81;
    this.tvBack = tvBack;
    this.tvDate = tvDate;
    this.tvDetailTransaction = tvDetailTransaction;
    this.tvMoneyAdmin = tvMoneyAdmin;
    this.tvMoneyNominal = tvMoneyNominal;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvNamaBank = tvNamaBank;
    this.tvNamaRek = tvNamaRek;
    this.tvNoRek = tvNoRek;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitleNominal = tvTitleNominal;
    this.tvTotalTitle = tvTotalTitle;
    this.view35 = view35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, so attaching it attaches every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityDetailFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout params from parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_detail_flip, parent, false);
    // This branch needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view still throws with root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFlipBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    // id is updated before each lookup and the first null breaks out, so the report names only the
    // earliest missing view. With ivShare and view35 both absent, the message names ivShare.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.imageView30;
      // findViewById searches rootView and its descendants and casts the result to the variable's
      // type. A view with this id but a different class therefore throws ClassCastException here
      // rather than breaking out.
      ImageView imageView30 = rootView.findViewById(com.fennora.loyaltyapp.R.id.imageView30);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(R.id.iv_download);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = rootView.findViewById(R.id.materialCardView4);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      MaterialCardView materialCardView5 = rootView.findViewById(R.id.materialCardView5);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = R.id.materialCardView7;
      MaterialCardView materialCardView7 = rootView.findViewById(R.id.materialCardView7);
      if (materialCardView7 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(com.fennora.loyaltyapp.R.id.textName);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(R.id.textView81);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_date;
      TextView tvDate = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_transaction;
      TextView tvDetailTransaction = rootView.findViewById(R.id.tv_detail_transaction);
      if (tvDetailTransaction == null) {
        break missingId;
      }

      id = R.id.tv_money_admin;
      TextView tvMoneyAdmin = rootView.findViewById(R.id.tv_money_admin);
      if (tvMoneyAdmin == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_money_nominal;
      TextView tvMoneyNominal = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_money_nominal);
      if (tvMoneyNominal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_money_total;
      TextView tvMoneyTotal = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_money_total);
      if (tvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_nama_bank;
      TextView tvNamaBank = rootView.findViewById(R.id.tv_nama_bank);
      if (tvNamaBank == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_nama_rek;
      TextView tvNamaRek = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_nama_rek);
      if (tvNamaRek == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_no_rek;
      TextView tvNoRek = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_no_rek);
      if (tvNoRek == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_status_title;
      MaterialTextView tvStatusTitle = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_status_title);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_nominal;
      TextView tvTitleNominal = rootView.findViewById(R.id.tv_title_nominal);
      if (tvTitleNominal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = rootView.findViewById(R.id.tv_total_title);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = rootView.findViewById(R.id.view35);
      if (view35 == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-four lookups succeed, so a root of another class
      // throws ClassCastException instead of the missing-view error.
      return new ActivityDetailFlipBinding((ConstraintLayout) rootView, imageView30, ivDownload,
          ivShare, materialCardView4, materialCardView5, materialCardView7, textName, textView81,
          tvBack, tvDate, tvDetailTransaction, tvMoneyAdmin, tvMoneyNominal, tvMoneyTotal,
          tvNamaBank, tvNamaRek, tvNoRek, tvStatusTitle, tvTitle1, tvTitle2, tvTitle3,
          tvTitleNominal, tvTotalTitle, view35);
    }
    // getResourceName gives the id's package:type/entry name for the message; an id the resources
    // do not contain would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing was dereferenced, so callers
    // catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
