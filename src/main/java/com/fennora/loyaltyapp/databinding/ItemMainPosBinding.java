/*
 * Holds typed references to the ten required child views of the item_main_pos layout, whose root
 * is a LinearLayout. inflate builds the view tree and delegates to bind. bind looks each child up
 * by id in field order, and the first null result aborts with a NullPointerException carrying that
 * id's resource name. Only after all ten are found does the private constructor store them, so
 * each final public field is non-null for the binding's lifetime.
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

import com.fennora.loyaltyapp.R;

public final class ItemMainPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final TextView jenisLayanan;

  @NonNull
  public final TextView outletName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView requestDate;

  /**
   * Plain View, so any widget with the side id passes bind.
   */
  @NonNull
  public final View side;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  @NonNull
  public final View view20;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private ItemMainPosBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull ImageView ivChat, @NonNull TextView jenisLayanan, @NonNull TextView outletName,
      @NonNull TextView phoneNumber, @NonNull TextView requestDate, @NonNull View side,
      @NonNull TextView status, @NonNull TextView total, @NonNull View view20) {
    this.rootView = rootView;
    this.code = code;
    this.ivChat = ivChat;
    this.jenisLayanan = jenisLayanan;
    this.outletName = outletName;
    this.phoneNumber = phoneNumber;
    this.requestDate = requestDate;
    this.side = side;
    this.status = status;
    this.total = total;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent-based layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All ten lookups share this labeled block, and any break skips the return and lands on the
    // throw below.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.jenisLayanan;
      TextView jenisLayanan = rootView.findViewById(id);
      if (jenisLayanan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.outletName;
      TextView outletName = rootView.findViewById(id);
      if (outletName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.phoneNumber;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.requestDate;
      TextView requestDate = rootView.findViewById(id);
      if (requestDate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.side;
      View side = rootView.findViewById(id);
      if (side == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The unqualified R is the imported com.fennora.loyaltyapp.R, the same class as the
      // qualified references.
      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout; this happens only
      // after all ten views are found.
      return new ItemMainPosBinding((LinearLayout) rootView, code, ivChat, jenisLayanan, outletName,
          phoneNumber, requestDate, side, status, total, view20);
    }
    // id still holds the first missing id; e.g. if phoneNumber is absent, requestDate through
    // view20 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
