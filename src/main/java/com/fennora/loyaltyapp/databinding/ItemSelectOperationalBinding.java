/*
 * Wraps the item_select_operational layout, a LinearLayout root holding cardHari and textDesc. The
 * inflate overloads all reach bind, which finds both children by id. bind fails with a
 * NullPointerException naming the first one absent, and otherwise returns a binding whose fields
 * are set once and never change.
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

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemSelectOperationalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardHari;

  @NonNull
  public final TextView textDesc;

  private ItemSelectOperationalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardHari, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.cardHari = cardHari;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOperationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOperationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, so attaching, when requested, happens through
    // addView before the binding is built.
    View root = inflater.inflate(R.layout.item_select_operational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOperationalBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id in "id".
    int id;
    missingId: {
      // The layout id is card_hari while the field is cardHari, and the failure message uses the
      // layout's name.
      id = com.fennora.loyaltyapp.R.id.card_hari;
      MaterialCardView cardHari = rootView.findViewById(id);
      if (cardHari == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      // The LinearLayout cast is done last. A root of another type passes both lookups and then
      // fails here with ClassCastException.
      return new ItemSelectOperationalBinding((LinearLayout) rootView, cardHari, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
