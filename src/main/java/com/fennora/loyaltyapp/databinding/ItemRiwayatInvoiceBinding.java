/*
 * Holds typed references to the views of one item layout whose root is a LinearLayout, so callers
 * reach each child without repeated lookups. Callers obtain an instance from inflate, which builds
 * the view tree and passes its root to bind, or they call bind directly on a tree inflated
 * elsewhere. bind resolves all seventeen children in a fixed order and only then calls the private
 * constructor, so every public field is non-null once an object exists. The fields are final and
 * never reassigned, so an instance stays tied to the one tree it was bound to.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ItemRiwayatInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MaterialButton edit;

  /**
   * A ConstraintLayout Guideline, a positioning aid rather than content, yet bind still requires
   * it to be present under the root.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView invNo;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtBillFrom;

  @NonNull
  public final TextView txtBillUntil;

  @NonNull
  public final TextView txtDibayar;

  @NonNull
  public final TextView txtInterestAmount;

  @NonNull
  public final TextView txtInterestRate;

  @NonNull
  public final TextView txtRemainingAmount;

  @NonNull
  public final TextView valueBillFrom;

  @NonNull
  public final TextView valueBillUntil;

  @NonNull
  public final TextView valueInterestAmount;

  @NonNull
  public final TextView valueInterestRate;

  @NonNull
  public final TextView valueRemainingAmount;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given
   * without checking it, relying on bind having found every view first.
   */
  private ItemRiwayatInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull MaterialButton edit, @NonNull Guideline guideline4, @NonNull TextView invNo,
      @NonNull TextView paidAmount, @NonNull TextView status, @NonNull TextView txtBillFrom,
      @NonNull TextView txtBillUntil, @NonNull TextView txtDibayar,
      @NonNull TextView txtInterestAmount, @NonNull TextView txtInterestRate,
      @NonNull TextView txtRemainingAmount, @NonNull TextView valueBillFrom,
      @NonNull TextView valueBillUntil, @NonNull TextView valueInterestAmount,
      @NonNull TextView valueInterestRate, @NonNull TextView valueRemainingAmount) {
    this.rootView = rootView;
    this.amount = amount;
    this.edit = edit;
    this.guideline4 = guideline4;
    this.invNo = invNo;
    this.paidAmount = paidAmount;
    this.status = status;
    this.txtBillFrom = txtBillFrom;
    this.txtBillUntil = txtBillUntil;
    this.txtDibayar = txtDibayar;
    this.txtInterestAmount = txtInterestAmount;
    this.txtInterestRate = txtInterestRate;
    this.txtRemainingAmount = txtRemainingAmount;
    this.valueBillFrom = valueBillFrom;
    this.valueBillUntil = valueBillUntil;
    this.valueInterestAmount = valueInterestAmount;
    this.valueInterestRate = valueInterestRate;
    this.valueRemainingAmount = valueRemainingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, not a copy, so changes made through it
    // affect the bound tree.
    return rootView;
  }

  @NonNull
  public static ItemRiwayatInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout parameters, so the
    // root's layout_ attributes from the XML are not turned into layout parameters and the row
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false and attaching is done by hand below; parent is
    // then used only to build the root's layout parameters, and the value returned is the row
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.item_riwayat_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup jumps straight to the error path below; reaching the return inside the
    // block means every lookup succeeded.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.amount;
      // findViewById searches rootView and all its descendants, and its result is cast to the
      // declared type on assignment, so a view with this id but of another class throws
      // ClassCastException instead of taking the missing path.
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.edit;
      MaterialButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.inv_no;
      TextView invNo = rootView.findViewById(id);
      if (invNo == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.paidAmount;
      TextView paidAmount = rootView.findViewById(id);
      if (paidAmount == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txtBillFrom;
      TextView txtBillFrom = rootView.findViewById(id);
      if (txtBillFrom == null) {
        break missingId;
      }

      id = R.id.txtBillUntil;
      TextView txtBillUntil = rootView.findViewById(id);
      if (txtBillUntil == null) {
        break missingId;
      }

      id = R.id.txtDibayar;
      TextView txtDibayar = rootView.findViewById(id);
      if (txtDibayar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.txtInterestAmount;
      TextView txtInterestAmount = rootView.findViewById(id);
      if (txtInterestAmount == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.txtInterestRate;
      TextView txtInterestRate = rootView.findViewById(id);
      if (txtInterestRate == null) {
        break missingId;
      }

      id = R.id.txtRemainingAmount;
      TextView txtRemainingAmount = rootView.findViewById(id);
      if (txtRemainingAmount == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.valueBillFrom;
      TextView valueBillFrom = rootView.findViewById(id);
      if (valueBillFrom == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.valueBillUntil;
      TextView valueBillUntil = rootView.findViewById(id);
      if (valueBillUntil == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.valueInterestAmount;
      TextView valueInterestAmount = rootView.findViewById(id);
      if (valueInterestAmount == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.valueInterestRate;
      TextView valueInterestRate = rootView.findViewById(id);
      if (valueInterestRate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.valueRemainingAmount;
      TextView valueRemainingAmount = rootView.findViewById(id);
      if (valueRemainingAmount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has passed, so a root of any other
      // class throws ClassCastException here.
      return new ItemRiwayatInvoiceBinding((LinearLayout) rootView, amount, edit, guideline4,
          invNo, paidAmount, status, txtBillFrom, txtBillUntil, txtDibayar, txtInterestAmount,
          txtInterestRate, txtRemainingAmount, valueBillFrom, valueBillUntil, valueInterestAmount,
          valueInterestRate, valueRemainingAmount);
    }
    // getResourceName returns the id in package:type/entry form, so a tree missing inv_no yields a
    // message ending in :id/inv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
