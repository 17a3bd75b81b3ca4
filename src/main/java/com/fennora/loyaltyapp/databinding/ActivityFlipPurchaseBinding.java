/*
 * Gives typed access to the twelve child views of the activity_flip_purchase layout and its
 * ConstraintLayout root. Inflating goes through inflate, which hands the fresh tree to bind; bind
 * looks up each ID in turn and calls the private constructor only when none is missing. A missing
 * ID stops the lookups at once and becomes a NullPointerException that names the resource, so
 * callers get either a complete binding or an exception.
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

public final class ActivityFlipPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvNamaRek;

  @NonNull
  public final TextView tvNoRek;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTotal;

  /**
   * Assigns the views bind found; since bind rejects every null first, the fields can be declared
   * non-null.
   */
  private ActivityFlipPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSimpan, @NonNull ImageView imageView30,
      @NonNull ImageView imageView31, @NonNull MaterialCardView materialCardView5,
      @NonNull TextView textName, @NonNull TextView tvAmount, @NonNull TextView tvBack,
      @NonNull TextView tvBankName, @NonNull TextView tvNamaRek, @NonNull TextView tvNoRek,
      @NonNull TextView tvNote, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.materialCardView5 = materialCardView5;
    this.textName = textName;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvBankName = tvBankName;
    this.tvNamaRek = tvNamaRek;
    this.tvNoRek = tvNoRek;
    this.tvNote = tvNote;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done afterwards by hand, so the inflater returns the
    // layout's root and not the parent that bind would otherwise receive.
    View root = inflater.inflate(R.layout.activity_flip_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets any failed check jump past the constructor call with id still naming
    // that view; with imageView31 and tv_note both absent, only imageView31 is reported, as it
    // comes earlier.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      MaterialButton btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      // Each lookup's generic result is cast to the declared type, so a view of the wrong class
      // under this ID fails with ClassCastException rather than being reported as missing.
      id = com.fennora.loyaltyapp.R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      MaterialCardView materialCardView5 = rootView.findViewById(id);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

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

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, or this cast throws after all twelve
      // lookups passed.
      return new ActivityFlipPurchaseBinding((ConstraintLayout) rootView, btnSimpan, imageView30,
          imageView31, materialCardView5, textName, tvAmount, tvBack, tvBankName, tvNamaRek,
          tvNoRek, tvNote, tvTotal);
    }
    // Converts the ID left by the failed step into a readable resource name such as one ending in
    // id/tv_no_rek, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
