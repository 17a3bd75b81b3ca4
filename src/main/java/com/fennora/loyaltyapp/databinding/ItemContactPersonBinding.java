/*
 * Binds a contact row, a ConstraintLayout with two required text views for a number and a type, to
 * typed fields. Both inflate overloads end in bind, which checks the two ids in order and throws
 * on the first missing one.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * A view binding for the item_contact_person.xml layout file
 */
public final class ItemContactPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textType;

  /**
   * Reached only from bind, so neither text view field is ever null.
   */
  private ItemContactPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNumber, @NonNull TextView textType) {
    this.rootView = rootView;
    this.textNumber = textNumber;
    this.textType = textType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation lets bind take the row root and not the parent. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // textNumber is checked before textType. If both are missing, only textNumber is reported
    // because the first break ends the block.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.textNumber;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textType;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemContactPersonBinding((ConstraintLayout) rootView, textNumber, textType);
    }
    // The resource name of the failed id makes the error identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
