/*
 * Binds the eight views of the bottom_sheet_redeem layout under a LinearLayout root. The two
 * inflate methods inflate the layout and delegate to bind, which looks each id up under the root
 * in a fixed order. The binding is created only when all eight are found; otherwise the first
 * absent id is reported in a NullPointerException. Apart from nominal, the ids match ones the
 * finance sheet binding also resolves.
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
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * A ViewBinding whose fields are all final and non-null once bind returns.
 */
public final class BottomSheetRedeemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dibayar;

    @NonNull
    public final TextView invText;

    @NonNull
    public final EditText nominal;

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

    /**
     * Private; reached only through bind after every lookup succeeded.
     */
    private BottomSheetRedeemBinding(@NonNull LinearLayout rootView, @NonNull TextView dibayar,
            @NonNull TextView invText, @NonNull EditText nominal, @NonNull EditText password,
            @NonNull CheckBox showPassword, @NonNull TextView sisaTagihan, @NonNull TextView textView70,
            @NonNull TextView totalTagihan) {
        this.rootView = rootView;
        this.dibayar = dibayar;
        this.invText = invText;
        this.nominal = nominal;
        this.password = password;
        this.showPassword = showPassword;
        this.sisaTagihan = sisaTagihan;
        this.textView70 = textView70;
        this.totalTagihan = totalTagihan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater give the root layout params suited to it, while
        // false means it is added to the parent below only when attachToParent is true, and that
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because findViewById searches descendants of rootView, the views can sit at any depth; only
     * the root's own type is fixed, by the LinearLayout cast.
     */
    @NonNull
    public static BottomSheetRedeemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.dibayar;
            TextView dibayar = rootView.findViewById(id);
            if (dibayar == null) {
                break missingId;
            }

            id = R.id.inv_text;
            TextView invText = rootView.findViewById(id);
            if (invText == null) {
                break missingId;
            }

            id = R.id.nominal;
            EditText nominal = rootView.findViewById(id);
            if (nominal == null) {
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

            // Reached only when all eight lookups returned views.
            return new BottomSheetRedeemBinding((LinearLayout) rootView, dibayar, invText, nominal, password,
                    showPassword, sisaTagihan, textView70, totalTagihan);
        }
        // getResourceName gives the full name of the failed id, so a tree lacking only nominal
        // fails with com.fennora.loyaltyapp:id/nominal, and only the first missing id in lookup
        // order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
