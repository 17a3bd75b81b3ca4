/*
 * Binds twenty views of the activity_withdraw_flip layout, among them a RecyclerView, an EditText,
 * cards, a progress bar and several plain View fields, to typed final fields. Both inflate
 * overloads inflate the layout without attaching it during inflation and pass the root to bind. A
 * caller holding an existing root can call bind directly. bind checks the twenty IDs in
 * declaration order and builds the binding only when every lookup returns a view. Otherwise it
 * throws a NullPointerException naming the first missing ID, so a live instance never carries a
 * null field.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityWithdrawFlipBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; unlike the other fields, it is never looked up by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final MaterialCardView materialCardView8;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final TextView textNotFound;

  /**
   * Typed as EditText, so callers get editable text from this field regardless of its name.
   */
  @NonNull
  public final EditText textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final MaterialTextView tvProductTitle;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvTitleNominal;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View view38;

  @NonNull
  public final View view39;

  @NonNull
  public final View viewSeparator;

  private ActivityWithdrawFlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView30,
      @NonNull MaterialCardView materialCardView7, @NonNull MaterialCardView materialCardView8,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBankList,
      @NonNull TextView textNotFound, @NonNull EditText textView88, @NonNull TextView textView89,
      @NonNull TextView textView90, @NonNull TextView tvBack, @NonNull TextView tvBalance,
      @NonNull MaterialTextView tvProductTitle, @NonNull TextView tvRp,
      @NonNull TextView tvTitleNominal, @NonNull View view38, @NonNull View view39,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.imageView30 = imageView30;
    this.materialCardView7 = materialCardView7;
    this.materialCardView8 = materialCardView8;
    this.progressBar = progressBar;
    this.rvBankList = rvBankList;
    this.textNotFound = textNotFound;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.tvBack = tvBack;
    this.tvBalance = tvBalance;
    this.tvProductTitle = tvProductTitle;
    this.tvRp = tvRp;
    this.tvTitleNominal = tvTitleNominal;
    this.view38 = view38;
    this.view39 = view39;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. A supplied parent still shapes the root's layout params,
    // and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_withdraw_flip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFlipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the failed lookup.
    int id;
    // Each null result breaks out of this block to the throw below; passing all twenty checks
    // reaches the return. With btnAdd present but both progressBar and tv_back missing, the
    // message names progressBar, because it is searched first.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnAdd;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // Both R.id and the fully qualified form resolve to the imported com.fennora.loyaltyapp.R,
      // so the spellings are interchangeable.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.materialCardView7;
      MaterialCardView materialCardView7 = rootView.findViewById(id);
      if (materialCardView7 == null) {
        break missingId;
      }

      id = R.id.materialCardView8;
      MaterialCardView materialCardView8 = rootView.findViewById(id);
      if (materialCardView8 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_bank_list;
      RecyclerView rvBankList = rootView.findViewById(id);
      if (rvBankList == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView88;
      // findViewById casts to the declared type, so a view under textView88 that is not an
      // EditText throws ClassCastException here instead of breaking out.
      EditText textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_product_title;
      // Declared as MaterialTextView, so the view under tv_product_title must be that class or a
      // subclass, not just any TextView.
      MaterialTextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_rp;
      TextView tvRp = rootView.findViewById(id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tv_title_nominal;
      TextView tvTitleNominal = rootView.findViewById(id);
      if (tvTitleNominal == null) {
        break missingId;
      }

      id = R.id.view38;
      // Plain View lookups accept any view type, so only a missing ID can fail them.
      View view38 = rootView.findViewById(id);
      if (view38 == null) {
        break missingId;
      }

      id = R.id.view39;
      View view39 = rootView.findViewById(id);
      if (view39 == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to ConstraintLayout only here, so a root of
      // another type fails with ClassCastException after all twenty checks have passed.
      return new ActivityWithdrawFlipBinding((ConstraintLayout) rootView, btnAdd,
          constraintLayout4, constraintLayout5, imageView30, materialCardView7, materialCardView8,
          progressBar, rvBankList, textNotFound, textView88, textView89, textView90, tvBack,
          tvBalance, tvProductTitle, tvRp, tvTitleNominal, view38, view39, viewSeparator);
    }
    // getResourceName turns the numeric ID still held in id into its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
