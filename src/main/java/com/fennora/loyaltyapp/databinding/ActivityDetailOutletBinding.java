/*
 * Gives typed references to the views of the activity_detail_outlet layout, so callers never call
 * findViewById or cast views themselves. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each child by id and passes the results to the private constructor,
 * and getRoot returns the root for use as the screen's content. Every reference is final and set
 * once, so the views of a binding never change. If a view is missing, bind throws a
 * NullPointerException naming that id, and it fails with a ClassCastException if the root is not a
 * ConstraintLayout.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each instance belongs to one inflated view tree and must be recreated if that tree is replaced.
 */
public final class ActivityDetailOutletBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the same object as the public container field,
     * because bind passes the one root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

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
    public final TextView namaKategoriServis;

    @NonNull
    public final EditText textBarcodeQR;

    @NonNull
    public final TextView textCategory;

    @NonNull
    public final TextView textMetode;

    @NonNull
    public final TextView textStock;

    /**
     * Declared as a CardView rather than a button type, so code using this field gets CardView
     * methods; changing the layout tag here means changing this type and its lookup in bind.
     */
    @NonNull
    public final CardView buttonBarCode;

    @NonNull
    public final MaterialButton buttonSave;

    @NonNull
    public final AppCompatButton buttonUpload;

    /**
     * Not looked up by id: bind assigns the root view itself, so container == getRoot() for every
     * instance.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextInputLayout emailField;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final TextInputLayout modalPrice;

    @NonNull
    public final TextInputLayout namaItem;

    @NonNull
    public final EditText textDeskripsi;

    @NonNull
    public final EditText textDiskon;

    @NonNull
    public final EditText textHarga;

    @NonNull
    public final EditText textModalPrice;

    @NonNull
    public final EditText textNamaItem;

    /**
     * Stores each argument unchanged. The parameter order must match the call in bind exactly;
     * many neighbours share a type (the EditTexts textDeskripsi, textDiskon and textHarga, for
     * example), so swapping two of them still compiles but wires fields to the wrong views.
     */
    private ActivityDetailOutletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView buttonBarCode,
            @NonNull MaterialButton buttonSave, @NonNull AppCompatButton buttonUpload,
            @NonNull ConstraintLayout container, @NonNull TextInputLayout emailField, @NonNull ImageView imageView,
            @NonNull TextView labelBarcodeQR, @NonNull TextView labelCategory,
            @NonNull TextView labelKategoriServis, @NonNull TextView labelMetode, @NonNull TextView labelStock,
            @NonNull ConstraintLayout layoutCategory, @NonNull ConstraintLayout layoutJumlahStock,
            @NonNull ConstraintLayout layoutKategoriServis, @NonNull ConstraintLayout layoutMetode,
            @NonNull LinearLayout layoutStock, @NonNull ProgressBar loading, @NonNull MaterialCardView materialCardView,
            @NonNull TextInputLayout modalPrice, @NonNull TextInputLayout namaItem,
            @NonNull TextView namaKategoriServis, @NonNull EditText textBarcodeQR, @NonNull TextView textCategory,
            @NonNull EditText textDeskripsi, @NonNull EditText textDiskon, @NonNull EditText textHarga,
            @NonNull TextView textMetode, @NonNull EditText textModalPrice, @NonNull EditText textNamaItem,
            @NonNull TextView textStock) {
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
     * Returns the root ConstraintLayout that a caller passes to setContentView or returns from a
     * view factory; the child fields are only on screen once this root is attached.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached, and without a parent the
     * inflater builds no layout params for it; the root's layout_width and layout_height
     * attributes then have no effect until something adds it.
     */
    @NonNull
    public static ActivityDetailOutletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, or addView throws a NullPointerException
     * after inflation has already happened.
     */
    @NonNull
    public static ActivityDetailOutletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because with true LayoutInflater returns the
        // parent rather than the layout's root, and bind needs that root. Passing parent still
        // lets the root receive matching layout params before it is added.
        View root = inflater.inflate(R.layout.activity_detail_outlet, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation, so the value returned is still the layout root
            // whatever attachToParent is.
            parent.addView(root);
        }
        // Both inflate overloads finish here, so the missing-view and root-type checks in bind
        // apply to freshly inflated layouts too.
        return bind(root);
    }

    /**
     * Can also wrap a view tree inflated elsewhere, such as one from setContentView(int); rootView
     * must be a ConstraintLayout that holds every id below.
     */
    @NonNull
    public static ActivityDetailOutletBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // A labelled block lets any failed lookup break straight to the throw after it, skipping
        // the constructor call; only the success path reaches the return inside.
        missingId: {
            // id is set before each lookup so that, on a break, it holds the failing id. For
            // example, if buttonSave is missing, id stays R.id.buttonSave and the exception names
            // that view, not buttonBarCode.
            id = R.id.buttonBarCode;
            CardView buttonBarCode = rootView.findViewById(R.id.buttonBarCode);
            if (buttonBarCode == null) {
                break missingId;
            }

            id = R.id.buttonSave;
            MaterialButton buttonSave = rootView.findViewById(R.id.buttonSave);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.buttonUpload;
            AppCompatButton buttonUpload = rootView.findViewById(R.id.buttonUpload);
            if (buttonUpload == null) {
                break missingId;
            }

            // The root is cast with no null check; a non-ConstraintLayout root throws
            // ClassCastException here, and only after the three lookups above have succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.emailField;
            TextInputLayout emailField = rootView.findViewById(R.id.emailField);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.labelBarcodeQR;
            TextView labelBarcodeQR = rootView.findViewById(R.id.labelBarcodeQR);
            if (labelBarcodeQR == null) {
                break missingId;
            }

            id = R.id.labelCategory;
            TextView labelCategory = rootView.findViewById(R.id.labelCategory);
            if (labelCategory == null) {
                break missingId;
            }

            id = R.id.labelKategoriServis;
            TextView labelKategoriServis = rootView.findViewById(R.id.labelKategoriServis);
            if (labelKategoriServis == null) {
                break missingId;
            }

            id = R.id.labelMetode;
            TextView labelMetode = rootView.findViewById(R.id.labelMetode);
            if (labelMetode == null) {
                break missingId;
            }

            id = R.id.labelStock;
            TextView labelStock = rootView.findViewById(R.id.labelStock);
            if (labelStock == null) {
                break missingId;
            }

            id = R.id.layoutCategory;
            ConstraintLayout layoutCategory = rootView.findViewById(R.id.layoutCategory);
            if (layoutCategory == null) {
                break missingId;
            }

            id = R.id.layoutJumlahStock;
            ConstraintLayout layoutJumlahStock = rootView.findViewById(R.id.layoutJumlahStock);
            if (layoutJumlahStock == null) {
                break missingId;
            }

            id = R.id.layoutKategoriServis;
            ConstraintLayout layoutKategoriServis = rootView.findViewById(R.id.layoutKategoriServis);
            if (layoutKategoriServis == null) {
                break missingId;
            }

            id = R.id.layoutMetode;
            ConstraintLayout layoutMetode = rootView.findViewById(R.id.layoutMetode);
            if (layoutMetode == null) {
                break missingId;
            }

            id = R.id.layoutStock;
            LinearLayout layoutStock = rootView.findViewById(R.id.layoutStock);
            if (layoutStock == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(R.id.loading);
            if (loading == null) {
                break missingId;
            }

            // findViewById searches the whole tree under rootView, the root included, and returns
            // the first match, so if the layout reused an id this field would get whichever view
            // came first in that search.
            id = R.id.materialCardView;
            MaterialCardView materialCardView = rootView.findViewById(R.id.materialCardView);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.modalPrice;
            TextInputLayout modalPrice = rootView.findViewById(R.id.modalPrice);
            if (modalPrice == null) {
                break missingId;
            }

            id = R.id.namaItem;
            TextInputLayout namaItem = rootView.findViewById(R.id.namaItem);
            if (namaItem == null) {
                break missingId;
            }

            id = R.id.namaKategoriServis;
            TextView namaKategoriServis = rootView.findViewById(R.id.namaKategoriServis);
            if (namaKategoriServis == null) {
                break missingId;
            }

            // The barcode value is held in an EditText while its label is a TextView, so callers
            // read and write text through textBarcodeQR and leave labelBarcodeQR for display.
            id = R.id.textBarcodeQR;
            EditText textBarcodeQR = rootView.findViewById(R.id.textBarcodeQR);
            if (textBarcodeQR == null) {
                break missingId;
            }

            id = R.id.textCategory;
            TextView textCategory = rootView.findViewById(R.id.textCategory);
            if (textCategory == null) {
                break missingId;
            }

            id = R.id.textDeskripsi;
            EditText textDeskripsi = rootView.findViewById(R.id.textDeskripsi);
            if (textDeskripsi == null) {
                break missingId;
            }

            id = R.id.textDiskon;
            EditText textDiskon = rootView.findViewById(R.id.textDiskon);
            if (textDiskon == null) {
                break missingId;
            }

            id = R.id.textHarga;
            EditText textHarga = rootView.findViewById(R.id.textHarga);
            if (textHarga == null) {
                break missingId;
            }

            id = R.id.textMetode;
            TextView textMetode = rootView.findViewById(R.id.textMetode);
            if (textMetode == null) {
                break missingId;
            }

            id = R.id.textModalPrice;
            EditText textModalPrice = rootView.findViewById(R.id.textModalPrice);
            if (textModalPrice == null) {
                break missingId;
            }

            id = R.id.textNamaItem;
            EditText textNamaItem = rootView.findViewById(R.id.textNamaItem);
            if (textNamaItem == null) {
                break missingId;
            }

            id = R.id.textStock;
            TextView textStock = rootView.findViewById(R.id.textStock);
            if (textStock == null) {
                break missingId;
            }

            // rootView is cast a second time for the private field, giving the same object as
            // container; this line is reached only when every lookup above returned non-null.
            return new ActivityDetailOutletBinding((ConstraintLayout) rootView, buttonBarCode, buttonSave,
                    buttonUpload, container, emailField, imageView, labelBarcodeQR, labelCategory,
                    labelKategoriServis, labelMetode, labelStock, layoutCategory, layoutJumlahStock,
                    layoutKategoriServis, layoutMetode, layoutStock, loading, materialCardView, modalPrice,
                    namaItem, namaKategoriServis, textBarcodeQR, textCategory, textDeskripsi, textDiskon,
                    textHarga, textMetode, textModalPrice, textNamaItem, textStock);
        }
        // Only reached through a break; getResourceName turns the integer id into its
        // "package:id/name" form, so the message reads as a layout name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, which matches the return
        // annotation: a caller gets either a binding with every view present or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
