/*
 * Binds a CoordinatorLayout-rooted layout to ten typed views, including a ConstraintLayout, two
 * image buttons, two buttons, a FrameLayout and an EditText with its TextInputLayout. inflate
 * inflates the layout detached, attaches it only when asked, and then calls bind. bind resolves
 * each id under the root in a fixed order and breaks out on the first null, throwing with that
 * id's resource name. The private constructor runs only after all ten views are found and the root
 * is cast.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityProductPromoProductScanQrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnCloseBottomShet;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Found through its own id, separately from kodeField, so this field and the TextInputLayout
   * below each need their own id in the layout.
   */
  @NonNull
  public final EditText kode;

  @NonNull
  public final TextInputLayout kodeField;

  @NonNull
  public final TextView textView6;

  /**
   * btnClose and btnCloseBottomShet, and likewise button2 and button3, share a type, so swapping
   * either pair here or in bind would compile yet bind each field to the other view.
   */
  private ActivityProductPromoProductScanQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView bottomSheetTitle,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnCloseBottomShet,
      @NonNull Button button2, @NonNull Button button3, @NonNull FrameLayout contentFrame,
      @NonNull EditText kode, @NonNull TextInputLayout kodeField, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTitle = bottomSheetTitle;
    this.btnClose = btnClose;
    this.btnCloseBottomShet = btnCloseBottomShet;
    this.button2 = button2;
    this.button3 = button3;
    this.contentFrame = contentFrame;
    this.kode = kode;
    this.kodeField = kodeField;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPromoProductScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the returned root is detached and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPromoProductScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the layout's own root is what gets
    // returned and bound.
    View root = inflater.inflate(R.layout.activity_product_promo_product_scan_qr, parent, false);
    // Calling addView with a null parent throws NullPointerException, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPromoProductScanQrBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of the checks decides which id is reported; if several are absent, bottom_sheet
      // is named before any later one.
      id = com.fennora.loyaltyapp.R.id.bottom_sheet;
      ConstraintLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.bottomSheetTitle;
      TextView bottomSheetTitle = rootView.findViewById(id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnClose;
      AppCompatImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnCloseBottomShet;
      AppCompatImageButton btnCloseBottomShet = rootView.findViewById(id);
      if (btnCloseBottomShet == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.kode;
      // If the view under this id is not an EditText, the assignment throws ClassCastException
      // rather than the missing-view error.
      EditText kode = rootView.findViewById(id);
      if (kode == null) {
        break missingId;
      }

      id = R.id.kodeField;
      TextInputLayout kodeField = rootView.findViewById(id);
      if (kodeField == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point; the cast still throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityProductPromoProductScanQrBinding((CoordinatorLayout) rootView, bottomSheet,
          bottomSheetTitle, btnClose, btnCloseBottomShet, button2, button3, contentFrame, kode,
          kodeField, textView6);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
