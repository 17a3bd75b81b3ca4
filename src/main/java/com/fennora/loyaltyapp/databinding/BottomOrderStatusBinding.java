/*
 * Inflates the bottom_order_status layout and looks up three child views (a close image, a
 * RecyclerView and a TextView) into public final fields. The inflate overloads lead to bind, which
 * alone calls the private constructor, so every field of an instance is non-null. bind throws
 * naming the first id it cannot find.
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

public final class BottomOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView22;

  /**
   * Private so only bind creates instances, and only once all three views are found.
   */
  private BottomOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rv, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rv = rv;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOrderStatusBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the exception.
    int id;
    // Lookups run btnClose, rv, textView22. The first null breaks out with id still naming that
    // view.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomOrderStatusBinding((LinearLayout) rootView, btnClose, rv, textView22);
    }
    // If rv is missing, id holds R.id.rv, and the message ends with a name of the form
    // package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
