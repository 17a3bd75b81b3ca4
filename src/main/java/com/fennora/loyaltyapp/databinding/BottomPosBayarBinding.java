/*
 * Builds a binding over the bottom_pos_bayar layout: two buttons, two edit fields, three text
 * views and two plain views, all under a LinearLayout root. Inflation and binding an existing tree
 * both go through bind. bind checks each id in declaration order and builds the instance only when
 * all nine are present. Otherwise it throws a NullPointerException with the resource name of the
 * first absent id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * The constructor is private, so the only way to get an instance is through bind's null-checked
 * path; no field can hold null.
 */
public final class BottomPosBayarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSimpan;

    @NonNull
    public final Button btnUangPas;

    @NonNull
    public final EditText etAdditionalCost;

    @NonNull
    public final EditText etOutletCategory;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView46;

    /**
     * Typed as plain View, so any widget carrying id view30 passes the lookup, and callers only
     * get View methods on it without a cast.
     */
    @NonNull
    public final View view30;

    @NonNull
    public final View view32;

    private BottomPosBayarBinding(@NonNull LinearLayout rootView, @NonNull Button btnSimpan,
            @NonNull Button btnUangPas, @NonNull EditText etAdditionalCost,
            @NonNull EditText etOutletCategory, @NonNull TextView textView22,
            @NonNull TextView textView44, @NonNull TextView textView46, @NonNull View view30,
            @NonNull View view32) {
        this.rootView = rootView;
        this.btnSimpan = btnSimpan;
        this.btnUangPas = btnUangPas;
        this.etAdditionalCost = etAdditionalCost;
        this.etOutletCategory = etOutletCategory;
        this.textView22 = textView22;
        this.textView44 = textView44;
        this.textView46 = textView46;
        this.view30 = view30;
        this.view32 = view32;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPosBayarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosBayarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root; passing parent still lets
        // the inflater size it with that container's layout params.
        View root = inflater.inflate(R.layout.bottom_pos_bayar, parent, false);
        // Attaching happens only after inflation, and a null parent combined with true fails on
        // addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all nine ids; findViewById checks the root itself
     * and then its descendants.
     */
    @NonNull
    public static BottomPosBayarBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btnSimpan;
            Button btnSimpan = rootView.findViewById(id);
            if (btnSimpan == null) {
                break missingId;
            }

            id = R.id.btnUangPas;
            Button btnUangPas = rootView.findViewById(id);
            if (btnUangPas == null) {
                break missingId;
            }

            // The resource id uses underscores (et_additional_cost) while the field is
            // etAdditionalCost, so renaming the id in the layout means updating this lookup.
            id = R.id.et_additional_cost;
            EditText etAdditionalCost = rootView.findViewById(id);
            if (etAdditionalCost == null) {
                break missingId;
            }

            id = R.id.et_outlet_category;
            EditText etOutletCategory = rootView.findViewById(id);
            if (etOutletCategory == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = rootView.findViewById(id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.textView46;
            TextView textView46 = rootView.findViewById(id);
            if (textView46 == null) {
                break missingId;
            }

            id = R.id.view30;
            // Unlike the typed lookups above, this one cannot fail on type, since every view is a
            // View; only absence stops the binding.
            View view30 = rootView.findViewById(id);
            if (view30 == null) {
                break missingId;
            }

            id = R.id.view32;
            View view32 = rootView.findViewById(id);
            if (view32 == null) {
                break missingId;
            }

            // Reached only when all lookups were non-null; the LinearLayout cast is the last check
            // and throws ClassCastException for any other root type.
            return new BottomPosBayarBinding((LinearLayout) rootView, btnSimpan, btnUangPas,
                    etAdditionalCost, etOutletCategory, textView22, textView44, textView46, view30,
                    view32);
        }
        // id still holds the value from the failed step, for example R.id.textView44 when that
        // lookup is the first to return null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name, so the log shows which id the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
