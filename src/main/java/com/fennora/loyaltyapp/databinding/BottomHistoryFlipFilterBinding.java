/*
 * Maps the views of the bottom_history_flip_filter layout to typed fields: a LinearLayout root,
 * two Buttons, one ImageView, two EditTexts, three TextViews and two plain Views. Inflating goes
 * through either inflate overload into bind. bind checks the ten IDs one by one and constructs the
 * binding only when all are found. Each field points into the single tree that bind was given.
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

public final class BottomHistoryFlipFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private; bind is the only path here, so no field is ever null.
   */
  private BottomHistoryFlipFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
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
    // Returns the root as a LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static BottomHistoryFlipFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHistoryFlipFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params here; with attachToParent true it must also be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_history_flip_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHistoryFlipFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnBatal;
      // Each lookup covers rootView and its whole subtree, and the typed assignment throws
      // ClassCastException if the found view has a different class.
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

      // Reached after all ten lookups succeed; a root that is not a LinearLayout fails at this
      // cast.
      return new BottomHistoryFlipFilterBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          etDateEnd, etDateStart, textView22, textView44, textView45, view30, view31);
    }
    // If every view up to view30 was found but view31 was not, id equals R.id.view31 and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
