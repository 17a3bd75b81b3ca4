/*
 * Binds the bottom_payment_method layout, whose LinearLayout root is exposed twice, as rootView
 * and as bottomSheetPayment. bind resolves btnBayar, btnClose, the RadioGroup, three RadioButtons
 * and a TextView by id in order, failing on the first one absent. The instance is built only when
 * all are present, and inflate just creates the tree and calls bind.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout bottomSheetPayment;

  @NonNull
  public final Button btnBayar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RadioButton rbCeria;

  @NonNull
  public final RadioButton rbDoku;

  @NonNull
  public final RadioButton rbLoan;

  @NonNull
  public final TextView textView22;

  private BottomPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetPayment, @NonNull Button btnBayar,
      @NonNull ImageView btnClose, @NonNull RadioGroup radios, @NonNull RadioButton rbCeria,
      @NonNull RadioButton rbDoku, @NonNull RadioButton rbLoan, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.bottomSheetPayment = bottomSheetPayment;
    this.btnBayar = btnBayar;
    this.btnClose = btnClose;
    this.radios = radios;
    this.rbCeria = rbCeria;
    this.rbDoku = rbDoku;
    this.rbLoan = rbLoan;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so the inflater never adds the view; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.bottom_payment_method, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself stands for bottomSheetPayment, so no lookup is done and this entry cannot
      // be missing. A root that is not a LinearLayout throws ClassCastException here, before any
      // child is searched.
      LinearLayout bottomSheetPayment = (LinearLayout) rootView;

      id = R.id.btnBayar;
      Button btnBayar = rootView.findViewById(id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.radios;
      // rbCeria, rbDoku and rbLoan are looked up from rootView on their own, not through this
      // group, so each must carry its own id in the tree.
      RadioGroup radios = rootView.findViewById(id);
      if (radios == null) {
        break missingId;
      }

      id = R.id.rbCeria;
      RadioButton rbCeria = rootView.findViewById(id);
      if (rbCeria == null) {
        break missingId;
      }

      id = R.id.rbDoku;
      RadioButton rbDoku = rootView.findViewById(id);
      if (rbDoku == null) {
        break missingId;
      }

      id = R.id.rbLoan;
      RadioButton rbLoan = rootView.findViewById(id);
      if (rbLoan == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      return new BottomPaymentMethodBinding((LinearLayout) rootView, bottomSheetPayment, btnBayar,
          btnClose, radios, rbCeria, rbDoku, rbLoan, textView22);
    }
    // id keeps the last lookup tried, so this names the first missing view; with rbDoku absent,
    // the message uses the name of R.id.rbDoku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
