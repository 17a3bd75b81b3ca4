/*
 * Gives an activity typed access to the views of the activity_financing_add1 layout: three text
 * inputs with their wrappers and progress bars, a toolbar, a continue button, and an overall
 * progress bar with its text. Callers either call inflate, which builds the layout and then calls
 * bind, or pass an already inflated view straight to bind. bind looks up each required id in a
 * fixed order and builds the holder only if all fourteen are found. Otherwise it throws, naming
 * the first missing id. getRoot returns the top view, for example to pass to setContentView.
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

public final class ActivityFinancingAdd1Binding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind casts it, so the layout root must
   * be a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText typeId;

  @NonNull
  public final EditText vehicleModelId;

  private ActivityFinancingAdd1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText brandId, @NonNull MaterialButton btnContinue,
      @NonNull TextInputLayout fieldBrandId, @NonNull TextInputLayout fieldTypeId,
      @NonNull TextInputLayout fieldVehicleModelId, @NonNull ProgressBar pBrandId,
      @NonNull ProgressBar pTypeId, @NonNull ProgressBar pVehicleModelId, @NonNull ProgressBar pg,
      @NonNull TextView textProgress, @NonNull MaterialToolbar toolbar, @NonNull EditText typeId,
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
  public static ActivityFinancingAdd1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place the returned root
    // itself, typically via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancingAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root rather than the parent, which
    // bind needs. Attaching is done by hand below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_financing_add1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancingAdd1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so one error path serves all fourteen views. For example, if brandId is absent, id
    // equals R.id.brandId at the break and the later ids are never searched.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and all its descendants. If a view with this id has a
      // different class, the cast throws ClassCastException rather than reaching the missing-id
      // path.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.brandId;
      EditText brandId = (EditText) rootView.findViewById(id);
      if (brandId == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnContinue;
      MaterialButton btnContinue = (MaterialButton) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fieldBrandId;
      TextInputLayout fieldBrandId = (TextInputLayout) rootView.findViewById(id);
      if (fieldBrandId == null) {
        break missingId;
      }

      id = R.id.fieldTypeId;
      TextInputLayout fieldTypeId = (TextInputLayout) rootView.findViewById(id);
      if (fieldTypeId == null) {
        break missingId;
      }

      id = R.id.fieldVehicleModelId;
      TextInputLayout fieldVehicleModelId = (TextInputLayout) rootView.findViewById(id);
      if (fieldVehicleModelId == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.pBrandId;
      ProgressBar pBrandId = (ProgressBar) rootView.findViewById(id);
      if (pBrandId == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.pTypeId;
      ProgressBar pTypeId = (ProgressBar) rootView.findViewById(id);
      if (pTypeId == null) {
        break missingId;
      }

      id = R.id.pVehicleModelId;
      ProgressBar pVehicleModelId = (ProgressBar) rootView.findViewById(id);
      if (pVehicleModelId == null) {
        break missingId;
      }

      id = R.id.pg;
      ProgressBar pg = (ProgressBar) rootView.findViewById(id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = (TextView) rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.typeId;
      EditText typeId = (EditText) rootView.findViewById(id);
      if (typeId == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.vehicleModelId;
      EditText vehicleModelId = (EditText) rootView.findViewById(id);
      if (vehicleModelId == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets all public
      // fields be declared NonNull.
      return new ActivityFinancingAdd1Binding((ConstraintLayout) rootView, appbar, brandId,
          btnContinue, fieldBrandId, fieldTypeId, fieldVehicleModelId, pBrandId, pTypeId,
          pVehicleModelId, pg, textProgress, toolbar, typeId, vehicleModelId);
    }
    // Turns the numeric id into its resource name (package, type and entry) so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps callers free of null checks on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
