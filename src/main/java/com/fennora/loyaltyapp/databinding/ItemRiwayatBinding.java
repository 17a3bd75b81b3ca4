/*
 * Binds the item_riwayat layout to typed references: a LinearLayout root containing TextViews, a
 * RelativeLayout and a plain View. inflate creates the tree and hands the root to bind. bind
 * resolves all six children in a fixed order, then wraps them with the root in an immutable
 * holder. A missing child stops the lookup at once and raises an exception naming that child's
 * resource, so a returned holder always has every field set.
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

public final class ItemRiwayatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout relStatus;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view20;

  private ItemRiwayatBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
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
  public static ItemRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then calls addView only when attachToParent is true. This keeps
    // the parent's layout params while returning the item root.
    View root = inflater.inflate(R.layout.item_riwayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run in the order date, rel_status, textName, total, tv_status, view20. For example,
    // if total is missing, id equals R.id.total at the break and tv_status is not searched.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // rel_status is typed as RelativeLayout. A view of another class under this ID would throw
      // ClassCastException rather than the missing-view error.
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

      // view20 is only required to exist, and any View type under that ID is accepted.
      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout, matching the type getRoot returns.
      return new ItemRiwayatBinding((LinearLayout) rootView, date, relStatus, textName, total,
          tvStatus, view20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the name resolved from id, the last ID assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
