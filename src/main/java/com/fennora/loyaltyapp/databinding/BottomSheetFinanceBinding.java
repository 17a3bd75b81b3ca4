/*
 * Gives typed access to the thirteen views of the bottom_sheet_finance layout, which is rooted in
 * a LinearLayout. Both inflate methods inflate the layout and hand the root to bind, and bind is
 * also the entry point for a tree inflated elsewhere. bind checks the ids in a fixed order and
 * either returns a complete binding or throws for the first absent id, so a caller never holds a
 * binding with a null field. Several ids here (dibayar, inv_text, password, showPassword,
 * sisa_tagihan, textView70, total_tagihan) are also looked up by the redeem sheet binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * Implements ViewBinding, whose getRoot is what callers hand to a dialog or container to display
 * the sheet.
 */
public final class BottomSheetFinanceBinding implements ViewBinding {
    /**
     * The same LinearLayout object that bind received; it is the ancestor all other fields were
     * found under.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dibayar;

    /**
     * A Guideline is a view in the tree, so it is looked up like any widget, and its absence makes
     * bind throw just as a missing text field would.
     */
    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final TextView invText;

    @NonNull
    public final EditText password;

    @NonNull
    public final CheckBox showPassword;

    @NonNull
    public final TextView sisaTagihan;

    @NonNull
    public final TextView textView70;

    @NonNull
    public final TextView totalTagihan;

    @NonNull
    public final TextView txtBillFrom;

    @NonNull
    public final TextView txtBillUntil;

    @NonNull
    public final TextView txtPassword;

    @NonNull
    public final TextView valueBillFrom;

    @NonNull
    public final TextView valueBillUntil;

    /**
     * Private; the only caller is bind, after all thirteen lookups returned non-null.
     */
    private BottomSheetFinanceBinding(@NonNull LinearLayout rootView, @NonNull TextView dibayar,
            @NonNull Guideline guideline4, @NonNull TextView invText, @NonNull EditText password,
            @NonNull CheckBox showPassword, @NonNull TextView sisaTagihan, @NonNull TextView textView70,
            @NonNull TextView totalTagihan, @NonNull TextView txtBillFrom, @NonNull TextView txtBillUntil,
            @NonNull TextView txtPassword, @NonNull TextView valueBillFrom, @NonNull TextView valueBillUntil) {
        this.rootView = rootView;
        this.dibayar = dibayar;
        this.guideline4 = guideline4;
        this.invText = invText;
        this.password = password;
        this.showPassword = showPassword;
        this.sisaTagihan = sisaTagihan;
        this.textView70 = textView70;
        this.totalTagihan = totalTagihan;
        this.txtBillFrom = txtBillFrom;
        this.txtBillUntil = txtBillUntil;
        this.txtPassword = txtPassword;
        this.valueBillFrom = valueBillFrom;
        this.valueBillUntil = valueBillUntil;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root receives no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static BottomSheetFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater derive layout params for the root, while false
        // leaves attaching to the check below.
        View root = inflater.inflate(R.layout.bottom_sheet_finance, parent, false);
        // When true, the root is added to the parent, which must then be non-null because addView
        // is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, because the cast at the end is unchecked until then and
     * fails with a ClassCastException for any other type.
     */
    @NonNull
    public static BottomSheetFinanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.dibayar;
            TextView dibayar = rootView.findViewById(id);
            if (dibayar == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = rootView.findViewById(id);
            if (guideline4 == null) {
                break missingId;
            }

            // Ids written with underscores map to camel-case fields, as inv_text becomes invText
            // and sisa_tagihan becomes sisaTagihan.
            id = R.id.inv_text;
            TextView invText = rootView.findViewById(id);
            if (invText == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.password;
            EditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.showPassword;
            CheckBox showPassword = rootView.findViewById(id);
            if (showPassword == null) {
                break missingId;
            }

            id = R.id.sisa_tagihan;
            TextView sisaTagihan = rootView.findViewById(id);
            if (sisaTagihan == null) {
                break missingId;
            }

            id = R.id.textView70;
            TextView textView70 = rootView.findViewById(id);
            if (textView70 == null) {
                break missingId;
            }

            id = R.id.total_tagihan;
            TextView totalTagihan = rootView.findViewById(id);
            if (totalTagihan == null) {
                break missingId;
            }

            id = R.id.txtBillFrom;
            TextView txtBillFrom = rootView.findViewById(id);
            if (txtBillFrom == null) {
                break missingId;
            }

            id = R.id.txtBillUntil;
            TextView txtBillUntil = rootView.findViewById(id);
            if (txtBillUntil == null) {
                break missingId;
            }

            id = R.id.txt_password;
            TextView txtPassword = rootView.findViewById(id);
            if (txtPassword == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.valueBillFrom;
            TextView valueBillFrom = rootView.findViewById(id);
            if (valueBillFrom == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.valueBillUntil;
            TextView valueBillUntil = rootView.findViewById(id);
            if (valueBillUntil == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the arguments follow the same order as the
            // constructor's parameters.
            return new BottomSheetFinanceBinding((LinearLayout) rootView, dibayar, guideline4, invText, password,
                    showPassword, sisaTagihan, textView70, totalTagihan, txtBillFrom, txtBillUntil, txtPassword,
                    valueBillFrom, valueBillUntil);
        }
        // The id still holds the lookup that failed, so the message names that view, for example
        // com.fennora.loyaltyapp:id/guideline4 when only the guideline is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
