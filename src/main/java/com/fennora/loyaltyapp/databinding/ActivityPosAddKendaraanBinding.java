/*
 * Holds typed references to 15 views of the activity_pos_add_kendaraan layout. inflate builds the
 * tree from that layout and passes its root to bind, which resolves each ID under the root. bind
 * then either builds an instance through the private constructor or throws at the first absent
 * view. Fields are final and set only in that constructor, so an instance never changes and never
 * holds a null view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityPosAddKendaraanBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields map one to one onto the IDs checked in bind. brandId, typeId and vehicleModelId each
   * appear three times: as an EditText, as a TextInputLayout named with a field prefix and as a
   * ProgressBar named with a p prefix.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText brandId;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputLayout fieldBrandId;

  @NonNull
  public final TextInputLayout fieldTypeId;

  @NonNull
  public final TextInputLayout fieldVehicleModelId;

  @NonNull
  public final ProgressBar pBrandId;

  @NonNull
  public final ProgressBar pTypeId;

  @NonNull
  public final ProgressBar pVehicleModelId;

  @NonNull
  public final ProgressBar pg;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText typeId;

  @NonNull
  public final EditText vehicleModelId;

  /**
   * The argument order must match the call in bind. Three TextInputLayout parameters and then four
   * ProgressBar parameters sit in a row, so a swap among them would still compile and would bind
   * the wrong view.
   */
  private ActivityPosAddKendaraanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText brandId, @NonNull MaterialButton btnContinue,
      @NonNull TextInputLayout fieldBrandId, @NonNull TextInputLayout fieldTypeId,
      @NonNull TextInputLayout fieldVehicleModelId, @NonNull ProgressBar pBrandId,
      @NonNull ProgressBar pTypeId, @NonNull ProgressBar pVehicleModelId, @NonNull ProgressBar pg,
      @NonNull TextView textProgress, @NonNull TextView textView39,
      @NonNull MaterialToolbar toolbar, @NonNull EditText typeId,
      @NonNull EditText vehicleModelId) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.brandId = brandId;
    this.btnContinue = btnContinue;
    this.fieldBrandId = fieldBrandId;
    this.fieldTypeId = fieldTypeId;
    this.fieldVehicleModelId = fieldVehicleModelId;
    this.pBrandId = pBrandId;
    this.pTypeId = pTypeId;
    this.pVehicleModelId = pVehicleModelId;
    this.pg = pg;
    this.textProgress = textProgress;
    this.textView39 = textView39;
    this.toolbar = toolbar;
    this.typeId = typeId;
    this.vehicleModelId = vehicleModelId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosAddKendaraanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosAddKendaraanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which bind casts. When
    // attachToParent is true the root is added by addView after inflation, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pos_add_kendaraan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout. The 15 lookups run in field order and stop at the
   * first miss. A view present under the right ID but of another class fails with
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityPosAddKendaraanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return and leaves id holding the failed ID for the message below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.brandId;
      EditText brandId = rootView.findViewById(id);
      if (brandId == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fieldBrandId;
      TextInputLayout fieldBrandId = rootView.findViewById(id);
      if (fieldBrandId == null) {
        break missingId;
      }

      id = R.id.fieldTypeId;
      TextInputLayout fieldTypeId = rootView.findViewById(id);
      if (fieldTypeId == null) {
        break missingId;
      }

      id = R.id.fieldVehicleModelId;
      TextInputLayout fieldVehicleModelId = rootView.findViewById(id);
      if (fieldVehicleModelId == null) {
        break missingId;
      }

      id = R.id.pBrandId;
      ProgressBar pBrandId = rootView.findViewById(id);
      if (pBrandId == null) {
        break missingId;
      }

      id = R.id.pTypeId;
      ProgressBar pTypeId = rootView.findViewById(id);
      if (pTypeId == null) {
        break missingId;
      }

      id = R.id.pVehicleModelId;
      ProgressBar pVehicleModelId = rootView.findViewById(id);
      if (pVehicleModelId == null) {
        break missingId;
      }

      id = R.id.pg;
      ProgressBar pg = rootView.findViewById(id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeId;
      EditText typeId = rootView.findViewById(id);
      if (typeId == null) {
        break missingId;
      }

      id = R.id.vehicleModelId;
      EditText vehicleModelId = rootView.findViewById(id);
      if (vehicleModelId == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeed; the ConstraintLayout cast then throws
      // ClassCastException if the tree's root is of some other class.
      return new ActivityPosAddKendaraanBinding((ConstraintLayout) rootView, appbar, brandId,
          btnContinue, fieldBrandId, fieldTypeId, fieldVehicleModelId, pBrandId, pTypeId,
          pVehicleModelId, pg, textProgress, textView39, toolbar, typeId, vehicleModelId);
    }
    // For example, a layout lacking brandId gives the message "Missing required view with ID:
    // com.fennora.loyaltyapp:id/brandId".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no partly bound instance ever escapes to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
