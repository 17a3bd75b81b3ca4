/*
 * Wraps an inflated item_edit_contact_person layout in an object whose final fields point at its
 * named children. inflate creates the tree and passes it to bind. bind resolves btnGroup through
 * textType one at a time and either constructs the binding or throws a NullPointerException naming
 * the first id it could not resolve, so no field is ever null.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fennora.loyaltyapp.R;

public final class ItemEditContactPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup btnGroup;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView istirahat;

  @NonNull
  public final TextView openUntil;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textType;

  private ItemEditContactPersonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup btnGroup, @NonNull Button btnRemove,
      @NonNull ImageView imageView28, @NonNull TextView istirahat, @NonNull TextView openUntil,
      @NonNull TextView textNumber, @NonNull TextView textType) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnRemove = btnRemove;
    this.imageView28 = imageView28;
    this.istirahat = istirahat;
    this.openUntil = openUntil;
    this.textNumber = textNumber;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead,
    // and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditContactPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnGroup;
      // findViewById infers its return type from this assignment, so a view of another class under
      // this id fails here with ClassCastException instead of breaking out.
      MaterialButtonToggleGroup btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnRemove;
      Button btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.istirahat;
      TextView istirahat = rootView.findViewById(id);
      if (istirahat == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.openUntil;
      TextView openUntil = rootView.findViewById(id);
      if (openUntil == null) {
        break missingId;
      }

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

      // The cast requires the inflated root itself to be a LinearLayout.
      return new ItemEditContactPersonBinding((LinearLayout) rootView, btnGroup, btnRemove,
          imageView28, istirahat, openUntil, textNumber, textType);
    }
    // Because id is reassigned before each lookup, it names the failing view: with textNumber
    // missing, the five lookups before it pass and the message carries the textNumber resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
