/*
 * Gives typed access to the views of the item_riwayat_talangan layout so callers need no lookups
 * of their own. Either inflate overload creates the layout and hands its root to bind. bind can
 * also be called on a root that was inflated elsewhere. It looks up twenty views by id in a fixed
 * order and passes them, with the root, to the private constructor. Every field is final and set
 * once, so an instance stays tied to the one view tree it was bound to. A missing id ends binding
 * with an exception naming that id, and the root must be a LinearLayout.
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

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class ItemRiwayatTalanganBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the declared return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton edit;

  /**
   * The guideline is required by bind like every other view, so taking it out of the layout makes
   * binding fail even though nothing here reads it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView kreditTersedia;

  @NonNull
  public final TextView limitKredit;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView pendingLimit;

  @NonNull
  public final TextView tagihanBerjalan;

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
  public final TextView txtKreditTersedia;

  @NonNull
  public final TextView txtLimitKredit;

  @NonNull
  public final TextView txtPendingTransaksi;

  @NonNull
  public final TextView txtTagihanBerjalan;

  /**
   * view12, view13 and view14 are typed as plain View, so the lookup accepts any View subclass the
   * layout puts under these ids.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores the references without further checks.
   */
  private ItemRiwayatTalanganBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton edit,
      @NonNull Guideline guideline4, @NonNull ImageView img, @NonNull TextView kreditTersedia,
      @NonNull TextView limitKredit, @NonNull MaterialCardView materialCardView2,
      @NonNull TextView pendingLimit, @NonNull TextView tagihanBerjalan,
      @NonNull TextView textCurrentPoint, @NonNull TextView textId2, @NonNull TextView textId3,
      @NonNull TextView textPhone, @NonNull TextView textRedeemedPoint,
      @NonNull TextView txtKreditTersedia, @NonNull TextView txtLimitKredit,
      @NonNull TextView txtPendingTransaksi, @NonNull TextView txtTagihanBerjalan,
      @NonNull View view12, @NonNull View view13, @NonNull View view14) {
    this.rootView = rootView;
    this.edit = edit;
    this.guideline4 = guideline4;
    this.img = img;
    this.kreditTersedia = kreditTersedia;
    this.limitKredit = limitKredit;
    this.materialCardView2 = materialCardView2;
    this.pendingLimit = pendingLimit;
    this.tagihanBerjalan = tagihanBerjalan;
    this.textCurrentPoint = textCurrentPoint;
    this.textId2 = textId2;
    this.textId3 = textId3;
    this.textPhone = textPhone;
    this.textRedeemedPoint = textRedeemedPoint;
    this.txtKreditTersedia = txtKreditTersedia;
    this.txtLimitKredit = txtLimitKredit;
    this.txtPendingTransaksi = txtPendingTransaksi;
    this.txtTagihanBerjalan = txtTagihanBerjalan;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  /**
   * Returns the same object that was given to bind, not a copy; the LinearLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the root element's layout_ attributes, so the root has no
   * layout params until it is added to a container.
   */
  @NonNull
  public static ItemRiwayatTalanganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatTalanganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToRoot stays false
    // so inflate returns the LinearLayout root and not the parent, which bind could not use.
    View root = inflater.inflate(R.layout.item_riwayat_talangan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the addView, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a required view may sit at any
   * depth. Each step stores the id before it tests the result, so at a break, id holds exactly the
   * id that failed.
   */
  @NonNull
  public static ItemRiwayatTalanganBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only a break leaves this block without reaching the return inside it, so the code after the
    // block runs only for a null lookup.
    missingId: {
      // Example: if edit is found but guideline4 is not, id equals R.id.guideline4 when the break
      // fires. The message names guideline4 even if views checked later are missing too.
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

      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.kreditTersedia;
      TextView kreditTersedia = rootView.findViewById(id);
      if (kreditTersedia == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.limitKredit;
      TextView limitKredit = rootView.findViewById(id);
      if (limitKredit == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.pendingLimit;
      TextView pendingLimit = rootView.findViewById(id);
      if (pendingLimit == null) {
        break missingId;
      }

      id = R.id.tagihanBerjalan;
      TextView tagihanBerjalan = rootView.findViewById(id);
      if (tagihanBerjalan == null) {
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

      id = R.id.txtKreditTersedia;
      TextView txtKreditTersedia = rootView.findViewById(id);
      if (txtKreditTersedia == null) {
        break missingId;
      }

      id = R.id.txtLimitKredit;
      TextView txtLimitKredit = rootView.findViewById(id);
      if (txtLimitKredit == null) {
        break missingId;
      }

      id = R.id.txtPendingTransaksi;
      TextView txtPendingTransaksi = rootView.findViewById(id);
      if (txtPendingTransaksi == null) {
        break missingId;
      }

      id = R.id.txtTagihanBerjalan;
      TextView txtTagihanBerjalan = rootView.findViewById(id);
      if (txtTagihanBerjalan == null) {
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ItemRiwayatTalanganBinding((LinearLayout) rootView, edit, guideline4, img,
          kreditTersedia, limitKredit, materialCardView2, pendingLimit, tagihanBerjalan,
          textCurrentPoint, textId2, textId3, textPhone, textRedeemedPoint, txtKreditTersedia,
          txtLimitKredit, txtPendingTransaksi, txtTagihanBerjalan, view12, view13, view14);
    }
    // getResourceName expands the numeric id into its full package:type/entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so handlers written for other exception
    // types will not catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
