/*
 * Binds the children of the item_edit_category_pos layout to typed, final fields so callers reach
 * them without doing their own lookups. Both inflate overloads end in bind. bind finds each
 * required child by id in a fixed order and hands them, with the root, to the private constructor.
 * A lookup that comes back null stops the search and becomes a NullPointerException naming that
 * id, so no instance ever holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fennora.loyaltyapp.R;

public final class ItemEditCategoryPosBinding implements ViewBinding {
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
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final TextView openUntil;

  @NonNull
  public final TextView textType;

  /**
   * Private, so bind is the only way to get an instance, and every argument that reaches it has
   * already passed a null check.
   */
  private ItemEditCategoryPosBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup btnGroup, @NonNull Button btnRemove,
      @NonNull ImageView imageView28, @NonNull TextView istirahat,
      @NonNull ConstraintLayout itemConstraint, @NonNull TextView openUntil,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnRemove = btnRemove;
    this.imageView28 = imageView28;
    this.istirahat = istirahat;
    this.itemConstraint = itemConstraint;
    this.openUntil = openUntil;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCategoryPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCategoryPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params.
    // Attaching is done by addView here, which means attachToParent true with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.item_edit_category_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCategoryPosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When every lookup succeeds, the return inside the block leaves the method, so the lines
    // after the block run only after a break.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnGroup;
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

      id = com.fennora.loyaltyapp.R.id.itemConstraint;
      ConstraintLayout itemConstraint = rootView.findViewById(id);
      if (itemConstraint == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.openUntil;
      TextView openUntil = rootView.findViewById(id);
      if (openUntil == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textType;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      return new ItemEditCategoryPosBinding((LinearLayout) rootView, btnGroup, btnRemove,
          imageView28, istirahat, itemConstraint, openUntil, textType);
    }
    // Example: if btnGroup and btnRemove are found but imageView28 is not, id still holds the
    // imageView28 id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
