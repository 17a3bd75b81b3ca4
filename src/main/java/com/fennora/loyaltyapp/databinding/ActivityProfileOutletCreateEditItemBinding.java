/*
 * Inflates the activity_profile_outlet_create_edit_item layout and exposes its root and views
 * through public final fields, so callers reach each widget through a typed field instead of
 * repeated findViewById calls. Both inflate overloads end in bind. bind looks up twenty ids under
 * the given root, stops at the first one not found and throws, and otherwise passes every view to
 * the private constructor. A binding therefore exists only with every field set, and it holds no
 * state beyond those view references.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

/**
 * The class is final and its constructor is private, so the static inflate and bind factories
 * below are the only way to obtain one.
 */
public final class ActivityProfileOutletCreateEditItemBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; the public container field refers to this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buttonBarCode;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final AppCompatButton buttonUpload;

  /**
   * Same object as rootView, because bind casts the root instead of looking this up, so it is
   * never reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout deskripsiField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelBarcodeQR;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView labelStock;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutJumlahStock;

  @NonNull
  public final LinearLayout layoutStock;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final EditText textBarcodeQR;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final EditText textDeskripsi;

  @NonNull
  public final EditText textDiskon;

  @NonNull
  public final EditText textHarga;

  @NonNull
  public final EditText textNama;

  @NonNull
  public final TextView textStock;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field holds a non-null
   * view for the binding's whole life; the arguments are stored as given, with no checks.
   */
  private ActivityProfileOutletCreateEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonBarCode, @NonNull MaterialButton buttonSave,
      @NonNull AppCompatButton buttonUpload, @NonNull ConstraintLayout container,
      @NonNull TextInputLayout deskripsiField, @NonNull ImageView imageView,
      @NonNull TextView labelBarcodeQR, @NonNull TextView labelCategory,
      @NonNull TextView labelStock, @NonNull ConstraintLayout layoutCategory,
      @NonNull ConstraintLayout layoutJumlahStock, @NonNull LinearLayout layoutStock,
      @NonNull ProgressBar loading, @NonNull MaterialCardView materialCardView,
      @NonNull EditText textBarcodeQR, @NonNull TextView textCategory,
      @NonNull EditText textDeskripsi, @NonNull EditText textDiskon, @NonNull EditText textHarga,
      @NonNull EditText textNama, @NonNull TextView textStock) {
    this.rootView = rootView;
    this.buttonBarCode = buttonBarCode;
    this.buttonSave = buttonSave;
    this.buttonUpload = buttonUpload;
    this.container = container;
    this.deskripsiField = deskripsiField;
    this.imageView = imageView;
    this.labelBarcodeQR = labelBarcodeQR;
    this.labelCategory = labelCategory;
    this.labelStock = labelStock;
    this.layoutCategory = layoutCategory;
    this.layoutJumlahStock = layoutJumlahStock;
    this.layoutStock = layoutStock;
    this.loading = loading;
    this.materialCardView = materialCardView;
    this.textBarcodeQR = textBarcodeQR;
    this.textCategory = textCategory;
    this.textDeskripsi = textDeskripsi;
    this.textDiskon = textDiskon;
    this.textHarga = textHarga;
    this.textNama = textNama;
    this.textStock = textStock;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() into a window or
   * hierarchy itself.
   */
  @NonNull
  public static ActivityProfileOutletCreateEditItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, because with attachToRoot true it returns the
   * parent instead of the new root, and bind would then search and cast the wrong view; addView
   * does the attaching afterwards.
   */
  @NonNull
  public static ActivityProfileOutletCreateEditItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_outlet_create_edit_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated elsewhere, but rootView
   * must itself be a ConstraintLayout, since container and the constructor's root argument are
   * both casts of it.
   */
  @NonNull
  public static ActivityProfileOutletCreateEditItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonBarCode;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      CardView buttonBarCode = rootView.findViewById(id);
      if (buttonBarCode == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      AppCompatButton buttonUpload = rootView.findViewById(id);
      if (buttonUpload == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out; the cast throws ClassCastException if the
      // root is another layout type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.deskripsiField;
      TextInputLayout deskripsiField = rootView.findViewById(id);
      if (deskripsiField == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelBarcodeQR;
      TextView labelBarcodeQR = rootView.findViewById(id);
      if (labelBarcodeQR == null) {
        break missingId;
      }

      id = R.id.labelCategory;
      TextView labelCategory = rootView.findViewById(id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.labelStock;
      TextView labelStock = rootView.findViewById(id);
      if (labelStock == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutJumlahStock;
      ConstraintLayout layoutJumlahStock = rootView.findViewById(id);
      if (layoutJumlahStock == null) {
        break missingId;
      }

      id = R.id.layoutStock;
      LinearLayout layoutStock = rootView.findViewById(id);
      if (layoutStock == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.textBarcodeQR;
      EditText textBarcodeQR = rootView.findViewById(id);
      if (textBarcodeQR == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textDeskripsi;
      EditText textDeskripsi = rootView.findViewById(id);
      if (textDeskripsi == null) {
        break missingId;
      }

      id = R.id.textDiskon;
      EditText textDiskon = rootView.findViewById(id);
      if (textDiskon == null) {
        break missingId;
      }

      id = R.id.textHarga;
      EditText textHarga = rootView.findViewById(id);
      if (textHarga == null) {
        break missingId;
      }

      id = R.id.textNama;
      EditText textNama = rootView.findViewById(id);
      if (textNama == null) {
        break missingId;
      }

      id = R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is cast again for the rootView
      // parameter.
      return new ActivityProfileOutletCreateEditItemBinding((ConstraintLayout) rootView,
          buttonBarCode, buttonSave, buttonUpload, container, deskripsiField, imageView,
          labelBarcodeQR, labelCategory, labelStock, layoutCategory, layoutJumlahStock, layoutStock,
          loading, materialCardView, textBarcodeQR, textCategory, textDeskripsi, textDiskon,
          textHarga, textNama, textStock);
    }
    // id still holds the value set just before the failed lookup, so getResourceName names that
    // view in package:type/entry form; if textNama were absent, the message would end with
    // :id/textNama.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException thrown from bind, never as a null field or
    // a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
