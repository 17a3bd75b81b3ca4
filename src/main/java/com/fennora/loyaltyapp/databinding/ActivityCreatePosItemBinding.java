/*
 * Binds the views of the activity_create_pos_item layout to typed, final fields, so calling code
 * can reach each widget without its own lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind looks up every required child by id, stops at the first one it cannot find, and
 * throws with that id's resource name, so any binding it returns has every field set. The root
 * must be a ConstraintLayout, because bind casts it and also exposes it as the container field.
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
 * Instances come only from bind, because the constructor is private, so the null checks made there
 * back the non-null annotations on every field.
 */
public final class ActivityCreatePosItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also stored in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNextMechanicAddtional;

  @NonNull
  public final CardView buttonBarCode;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final AppCompatButton buttonUpload;

  /**
   * Not found by id: bind casts the root itself into this field, so container and getRoot() refer
   * to one view.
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
  public final TextView labelKategoriServis;

  @NonNull
  public final TextView labelMetode;

  @NonNull
  public final TextView labelStock;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutJumlahStock;

  @NonNull
  public final ConstraintLayout layoutKategoriServis;

  @NonNull
  public final ConstraintLayout layoutMetode;

  @NonNull
  public final LinearLayout layoutStock;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextInputLayout maxPurchaseField;

  @NonNull
  public final TextView namaKategoriServis;

  @NonNull
  public final TextInputLayout purchasePriceField;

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
  public final EditText textMaxPurchase;

  @NonNull
  public final TextView textMetode;

  @NonNull
  public final EditText textNama;

  @NonNull
  public final EditText textPurchasePrice;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textType;

  @NonNull
  public final View view25;

  /**
   * Only stores references and does no lookups or checks of its own; it relies on bind to pass
   * non-null views in this exact parameter order.
   */
  private ActivityCreatePosItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNextMechanicAddtional, @NonNull CardView buttonBarCode,
      @NonNull MaterialButton buttonSave, @NonNull AppCompatButton buttonUpload,
      @NonNull ConstraintLayout container, @NonNull TextInputLayout deskripsiField,
      @NonNull ImageView imageView, @NonNull TextView labelBarcodeQR,
      @NonNull TextView labelCategory, @NonNull TextView labelKategoriServis,
      @NonNull TextView labelMetode, @NonNull TextView labelStock, @NonNull TextView labelType,
      @NonNull ConstraintLayout layoutCategory, @NonNull ConstraintLayout layoutJumlahStock,
      @NonNull ConstraintLayout layoutKategoriServis, @NonNull ConstraintLayout layoutMetode,
      @NonNull LinearLayout layoutStock, @NonNull ConstraintLayout layoutType,
      @NonNull ProgressBar loading, @NonNull MaterialCardView materialCardView,
      @NonNull TextInputLayout maxPurchaseField, @NonNull TextView namaKategoriServis,
      @NonNull TextInputLayout purchasePriceField, @NonNull EditText textBarcodeQR,
      @NonNull TextView textCategory, @NonNull EditText textDeskripsi, @NonNull EditText textDiskon,
      @NonNull EditText textHarga, @NonNull EditText textMaxPurchase, @NonNull TextView textMetode,
      @NonNull EditText textNama, @NonNull EditText textPurchasePrice, @NonNull TextView textStock,
      @NonNull TextView textType, @NonNull View view25) {
    this.rootView = rootView;
    this.arrowNextMechanicAddtional = arrowNextMechanicAddtional;
    this.buttonBarCode = buttonBarCode;
    this.buttonSave = buttonSave;
    this.buttonUpload = buttonUpload;
    this.container = container;
    this.deskripsiField = deskripsiField;
    this.imageView = imageView;
    this.labelBarcodeQR = labelBarcodeQR;
    this.labelCategory = labelCategory;
    this.labelKategoriServis = labelKategoriServis;
    this.labelMetode = labelMetode;
    this.labelStock = labelStock;
    this.labelType = labelType;
    this.layoutCategory = layoutCategory;
    this.layoutJumlahStock = layoutJumlahStock;
    this.layoutKategoriServis = layoutKategoriServis;
    this.layoutMetode = layoutMetode;
    this.layoutStock = layoutStock;
    this.layoutType = layoutType;
    this.loading = loading;
    this.materialCardView = materialCardView;
    this.maxPurchaseField = maxPurchaseField;
    this.namaKategoriServis = namaKategoriServis;
    this.purchasePriceField = purchasePriceField;
    this.textBarcodeQR = textBarcodeQR;
    this.textCategory = textCategory;
    this.textDeskripsi = textDeskripsi;
    this.textDiskon = textDiskon;
    this.textHarga = textHarga;
    this.textMaxPurchase = textMaxPurchase;
    this.textMetode = textMetode;
    this.textNama = textNama;
    this.textPurchasePrice = textPurchasePrice;
    this.textStock = textStock;
    this.textType = textType;
    this.view25 = view25;
  }

  /**
   * Returns the root that bind was given, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false); with no parent, the root's layout attributes are
   * not turned into layout params until it is attached somewhere.
   */
  @NonNull
  public static ActivityCreatePosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityCreatePosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root; with true it would return parent instead, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_create_pos_item, parent, false);
    // Attaching here, after inflation, keeps the value passed to bind as the layout's top view
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required id is checked at once, so a layout that lacks one fails here rather than
    // later at a field access.
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's top ConstraintLayout, including one inflated
   * elsewhere; it neither inflates nor attaches anything.
   */
  @NonNull
  public static ActivityCreatePosItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the throw after the
    // block, and only a fully successful pass reaches the return inside it. Lookups run in field
    // order, so if two ids are missing, only the first one checked is reported.
    missingId: {
      // R.id and com.fennora.loyaltyapp.R.id name the same class because of the import, so the two
      // spellings used below are interchangeable.
      id = com.fennora.loyaltyapp.R.id.arrowNextMechanicAddtional;
      // The result of findViewById is cast to the local's declared type, so an id found on a view
      // of a different class throws ClassCastException instead of taking the missing-id path.
      ImageView arrowNextMechanicAddtional = rootView.findViewById(id);
      if (arrowNextMechanicAddtional == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.buttonBarCode;
      CardView buttonBarCode = rootView.findViewById(id);
      if (buttonBarCode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.buttonSave;
      MaterialButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.buttonUpload;
      AppCompatButton buttonUpload = rootView.findViewById(id);
      if (buttonUpload == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here,
      // but only after the four lookups above pass, since any earlier missing view breaks out
      // first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.deskripsiField;
      TextInputLayout deskripsiField = rootView.findViewById(id);
      if (deskripsiField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView;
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

      id = R.id.labelKategoriServis;
      TextView labelKategoriServis = rootView.findViewById(id);
      if (labelKategoriServis == null) {
        break missingId;
      }

      id = R.id.labelMetode;
      TextView labelMetode = rootView.findViewById(id);
      if (labelMetode == null) {
        break missingId;
      }

      id = R.id.labelStock;
      TextView labelStock = rootView.findViewById(id);
      if (labelStock == null) {
        break missingId;
      }

      id = R.id.labelType;
      TextView labelType = rootView.findViewById(id);
      if (labelType == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutCategory;
      ConstraintLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutJumlahStock;
      ConstraintLayout layoutJumlahStock = rootView.findViewById(id);
      if (layoutJumlahStock == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutKategoriServis;
      ConstraintLayout layoutKategoriServis = rootView.findViewById(id);
      if (layoutKategoriServis == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutMetode;
      ConstraintLayout layoutMetode = rootView.findViewById(id);
      if (layoutMetode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutStock;
      LinearLayout layoutStock = rootView.findViewById(id);
      if (layoutStock == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutType;
      ConstraintLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.maxPurchaseField;
      TextInputLayout maxPurchaseField = rootView.findViewById(id);
      if (maxPurchaseField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.namaKategoriServis;
      TextView namaKategoriServis = rootView.findViewById(id);
      if (namaKategoriServis == null) {
        break missingId;
      }

      id = R.id.purchasePriceField;
      TextInputLayout purchasePriceField = rootView.findViewById(id);
      if (purchasePriceField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textBarcodeQR;
      EditText textBarcodeQR = rootView.findViewById(id);
      if (textBarcodeQR == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCategory;
      TextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDeskripsi;
      EditText textDeskripsi = rootView.findViewById(id);
      if (textDeskripsi == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDiskon;
      EditText textDiskon = rootView.findViewById(id);
      if (textDiskon == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textHarga;
      EditText textHarga = rootView.findViewById(id);
      if (textHarga == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textMaxPurchase;
      EditText textMaxPurchase = rootView.findViewById(id);
      if (textMaxPurchase == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textMetode;
      TextView textMetode = rootView.findViewById(id);
      if (textMetode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNama;
      EditText textNama = rootView.findViewById(id);
      if (textNama == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPurchasePrice;
      EditText textPurchasePrice = rootView.findViewById(id);
      if (textPurchasePrice == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textType;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.view25;
      // Declared as a plain View, so a view of any class with this id passes; only its absence is
      // checked.
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters exactly, because neighbouring parameters often share a type, for example runs
      // of TextView and EditText, and a swap would still compile.
      return new ActivityCreatePosItemBinding((ConstraintLayout) rootView,
          arrowNextMechanicAddtional, buttonBarCode, buttonSave, buttonUpload, container,
          deskripsiField, imageView, labelBarcodeQR, labelCategory, labelKategoriServis,
          labelMetode, labelStock, labelType, layoutCategory, layoutJumlahStock,
          layoutKategoriServis, layoutMetode, layoutStock, layoutType, loading, materialCardView,
          maxPurchaseField, namaKategoriServis, purchasePriceField, textBarcodeQR, textCategory,
          textDeskripsi, textDiskon, textHarga, textMaxPurchase, textMetode, textNama,
          textPurchasePrice, textStock, textType, view25);
    }
    // Runs only after a break; getResourceName turns the failing id into its full name in the form
    // package:id/entry, for example com.fennora.loyaltyapp:id/textNama if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result true, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
