/*
 * Holds typed references to the views of R.layout.activity_edit_post_item, so callers read fields
 * instead of looking views up by id. An instance comes from one of the inflate methods, which
 * inflate that layout and hand the tree to bind, or from calling bind on a root that is already
 * inflated. bind resolves each required id under the root in a fixed order. It stops at the first
 * id it cannot find and throws with that id's resource name, so an instance exists only when every
 * looked-up view was found. The root must be a ConstraintLayout, and it also serves as the
 * container field.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

/**
 * Each field is final and set once from bind, so a binding keeps pointing at the single view tree
 * it was created from.
 */
public final class ActivityEditPostItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and the container field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNextMechanicAddtional;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final CardView buttonBarCodeEditPos;

  @NonNull
  public final AppCompatButton buttonUploadEditPos;

  /**
   * Not found by id: bind stores the root itself here, so container is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout emailField;

  @NonNull
  public final ImageView imageViewEditPos;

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
  public final ConstraintLayout layoutCategoryEdit;

  @NonNull
  public final ConstraintLayout layoutJumlahStockEditPos;

  @NonNull
  public final ConstraintLayout layoutKategoriServisEditPos;

  @NonNull
  public final ConstraintLayout layoutMetode;

  @NonNull
  public final LinearLayout layoutStock;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final LinearLayout layoutUploadImage;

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
  public final TextView textMetodeEditPos;

  @NonNull
  public final EditText textNama;

  @NonNull
  public final EditText textPurchasePrice;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textType;

  /**
   * Declared as plain View, so the layout may use any view class for this id without the lookup
   * failing on a cast.
   */
  @NonNull
  public final View view25;

  @NonNull
  public final View viewLineUploadImage;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor only stores the references.
   */
  private ActivityEditPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNextMechanicAddtional, @NonNull Button btnBatal,
      @NonNull Button btnSimpan, @NonNull CardView buttonBarCodeEditPos,
      @NonNull AppCompatButton buttonUploadEditPos, @NonNull ConstraintLayout container,
      @NonNull TextInputLayout emailField, @NonNull ImageView imageViewEditPos,
      @NonNull TextView labelBarcodeQR, @NonNull TextView labelCategory,
      @NonNull TextView labelKategoriServis, @NonNull TextView labelMetode,
      @NonNull TextView labelStock, @NonNull TextView labelType,
      @NonNull ConstraintLayout layoutCategoryEdit,
      @NonNull ConstraintLayout layoutJumlahStockEditPos,
      @NonNull ConstraintLayout layoutKategoriServisEditPos, @NonNull ConstraintLayout layoutMetode,
      @NonNull LinearLayout layoutStock, @NonNull ConstraintLayout layoutType,
      @NonNull LinearLayout layoutUploadImage, @NonNull ProgressBar loading,
      @NonNull MaterialCardView materialCardView, @NonNull TextInputLayout maxPurchaseField,
      @NonNull TextView namaKategoriServis, @NonNull TextInputLayout purchasePriceField,
      @NonNull EditText textBarcodeQR, @NonNull TextView textCategory,
      @NonNull EditText textDeskripsi, @NonNull EditText textDiskon, @NonNull EditText textHarga,
      @NonNull EditText textMaxPurchase, @NonNull TextView textMetodeEditPos,
      @NonNull EditText textNama, @NonNull EditText textPurchasePrice, @NonNull TextView textStock,
      @NonNull TextView textType, @NonNull View view25, @NonNull View viewLineUploadImage) {
    this.rootView = rootView;
    this.arrowNextMechanicAddtional = arrowNextMechanicAddtional;
    this.btnBatal = btnBatal;
    this.btnSimpan = btnSimpan;
    this.buttonBarCodeEditPos = buttonBarCodeEditPos;
    this.buttonUploadEditPos = buttonUploadEditPos;
    // Receives the same object as rootView, so both names refer to one ConstraintLayout.
    this.container = container;
    this.emailField = emailField;
    this.imageViewEditPos = imageViewEditPos;
    this.labelBarcodeQR = labelBarcodeQR;
    this.labelCategory = labelCategory;
    this.labelKategoriServis = labelKategoriServis;
    this.labelMetode = labelMetode;
    this.labelStock = labelStock;
    this.labelType = labelType;
    this.layoutCategoryEdit = layoutCategoryEdit;
    this.layoutJumlahStockEditPos = layoutJumlahStockEditPos;
    this.layoutKategoriServisEditPos = layoutKategoriServisEditPos;
    this.layoutMetode = layoutMetode;
    this.layoutStock = layoutStock;
    this.layoutType = layoutType;
    this.layoutUploadImage = layoutUploadImage;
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
    this.textMetodeEditPos = textMetodeEditPos;
    this.textNama = textNama;
    this.textPurchasePrice = textPurchasePrice;
    this.textStock = textStock;
    this.textType = textType;
    this.view25 = view25;
    this.viewLineUploadImage = viewLineUploadImage;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the tree that holds every other
   * field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params
   * and the view is left detached, so the caller has to attach it somewhere.
   */
  @NonNull
  public static ActivityEditPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityEditPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match the parent's type.
    // Attaching stays false here and is done by addView below, so the value passed to bind is the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves the child views, so a layout that lacks any required id throws from this
    // call.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, but rootView must itself be a
   * ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityEditPostItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump with break to the single error path after it.
    // id is updated before each lookup, so after a break it holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.arrowNextMechanicAddtional;
      // findViewById searches rootView and its descendants and is generic, so the result is cast
      // to ImageView on assignment. A view with this id but of another class throws
      // ClassCastException instead of reaching the null check.
      ImageView arrowNextMechanicAddtional = rootView.findViewById(id);
      if (arrowNextMechanicAddtional == null) {
        break missingId;
      }

      id = R.id.btnBatal;
      Button btnBatal = rootView.findViewById(id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnSimpan;
      Button btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.buttonBarCodeEditPos;
      CardView buttonBarCodeEditPos = rootView.findViewById(id);
      if (buttonBarCodeEditPos == null) {
        break missingId;
      }

      id = R.id.buttonUploadEditPos;
      AppCompatButton buttonUploadEditPos = rootView.findViewById(id);
      if (buttonUploadEditPos == null) {
        break missingId;
      }

      // Cast rather than looked up, so this one can never be reported missing; the cast fails if
      // the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emailField;
      TextInputLayout emailField = rootView.findViewById(id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.imageViewEditPos;
      ImageView imageViewEditPos = rootView.findViewById(id);
      if (imageViewEditPos == null) {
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

      id = R.id.layoutCategoryEdit;
      ConstraintLayout layoutCategoryEdit = rootView.findViewById(id);
      if (layoutCategoryEdit == null) {
        break missingId;
      }

      id = R.id.layoutJumlahStockEditPos;
      ConstraintLayout layoutJumlahStockEditPos = rootView.findViewById(id);
      if (layoutJumlahStockEditPos == null) {
        break missingId;
      }

      id = R.id.layoutKategoriServisEditPos;
      ConstraintLayout layoutKategoriServisEditPos = rootView.findViewById(id);
      if (layoutKategoriServisEditPos == null) {
        break missingId;
      }

      id = R.id.layoutMetode;
      ConstraintLayout layoutMetode = rootView.findViewById(id);
      if (layoutMetode == null) {
        break missingId;
      }

      id = R.id.layoutStock;
      LinearLayout layoutStock = rootView.findViewById(id);
      if (layoutStock == null) {
        break missingId;
      }

      id = R.id.layoutType;
      ConstraintLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layoutUploadImage;
      LinearLayout layoutUploadImage = rootView.findViewById(id);
      if (layoutUploadImage == null) {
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

      id = R.id.maxPurchaseField;
      TextInputLayout maxPurchaseField = rootView.findViewById(id);
      if (maxPurchaseField == null) {
        break missingId;
      }

      id = R.id.namaKategoriServis;
      TextView namaKategoriServis = rootView.findViewById(id);
      if (namaKategoriServis == null) {
        break missingId;
      }

      id = R.id.purchasePriceField;
      TextInputLayout purchasePriceField = rootView.findViewById(id);
      if (purchasePriceField == null) {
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

      id = R.id.textMaxPurchase;
      EditText textMaxPurchase = rootView.findViewById(id);
      if (textMaxPurchase == null) {
        break missingId;
      }

      id = R.id.textMetodeEditPos;
      TextView textMetodeEditPos = rootView.findViewById(id);
      if (textMetodeEditPos == null) {
        break missingId;
      }

      id = R.id.textNama;
      EditText textNama = rootView.findViewById(id);
      if (textNama == null) {
        break missingId;
      }

      id = R.id.textPurchasePrice;
      EditText textPurchasePrice = rootView.findViewById(id);
      if (textPurchasePrice == null) {
        break missingId;
      }

      id = R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.viewLineUploadImage;
      View viewLineUploadImage = rootView.findViewById(id);
      if (viewLineUploadImage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter order, because many arguments share a type and a swap would still
      // compile but store the wrong views.
      return new ActivityEditPostItemBinding((ConstraintLayout) rootView, arrowNextMechanicAddtional,
          btnBatal, btnSimpan, buttonBarCodeEditPos, buttonUploadEditPos, container, emailField,
          imageViewEditPos, labelBarcodeQR, labelCategory, labelKategoriServis, labelMetode,
          labelStock, labelType, layoutCategoryEdit, layoutJumlahStockEditPos,
          layoutKategoriServisEditPos, layoutMetode, layoutStock, layoutType, layoutUploadImage,
          loading, materialCardView, maxPurchaseField, namaKategoriServis, purchasePriceField,
          textBarcodeQR, textCategory, textDeskripsi, textDiskon, textHarga, textMaxPurchase,
          textMetodeEditPos, textNama, textPurchasePrice, textStock, textType, view25,
          viewLineUploadImage);
    }
    // For example, if textNama is absent, the lookups run in order up to R.id.textNama, the break
    // leaves id at that value, and getResourceName turns it into a name of the form
    // package:id/textNama. Later lookups are skipped, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException carrying that name, never as a null
    // binding, so a layout change that drops or renames any listed id fails here when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
