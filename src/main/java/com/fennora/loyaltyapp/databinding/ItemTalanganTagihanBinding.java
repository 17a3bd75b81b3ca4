/*
 * Wraps the item_talangan_tagihan layout, a LinearLayout root holding amt, edit and invoiceNo.
 * inflate builds the tree detached, adds it to parent only when attachToParent is true, and passes
 * it to bind. bind checks the three ids in order and either throws for the first absent one or
 * returns a binding whose public fields are never null.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennora.loyaltyapp.R;

public final class ItemTalanganTagihanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final FloatingActionButton edit;

  @NonNull
  public final TextView invoiceNo;

  private ItemTalanganTagihanBinding(@NonNull LinearLayout rootView, @NonNull TextView amt,
      @NonNull FloatingActionButton edit, @NonNull TextView invoiceNo) {
    this.rootView = rootView;
    this.amt = amt;
    this.edit = edit;
    this.invoiceNo = invoiceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalanganTagihanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false too, so the addView branch in the next overload is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalanganTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_talangan_tagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalanganTagihanBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id in "id".
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.amt;
      TextView amt = rootView.findViewById(id);
      if (amt == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.edit;
      FloatingActionButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.invoiceNo;
      TextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      // The root cast is the last step, after amt, edit and invoiceNo have all been found.
      return new ItemTalanganTagihanBinding((LinearLayout) rootView, amt, edit, invoiceNo);
    }
    // getResourceName runs only on the failure path, so a successful bind never touches the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
