/*
 * Binds the dialog_priority_filter_product layout to typed fields through the same flow. inflate
 * builds the tree and calls bind, and bind finds nineteen child views by ID in a fixed order.
 * Those views, along with the ConstraintLayout root, go into a private constructor. The result
 * gives direct access to the apply button, the title, the radio buttons, the RadioGroup and
 * several plain views. The first ID that cannot be found stops bind with a NullPointerException
 * naming that resource, so no partly filled binding is ever returned.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

/**
 * Field names are camelCase forms of snake_case resource IDs, for example R.id.rb_all_segment
 * becomes rbAllSegment, so renaming an ID in the layout changes which field a view lands in.
 */
public final class DialogPriorityFilterProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final View l1;

  @NonNull
  public final View l2;

  @NonNull
  public final View l3;

  @NonNull
  public final View l4;

  @NonNull
  public final RadioButton rbAllSegment;

  @NonNull
  public final RadioButton rbEnduro;

  @NonNull
  public final RadioButton rbFastron;

  @NonNull
  public final RadioButton rbNht;

  @NonNull
  public final RadioButton rbYear1;

  @NonNull
  public final RadioButton rbYear2;

  @NonNull
  public final RadioButton rbYear3;

  @NonNull
  public final RadioButton rbYear4;

  @NonNull
  public final RadioButton rbYear5;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private DialogPriorityFilterProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull View l1, @NonNull View l2, @NonNull View l3,
      @NonNull View l4, @NonNull RadioButton rbAllSegment, @NonNull RadioButton rbEnduro,
      @NonNull RadioButton rbFastron, @NonNull RadioButton rbNht, @NonNull RadioButton rbYear1,
      @NonNull RadioButton rbYear2, @NonNull RadioButton rbYear3, @NonNull RadioButton rbYear4,
      @NonNull RadioButton rbYear5, @NonNull RadioGroup rg, @NonNull MaterialTextView tvTitle,
      @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.rbAllSegment = rbAllSegment;
    this.rbEnduro = rbEnduro;
    this.rbFastron = rbFastron;
    this.rbNht = rbNht;
    this.rbYear1 = rbYear1;
    this.rbYear2 = rbYear2;
    this.rbYear3 = rbYear3;
    this.rbYear4 = rbYear4;
    this.rbYear5 = rbYear5;
    this.rg = rg;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which is equivalent to inflate(inflater, null,
   * false).
   */
  @NonNull
  public static DialogPriorityFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriorityFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_priority_filter_product, parent, false);
    // Attaching is manual, so attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the cast at construction throws ClassCastException,
   * even after every child lookup succeeds.
   */
  @NonNull
  public static DialogPriorityFilterProductBinding bind(@NonNull View rootView) {
    // After a break this holds the ID that failed; error messages and stack traces depend on its
    // being set before each lookup.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing; the check
      // stops at the first.
      id = R.id.btn_apply;
      MaterialButton btnApply = (MaterialButton) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.l1;
      // l1 to l4 and v1 to v3 are fetched as plain View with no cast, so their concrete type in
      // the layout can change without touching this method.
      View l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      View l2 = rootView.findViewById(id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      View l3 = rootView.findViewById(id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      View l4 = rootView.findViewById(id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.rb_all_segment;
      RadioButton rbAllSegment = (RadioButton) rootView.findViewById(id);
      if (rbAllSegment == null) {
        break missingId;
      }

      id = R.id.rb_enduro;
      RadioButton rbEnduro = (RadioButton) rootView.findViewById(id);
      if (rbEnduro == null) {
        break missingId;
      }

      id = R.id.rb_fastron;
      RadioButton rbFastron = (RadioButton) rootView.findViewById(id);
      if (rbFastron == null) {
        break missingId;
      }

      id = R.id.rb_nht;
      RadioButton rbNht = (RadioButton) rootView.findViewById(id);
      if (rbNht == null) {
        break missingId;
      }

      id = R.id.rb_year1;
      RadioButton rbYear1 = (RadioButton) rootView.findViewById(id);
      if (rbYear1 == null) {
        break missingId;
      }

      id = R.id.rb_year2;
      RadioButton rbYear2 = (RadioButton) rootView.findViewById(id);
      if (rbYear2 == null) {
        break missingId;
      }

      id = R.id.rb_year3;
      RadioButton rbYear3 = (RadioButton) rootView.findViewById(id);
      if (rbYear3 == null) {
        break missingId;
      }

      id = R.id.rb_year4;
      RadioButton rbYear4 = (RadioButton) rootView.findViewById(id);
      if (rbYear4 == null) {
        break missingId;
      }

      id = R.id.rb_year5;
      RadioButton rbYear5 = (RadioButton) rootView.findViewById(id);
      if (rbYear5 == null) {
        break missingId;
      }

      // rg is bound as a RadioGroup on its own, and nothing here checks that the radio buttons
      // above sit inside it.
      id = R.id.rg;
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null.
      return new DialogPriorityFilterProductBinding((ConstraintLayout) rootView, btnApply, l1, l2,
          l3, l4, rbAllSegment, rbEnduro, rbFastron, rbNht, rbYear1, rbYear2, rbYear3, rbYear4,
          rbYear5, rg, tvTitle, v1, v2, v3);
    }
    // Example: if every view up to rb_nht is found but rb_year1 is not, the message names the
    // rb_year1 resource; an ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
