/*
 * Holds typed references for the bottom_pos_add_vehicle_kilometer layout: a LinearLayout root and
 * five children. Both inflate overloads create the tree and defer to bind. bind looks up btnClose,
 * finishButton, message, textVehicleKilometer and title in that order and only constructs the
 * binding when none is null.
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

import com.fennora.loyaltyapp.R;

public final class BottomPosAddVehicleKilometerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView message;

  /**
   * Only the EditText reference is held; this class never reads or checks its text.
   */
  @NonNull
  public final EditText textVehicleKilometer;

  @NonNull
  public final TextView title;

  private BottomPosAddVehicleKilometerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button finishButton, @NonNull TextView message,
      @NonNull EditText textVehicleKilometer, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.finishButton = finishButton;
    this.message = message;
    this.textVehicleKilometer = textVehicleKilometer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosAddVehicleKilometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosAddVehicleKilometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only; false keeps the inflater from attaching.
    View root = inflater.inflate(R.layout.bottom_pos_add_vehicle_kilometer, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosAddVehicleKilometerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out at once, leaving id on the view that was not found; later lookups
    // are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textVehicleKilometer;
      EditText textVehicleKilometer = rootView.findViewById(id);
      if (textVehicleKilometer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new BottomPosAddVehicleKilometerBinding((LinearLayout) rootView, btnClose, finishButton,
          message, textVehicleKilometer, title);
    }
    // Example: without textVehicleKilometer in the layout, id is R.id.textVehicleKilometer here,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
