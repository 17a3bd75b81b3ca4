/*
 * Binds the views of the bottom_history_filter layout: a LinearLayout root with two Buttons, one
 * ImageView, three EditTexts, four TextViews and three plain Views. The two inflate methods
 * inflate the layout and call bind. bind looks each child up by ID in declaration order and passes
 * all thirteen to the private constructor. Every field is final and non-null, so callers can read
 * etDateStart, etDateEnd, etSearch and the rest without null checks for as long as the binding
 * lives.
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

public final class BottomHistoryFilterBinding implements ViewBinding {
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
  public final EditText etSearch;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view33;

  /**
   * Only bind calls this, after each of the thirteen lookups has returned a view.
   */
  private BottomHistoryFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull EditText etDateEnd,
      @NonNull EditText etDateStart, @NonNull EditText etSearch, @NonNull TextView textView22,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull View view30, @NonNull View view31, @NonNull View view33) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etDateEnd = etDateEnd;
    this.etDateStart = etDateStart;
    this.etSearch = etSearch;
    this.textView22 = textView22;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.view30 = view30;
    this.view31 = view31;
    this.view33 = view33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that was cast and stored in bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static BottomHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout_ attributes resolve
    // against parent without adding it yet; the returned root is the layout's LinearLayout.
    View root = inflater.inflate(R.layout.bottom_history_filter, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation finishes, and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHistoryFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Control reaches the code after this block only through a break, so falling out of it always
    // means some view was missing.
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

      // Lookups stop at the first null. If et_date_start were absent, et_search and every later ID
      // would not be searched at all.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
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

      id = R.id.view33;
      View view33 = rootView.findViewById(id);
      if (view33 == null) {
        break missingId;
      }

      // All thirteen views were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new BottomHistoryFilterBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          etDateEnd, etDateStart, etSearch, textView22, textView44, textView45, textView46, view30,
          view31, view33);
    }
    // getResourceName converts the last attempted id, the one that came back null, into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a layout-specific exception,
    // so callers catching it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
