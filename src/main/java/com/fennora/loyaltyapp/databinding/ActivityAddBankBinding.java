/*
 * Connects the add-bank layout to typed fields. inflate creates the layout, attaches it only when
 * asked, then calls bind, which resolves each required child by id and fails with the resource
 * name of the first one absent. Two children, constraintLayout4 and layoutAddBank, are themselves
 * ConstraintLayouts found inside the root and are separate from the root the binding holds. All
 * fields are final and set once in the private constructor, so instances come only from inflate or
 * bind.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityAddBankBinding implements ViewBinding {
  /**
   * Root view given to bind; getRoot returns it, and its type matches the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNextMechanicMain;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout layoutAddBank;

  @NonNull
  public final TextView namaBank;

  @NonNull
  public final TextInputLayout textInputLayoutRekening;

  @NonNull
  public final EditText textNama;

  @NonNull
  public final EditText textRekening;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final View view24;

  private ActivityAddBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNextMechanicMain, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout layoutAddBank,
      @NonNull TextView namaBank, @NonNull TextInputLayout textInputLayoutRekening,
      @NonNull EditText textNama, @NonNull EditText textRekening, @NonNull TextView textView43,
      @NonNull View view24) {
    this.rootView = rootView;
    this.arrowNextMechanicMain = arrowNextMechanicMain;
    this.btnSave = btnSave;
    this.constraintLayout4 = constraintLayout4;
    this.layoutAddBank = layoutAddBank;
    this.namaBank = namaBank;
    this.textInputLayoutRekening = textInputLayoutRekening;
    this.textNama = textNama;
    this.textRekening = textRekening;
    this.textView43 = textView43;
    this.view24 = view24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params here because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    // Attaching separately keeps the inflated root as bind's input; passing true to inflate would
    // return the parent instead. A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so when the block is left early, id still holds the
    // view that was not found; later views are not searched.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.arrowNextMechanicMain;
      ImageView arrowNextMechanicMain = rootView.findViewById(id);
      if (arrowNextMechanicMain == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnSave;
      // Declared as MaterialButton, so a view with this id of another type would fail at this
      // assignment with ClassCastException rather than return null.
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutAddBank;
      ConstraintLayout layoutAddBank = rootView.findViewById(id);
      if (layoutAddBank == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.namaBank;
      TextView namaBank = rootView.findViewById(id);
      if (namaBank == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textInputLayoutRekening;
      TextInputLayout textInputLayoutRekening = rootView.findViewById(id);
      if (textInputLayoutRekening == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNama;
      EditText textNama = rootView.findViewById(id);
      if (textNama == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textRekening;
      EditText textRekening = rootView.findViewById(id);
      if (textRekening == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      // Only reached after all ten children were found; the root is then cast to ConstraintLayout,
      // which throws if the layout's top element is another type.
      return new ActivityAddBankBinding((ConstraintLayout) rootView, arrowNextMechanicMain, btnSave,
          constraintLayout4, layoutAddBank, namaBank, textInputLayoutRekening, textNama,
          textRekening, textView43, view24);
    }
    // Looks up the resource name for the failing id so the message names the view, e.g. a
    // package:id/entry string instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
