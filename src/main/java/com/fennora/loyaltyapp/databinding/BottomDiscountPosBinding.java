/*
 * Wraps the bottom_discount_pos layout, which includes a Material TextInputLayout and an EditText,
 * in a binding with one public final field per required view. The inflate overloads create the
 * view tree and call bind. bind checks the six views in order and builds the binding only when all
 * are found; a missing one ends in a NullPointerException naming its resource. getRoot returns the
 * LinearLayout root.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class BottomDiscountPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final EditText textJumlahBayar;

  @NonNull
  public final TextInputLayout textJumlahBayarField;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind once all six views are confirmed present.
   */
  private BottomDiscountPosBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button finishButton, @NonNull TextView message, @NonNull EditText textJumlahBayar,
      @NonNull TextInputLayout textJumlahBayarField, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.finishButton = finishButton;
    this.message = message;
    this.textJumlahBayar = textJumlahBayar;
    this.textJumlahBayarField = textJumlahBayarField;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDiscountPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDiscountPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but the inflater does not attach. Attaching
    // happens through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_discount_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDiscountPosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block past the return, and the throw below reports the ID
    // last stored in id.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.finishButton;
      Button finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textJumlahBayar;
      EditText textJumlahBayar = rootView.findViewById(id);
      if (textJumlahBayar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textJumlahBayarField;
      // findViewById is generic, so the declared type sets the result type; a view with this ID of
      // another class would fail with ClassCastException at this assignment.
      TextInputLayout textJumlahBayarField = rootView.findViewById(id);
      if (textJumlahBayarField == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a LinearLayout.
      return new BottomDiscountPosBinding((LinearLayout) rootView, btnClose, finishButton, message,
          textJumlahBayar, textJumlahBayarField, title);
    }
    // getResourceName converts the int ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
