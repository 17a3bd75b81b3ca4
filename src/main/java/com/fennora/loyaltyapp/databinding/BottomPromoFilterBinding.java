/*
 * Wraps the view tree inflated from R.layout.bottom_promo_filter and gives typed, non-null access
 * to its 16 required child views and to the LinearLayout at its root. Callers can inflate the
 * layout through either inflate overload or pass an already inflated tree to bind. Both paths end
 * in bind, which finds every view by id before it calls the private constructor. If any expected
 * id is absent from the layout, bind throws rather than return a partly filled binding, so no
 * field of an existing instance needs a null check.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * Every field is final and is set exactly once from bind, so an instance always points at the
 * views of the one tree it was bound to.
 */
public final class BottomPromoFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etDateEnd;

  @NonNull
  public final EditText etDateStart;

  @NonNull
  public final Spinner spMerchant;

  @NonNull
  public final Spinner spSeries;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check before it
   * gets here.
   */
  private BottomPromoFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull EditText etDateEnd,
      @NonNull EditText etDateStart, @NonNull Spinner spMerchant, @NonNull Spinner spSeries,
      @NonNull TextView textView22, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull View view28,
      @NonNull View view29, @NonNull View view30, @NonNull View view31) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etDateEnd = etDateEnd;
    this.etDateStart = etDateStart;
    this.spMerchant = spMerchant;
    this.spSeries = spSeries;
    this.textView22 = textView22;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.view28 = view28;
    this.view29 = view29;
    this.view30 = view30;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPromoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters derived from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPromoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root and not the parent;
    // passing parent still lets the inflater build layout parameters that suit that container.
    View root = inflater.inflate(R.layout.bottom_promo_filter, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a tree handed straight to bind.
    return bind(root);
  }

  @NonNull
  public static BottomPromoFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each id is stored in id before its lookup, so breaking out of this block leaves id holding
    // the first id not found. The checks run in the order written, so if both btnOk and spSeries
    // are absent, btnOk is the one reported.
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

      id = com.fennora.loyaltyapp.R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_date_end;
      EditText etDateEnd = rootView.findViewById(id);
      if (etDateEnd == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_date_start;
      EditText etDateStart = rootView.findViewById(id);
      if (etDateStart == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.spMerchant;
      Spinner spMerchant = rootView.findViewById(id);
      if (spMerchant == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.spSeries;
      Spinner spSeries = rootView.findViewById(id);
      if (spSeries == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // R is imported from com.fennora.loyaltyapp, so the short R.id form and the fully qualified
      // form refer to the same ids.
      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = rootView.findViewById(id);
      if (view29 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view30;
      View view30 = rootView.findViewById(id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new BottomPromoFilterBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          etDateEnd, etDateStart, spMerchant, spSeries, textView22, textView42, textView43,
          textView44, textView45, view28, view29, view30, view31);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.fennora.loyaltyapp:id/btnOk when btnOk was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
