/*
 * Binds the views of the bottom_cancel_transaction layout, two buttons and two labels, to typed
 * final fields. The inflate overloads inflate that layout and forward the root to bind. bind
 * checks each view in field order and either builds the binding or throws a NullPointerException
 * naming the first id it did not find.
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

public final class BottomCancelTransactionBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed as LinearLayout because bind casts the root to it; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final Button btnTidak;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView44;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has checked
   * are non-null.
   */
  private BottomCancelTransactionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSimpan,
      @NonNull Button btnTidak, @NonNull TextView textView22, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.btnTidak = btnTidak;
    this.textView22 = textView22;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCancelTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCancelTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back from inflate; the parent
    // still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.bottom_cancel_transaction, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCancelTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to the failing view. For example, if btnSimpan is
    // found but btnTidak is not, id holds R.id.btnTidak and the exception names it.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      Button btnSimpan = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnSimpan);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.btnTidak;
      Button btnTidak = rootView.findViewById(R.id.btnTidak);
      if (btnTidak == null) {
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

      // The LinearLayout cast throws a ClassCastException if the layout root is any other view
      // type.
      return new BottomCancelTransactionBinding((LinearLayout) rootView, btnSimpan, btnTidak,
          textView22, textView44);
    }
    // Reached only after a break, so id names exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
