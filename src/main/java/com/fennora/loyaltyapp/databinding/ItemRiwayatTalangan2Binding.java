/*
 * Binds eighteen child views of a LinearLayout-rooted item layout, including a button, an image, a
 * card, three plain Views and a Guideline, to final public fields. Callers get an instance from
 * inflate, which inflates the layout and passes the root to bind, or from bind on a tree that
 * already exists. bind resolves each child in a fixed order and throws NullPointerException naming
 * the first id it cannot find, so the private constructor only ever receives a complete set. No
 * state is shared between instances; each one wraps exactly the tree it was bound to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemRiwayatTalangan2Binding implements ViewBinding {
  /**
   * The root is stored apart from the children and returned by getRoot; it is the view bind
   * received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view under this id to be a MaterialButton or a subclass; otherwise assigning
   * the lookup result throws ClassCastException.
   */
  @NonNull
  public final MaterialButton editTalangan;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView img;

  /**
   * Found by id like every other child, so the card may sit anywhere under the root, not only as a
   * direct child.
   */
  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView nameFinance;

  @NonNull
  public final TextView pendingLimit;

  @NonNull
  public final TextView textCurrentPoint;

  @NonNull
  public final TextView textId2;

  @NonNull
  public final TextView textId3;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textRedeemedPoint;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDateSubmission;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView typeFinance;

  /**
   * view12, view13 and view14 are typed as View, so any view class under these ids passes bind;
   * callers that need a subtype must cast.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * Stores each argument unchanged; being private, its only caller is bind, which has already
   * shown that none is null.
   */
  private ItemRiwayatTalangan2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton editTalangan, @NonNull Guideline guideline4, @NonNull ImageView img,
      @NonNull MaterialCardView materialCardView2, @NonNull TextView nameFinance,
      @NonNull TextView pendingLimit, @NonNull TextView textCurrentPoint, @NonNull TextView textId2,
      @NonNull TextView textId3, @NonNull TextView textPhone, @NonNull TextView textRedeemedPoint,
      @NonNull TextView txtCode, @NonNull TextView txtDateSubmission, @NonNull TextView txtStatus,
      @NonNull TextView typeFinance, @NonNull View view12, @NonNull View view13,
      @NonNull View view14) {
    this.rootView = rootView;
    this.editTalangan = editTalangan;
    this.guideline4 = guideline4;
    this.img = img;
    this.materialCardView2 = materialCardView2;
    this.nameFinance = nameFinance;
    this.pendingLimit = pendingLimit;
    this.textCurrentPoint = textCurrentPoint;
    this.textId2 = textId2;
    this.textId3 = textId3;
    this.textPhone = textPhone;
    this.textRedeemedPoint = textRedeemedPoint;
    this.txtCode = txtCode;
    this.txtDateSubmission = txtDateSubmission;
    this.txtStatus = txtStatus;
    this.typeFinance = typeFinance;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatTalangan2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row comes back detached and the root's
    // layout_ attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatTalangan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attaching off gives the root layout parameters suited to
    // parent, while still returning the root rather than parent.
    View root = inflater.inflate(R.layout.item_riwayat_talangan_2, parent, false);
    // addView is reached only when attachToParent is true, so parent may be null only when that
    // flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatTalangan2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eighteen checks run in field order; for a tree missing both img and txtStatus, id is left at
    // the img id and the error reports img alone.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.editTalangan;
      MaterialButton editTalangan = rootView.findViewById(id);
      if (editTalangan == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.nameFinance;
      TextView nameFinance = rootView.findViewById(id);
      if (nameFinance == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.pendingLimit;
      TextView pendingLimit = rootView.findViewById(id);
      if (pendingLimit == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCurrentPoint;
      TextView textCurrentPoint = rootView.findViewById(id);
      if (textCurrentPoint == null) {
        break missingId;
      }

      id = R.id.textId2;
      TextView textId2 = rootView.findViewById(id);
      if (textId2 == null) {
        break missingId;
      }

      id = R.id.textId3;
      TextView textId3 = rootView.findViewById(id);
      if (textId3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textRedeemedPoint;
      TextView textRedeemedPoint = rootView.findViewById(id);
      if (textRedeemedPoint == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.txtCode;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.txtDateSubmission;
      TextView txtDateSubmission = rootView.findViewById(id);
      if (txtDateSubmission == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.typeFinance;
      TextView typeFinance = rootView.findViewById(id);
      if (typeFinance == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException here.
      return new ItemRiwayatTalangan2Binding((LinearLayout) rootView, editTalangan, guideline4, img,
          materialCardView2, nameFinance, pendingLimit, textCurrentPoint, textId2, textId3,
          textPhone, textRedeemedPoint, txtCode, txtDateSubmission, txtStatus, typeFinance, view12,
          view13, view14);
    }
    // getResourceName resolves the failing id against the root's resources, giving a name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
