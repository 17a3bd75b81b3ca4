/*
 * Binds the item_main_pos_report layout, a LinearLayout root with an image button and two text
 * views. inflate builds the tree and calls bind, which finds the three children by id in order.
 * bind throws with the first missing id's resource name; otherwise it hands the children to the
 * private constructor.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemMainPosReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageButton, so the view with the btnInfoBooking id must be of that type
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnInfoBooking;

  @NonNull
  public final TextView statusBooking;

  @NonNull
  public final TextView textNameBooking;

  private ItemMainPosReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnInfoBooking, @NonNull TextView statusBooking,
      @NonNull TextView textNameBooking) {
    this.rootView = rootView;
    this.btnInfoBooking = btnInfoBooking;
    this.statusBooking = statusBooking;
    this.textNameBooking = textNameBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPosReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPosReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_pos_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPosReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw, so the return runs only when all three views were
    // found.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnInfoBooking;
      AppCompatImageButton btnInfoBooking = rootView.findViewById(id);
      if (btnInfoBooking == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.statusBooking;
      TextView statusBooking = rootView.findViewById(id);
      if (statusBooking == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNameBooking;
      TextView textNameBooking = rootView.findViewById(id);
      if (textNameBooking == null) {
        break missingId;
      }

      return new ItemMainPosReportBinding((LinearLayout) rootView, btnInfoBooking, statusBooking,
          textNameBooking);
    }
    // e.g. if btnInfoBooking is absent, the message names it, and statusBooking and
    // textNameBooking are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
