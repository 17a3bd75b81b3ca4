/*
 * Holds typed references to the views of the activity_add_form_item_pertamina layout, so callers
 * can use fields instead of repeated findViewById calls. Both inflate methods end in bind, and a
 * caller may also call bind directly with an already inflated root. bind looks up every required
 * ID under the root and calls the private constructor only after each lookup succeeded, so a
 * binding object never exists with a missing view. The root must be a ConstraintLayout: getRoot
 * returns it, and the container field holds the same object.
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

public final class ActivityAddFormItemPertaminaBinding implements ViewBinding {
    /**
     * The inflated or bound root view; it is private and is exposed only through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once by the constructor from a lookup in bind, so it is
     * never null on a constructed binding; the fields point into one view tree and become stale
     * only if that tree is replaced.
     */
    @NonNull public final ImageView arrowNextMechanicAddtional;
    @NonNull public final CardView buttonBarCodeEditPos;
    @NonNull public final MaterialButton buttonSavePosEdit;
    @NonNull public final AppCompatButton buttonUploadEditPos;
    /**
     * The same object as the root view, not a separate child: bind fills it by casting rootView
     * rather than by an ID lookup.
     */
    @NonNull public final ConstraintLayout container;
    @NonNull public final TextInputLayout emailField;
    @NonNull public final ImageView imageViewEditPos;

    @NonNull public final TextView labelBarcodeQR;
    @NonNull public final TextView labelCategory;
    @NonNull public final TextView labelKategoriServis;
    @NonNull public final TextView labelMetode;
    @NonNull public final TextView labelStock;
    @NonNull public final TextView labelType;
    @NonNull public final ConstraintLayout layoutCategoryEdit;
    @NonNull public final ConstraintLayout layoutJumlahStockEditPos;
    @NonNull public final ConstraintLayout layoutKategoriServisEditPos;
    @NonNull public final ConstraintLayout layoutMetode;
    @NonNull public final LinearLayout layoutStock;
    @NonNull public final ConstraintLayout layoutType;
    @NonNull public final ProgressBar loading;
    @NonNull public final MaterialCardView materialCardView;

    @NonNull public final TextInputLayout maxPurchaseField;
    @NonNull public final TextView namaKategoriServis;
    @NonNull public final TextInputLayout purchasePriceField;
    @NonNull public final EditText textBarcodeQR;
    @NonNull public final TextView textCategory;
    @NonNull public final EditText textDeskripsi;
    @NonNull public final EditText textDiskon;
    @NonNull public final EditText textHarga;
    @NonNull public final EditText textMaxPurchase;
    @NonNull public final TextView textMetodeEditPos;
    @NonNull public final EditText textNama;
    @NonNull public final EditText textPurchasePrice;
    @NonNull public final TextView textStock;
    @NonNull public final TextView textType;

    /**
     * Typed only as View, so bind requires just that a view with this ID exists, whatever its
     * class.
     */
    @NonNull
    public final View view25;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the parameter order must match the argument order of the single call in bind, since
     * several parameters share a type and a swap would still compile.
     */
    private ActivityAddFormItemPertaminaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowNextMechanicAddtional, @NonNull CardView buttonBarCodeEditPos, @NonNull MaterialButton buttonSavePosEdit, @NonNull AppCompatButton buttonUploadEditPos, @NonNull ConstraintLayout container, @NonNull TextInputLayout emailField, @NonNull ImageView imageViewEditPos, @NonNull TextView labelBarcodeQR, @NonNull TextView labelCategory, @NonNull TextView labelKategoriServis, @NonNull TextView labelMetode, @NonNull TextView labelStock, @NonNull TextView labelType, @NonNull ConstraintLayout layoutCategoryEdit, @NonNull ConstraintLayout layoutJumlahStockEditPos, @NonNull ConstraintLayout layoutKategoriServisEditPos, @NonNull ConstraintLayout layoutMetode, @NonNull LinearLayout layoutStock, @NonNull ConstraintLayout layoutType, @NonNull ProgressBar loading, @NonNull MaterialCardView materialCardView, @NonNull TextInputLayout maxPurchaseField, @NonNull TextView namaKategoriServis, @NonNull TextInputLayout purchasePriceField, @NonNull EditText textBarcodeQR, @NonNull TextView textCategory, @NonNull EditText textDeskripsi, @NonNull EditText textDiskon, @NonNull EditText textHarga, @NonNull EditText textMaxPurchase, @NonNull TextView textMetodeEditPos, @NonNull EditText textNama, @NonNull EditText textPurchasePrice, @NonNull TextView textStock, @NonNull TextView textType, @NonNull View view25) {
        this.rootView = rootView;
        this.arrowNextMechanicAddtional = arrowNextMechanicAddtional;
        this.buttonBarCodeEditPos = buttonBarCodeEditPos;
        this.buttonSavePosEdit = buttonSavePosEdit;
        this.buttonUploadEditPos = buttonUploadEditPos;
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
    }

    /**
     * Returns the root given to bind, which callers pass to setContentView or add to a parent; it
     * is the same object as container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached; the caller must attach it, for example through setContentView(getRoot()).
     */
    @NonNull
    public static ActivityAddFormItemPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Shared path for both inflate variants; attachment is done here with addView instead of by
     * the inflater, and binding happens after attachment.
     */
    @NonNull
    public static ActivityAddFormItemPertaminaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets LayoutInflater build layout params for
        // the root from the parent's type without adding the view yet.
        View root = inflater.inflate(R.layout.activity_add_form_item_pertamina, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it;
        // with the single-argument inflate this branch is never taken.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the layout lacks any required ID, so a layout change that removes or
        // renames one of these views surfaces here.
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and stops at the first one not found, so a layout missing
     * several views reports only the earliest in this sequence.
     */
    @NonNull
    public static ActivityAddFormItemPertaminaBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id holding that view's ID.
        int id;
        // Labeled block: every successful lookup falls through to the next, and a failed one
        // breaks out to the code after the block, which builds the error from whatever id held at
        // that moment.
        missingId: {
            // id is assigned before each lookup so that, when the block is left, it still names
            // the view that was not found.
            id = com.fennora.loyaltyapp.R.id.arrowNextMechanicAddtional;
            // findViewById searches rootView and its descendants; the result is cast to ImageView
            // on assignment, so a view with this ID of an incompatible class throws
            // ClassCastException rather than being reported as missing.
            ImageView arrowNextMechanicAddtional = rootView.findViewById(id);
            if (arrowNextMechanicAddtional == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.buttonBarCodeEditPos;
            CardView buttonBarCodeEditPos = rootView.findViewById(id);
            if (buttonBarCodeEditPos == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.buttonSavePosEdit;
            MaterialButton buttonSavePosEdit = rootView.findViewById(id);
            if (buttonSavePosEdit == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.buttonUploadEditPos;
            AppCompatButton buttonUploadEditPos = rootView.findViewById(id);
            if (buttonUploadEditPos == null) {
                break missingId;
            }

            // No ID lookup and no null check here: the root itself is cast, so a root that is not
            // a ConstraintLayout throws ClassCastException at this point, before any later view is
            // checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = com.fennora.loyaltyapp.R.id.emailField;
            TextInputLayout emailField = rootView.findViewById(id);
            if (emailField == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.imageViewEditPos;
            ImageView imageViewEditPos = rootView.findViewById(id);
            if (imageViewEditPos == null) {
                break missingId;
            }

            // R.id and com.fennora.loyaltyapp.R.id refer to the same imported class, so either
            // spelling yields the same ID constant.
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

            id = com.fennora.loyaltyapp.R.id.layoutCategoryEdit;
            ConstraintLayout layoutCategoryEdit = rootView.findViewById(id);
            if (layoutCategoryEdit == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.layoutJumlahStockEditPos;
            ConstraintLayout layoutJumlahStockEditPos = rootView.findViewById(id);
            if (layoutJumlahStockEditPos == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.layoutKategoriServisEditPos;
            ConstraintLayout layoutKategoriServisEditPos = rootView.findViewById(id);
            if (layoutKategoriServisEditPos == null) {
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

            // A ProgressBar is required like any other view; a layout that drops it fails binding
            // even though nothing here shows or hides it.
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

            id = com.fennora.loyaltyapp.R.id.textMetodeEditPos;
            TextView textMetodeEditPos = rootView.findViewById(id);
            if (textMetodeEditPos == null) {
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

            // Last check; reaching the return below means every lookup in the block returned
            // non-null.
            id = R.id.view25;
            View view25 = rootView.findViewById(id);
            if (view25 == null) {
                break missingId;
            }

            // rootView is cast again for the rootView parameter and was cast earlier for
            // container, so both fields receive the same object.
            return new ActivityAddFormItemPertaminaBinding((ConstraintLayout) rootView, arrowNextMechanicAddtional, buttonBarCodeEditPos, buttonSavePosEdit, buttonUploadEditPos, container, emailField, imageViewEditPos, labelBarcodeQR, labelCategory, labelKategoriServis, labelMetode, labelStock, labelType, layoutCategoryEdit, layoutJumlahStockEditPos, layoutKategoriServisEditPos, layoutMetode, layoutStock, layoutType, loading, materialCardView, maxPurchaseField, namaKategoriServis, purchasePriceField, textBarcodeQR, textCategory, textDeskripsi, textDiskon, textHarga, textMaxPurchase, textMetodeEditPos, textNama, textPurchasePrice, textStock, textType, view25);
        }
        // Reached only through a break. For example, if emailField is absent, id still holds
        // R.id.emailField, and getResourceName turns it into the package:id/emailField form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException with the resource name is the only failure bind reports for a
        // missing view, so a caller can tell which view was missing from the message alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
