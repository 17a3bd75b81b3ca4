/*
 * Binds R.layout.bottom_purchase_pos, a LinearLayout root with five required children, to typed
 * final fields. Both inflate overloads feed their inflated root into bind, which checks each id in
 * turn and builds the instance only when all of them are present.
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

public final class BottomPurchasePosBinding implements ViewBinding {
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

  private BottomPurchasePosBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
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
  public static BottomPurchasePosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPurchasePosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while the parent argument
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.bottom_purchase_pos, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPurchasePosBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view. With btnClose and textView26 both absent, btnClose is reported.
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

      // Throws ClassCastException instead if the root of the tree is not a LinearLayout.
      return new BottomPurchasePosBinding((LinearLayout) rootView, btnBatal, btnClose, btnKeluar,
          textView22, textView26);
    }
    // Turns the numeric id into its full resource name, such as
    // com.fennora.loyaltyapp:id/btnKeluar, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
