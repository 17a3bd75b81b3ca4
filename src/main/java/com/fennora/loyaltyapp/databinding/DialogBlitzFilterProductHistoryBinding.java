/*
 * Binds the dialog_blitz_filter_product_history layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up twenty-two child views by ID,
 * checks that each exists, and hands them with the root to the private constructor. Callers then
 * reach the buttons, spinners and text views through public final fields, and the LinearLayout
 * root through getRoot. A missing ID makes bind throw before any object exists, so every binding
 * it returns has all fields non-null.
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

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * inflate or bind.
 */
public final class DialogBlitzFilterProductHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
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
  public final Spinner spMonth;

  @NonNull
  public final Spinner spMonthQuarter;

  @NonNull
  public final Spinner spPeriodType;

  @NonNull
  public final Spinner spProduct;

  @NonNull
  public final Spinner spStatus;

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

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  /**
   * The view28 to view33 fields are looked up without a cast, so any View subclass carrying these
   * IDs passes bind.
   */
  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  private DialogBlitzFilterProductHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBatal, @NonNull ImageView btnClose, @NonNull Button btnOk,
      @NonNull Spinner spMonth, @NonNull Spinner spMonthQuarter, @NonNull Spinner spPeriodType,
      @NonNull Spinner spProduct, @NonNull Spinner spStatus, @NonNull Spinner spYear,
      @NonNull TextView textView22, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull View view28, @NonNull View view29,
      @NonNull View view30, @NonNull View view31, @NonNull View view32, @NonNull View view33) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.spMonth = spMonth;
    this.spMonthQuarter = spMonthQuarter;
    this.spPeriodType = spPeriodType;
    this.spProduct = spProduct;
    this.spStatus = spStatus;
    this.spYear = spYear;
    this.textView22 = textView22;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.view28 = view28;
    this.view29 = view29;
    this.view30 = view30;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
  }

  /**
   * Returns the same root view on every call, narrowed to LinearLayout so callers can use it
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no LayoutParams from a container, so layout_* attributes on
   * the layout's root element are dropped; use the three-argument form when they matter.
   */
  @NonNull
  public static DialogBlitzFilterProductHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlitzFilterProductHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a non-null parent still supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_blitz_filter_product_history, parent, false);
    // Attaching is done by hand after inflation, and passing attachToParent true with a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups as an externally supplied root, so both entry
    // points fail the same way.
    return bind(root);
  }

  /**
   * Accepts an already inflated view tree; rootView must be a LinearLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static DialogBlitzFilterProductHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the block
    // ends in a return, so the error code runs only after a break.
    missingId: {
      id = R.id.btnBatal;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // type fails the cast with ClassCastException instead of reaching the null check.
      Button btnBatal = (Button) rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.spMonth;
      Spinner spMonth = (Spinner) rootView.findViewById(id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.spMonthQuarter;
      Spinner spMonthQuarter = (Spinner) rootView.findViewById(id);
      if (spMonthQuarter == null) {
        break missingId;
      }

      id = R.id.spPeriodType;
      Spinner spPeriodType = (Spinner) rootView.findViewById(id);
      if (spPeriodType == null) {
        break missingId;
      }

      id = R.id.spProduct;
      Spinner spProduct = (Spinner) rootView.findViewById(id);
      if (spProduct == null) {
        break missingId;
      }

      id = R.id.spStatus;
      Spinner spStatus = (Spinner) rootView.findViewById(id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = (Spinner) rootView.findViewById(id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = (TextView) rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = (TextView) rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = (TextView) rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = (TextView) rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = (TextView) rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = (TextView) rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = rootView.findViewById(id);
      if (view29 == null) {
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

      id = R.id.view32;
      View view32 = rootView.findViewById(id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = rootView.findViewById(id);
      if (view33 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded, in the order shown above.
      return new DialogBlitzFilterProductHistoryBinding((LinearLayout) rootView, btnBatal, btnClose,
          btnOk, spMonth, spMonthQuarter, spPeriodType, spProduct, spStatus, spYear, textView22,
          textView42, textView43, textView44, textView45, textView46, textView47, view28, view29,
          view30, view31, view32, view33);
    }
    // Example: if btnBatal and btnClose resolve but btnOk does not, id is R.id.btnOk here and the
    // message ends with its full name in package:id/btnOk form. getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
