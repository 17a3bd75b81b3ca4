/*
 * Binds the 25 views of the activity_manual layout to public final fields so an activity can use
 * them directly. Construction goes through bind: both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each view by ID in a fixed order and either returns a fully
 * populated instance or throws NullPointerException naming the first ID it could not find. The
 * root, a ConstraintLayout, is held privately and returned by getRoot. No field is reassigned
 * after construction, so a binding keeps pointing at the views of the one tree it was built from.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityManualBinding implements ViewBinding {
  /**
   * Root passed to bind; it is cast to ConstraintLayout, not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn0 to btn9 and btn00 are typed as TextView. btnCart and btnSimpan are Button, and
   * btnBackSpace and the operator controls are ImageView. Each field type matches the cast in
   * bind, so changing a view's class in the layout needs the same change here.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn00;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final ImageView btnBackSpace;

  @NonNull
  public final Button btnCart;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnDivide;

  @NonNull
  public final ImageView btnEqual;

  @NonNull
  public final TextView btnKoma;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnMultiply;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final Button btnSimpan;

  /**
   * Comes from a lookup by the ID constraintLayout, whereas rootView is taken as given by bind;
   * the two fields are filled by different means.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The only EditText in this binding; the field name mirrors the layout ID, so renaming that ID
   * means renaming the field and its lookup.
   */
  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView txtInputCal;

  /**
   * Private; every argument arrives already null-checked by bind and in the same order as the
   * fields.
   */
  private ActivityManualBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn00, @NonNull TextView btn1, @NonNull TextView btn2,
      @NonNull TextView btn3, @NonNull TextView btn4, @NonNull TextView btn5, @NonNull TextView btn6,
      @NonNull TextView btn7, @NonNull TextView btn8, @NonNull TextView btn9,
      @NonNull ImageView btnBackSpace, @NonNull Button btnCart, @NonNull TextView btnClear,
      @NonNull ImageView btnDivide, @NonNull ImageView btnEqual, @NonNull TextView btnKoma,
      @NonNull ImageView btnMinus, @NonNull ImageView btnMultiply, @NonNull ImageView btnPlus,
      @NonNull Button btnSimpan, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText editTextTextPersonName, @NonNull TextView textView72,
      @NonNull TextView txtInputCal) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn00 = btn00;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBackSpace = btnBackSpace;
    this.btnCart = btnCart;
    this.btnClear = btnClear;
    this.btnDivide = btnDivide;
    this.btnEqual = btnEqual;
    this.btnKoma = btnKoma;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.btnPlus = btnPlus;
    this.btnSimpan = btnSimpan;
    this.constraintLayout = constraintLayout;
    this.editTextTextPersonName = editTextTextPersonName;
    this.textView72 = textView72;
    this.txtInputCal = txtInputCal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies layout params and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it still names the view that was missing,
    // which the exception message then uses.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first failure: if the layout lacked btn1, the
      // block would break after finding btn0 and btn00, with id equal to R.id.btn1.
      id = R.id.btn0;
      TextView btn0 = (TextView) rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn00;
      TextView btn00 = (TextView) rootView.findViewById(id);
      if (btn00 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = (TextView) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = (TextView) rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = (TextView) rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = (TextView) rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = (TextView) rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = (TextView) rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = (TextView) rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = (TextView) rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      TextView btn9 = (TextView) rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnBackSpace;
      ImageView btnBackSpace = (ImageView) rootView.findViewById(id);
      if (btnBackSpace == null) {
        break missingId;
      }

      // The qualified com.fennora.loyaltyapp.R and the imported R are the same class, so these IDs
      // resolve the same way as the others.
      id = com.fennora.loyaltyapp.R.id.btnCart;
      Button btnCart = (Button) rootView.findViewById(id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = (TextView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDivide;
      ImageView btnDivide = (ImageView) rootView.findViewById(id);
      if (btnDivide == null) {
        break missingId;
      }

      id = R.id.btnEqual;
      ImageView btnEqual = (ImageView) rootView.findViewById(id);
      if (btnEqual == null) {
        break missingId;
      }

      id = R.id.btnKoma;
      TextView btnKoma = (TextView) rootView.findViewById(id);
      if (btnKoma == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = (ImageView) rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnMultiply;
      ImageView btnMultiply = (ImageView) rootView.findViewById(id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = (ImageView) rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      // A view found under this ID must really be a Button; a TextView-only view under the same ID
      // would make the cast throw ClassCastException.
      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      Button btnSimpan = (Button) rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.editTextTextPersonName;
      EditText editTextTextPersonName = (EditText) rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = (TextView) rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.txtInputCal;
      TextView txtInputCal = (TextView) rootView.findViewById(id);
      if (txtInputCal == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeeded; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new ActivityManualBinding((ConstraintLayout) rootView, btn0, btn00, btn1, btn2, btn3,
          btn4, btn5, btn6, btn7, btn8, btn9, btnBackSpace, btnCart, btnClear, btnDivide, btnEqual,
          btnKoma, btnMinus, btnMultiply, btnPlus, btnSimpan, constraintLayout,
          editTextTextPersonName, textView72, txtInputCal);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // shows which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
