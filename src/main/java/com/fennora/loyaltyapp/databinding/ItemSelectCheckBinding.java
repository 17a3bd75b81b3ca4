/*
 * Wraps the item_select_check layout: imageSelected and name are looked up by id, while itemLayout
 * is the ConstraintLayout root itself. Creation runs inflate, then bind, then the private
 * constructor. bind throws if either looked-up view is absent, so every field of a returned
 * binding holds a view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemSelectCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView name;

  private ItemSelectCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSelected, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.imageSelected = imageSelected;
    this.itemLayout = itemLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form produces a root that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCheckBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id in "id".
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.imageSelected;
      ImageView imageSelected = rootView.findViewById(id);
      if (imageSelected == null) {
        break missingId;
      }

      // The cast sits between the two lookups. For a root of the wrong type, imageSelected is
      // still checked first, and name is checked only after the cast succeeds.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView and itemLayout are passed the same object here.
      return new ItemSelectCheckBinding((ConstraintLayout) rootView, imageSelected, itemLayout,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
