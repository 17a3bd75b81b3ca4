/*
 * Binds the views of the bottom_category layout to typed final fields: a close image, a
 * RecyclerView and a label. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each view by id and throws a NullPointerException naming the first absent one. The
 * RecyclerView is only located here; no adapter or layout manager is set, so the caller must
 * supply both before it shows items.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomCategoryBinding implements ViewBinding {
  /**
   * Layout root cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseCategory;

  @NonNull
  public final RecyclerView categoryRBottom;

  @NonNull
  public final TextView textView22;

  /**
   * Private constructor reached only from bind, after all three views are found.
   */
  private BottomCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseCategory, @NonNull RecyclerView categoryRBottom,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.btnCloseCategory = btnCloseCategory;
    this.categoryRBottom = categoryRBottom;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root and must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; attaching, when requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.bottom_category, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block carries the failing id out of the lookups. If categoryRBottom is absent,
    // id equals its R.id value at the break and the message names it.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnCloseCategory;
      ImageView btnCloseCategory = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnCloseCategory);
      if (btnCloseCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.categoryRBottom;
      RecyclerView categoryRBottom = rootView.findViewById(com.fennora.loyaltyapp.R.id.categoryRBottom);
      if (categoryRBottom == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(com.fennora.loyaltyapp.R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException for any other root type.
      return new BottomCategoryBinding((LinearLayout) rootView, btnCloseCategory, categoryRBottom,
          textView22);
    }
    // Only reached after a break; the resource name makes the failing view identifiable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
