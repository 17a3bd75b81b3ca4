/*
 * Gives typed access to the views of R.layout.bottom_quota_filter: three EditText fields, two
 * buttons, a close ImageView, several TextView and View children, and the LinearLayout root. An
 * instance comes only from bind, which either inflate overload also calls after inflating. bind
 * checks the 13 children one at a time and throws on the first id the tree lacks, so every public
 * field of a returned binding is non-null.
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

/**
 * Immutable after construction; each field keeps the view found in the tree that was passed to
 * bind.
 */
public final class BottomQuotaFilterBinding implements ViewBinding {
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
   * Only bind calls this, and only after every view it passes has been checked for null.
   */
  private BottomQuotaFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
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
    return rootView;
  }

  @NonNull
  public static BottomQuotaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomQuotaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own LinearLayout, which bind can cast; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_quota_filter, parent, false);
    // When this flag is set, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomQuotaFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Because each id is stored before its lookup, a break leaves id set to the first missing
    // view. The order written here decides which view is reported, for example et_date_start
    // before et_search when both are absent.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnBatal;
      Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_date_end;
      EditText etDateEnd = rootView.findViewById(id);
      if (etDateEnd == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_date_start;
      EditText etDateStart = rootView.findViewById(id);
      if (etDateStart == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      // R is the imported com.fennora.loyaltyapp.R, the same class as the fully qualified
      // references around it.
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

      id = com.fennora.loyaltyapp.R.id.view30;
      View view30 = rootView.findViewById(id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view33;
      View view33 = rootView.findViewById(id);
      if (view33 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new BottomQuotaFilterBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          etDateEnd, etDateStart, etSearch, textView22, textView44, textView45, textView46, view30,
          view31, view33);
    }
    // Gives a name such as com.fennora.loyaltyapp:id/et_search, which makes the missing view easy
    // to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
