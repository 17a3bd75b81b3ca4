/*
 * Wraps the item_vehicle layout in an object that holds typed, non-null references to its views,
 * so callers avoid repeated lookups. inflate builds the view tree and hands it to bind. bind can
 * also take a tree inflated elsewhere; it resolves each view once into a final field and throws if
 * any is absent, so a binding is never returned partly filled.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final MaterialCardView mc;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textKilometer;

  @NonNull
  public final TextView textVehicleNumber;

  @NonNull
  public final View view20;

  private ItemVehicleBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull MaterialCardView mc, @NonNull TextView textBrand,
      @NonNull TextView textKilometer, @NonNull TextView textVehicleNumber,
      @NonNull View view20) {
    this.rootView = rootView;
    this.cl = cl;
    this.mc = mc;
    this.textBrand = textBrand;
    this.textKilometer = textKilometer;
    this.textVehicleNumber = textVehicleNumber;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is done separately below. A true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // Views are checked in this fixed order and only the first gap is reported: a tree lacking
    // both textBrand and view20 breaks out with id = R.id.textBrand.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(R.id.cl);
      if (cl == null) {
        break missingId;
      }

      id = R.id.mc;
      MaterialCardView mc = rootView.findViewById(R.id.mc);
      if (mc == null) {
        break missingId;
      }

      id = R.id.textBrand;
      TextView textBrand = rootView.findViewById(R.id.textBrand);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.textKilometer;
      TextView textKilometer = rootView.findViewById(R.id.textKilometer);
      if (textKilometer == null) {
        break missingId;
      }

      id = R.id.textVehicleNumber;
      TextView textVehicleNumber = rootView.findViewById(R.id.textVehicleNumber);
      if (textVehicleNumber == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = rootView.findViewById(R.id.view20);
      if (view20 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and it is reached
      // only after all six lookups succeed.
      return new ItemVehicleBinding((LinearLayout) rootView, cl, mc, textBrand, textKilometer,
          textVehicleNumber, view20);
    }
    // getResourceName turns the numeric id into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
