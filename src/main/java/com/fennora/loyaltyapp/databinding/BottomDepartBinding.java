/*
 * Gives typed access to the sixteen required child views of the bottom_depart layout: two Buttons,
 * an ImageView, four EditText fields, five TextViews and four plain Views. inflate builds the
 * layout and delegates to bind. bind looks up each view by ID in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException with that ID's resource name.
 * Otherwise it passes all sixteen views to the private constructor, and getRoot supplies the
 * LinearLayout root.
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

public final class BottomDepartBinding implements ViewBinding {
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

  /**
   * Typed only as View, so view30 through view33 offer no widget-specific methods without a cast.
   */
  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  /**
   * Private; every argument comes from bind after its null check, which is what makes the NonNull
   * annotations hold.
   */
  private BottomDepartBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull EditText etAdditionalCost,
      @NonNull EditText etNote, @NonNull EditText etSubmissionSchedule,
      @NonNull EditText etSubmissionTime, @NonNull TextView textView22, @NonNull TextView textView44,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull View view30, @NonNull View view31, @NonNull View view32, @NonNull View view33) {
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
  public static BottomDepartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent, while the addView call does the actual attaching. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_depart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDepartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the end of this labeled block, past the return, with id still
    // set to the ID just tried.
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

      // R and com.fennora.loyaltyapp.R name the same imported class, so the short and qualified
      // forms resolve to the same IDs.
      id = R.id.et_additional_cost;
      EditText etAdditionalCost = rootView.findViewById(id);
      if (etAdditionalCost == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_submission_schedule;
      EditText etSubmissionSchedule = rootView.findViewById(id);
      if (etSubmissionSchedule == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.et_submission_time;
      EditText etSubmissionTime = rootView.findViewById(id);
      if (etSubmissionTime == null) {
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

      id = com.fennora.loyaltyapp.R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      // findViewById searches the root's whole subtree, including the root itself, so the ID only
      // has to appear somewhere at or below rootView for the check to pass.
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

      id = R.id.view32;
      View view32 = rootView.findViewById(id);
      if (view32 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view33;
      View view33 = rootView.findViewById(id);
      if (view33 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the bound root is not a LinearLayout.
      return new BottomDepartBinding((LinearLayout) rootView, btnBatal, btnClose, btnOk,
          etAdditionalCost, etNote, etSubmissionSchedule, etSubmissionTime, textView22, textView44,
          textView45, textView46, textView47, view30, view31, view32, view33);
    }
    // Turns the failing ID into its resource name, in the form package:id/entry, so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
