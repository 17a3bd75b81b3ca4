/*
 * Binds one item_product_outlet row: a LinearLayout root containing two MaterialCardViews, an
 * ImageView and six TextViews. The single-argument inflate delegates to the three-argument one,
 * which inflates the layout resource and passes the result to bind. bind searches for nine
 * children in order and throws a NullPointerException naming the first absent id. Instances come
 * only from bind after every lookup has succeeded, so all public fields are non-null and final.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemProductOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvMerk;

  @NonNull
  public final TextView tvStok;

  /**
   * Assigns references without checking them; nullness is enforced by bind before this is called.
   */
  private ItemProductOutletBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewImg, @NonNull ImageView img,
      @NonNull MaterialCardView materialCardView, @NonNull TextView status,
      @NonNull TextView textCategory, @NonNull TextView textName, @NonNull TextView total,
      @NonNull TextView tvMerk, @NonNull TextView tvStok) {
    this.rootView = rootView;
    this.cardViewImg = cardViewImg;
    this.img = img;
    this.materialCardView = materialCardView;
    this.status = status;
    this.textCategory = textCategory;
    this.textName = textName;
    this.total = total;
    this.tvMerk = tvMerk;
    this.tvStok = tvStok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout parameters. The caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters, and attaching is done by the addView below, which throws for a null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.item_product_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOutletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.cardViewImg;
      // cardViewImg and materialCardView are both MaterialCardViews under different ids. Each must
      // match its declared type at assignment, or a ClassCastException is thrown.
      MaterialCardView cardViewImg = rootView.findViewById(id);
      if (cardViewImg == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // findViewById also searches the root's descendants, so these views can be nested inside the
      // card views, not only direct children of the root.
      id = com.fennora.loyaltyapp.R.id.textCategory;
      TextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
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

      id = R.id.tv_merk;
      TextView tvMerk = rootView.findViewById(id);
      if (tvMerk == null) {
        break missingId;
      }

      id = R.id.tv_stok;
      TextView tvStok = rootView.findViewById(id);
      if (tvStok == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The found views are stored as they are, in the
      // constructor's parameter order.
      return new ItemProductOutletBinding((LinearLayout) rootView, cardViewImg, img,
          materialCardView, status, textCategory, textName, total, tvMerk, tvStok);
    }
    // Reached only via a break. For example, if tv_merk is missing, id holds its id, tv_stok is
    // never looked up, and the message names tv_merk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
