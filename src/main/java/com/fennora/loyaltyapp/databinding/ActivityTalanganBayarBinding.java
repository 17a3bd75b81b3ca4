/*
 * Binds the activity_talangan_bayar layout: a text input wrapper, an edit button, six text views
 * and one editable text field. Either inflate method creates the tree and passes its root to bind.
 * bind looks up the nine views by id in declaration order and throws a NullPointerException naming
 * the first absent id. A returned binding therefore has every field non-null, and all fields point
 * into the single tree that was bound.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityTalanganBayarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like its layout id, R.id.NomorKTPField, including the leading capital letter.
   */
  @NonNull
  public final TextInputLayout NomorKTPField;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView loanIntOutAmt;

  @NonNull
  public final TextView loanIntRate;

  /**
   * Spelled loandId, like loandOutAmt below. bind looks both up through ids with those exact
   * spellings.
   */
  @NonNull
  public final TextView loandId;

  @NonNull
  public final TextView loandOutAmt;

  /**
   * The only EditText field here. Any EditText subclass under this id also passes the assignment
   * in bind.
   */
  @NonNull
  public final EditText totalBayar;

  /**
   * Takes the root and the nine views in the same order that bind finds them.
   */
  private ActivityTalanganBayarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout NomorKTPField, @NonNull MaterialButton editBtn,
      @NonNull TextView invoiceDate, @NonNull TextView invoiceNo, @NonNull TextView loanIntOutAmt,
      @NonNull TextView loanIntRate, @NonNull TextView loandId, @NonNull TextView loandOutAmt,
      @NonNull EditText totalBayar) {
    this.rootView = rootView;
    this.NomorKTPField = NomorKTPField;
    this.editBtn = editBtn;
    this.invoiceDate = invoiceDate;
    this.invoiceNo = invoiceNo;
    this.loanIntOutAmt = loanIntOutAmt;
    this.loanIntRate = loanIntRate;
    this.loandId = loandId;
    this.loandOutAmt = loandOutAmt;
    this.totalBayar = totalBayar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalanganBayarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflate. The root is added to
   * parent only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityTalanganBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talangan_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalanganBayarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id holding the failed id. Example: if the
    // first four views exist but loanIntOutAmt does not, id is R.id.loanIntOutAmt, and loanIntRate
    // through totalBayar are never searched.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.NomorKTPField;
      TextInputLayout NomorKTPField = rootView.findViewById(id);
      if (NomorKTPField == null) {
        break missingId;
      }

      // Uses the same id name, editBtn, as the add_new layout binding. Each binding searches only
      // within its own root, so the two lookups cannot mix.
      id = com.fennora.loyaltyapp.R.id.editBtn;
      MaterialButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.invoiceDate;
      TextView invoiceDate = rootView.findViewById(id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.invoiceNo;
      TextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.loanIntOutAmt;
      TextView loanIntOutAmt = rootView.findViewById(id);
      if (loanIntOutAmt == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.loanIntRate;
      TextView loanIntRate = rootView.findViewById(id);
      if (loanIntRate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.loandId;
      TextView loandId = rootView.findViewById(id);
      if (loandId == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.loandOutAmt;
      TextView loandOutAmt = rootView.findViewById(id);
      if (loandOutAmt == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.totalBayar;
      EditText totalBayar = rootView.findViewById(id);
      if (totalBayar == null) {
        break missingId;
      }

      // The cast requires the root of activity_talangan_bayar to be a ConstraintLayout; otherwise
      // a ClassCastException is thrown here even though every lookup succeeded.
      return new ActivityTalanganBayarBinding((ConstraintLayout) rootView, NomorKTPField, editBtn,
          invoiceDate, invoiceNo, loanIntOutAmt, loanIntRate, loandId, loandOutAmt, totalBayar);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
