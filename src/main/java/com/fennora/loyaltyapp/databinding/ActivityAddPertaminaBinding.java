/*
 * Holds direct references to the views of the activity_add_pertamina layout, so a caller gets each
 * widget without searching for it again. Both inflate overloads build the view tree and then hand
 * it to bind. A caller that already has the inflated view can call bind directly. bind looks up
 * thirty-three views by id in a fixed order and stores the root itself as container. It builds the
 * binding only when every lookup succeeds; otherwise it throws an exception naming the first id it
 * could not find. After that, getRoot returns the same ConstraintLayout the caller inflated or
 * passed in.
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
 * Every public field is final and set once by the private constructor, so a binding never changes
 * after bind returns. New instances come only from bind, directly or through an inflate overload.
 */
public final class ActivityAddPertaminaBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
   * that the public container field holds.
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
   * Never looked up by id: bind casts the root view into this field, so container and getRoot()
   * are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout emailField;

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
  public final TextView labelNamaItem;

  @NonNull
  public final TextView labelStock;

  @NonNull
  public final TextView labelVehicle;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutItemPertamina;

  @NonNull
  public final ConstraintLayout layoutJumlahStock;

  @NonNull
  public final ConstraintLayout layoutKategoriServis;

  @NonNull
  public final ConstraintLayout layoutMetode;

  @NonNull
  public final LinearLayout layoutStock;

  @NonNull
  public final ConstraintLayout layoutVehicle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextInputLayout modalPrice;

  @NonNull
  public final TextView namaKategoriServis;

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
  public final TextView textMetode;

  @NonNull
  public final EditText textModalPrice;

  @NonNull
  public final TextView textNamaItem;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textVehicle;

  /**
   * Private so that only bind can create a binding, after it has checked that every view exists.
   * The constructor itself checks nothing.
   */
  private ActivityAddPertaminaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonBarCode, @NonNull MaterialButton buttonSave,
      @NonNull AppCompatButton buttonUpload, @NonNull ConstraintLayout container,
      @NonNull TextInputLayout emailField, @NonNull ImageView imageView,
      @NonNull TextView labelBarcodeQR, @NonNull TextView labelCategory,
      @NonNull TextView labelKategoriServis, @NonNull TextView labelMetode,
      @NonNull TextView labelNamaItem, @NonNull TextView labelStock, @NonNull TextView labelVehicle,
      @NonNull ConstraintLayout layoutCategory, @NonNull ConstraintLayout layoutItemPertamina,
      @NonNull ConstraintLayout layoutJumlahStock, @NonNull ConstraintLayout layoutKategoriServis,
      @NonNull ConstraintLayout layoutMetode, @NonNull LinearLayout layoutStock,
      @NonNull ConstraintLayout layoutVehicle, @NonNull ProgressBar loading,
      @NonNull MaterialCardView materialCardView, @NonNull TextInputLayout modalPrice,
      @NonNull TextView namaKategoriServis, @NonNull EditText textBarcodeQR,
      @NonNull TextView textCategory, @NonNull EditText textDeskripsi, @NonNull EditText textDiskon,
      @NonNull EditText textHarga, @NonNull TextView textMetode, @NonNull EditText textModalPrice,
      @NonNull TextView textNamaItem, @NonNull TextView textStock, @NonNull TextView textVehicle) {
    // Plain reference assignments with no copying, so anything done through these fields acts on
    // the live views in the tree.
    this.rootView = rootView;
    this.buttonBarCode = buttonBarCode;
    this.buttonSave = buttonSave;
    this.buttonUpload = buttonUpload;
    this.container = container;
    this.emailField = emailField;
    this.imageView = imageView;
    this.labelBarcodeQR = labelBarcodeQR;
    this.labelCategory = labelCategory;
    this.labelKategoriServis = labelKategoriServis;
    this.labelMetode = labelMetode;
    this.labelNamaItem = labelNamaItem;
    this.labelStock = labelStock;
    this.labelVehicle = labelVehicle;
    this.layoutCategory = layoutCategory;
    this.layoutItemPertamina = layoutItemPertamina;
    this.layoutJumlahStock = layoutJumlahStock;
    this.layoutKategoriServis = layoutKategoriServis;
    this.layoutMetode = layoutMetode;
    this.layoutStock = layoutStock;
    this.layoutVehicle = layoutVehicle;
    this.loading = loading;
    this.materialCardView = materialCardView;
    this.modalPrice = modalPrice;
    this.namaKategoriServis = namaKategoriServis;
    this.textBarcodeQR = textBarcodeQR;
    this.textCategory = textCategory;
    this.textDeskripsi = textDeskripsi;
    this.textDiskon = textDiskon;
    this.textHarga = textHarga;
    this.textMetode = textMetode;
    this.textModalPrice = textModalPrice;
    this.textNamaItem = textNamaItem;
    this.textStock = textStock;
    this.textVehicle = textVehicle;
  }

  /**
   * Fulfils ViewBinding with a narrower return type, so callers can treat the root as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters for the root, and the root is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityAddPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPertaminaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to create the root's layout
    // parameters; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_add_pertamina, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. findViewById searches the root and all its
   * descendants, so a matching id anywhere in the tree satisfies a lookup.
   */
  @NonNull
  public static ActivityAddPertaminaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The block ends with a return, so control reaches the code after it only through a break. On
    // that path, id always holds the id that failed.
    missingId: {
      // Lookup order decides which id the error reports: if both buttonBarCode and textVehicle
      // were missing, the message names buttonBarCode because it is checked first.
      id = com.fennora.loyaltyapp.R.id.buttonBarCode;
      // findViewById is generic and the assignment casts its result, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException once
      // the first three lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.emailField;
      TextInputLayout emailField = rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // R and com.fennora.loyaltyapp.R name the same imported class, so both spellings in this
      // method read the same ids.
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

      id = R.id.labelNamaItem;
      TextView labelNamaItem = rootView.findViewById(id);
      if (labelNamaItem == null) {
        break missingId;
      }

      id = R.id.labelStock;
      TextView labelStock = rootView.findViewById(id);
      if (labelStock == null) {
        break missingId;
      }

      id = R.id.labelVehicle;
      TextView labelVehicle = rootView.findViewById(id);
      if (labelVehicle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutCategory;
      ConstraintLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutItemPertamina;
      ConstraintLayout layoutItemPertamina = rootView.findViewById(id);
      if (layoutItemPertamina == null) {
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

      // Unlike the layout fields around it, this one is typed LinearLayout, so the view carrying
      // this id must be a LinearLayout or a subclass for the cast to succeed.
      id = com.fennora.loyaltyapp.R.id.layoutStock;
      LinearLayout layoutStock = rootView.findViewById(id);
      if (layoutStock == null) {
        break missingId;
      }

      id = R.id.layoutVehicle;
      ConstraintLayout layoutVehicle = rootView.findViewById(id);
      if (layoutVehicle == null) {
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

      // modalPrice is the TextInputLayout; the EditText stored as textModalPrice is found
      // separately further down, and each lookup must succeed on its own.
      id = R.id.modalPrice;
      TextInputLayout modalPrice = rootView.findViewById(id);
      if (modalPrice == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.namaKategoriServis;
      TextView namaKategoriServis = rootView.findViewById(id);
      if (namaKategoriServis == null) {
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

      id = com.fennora.loyaltyapp.R.id.textMetode;
      TextView textMetode = rootView.findViewById(id);
      if (textMetode == null) {
        break missingId;
      }

      id = R.id.textModalPrice;
      EditText textModalPrice = rootView.findViewById(id);
      if (textModalPrice == null) {
        break missingId;
      }

      id = R.id.textNamaItem;
      TextView textNamaItem = rootView.findViewById(id);
      if (textNamaItem == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      id = R.id.textVehicle;
      TextView textVehicle = rootView.findViewById(id);
      if (textVehicle == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups found a view, so every argument is non-null, as
      // the constructor's annotations require.
      return new ActivityAddPertaminaBinding((ConstraintLayout) rootView, buttonBarCode, buttonSave,
          buttonUpload, container, emailField, imageView, labelBarcodeQR, labelCategory,
          labelKategoriServis, labelMetode, labelNamaItem, labelStock, labelVehicle, layoutCategory,
          layoutItemPertamina, layoutJumlahStock, layoutKategoriServis, layoutMetode, layoutStock,
          layoutVehicle, loading, materialCardView, modalPrice, namaKategoriServis, textBarcodeQR,
          textCategory, textDeskripsi, textDiskon, textHarga, textMetode, textModalPrice,
          textNamaItem, textStock, textVehicle);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, which
    // is more useful in the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets an unchecked exception whose message
    // ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
