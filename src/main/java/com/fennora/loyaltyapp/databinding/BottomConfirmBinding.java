/*
 * Binds the views of the bottom_confirm layout to typed final fields: two buttons, a close image
 * and two text views used for a title and a message. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves each view by id and throws a NullPointerException naming
 * the first one it cannot find. The binding sets no text, so title and message content come from
 * the caller.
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

import com.fennora.loyaltyapp.R;

public final class BottomConfirmBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only entry point, and it passes only non-null views.
   */
  private BottomConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnKeluar, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnKeluar = btnKeluar;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_confirm, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id holding that view's id. For example, if message
    // is absent, id equals R.id.message and the exception names it.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnBatal;
      Button btnBatal = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnBatal);
      if (btnBatal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnKeluar;
      Button btnKeluar = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnKeluar);
      if (btnKeluar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.message;
      TextView message = rootView.findViewById(com.fennora.loyaltyapp.R.id.message);
      if (message == null) {
        break missingId;
      }

      // This lookup takes its id constant from coil.base.R rather than the app's R class, so the
      // layout's title view must carry the id value that class defines.
      id = coil.base.R.id.title;
      TextView title = rootView.findViewById(coil.base.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the layout root is not a LinearLayout.
      return new BottomConfirmBinding((LinearLayout) rootView, btnBatal, btnClose, btnKeluar,
          message, title);
    }
    // Reached only after a break; the full resource name of the absent view goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
