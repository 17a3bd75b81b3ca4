/*
 * Wraps the item_select_checkbox layout, holding a CheckBox, a TextView, a plain View and the
 * ConstraintLayout root, which is stored twice, as rootView and itemLayout. inflate builds the
 * tree without attaching it, optionally adds it to parent, and passes it to bind. bind finds each
 * child in a fixed order and throws on the first one that is absent.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemSelectCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxButton;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View view25;

  private ItemSelectCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxButton, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView name, @NonNull View view25) {
    this.rootView = rootView;
    this.checkBoxButton = checkBoxButton;
    this.itemLayout = itemLayout;
    this.name = name;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it, even
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_select_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCheckboxBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id in "id".
    int id;
    missingId: {
      id = com.fennora.loyaltyapp.R.id.checkBoxButton;
      CheckBox checkBoxButton = rootView.findViewById(id);
      if (checkBoxButton == null) {
        break missingId;
      }

      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // R here is the imported com.fennora.loyaltyapp.R, so this reads from the same id class as
      // the fully qualified references above.
      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      return new ItemSelectCheckboxBinding((ConstraintLayout) rootView, checkBoxButton, itemLayout,
          name, view25);
    }
    // The order of checks decides the message. With checkBoxButton present and both name and
    // view25 absent, the exception names name, and view25 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
