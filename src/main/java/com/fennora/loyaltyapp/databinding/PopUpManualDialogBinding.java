/*
 * Binds the pop_up_manual_dialog layout, a ConstraintLayout root with btnCloseManual, a checkBox,
 * an image and two texts. inflate builds the tree and passes it to bind, which looks each of the
 * five views up once into final fields and throws on the first absent id instead of returning a
 * partial binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class PopUpManualDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseManual;

  /**
   * Only the CheckBox reference is kept here; its checked state lives in the view and is not read
   * or stored by this class.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView69;

  private PopUpManualDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseManual, @NonNull CheckBox checkBox, @NonNull ImageView imageView25,
      @NonNull TextView textView41, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.btnCloseManual = btnCloseManual;
    this.checkBox = checkBox;
    this.imageView25 = imageView25;
    this.textView41 = textView41;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpManualDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpManualDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with the parent only shaping layout params. A true
    // attachToParent with a null parent makes the next addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_up_manual_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpManualDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message.
    int id;
    // Checks run in field order and stop at the first gap, so with both textView41 and textView69
    // absent the message names textView41.
    missingId: {
      id = R.id.btnCloseManual;
      Button btnCloseManual = rootView.findViewById(R.id.btnCloseManual);
      if (btnCloseManual == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(R.id.imageView25);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(R.id.textView41);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(R.id.textView69);
      if (textView69 == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new PopUpManualDialogBinding((ConstraintLayout) rootView, btnCloseManual, checkBox,
          imageView25, textView41, textView69);
    }
    // Converts the id to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
