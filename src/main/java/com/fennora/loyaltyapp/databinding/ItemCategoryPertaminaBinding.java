/*
 * Wraps an inflated list-item layout whose LinearLayout root holds one required TextView, so
 * callers reach it through a typed field. Both inflate overloads inflate the layout and hand the
 * root to bind, which either builds the binding or throws naming the missing id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * A view binding for the item_category_pertamina.xml layout file
 */
public final class ItemCategoryPertaminaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPertamina;

  private ItemCategoryPertaminaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPertamina) {
    this.rootView = rootView;
    this.tvPertamina = tvPertamina;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryPertaminaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below so bind receives the item's own root. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_category_pertamina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryPertaminaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_pertamina;
      TextView tvPertamina = rootView.findViewById(id);
      if (tvPertamina == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemCategoryPertaminaBinding((LinearLayout) rootView, tvPertamina);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
