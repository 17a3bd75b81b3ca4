/*
 * Holds typed references to the views of the report_pos_filter layout. inflate creates the layout
 * and passes its root to bind, or a caller passes an existing root to bind directly. bind looks up
 * ten required children by id and builds the binding only when all of them are present; otherwise
 * it throws, naming the first missing id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ReportPosFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as LinearLayout, matching the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once by the constructor and is non-null, since bind throws
   * before construction when any lookup fails.
   */
  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etDateEnd;

  @NonNull
  public final EditText etDateStart;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ReportPosFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull EditText etDateEnd,
      @NonNull EditText etDateStart, @NonNull TextView textView22, @NonNull TextView textView44,
      @NonNull TextView textView45, @NonNull View view30, @NonNull View view31) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etDateEnd = etDateEnd;
    this.etDateStart = etDateStart;
    this.textView22 = textView22;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.view30 = view30;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPosFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPosFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the new root, which is what bind needs. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.report_pos_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPosFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the error path with id still set to the id that was not found. If
    // btnClose and btnOk are both missing, the message names btnClose.
    missingId: {
      id = R.id.btnBatal;
      Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_date_end;
      EditText etDateEnd = rootView.findViewById(id);
      if (etDateEnd == null) {
        break missingId;
      }

      id = R.id.et_date_start;
      EditText etDateStart = rootView.findViewById(id);
      if (etDateStart == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = rootView.findViewById(id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ReportPosFilterBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          etDateEnd, etDateStart, textView22, textView44, textView45, view30, view31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
