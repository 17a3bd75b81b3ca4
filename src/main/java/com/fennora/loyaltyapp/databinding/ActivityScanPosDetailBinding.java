/*
 * Binds the activity_scan_pos_detail layout to typed fields for ten views found by id under a
 * ConstraintLayout root. bind checks the ids in a fixed order, builds the binding only after all
 * are found and otherwise throws NullPointerException naming the first absent id; both inflate
 * methods end in bind. getRoot returns the root so callers can show it or add it to a container.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityScanPosDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout cldetail;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final ConstraintLayout layoutMekanik;

  @NonNull
  public final TextView promoMessage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView46;

  /**
   * Plain View type, so any widget carrying this id is accepted.
   */
  @NonNull
  public final View view26;

  /**
   * Private, so every binding comes from bind with all ten references already checked for null.
   */
  private ActivityScanPosDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button4, @NonNull CardView cardView2,
      @NonNull LinearLayout cldetail, @NonNull MaterialButton edit,
      @NonNull ConstraintLayout layoutMekanik, @NonNull TextView promoMessage,
      @NonNull RecyclerView rv, @NonNull TextView textView38, @NonNull TextView textView46,
      @NonNull View view26) {
    this.rootView = rootView;
    this.button4 = button4;
    this.cardView2 = cardView2;
    this.cldetail = cldetail;
    this.edit = edit;
    this.layoutMekanik = layoutMekanik;
    this.promoMessage = promoMessage;
    this.rv = rv;
    this.textView38 = textView38;
    this.textView46 = textView46;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout params are dropped and the view is not attached; the
   * caller must place getRoot().
   */
  @NonNull
  public static ActivityScanPosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below; parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_scan_pos_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPosDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before searching, so a break carries the failing id out of the
    // block. Example: if promoMessage is missing, the first five views are found, id stays
    // R.id.promoMessage and rv onward are not searched.
    missingId: {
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

      id = com.fennora.loyaltyapp.R.id.cldetail;
      LinearLayout cldetail = rootView.findViewById(id);
      if (cldetail == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.edit;
      MaterialButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutMekanik;
      ConstraintLayout layoutMekanik = rootView.findViewById(id);
      if (layoutMekanik == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.promoMessage;
      TextView promoMessage = rootView.findViewById(id);
      if (promoMessage == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = rootView.findViewById(id);
      if (view26 == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, and throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ActivityScanPosDetailBinding((ConstraintLayout) rootView, button4, cardView2,
          cldetail, edit, layoutMekanik, promoMessage, rv, textView38, textView46, view26);
    }
    // Builds the message from the resource name, such as com.fennora.loyaltyapp:id/promoMessage
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
