/*
 * Binds the activity_scan_ocr layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate methods build the view tree and end in bind, and bind also
 * accepts a root that was inflated elsewhere. bind resolves twelve ids in a fixed order and builds
 * the binding only when all are found, so every public field is non-null afterwards. The root must
 * be a CoordinatorLayout, and getRoot returns that same object.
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
import com.fennora.loyaltyapp.utils.ocr.camera.CameraSourcePreview;
import com.fennora.loyaltyapp.utils.ocr.camera.GraphicOverlay;

public final class ActivityScanOcrBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; typed as CoordinatorLayout because bind casts the root
   * to that class.
   */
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
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final EditText kode;

  @NonNull
  public final TextInputLayout kodeField;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final TextView textView6;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private ActivityScanOcrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView bottomSheetTitle,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnCloseBottomShet,
      @NonNull Button button2, @NonNull Button button3, @NonNull ConstraintLayout constraintLayout,
      @NonNull GraphicOverlay graphicOverlay, @NonNull EditText kode,
      @NonNull TextInputLayout kodeField, @NonNull CameraSourcePreview preview,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTitle = bottomSheetTitle;
    this.btnClose = btnClose;
    this.btnCloseBottomShet = btnCloseBottomShet;
    this.button2 = button2;
    this.button3 = button3;
    this.constraintLayout = constraintLayout;
    this.graphicOverlay = graphicOverlay;
    this.kode = kode;
    this.kodeField = kodeField;
    this.preview = preview;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, while a non-null parent still supplies the root's
   * layout params; attaching is done here instead so it happens at most once. If attachToParent is
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityScanOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanOcrBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was absent.
    int id;
    // Each step sets id, searches the root's subtree and breaks on null, so the first missing view
    // in this order stops the search. Example: with kode absent and the eight views before it
    // present, the block exits with id equal to R.id.kode.
    missingId: {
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.kode;
      EditText kode = rootView.findViewById(id);
      if (kode == null) {
        break missingId;
      }

      id = R.id.kodeField;
      TextInputLayout kodeField = rootView.findViewById(id);
      if (kodeField == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityScanOcrBinding((CoordinatorLayout) rootView, bottomSheet, bottomSheetTitle,
          btnClose, btnCloseBottomShet, button2, button3, constraintLayout, graphicOverlay, kode,
          kodeField, preview, textView6);
    }
    // Converts the numeric id to its resource name, such as com.fennora.loyaltyapp:id/kode in the
    // example above, so the exception message shows a name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
