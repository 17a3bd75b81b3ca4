/*
 * Holds typed references to the views of the add-outlet screen layout so that an activity can
 * reach them without looking each one up itself. The flow runs from inflate, which builds the view
 * tree, to bind, which finds every required view under the root by id, and then to the private
 * constructor, which stores them. If any id has no matching view, bind throws before any object is
 * built, so a binding that exists has every field set. Callers normally pass getRoot() to the
 * activity's content view and then read the public fields.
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
 * Each instance is tied to one inflated view tree. Its fields are final, so the references keep
 * pointing to the views found when bind ran, even if the tree is changed later.
 */
public final class ActivityAddOutletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as container, because
   * bind passes the root cast to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is set once by the constructor and is never null, because bind
   * stops with an exception before construction when any lookup returns null.
   */
  @NonNull
  public final CardView buttonBarCode;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final AppCompatButton buttonUpload;

  /**
   * Unlike the other views, this is not found by id. bind takes it by casting the root itself, so
   * it aliases the object returned by getRoot.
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
  public final TextView labelStock;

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
  public final ProgressBar loading;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextInputLayout modalPrice;

  @NonNull
  public final TextInputLayout namaItem;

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
  public final EditText textNamaItem;

  @NonNull
  public final TextView textStock;

  /**
   * Private, so the only way to get an instance is through bind. That keeps the guarantee that all
   * arguments were checked for null first.
   */
  private ActivityAddOutletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView buttonBarCode,
      @NonNull MaterialButton buttonSave, @NonNull AppCompatButton buttonUpload,
      @NonNull ConstraintLayout container, @NonNull TextInputLayout emailField,
      @NonNull ImageView imageView, @NonNull TextView labelBarcodeQR,
      @NonNull TextView labelCategory, @NonNull TextView labelKategoriServis,
      @NonNull TextView labelMetode, @NonNull TextView labelStock,
      @NonNull ConstraintLayout layoutCategory, @NonNull ConstraintLayout layoutJumlahStock,
      @NonNull ConstraintLayout layoutKategoriServis, @NonNull ConstraintLayout layoutMetode,
      @NonNull LinearLayout layoutStock, @NonNull ProgressBar loading,
      @NonNull MaterialCardView materialCardView, @NonNull TextInputLayout modalPrice,
      @NonNull TextInputLayout namaItem, @NonNull TextView namaKategoriServis,
      @NonNull EditText textBarcodeQR, @NonNull TextView textCategory,
      @NonNull EditText textDeskripsi, @NonNull EditText textDiskon, @NonNull EditText textHarga,
      @NonNull TextView textMetode, @NonNull EditText textModalPrice,
      @NonNull EditText textNamaItem, @NonNull TextView textStock) {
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
    this.labelStock = labelStock;
    this.layoutCategory = layoutCategory;
    this.layoutJumlahStock = layoutJumlahStock;
    this.layoutKategoriServis = layoutKategoriServis;
    this.layoutMetode = layoutMetode;
    this.layoutStock = layoutStock;
    this.loading = loading;
    this.materialCardView = materialCardView;
    this.modalPrice = modalPrice;
    this.namaItem = namaItem;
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
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is what a caller would set as the
   * activity content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout parameters from a
   * container, which suits an activity's setContentView.
   */
  @NonNull
  public static ActivityAddOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout parameters at this
    // point. Attaching is done by hand below, and bind then always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout missing an expected id throws only after the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast that sets container throws a
   * ClassCastException rather than the missing-view error. Each found view must also have the
   * expected class, or its cast throws a ClassCastException.
   */
  @NonNull
  public static ActivityAddOutletBinding bind(@NonNull View rootView) {
    // Stays assigned to the id of the most recent lookup, so after a break it names exactly the
    // view that was not found.
    int id;
    // The labeled block gives every failed lookup one exit point. A successful run returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.buttonBarCode;
      // findViewById searches the root and all its descendants, so the views may sit at any depth
      // in the layout.
      CardView buttonBarCode = (CardView) rootView.findViewById(id);
      if (buttonBarCode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.buttonSave;
      MaterialButton buttonSave = (MaterialButton) rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.buttonUpload;
      AppCompatButton buttonUpload = (AppCompatButton) rootView.findViewById(id);
      if (buttonUpload == null) {
        break missingId;
      }

      // No lookup or null check is needed here, since the root was already given as non-null.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.emailField;
      TextInputLayout emailField = (TextInputLayout) rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Unqualified R resolves through the import to the same com.fennora.loyaltyapp.R class as
      // the fully qualified references, so both forms read the same ids.
      id = R.id.labelBarcodeQR;
      TextView labelBarcodeQR = (TextView) rootView.findViewById(id);
      if (labelBarcodeQR == null) {
        break missingId;
      }

      id = R.id.labelCategory;
      TextView labelCategory = (TextView) rootView.findViewById(id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.labelKategoriServis;
      TextView labelKategoriServis = (TextView) rootView.findViewById(id);
      if (labelKategoriServis == null) {
        break missingId;
      }

      id = R.id.labelMetode;
      TextView labelMetode = (TextView) rootView.findViewById(id);
      if (labelMetode == null) {
        break missingId;
      }

      id = R.id.labelStock;
      TextView labelStock = (TextView) rootView.findViewById(id);
      if (labelStock == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutCategory;
      ConstraintLayout layoutCategory = (ConstraintLayout) rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutJumlahStock;
      ConstraintLayout layoutJumlahStock = (ConstraintLayout) rootView.findViewById(id);
      if (layoutJumlahStock == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutKategoriServis;
      ConstraintLayout layoutKategoriServis = (ConstraintLayout) rootView.findViewById(id);
      if (layoutKategoriServis == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutMetode;
      ConstraintLayout layoutMetode = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMetode == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutStock;
      LinearLayout layoutStock = (LinearLayout) rootView.findViewById(id);
      if (layoutStock == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.modalPrice;
      TextInputLayout modalPrice = (TextInputLayout) rootView.findViewById(id);
      if (modalPrice == null) {
        break missingId;
      }

      id = R.id.namaItem;
      TextInputLayout namaItem = (TextInputLayout) rootView.findViewById(id);
      if (namaItem == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.namaKategoriServis;
      TextView namaKategoriServis = (TextView) rootView.findViewById(id);
      if (namaKategoriServis == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textBarcodeQR;
      EditText textBarcodeQR = (EditText) rootView.findViewById(id);
      if (textBarcodeQR == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textCategory;
      TextView textCategory = (TextView) rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDeskripsi;
      EditText textDeskripsi = (EditText) rootView.findViewById(id);
      if (textDeskripsi == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textDiskon;
      EditText textDiskon = (EditText) rootView.findViewById(id);
      if (textDiskon == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textHarga;
      EditText textHarga = (EditText) rootView.findViewById(id);
      if (textHarga == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textMetode;
      TextView textMetode = (TextView) rootView.findViewById(id);
      if (textMetode == null) {
        break missingId;
      }

      id = R.id.textModalPrice;
      EditText textModalPrice = (EditText) rootView.findViewById(id);
      if (textModalPrice == null) {
        break missingId;
      }

      id = R.id.textNamaItem;
      EditText textNamaItem = (EditText) rootView.findViewById(id);
      if (textNamaItem == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first missing view. If several ids are
      // absent, only the earliest in this sequence is reported.
      id = com.fennora.loyaltyapp.R.id.textStock;
      TextView textStock = (TextView) rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object as container, so
      // getRoot() and container always point to one view.
      return new ActivityAddOutletBinding((ConstraintLayout) rootView, buttonBarCode, buttonSave,
          buttonUpload, container, emailField, imageView, labelBarcodeQR, labelCategory,
          labelKategoriServis, labelMetode, labelStock, layoutCategory, layoutJumlahStock,
          layoutKategoriServis, layoutMetode, layoutStock, loading, materialCardView, modalPrice,
          namaItem, namaKategoriServis, textBarcodeQR, textCategory, textDeskripsi, textDiskon,
          textHarga, textMetode, textModalPrice, textNamaItem, textStock);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if
    // textDiskon were absent, the loop would break with id equal to R.id.textDiskon, and the
    // message would end in com.fennora.loyaltyapp:id/textDiskon.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, rather than as a
    // later null dereference somewhere in the calling activity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
