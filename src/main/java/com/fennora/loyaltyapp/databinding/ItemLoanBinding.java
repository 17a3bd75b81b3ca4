/*
 * Binds the item_loan layout, whose root is a LinearLayout, to six required children: text views,
 * a RelativeLayout and a plain View. inflate builds the tree and passes it to bind, which checks
 * each child by id in order. bind throws a NullPointerException naming the first absent child;
 * otherwise every reference goes to the private constructor.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * The assignment from findViewById in bind casts to RelativeLayout, so a different widget type
   * under rel_status fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout relStatus;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvStatus;

  /**
   * Plain View, so bind accepts any widget with the view20 id.
   */
  @NonNull
  public final View view20;

  private ItemLoanBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RelativeLayout relStatus, @NonNull TextView textName, @NonNull TextView total,
      @NonNull TextView tvStatus, @NonNull View view20) {
    this.rootView = rootView;
    this.date = date;
    this.relStatus = relStatus;
    this.textName = textName;
    this.total = total;
    this.tvStatus = tvStatus;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent adds the root afterwards, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rel_status;
      RelativeLayout relStatus = rootView.findViewById(id);
      if (relStatus == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The short R refers to the imported com.fennora.loyaltyapp.R, as do the qualified names
      // above.
      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemLoanBinding((LinearLayout) rootView, date, relStatus, textName, total,
          tvStatus, view20);
    }
    // e.g. a layout missing both rel_status and tv_status reports only rel_status, since it is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
