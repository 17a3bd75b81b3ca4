/*
 * Inflates the bottom_logout layout and looks up five child views by id into public final fields:
 * two buttons, a close image and two TextViews. The single-argument inflate passes a null parent
 * to the three-argument inflate, which calls bind. bind alone uses the private constructor, so an
 * instance exists only when all five views were found. Otherwise it throws naming the first id
 * that was missing.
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

public final class BottomLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  /**
   * Private so only bind builds instances, and only with every view resolved.
   */
  private BottomLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnKeluar, @NonNull TextView textView22,
      @NonNull TextView textView26) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnKeluar = btnKeluar;
    this.textView22 = textView22;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLogoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id set to that view. The ones after it are never
    // looked up, so only one missing id is reported per call.
    missingId: {
      id = R.id.btnBatal;
      Button btnBatal = rootView.findViewById(R.id.btnBatal);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnKeluar;
      Button btnKeluar = rootView.findViewById(R.id.btnKeluar);
      if (btnKeluar == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomLogoutBinding((LinearLayout) rootView, btnBatal, btnClose, btnKeluar,
          textView22, textView26);
    }
    // If btnKeluar is missing, btnBatal and btnClose pass, id holds R.id.btnKeluar, and the
    // message ends with a name of the form package:id/btnKeluar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
