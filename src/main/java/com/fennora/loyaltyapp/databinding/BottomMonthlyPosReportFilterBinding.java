/*
 * Inflates the bottom_monthly_pos_report_filter layout and looks up thirteen child views by id
 * into public final fields: two buttons, a close image, three Spinners, four TextViews and three
 * plain Views. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance holds all thirteen views non-null. The Spinners are returned
 * exactly as found: nothing here sets their adapters or selections. bind stops at the first id it
 * cannot find and throws with that id's resource name.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomMonthlyPosReportFilterBinding implements ViewBinding {
  /**
   * The inflated root, the same object passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  /**
   * The three Spinners get no adapter or selection here, so the caller must fill them before
   * reading a chosen item.
   */
  @NonNull
  public final Spinner spEndMonth;

  @NonNull
  public final Spinner spStartMonth;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  /**
   * Typed as plain View, so bind accepts any widget class the layout uses for these ids.
   */
  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  /**
   * Private so instances come only from bind, after all thirteen lookups have passed.
   */
  private BottomMonthlyPosReportFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBatal, @NonNull ImageView btnClose, @NonNull Button btnOk,
      @NonNull Spinner spEndMonth, @NonNull Spinner spStartMonth, @NonNull Spinner spYear,
      @NonNull TextView textView22, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull View view28, @NonNull View view29,
      @NonNull View view30) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.spEndMonth = spEndMonth;
    this.spStartMonth = spStartMonth;
    this.spYear = spYear;
    this.textView22 = textView22;
    this.textView42 = textView42;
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
  public static BottomMonthlyPosReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root stays detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMonthlyPosReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Parent only lets the root's layout attributes become
    // params for that parent type.
    View root = inflater.inflate(R.layout.bottom_monthly_pos_report_filter, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static BottomMonthlyPosReportFilterBinding bind(@NonNull View rootView) {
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

      id = R.id.spEndMonth;
      Spinner spEndMonth = rootView.findViewById(R.id.spEndMonth);
      if (spEndMonth == null) {
        break missingId;
      }

      id = R.id.spStartMonth;
      Spinner spStartMonth = rootView.findViewById(R.id.spStartMonth);
      if (spStartMonth == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = rootView.findViewById(R.id.spYear);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(R.id.textView42);
      if (textView42 == null) {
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

      // Throws ClassCastException, after all lookups have passed, if the layout's root is not a
      // LinearLayout.
      return new BottomMonthlyPosReportFilterBinding((LinearLayout) rootView, btnBatal, btnClose,
          btnOk, spEndMonth, spStartMonth, spYear, textView22, textView42, textView43, textView44,
          view28, view29, view30);
    }
    // For example, if only spYear is absent, the five ids before it pass, id holds R.id.spYear,
    // and the message ends with a name of the form package:id/spYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
