/*
 * Wraps the activity_scan_qr layout in a typed holder. inflate builds the view tree from that
 * layout, and bind looks up the nine required child views by id and passes them, with the root, to
 * the private constructor. Callers use inflate when they need a new tree and bind when they
 * already have one. Either way, the result exposes each child as a final field and the root
 * through getRoot. A missing child stops bind with an exception naming the absent id, so no
 * instance is built with a null view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityScanQrBinding implements ViewBinding {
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
  public final EditText kode;

  @NonNull
  public final TextInputLayout kodeField;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityScanQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView bottomSheetTitle,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnCloseBottomShet,
      @NonNull Button button2, @NonNull Button button3, @NonNull EditText kode,
      @NonNull TextInputLayout kodeField, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTitle = bottomSheetTitle;
    this.btnClose = btnClose;
    this.btnCloseBottomShet = btnCloseBottomShet;
    this.button2 = button2;
    this.button3 = button3;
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
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent, if given, still
    // lets the inflater build layout params for the root. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below. If all nine
    // succeed, the return inside leaves the method, so the throw is reached only for a missing
    // view.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = rootView.findViewById(R.id.bottom_sheet);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = rootView.findViewById(R.id.bottomSheetTitle);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageButton btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseBottomShet;
      AppCompatImageButton btnCloseBottomShet = rootView.findViewById(R.id.btnCloseBottomShet);
      if (btnCloseBottomShet == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(R.id.button3);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.kode;
      EditText kode = rootView.findViewById(R.id.kode);
      if (kode == null) {
        break missingId;
      }

      id = R.id.kodeField;
      TextInputLayout kodeField = rootView.findViewById(R.id.kodeField);
      if (kodeField == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityScanQrBinding((CoordinatorLayout) rootView, bottomSheet, bottomSheetTitle,
          btnClose, btnCloseBottomShet, button2, button3, kode, kodeField, textView6);
    }
    // Example: if button2 is absent, id still holds R.id.button2 and getResourceName turns it into
    // a name such as com.fennora.loyaltyapp:id/button2, which ends the message. Lookups after the
    // failing one never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
