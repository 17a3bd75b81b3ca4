/*
 * Inflates the bottom_history_pos_filter layout and looks up thirteen child views by id, storing
 * them in public final fields so callers need no lookups of their own. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so every instance holds all
 * thirteen views non-null. bind checks the ids in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. The layout's root must itself be a
 * LinearLayout or the final cast fails.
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

public final class BottomHistoryPosFilterBinding implements ViewBinding {
  /**
   * The same root object that was passed to bind, exposed only through getRoot.
   */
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
  public final EditText etSearch;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  /**
   * The three view fields are typed as plain View, so bind accepts any widget class the layout
   * uses for those ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  /**
   * Private so that instances come only from bind, which reaches this call only after every lookup
   * has succeeded.
   */
  private BottomHistoryPosFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull EditText etDateEnd,
      @NonNull EditText etSearch, @NonNull EditText etStartDate, @NonNull TextView search,
      @NonNull TextView textView22, @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull View view28, @NonNull View view29, @NonNull View view30) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etDateEnd = etDateEnd;
    this.etSearch = etSearch;
    this.etStartDate = etStartDate;
    this.search = search;
    this.textView22 = textView22;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.view28 = view28;
    this.view29 = view29;
    this.view30 = view30;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomHistoryPosFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHistoryPosFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is still passed so the root's layout
    // attributes become params for that parent type, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_history_pos_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomHistoryPosFilterBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw below with id still naming the missing view.
    // Reaching the return means all thirteen were found.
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

      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_date_end;
      EditText etDateEnd = rootView.findViewById(R.id.et_date_end);
      if (etDateEnd == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      EditText etStartDate = rootView.findViewById(R.id.et_start_date);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(R.id.textView43);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(R.id.textView44);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(R.id.view28);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = rootView.findViewById(R.id.view29);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = rootView.findViewById(R.id.view30);
      if (view30 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new BottomHistoryPosFilterBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          etDateEnd, etSearch, etStartDate, search, textView22, textView43, textView44, view28,
          view29, view30);
    }
    // For example, if only et_search is absent, btnBatal through et_date_end pass, id holds
    // R.id.et_search, and the message ends with a name of the form package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
