/*
 * Wraps the item_select_radio layout: the ConstraintLayout root, kept as both rootView and
 * itemLayout, plus name, phoneNumber, radioButton and view25 found by id. Inflating hands the new
 * tree to bind, which first casts the root and then checks the four children in order. It throws a
 * NullPointerException naming the first absent child, and only when all are present does it call
 * the private constructor.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemSelectRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final View view25;

  private ItemSelectRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView name, @NonNull TextView phoneNumber,
      @NonNull RadioButton radioButton, @NonNull View view25) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.radioButton = radioButton;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent, so no container supplies
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRadioBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id in "id".
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails before any lookup is
      // made.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.phoneNumber;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // Uses the imported R, the same class as the com.fennora.loyaltyapp.R written out above.
      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      return new ItemSelectRadioBinding((ConstraintLayout) rootView, itemLayout, name, phoneNumber,
          radioButton, view25);
    }
    // For example, if only radioButton is absent, name and phoneNumber pass and id holds
    // R.id.radioButton at the break. The message then names radioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
