/*
 * Holds typed references to the views of the activity_order_cart layout so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID and builds the binding only when every one is found. The
 * instance keeps no state beyond these final references, so it is built once per inflated tree and
 * its fields never change.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityOrderCartBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and pcl refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout pcl;

  @NonNull
  public final MaterialCardView promo;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textView24;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityOrderCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button4, @NonNull CardView cardView2, @NonNull ImageView imageView23,
      @NonNull RecyclerView listView, @NonNull ConstraintLayout pcl,
      @NonNull MaterialCardView promo, @NonNull TextView subTotal, @NonNull TextView textName,
      @NonNull TextView textView24) {
    this.rootView = rootView;
    this.button4 = button4;
    this.cardView2 = cardView2;
    this.imageView23 = imageView23;
    this.listView = listView;
    this.pcl = pcl;
    this.promo = promo;
    this.subTotal = subTotal;
    this.textName = textName;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout parameters are made for the root and it
   * is left unattached.
   */
  @NonNull
  public static ActivityOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can still supply layout parameters for
    // the root. Attaching is done separately below, so the view handed to bind is always the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_order_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCartBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this block on null. Lookups run in field order, so when several
    // views are absent, the first one in this order is the one reported.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.button4;
      MaterialButton button4 = (MaterialButton) rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cardView2;
      CardView cardView2 = (CardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView23;
      ImageView imageView23 = (ImageView) rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Not looked up, because pcl is the root itself. The cast needs the layout's top element to
      // be a ConstraintLayout, or it throws ClassCastException before any later null check.
      ConstraintLayout pcl = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.promo;
      MaterialCardView promo = (MaterialCardView) rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.subTotal;
      TextView subTotal = (TextView) rootView.findViewById(id);
      if (subTotal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityOrderCartBinding((ConstraintLayout) rootView, button4, cardView2,
          imageView23, listView, pcl, promo, subTotal, textName, textView24);
    }
    // Turns the numeric ID into its resource name, so a missing promo card yields a message ending
    // in its name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
