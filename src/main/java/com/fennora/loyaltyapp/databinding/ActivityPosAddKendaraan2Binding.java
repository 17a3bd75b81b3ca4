/*
 * Holds typed references to 30 views of the activity_pos_add_kendaraan_2 layout, so calling code
 * reaches them through final fields instead of repeated lookups. Control enters through inflate,
 * which builds the view tree from that layout and hands its root to bind; bind can also be called
 * directly on a tree built elsewhere from the same layout. bind resolves each ID under the root
 * and then either builds an instance through the private constructor, passing the root plus all 30
 * views, or throws at the first absent one. An instance holds nothing but these references, and
 * none of them changes after construction.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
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

/**
 * An instance exists only after bind has found every view, so no field is ever null and a caller
 * never receives a half-filled binding.
 */
public final class ActivityPosAddKendaraan2Binding implements ViewBinding {
  /**
   * This is the view passed to bind, kept as a ConstraintLayout because bind casts it to that
   * type; every other field was found at or below this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once, in the constructor, from the lookup for the matching ID in
   * bind. Field and ID names match except txtLubricants, which is found under txt_lubricants.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView arrowNextMechanicAddtional;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final TextInputLayout fieldTahun;

  @NonNull
  public final TextInputLayout fieldkilometer;

  @NonNull
  public final TextInputLayout fieldvehicleNumber;

  @NonNull
  public final TextInputLayout fieldvehicleNumberArea;

  @NonNull
  public final TextInputLayout fieldvehicleNumberBehind;

  @NonNull
  public final EditText kilometer;

  @NonNull
  public final TextView labelKategoriServis;

  @NonNull
  public final ConstraintLayout layoutLubricants;

  @NonNull
  public final ConstraintLayout layoutTipeBensin;

  @NonNull
  public final ConstraintLayout layoutWarnaKendaraan;

  @NonNull
  public final ConstraintLayout layoutWarnaPlat;

  @NonNull
  public final ProgressBar pg;

  @NonNull
  public final Spinner spinnerColor;

  @NonNull
  public final Spinner spinnerFuel;

  @NonNull
  public final Spinner spinnerPlateColor;

  @NonNull
  public final EditText tahun;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtLubricants;

  @NonNull
  public final EditText vehicleNumber;

  @NonNull
  public final EditText vehicleNumberArea;

  @NonNull
  public final EditText vehicleNumberBehind;

  @NonNull
  public final View view25;

  /**
   * Private, so bind is the only way to build an instance. The argument order must stay in step
   * with the call in bind: five TextInputLayout parameters sit in a row, so swapping two of them
   * would still compile and would bind the wrong view.
   */
  private ActivityPosAddKendaraan2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView arrowNextMechanicAddtional,
      @NonNull MaterialButton btnSimpan, @NonNull TextInputLayout fieldTahun,
      @NonNull TextInputLayout fieldkilometer, @NonNull TextInputLayout fieldvehicleNumber,
      @NonNull TextInputLayout fieldvehicleNumberArea,
      @NonNull TextInputLayout fieldvehicleNumberBehind, @NonNull EditText kilometer,
      @NonNull TextView labelKategoriServis, @NonNull ConstraintLayout layoutLubricants,
      @NonNull ConstraintLayout layoutTipeBensin, @NonNull ConstraintLayout layoutWarnaKendaraan,
      @NonNull ConstraintLayout layoutWarnaPlat, @NonNull ProgressBar pg,
      @NonNull Spinner spinnerColor, @NonNull Spinner spinnerFuel,
      @NonNull Spinner spinnerPlateColor, @NonNull EditText tahun, @NonNull TextView textProgress,
      @NonNull TextView textView39, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtLubricants, @NonNull EditText vehicleNumber,
      @NonNull EditText vehicleNumberArea, @NonNull EditText vehicleNumberBehind,
      @NonNull View view25) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrowNextMechanicAddtional = arrowNextMechanicAddtional;
    this.btnSimpan = btnSimpan;
    this.fieldTahun = fieldTahun;
    this.fieldkilometer = fieldkilometer;
    this.fieldvehicleNumber = fieldvehicleNumber;
    this.fieldvehicleNumberArea = fieldvehicleNumberArea;
    this.fieldvehicleNumberBehind = fieldvehicleNumberBehind;
    this.kilometer = kilometer;
    this.labelKategoriServis = labelKategoriServis;
    this.layoutLubricants = layoutLubricants;
    this.layoutTipeBensin = layoutTipeBensin;
    this.layoutWarnaKendaraan = layoutWarnaKendaraan;
    this.layoutWarnaPlat = layoutWarnaPlat;
    this.pg = pg;
    this.spinnerColor = spinnerColor;
    this.spinnerFuel = spinnerFuel;
    this.spinnerPlateColor = spinnerPlateColor;
    this.tahun = tahun;
    this.textProgress = textProgress;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.toolbar = toolbar;
    this.txtLubricants = txtLubricants;
    this.vehicleNumber = vehicleNumber;
    this.vehicleNumberArea = vehicleNumberArea;
    this.vehicleNumberBehind = vehicleNumberBehind;
    this.view25 = view25;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast; it is the view to display or attach, since all the other fields live inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root's own layout_ attributes have no container to
   * turn them into layout parameters, so whoever later adds getRoot to a container supplies them.
   */
  @NonNull
  public static ActivityPosAddKendaraan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosAddKendaraan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching, when asked for, happens afterwards through
    // addView. This keeps the returned view the layout's own root, which bind needs for its cast,
    // while a non-null parent still lets the inflater build layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_pos_add_kendaraan_2, parent, false);
    // If attachToParent is true and parent is null, this reaches addView on null and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one from inflate. findViewById searches
   * rootView and its descendants; on success every local is non-null, and they are all handed to
   * the constructor together with rootView.
   */
  @NonNull
  public static ActivityPosAddKendaraan2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: each failed check breaks out past the return and lands on the throw below,
    // with id still holding the ID that was not found. Because the checks run in field order, a
    // tree missing both appbar and toolbar is reported as missing appbar, the earlier one.
    missingId: {
      id = R.id.appbar;
      // findViewById is generic, so its result is cast to the variable's type. A view that has
      // this ID but is of another class throws ClassCastException here instead of producing the
      // missing-view message.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.arrowNextMechanicAddtional;
      ImageView arrowNextMechanicAddtional = rootView.findViewById(id);
      if (arrowNextMechanicAddtional == null) {
        break missingId;
      }

      id = R.id.btnSimpan;
      MaterialButton btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.fieldTahun;
      TextInputLayout fieldTahun = rootView.findViewById(id);
      if (fieldTahun == null) {
        break missingId;
      }

      id = R.id.fieldkilometer;
      TextInputLayout fieldkilometer = rootView.findViewById(id);
      if (fieldkilometer == null) {
        break missingId;
      }

      id = R.id.fieldvehicleNumber;
      TextInputLayout fieldvehicleNumber = rootView.findViewById(id);
      if (fieldvehicleNumber == null) {
        break missingId;
      }

      id = R.id.fieldvehicleNumberArea;
      TextInputLayout fieldvehicleNumberArea = rootView.findViewById(id);
      if (fieldvehicleNumberArea == null) {
        break missingId;
      }

      id = R.id.fieldvehicleNumberBehind;
      TextInputLayout fieldvehicleNumberBehind = rootView.findViewById(id);
      if (fieldvehicleNumberBehind == null) {
        break missingId;
      }

      id = R.id.kilometer;
      EditText kilometer = rootView.findViewById(id);
      if (kilometer == null) {
        break missingId;
      }

      id = R.id.labelKategoriServis;
      TextView labelKategoriServis = rootView.findViewById(id);
      if (labelKategoriServis == null) {
        break missingId;
      }

      id = R.id.layoutLubricants;
      ConstraintLayout layoutLubricants = rootView.findViewById(id);
      if (layoutLubricants == null) {
        break missingId;
      }

      id = R.id.layoutTipeBensin;
      ConstraintLayout layoutTipeBensin = rootView.findViewById(id);
      if (layoutTipeBensin == null) {
        break missingId;
      }

      id = R.id.layoutWarnaKendaraan;
      ConstraintLayout layoutWarnaKendaraan = rootView.findViewById(id);
      if (layoutWarnaKendaraan == null) {
        break missingId;
      }

      id = R.id.layoutWarnaPlat;
      ConstraintLayout layoutWarnaPlat = rootView.findViewById(id);
      if (layoutWarnaPlat == null) {
        break missingId;
      }

      id = R.id.pg;
      ProgressBar pg = rootView.findViewById(id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.spinnerColor;
      Spinner spinnerColor = rootView.findViewById(id);
      if (spinnerColor == null) {
        break missingId;
      }

      id = R.id.spinnerFuel;
      Spinner spinnerFuel = rootView.findViewById(id);
      if (spinnerFuel == null) {
        break missingId;
      }

      id = R.id.spinnerPlateColor;
      Spinner spinnerPlateColor = rootView.findViewById(id);
      if (spinnerPlateColor == null) {
        break missingId;
      }

      id = R.id.tahun;
      EditText tahun = rootView.findViewById(id);
      if (tahun == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      // These plain TextView IDs are required just like the input fields, so deleting any of them
      // from the layout makes bind fail.
      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID here is txt_lubricants while the field is txtLubricants, so searching the layout
      // for the field name alone will not find this view.
      id = R.id.txt_lubricants;
      TextView txtLubricants = rootView.findViewById(id);
      if (txtLubricants == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      EditText vehicleNumber = rootView.findViewById(id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicleNumberArea;
      EditText vehicleNumberArea = rootView.findViewById(id);
      if (vehicleNumberArea == null) {
        break missingId;
      }

      id = R.id.vehicleNumberBehind;
      EditText vehicleNumberBehind = rootView.findViewById(id);
      if (vehicleNumberBehind == null) {
        break missingId;
      }

      // Last of the 30 checks. A tree lacking only view25 passes 29 lookups, then breaks here and
      // the message names view25; the views already found are discarded.
      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. It runs only after all 30 lookups
      // succeed, so a tree whose root is another class fails with ClassCastException rather than
      // with the missing-view message.
      return new ActivityPosAddKendaraan2Binding((ConstraintLayout) rootView, appbar,
          arrowNextMechanicAddtional, btnSimpan, fieldTahun, fieldkilometer, fieldvehicleNumber,
          fieldvehicleNumberArea, fieldvehicleNumberBehind, kilometer, labelKategoriServis,
          layoutLubricants, layoutTipeBensin, layoutWarnaKendaraan, layoutWarnaPlat, pg,
          spinnerColor, spinnerFuel, spinnerPlateColor, tahun, textProgress, textView39, textView42,
          textView43, textView44, toolbar, txtLubricants, vehicleNumber, vehicleNumberArea,
          vehicleNumberBehind, view25);
    }
    // Reached only through a break. getResourceName returns the full form, e.g.
    // "com.fennora.loyaltyapp:id/appbar" when the app bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need to check the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
