/*
 * Binds the activity_order_voucher_list layout. It holds the same progressBar, rewadListView and
 * textNotFound views that ActivityOrderVoucherBinding binds, plus a MaterialButton, a CardView and
 * an EditText. Both inflate overloads inflate the layout and pass its root to bind, which checks
 * the six children in field order. bind then either builds the binding or throws a
 * NullPointerException naming the first missing id. Fields are final, so each binding stays tied
 * to the one root and the views found at bind time.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityOrderVoucherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText editTextVoucher;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  private ActivityOrderVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button4, @NonNull CardView cardView2,
      @NonNull EditText editTextVoucher, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewadListView, @NonNull TextView textNotFound) {
    this.rootView = rootView;
    this.button4 = button4;
    this.cardView2 = cardView2;
    this.editTextVoucher = editTextVoucher;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_order_voucher_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderVoucherListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break the variable holds the id whose
      // view was missing, which the code after the block reports.
      id = com.fennora.loyaltyapp.R.id.button4;
      MaterialButton button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.editTextVoucher;
      EditText editTextVoucher = rootView.findViewById(id);
      if (editTextVoucher == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rewadListView;
      RecyclerView rewadListView = rootView.findViewById(id);
      if (rewadListView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      // Only reached when all six views were found. The root is cast to ConstraintLayout here, so
      // a root of another type fails with ClassCastException.
      return new ActivityOrderVoucherListBinding((ConstraintLayout) rootView, button4, cardView2,
          editTextVoucher, progressBar, rewadListView, textNotFound);
    }
    // Runs only after a break. If button4 is found but cardView2 is not, the break skips the
    // remaining four lookups and the message names cardView2 in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
