/*
 * Binds the bottom_delete_cart layout in the same shape: inflate builds the view tree, bind checks
 * the five child views by ID and builds the binding only when all are present, and getRoot returns
 * the LinearLayout root. The first missing view stops bind with a NullPointerException carrying
 * that view's resource name.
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

public final class BottomDeleteCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private BottomDeleteCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnKeluar, @NonNull TextView textView22,
      @NonNull TextView textView26) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnKeluar = btnKeluar;
    this.textView22 = textView22;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDeleteCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeleteCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent. The addView call below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_delete_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDeleteCartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed,
    // which the throw after the block reports.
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

      id = com.fennora.loyaltyapp.R.id.btnKeluar;
      Button btnKeluar = rootView.findViewById(id);
      if (btnKeluar == null) {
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

      // The cast fails with a ClassCastException if the view passed to bind is not a LinearLayout.
      return new BottomDeleteCartBinding((LinearLayout) rootView, btnBatal, btnClose, btnKeluar,
          textView22, textView26);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
