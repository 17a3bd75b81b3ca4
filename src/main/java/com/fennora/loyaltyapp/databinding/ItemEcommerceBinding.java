/*
 * Exposes the four required children of a row with a LinearLayout root: a material toggle button
 * group, a status text, a switch and a name text. inflate creates the row and bind looks up each
 * child in a fixed order, returning a binding with all fields non-null or throwing a
 * NullPointerException that names the first id it could not find.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fennora.loyaltyapp.R;

/**
 * A view binding for the item_ecommerce.xml layout file
 */
public final class ItemEcommerceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup btnGroup;

  @NonNull
  public final TextView status;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textName;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ItemEcommerceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup btnGroup, @NonNull TextView status,
      @NonNull Switch switch1, @NonNull TextView textName) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.status = status;
    this.switch1 = switch1;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView below does the attaching. A null parent
    // combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_ecommerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcommerceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run btnGroup, status, switch1, textName. Because id is set before each lookup, a
    // missing status reports status even when switch1 and textName are missing too.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnGroup;
      MaterialButtonToggleGroup btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ItemEcommerceBinding((LinearLayout) rootView, btnGroup, status, switch1, textName);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
