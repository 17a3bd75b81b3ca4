/*
 * Binds the views of the bottom_apply layout to typed final fields. These are two buttons, an
 * image used as a close control, four text inputs (additional cost, note, submission schedule and
 * submission time), five labels and four plain views. The inflate overloads create the layout and
 * delegate to bind, which looks up all sixteen views in field order. It either returns a complete
 * binding or throws a NullPointerException naming the first absent id. The binding only exposes
 * the views: it sets no listeners, text or input types, so all behaviour belongs to whoever
 * inflates it.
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

public final class BottomApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etAdditionalCost;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etSubmissionSchedule;

  @NonNull
  public final EditText etSubmissionTime;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  /**
   * Private, so instances exist only through bind, after every view has been found; the argument
   * order must match the call at the end of bind.
   */
  private BottomApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull EditText etAdditionalCost,
      @NonNull EditText etNote, @NonNull EditText etSubmissionSchedule,
      @NonNull EditText etSubmissionTime, @NonNull TextView textView22,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull View view30, @NonNull View view31,
      @NonNull View view32, @NonNull View view33) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etAdditionalCost = etAdditionalCost;
    this.etNote = etNote;
    this.etSubmissionSchedule = etSubmissionSchedule;
    this.etSubmissionTime = etSubmissionTime;
    this.textView22 = textView22;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.view30 = view30;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes have no parent to be resolved against,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the returned view is the
    // layout root itself, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.bottom_apply, parent, false);
    // Attaching is done by hand after inflation. This requires a non-null parent whenever
    // attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first failure. If both et_note and view33 were
    // absent, id would hold et_note at the break, and only that name would be reported.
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

      id = com.fennora.loyaltyapp.R.id.btnOk;
      Button btnOk = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      // This short R.id form and the fully qualified com.fennora.loyaltyapp.R.id form refer to the
      // same class.
      id = R.id.et_additional_cost;
      EditText etAdditionalCost = rootView.findViewById(R.id.et_additional_cost);
      if (etAdditionalCost == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_note;
      EditText etNote = rootView.findViewById(com.fennora.loyaltyapp.R.id.et_note);
      if (etNote == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_submission_schedule;
      EditText etSubmissionSchedule = rootView.findViewById(com.fennora.loyaltyapp.R.id.et_submission_schedule);
      if (etSubmissionSchedule == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_submission_time;
      EditText etSubmissionTime = rootView.findViewById(com.fennora.loyaltyapp.R.id.et_submission_time);
      if (etSubmissionTime == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(com.fennora.loyaltyapp.R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView44;
      TextView textView44 = rootView.findViewById(com.fennora.loyaltyapp.R.id.textView44);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(R.id.textView45);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(R.id.textView46);
      if (textView46 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView47;
      TextView textView47 = rootView.findViewById(com.fennora.loyaltyapp.R.id.textView47);
      if (textView47 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view30;
      View view30 = rootView.findViewById(com.fennora.loyaltyapp.R.id.view30);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = rootView.findViewById(R.id.view31);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = rootView.findViewById(R.id.view32);
      if (view32 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view33;
      View view33 = rootView.findViewById(com.fennora.loyaltyapp.R.id.view33);
      if (view33 == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if the layout root is of any other type.
      // It is done only after all sixteen lookups succeed.
      return new BottomApplyBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          etAdditionalCost, etNote, etSubmissionSchedule, etSubmissionTime, textView22, textView44,
          textView45, textView46, textView47, view30, view31, view32, view33);
    }
    // Reached only via a break, so id always holds the id of the view that was not found;
    // getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
