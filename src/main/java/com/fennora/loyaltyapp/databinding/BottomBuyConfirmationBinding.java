/*
 * Binds the views of the bottom_buy_confirmation layout, two buttons and two labels, to typed
 * final fields. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each view by id and throws a NullPointerException naming the first id it cannot resolve, so a
 * returned binding never holds a null view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomBuyConfirmationBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTidak;

  @NonNull
  public final Button btnYa;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView44;

  /**
   * Reachable only from bind, which passes views it has already checked are non-null.
   */
  private BottomBuyConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btnTidak,
      @NonNull Button btnYa, @NonNull TextView textView22, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.btnTidak = btnTidak;
    this.btnYa = btnYa;
    this.textView22 = textView22;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBuyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBuyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so inflate returns the layout root rather than the parent, even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_buy_confirmation, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBuyConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id set to the missing view's id. For example,
    // a layout without btnYa leaves id equal to R.id.btnYa, and that name appears in the
    // exception.
    missingId: {
      id = R.id.btnTidak;
      Button btnTidak = rootView.findViewById(R.id.btnTidak);
      if (btnTidak == null) {
        break missingId;
      }

      id = R.id.btnYa;
      Button btnYa = rootView.findViewById(R.id.btnYa);
      if (btnYa == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(com.fennora.loyaltyapp.R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView44;
      TextView textView44 = rootView.findViewById(com.fennora.loyaltyapp.R.id.textView44);
      if (textView44 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws a
      // ClassCastException here.
      return new BottomBuyConfirmationBinding((LinearLayout) rootView, btnTidak, btnYa, textView22,
          textView44);
    }
    // getResourceName converts the stored numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
