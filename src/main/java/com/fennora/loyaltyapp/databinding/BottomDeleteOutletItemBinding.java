/*
 * Binds the bottom_delete_outlet_item layout to typed fields. Either inflate overload leads into
 * bind, which resolves the five child views in a fixed order and constructs the binding only after
 * every one is found. Otherwise bind throws a NullPointerException naming the first missing ID.
 * The result exposes the views as public final fields and the LinearLayout root through getRoot.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomDeleteOutletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnInactive;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  /**
   * Reachable only from bind, so each argument has already passed a null check.
   */
  private BottomDeleteOutletItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnInactive, @NonNull TextView textView22,
      @NonNull TextView textView26) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnInactive = btnInactive;
    this.textView22 = textView22;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDeleteOutletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeleteOutletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below applies attachToParent, not the inflater, but passing parent still
    // lets the inflater create matching layout params. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_delete_outlet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDeleteOutletItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookup order matters only for the error: when several views are absent, the one checked
    // first is the one named.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnBatal;
      Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnInactive;
      Button btnInactive = rootView.findViewById(id);
      if (btnInactive == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      // All five checks passed; the root must be a LinearLayout for this cast to succeed.
      return new BottomDeleteOutletItemBinding((LinearLayout) rootView, btnBatal, btnClose,
          btnInactive, textView22, textView26);
    }
    // The ID left in id by the failed step is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
