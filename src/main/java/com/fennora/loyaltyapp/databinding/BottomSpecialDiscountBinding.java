/*
 * Gives typed access to the nine views of the bottom_special_discount layout: two buttons, two
 * EditTexts, three TextViews and two plain Views, all under a LinearLayout root. Either inflate
 * method produces the tree and passes it to bind, which can also be called on a tree inflated
 * elsewhere. bind checks each id in turn and builds the binding only if none is absent. The
 * binding keeps these references fixed for its lifetime.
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
 * Implements ViewBinding; getRoot exposes the LinearLayout that bind received.
 */
public final class BottomSpecialDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBatal;

    @NonNull
    public final Button btnOk;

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
     * Typed as plain View, so bind accepts whatever widget class the layout places under this id;
     * only its presence is checked.
     */
    @NonNull
    public final View view30;

    @NonNull
    public final View view32;

    /**
     * Private, called only from bind with non-null views in constructor order.
     */
    private BottomSpecialDiscountBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
            @NonNull Button btnOk, @NonNull EditText etAdditionalCost, @NonNull EditText etOutletCategory,
            @NonNull TextView textView22, @NonNull TextView textView44, @NonNull TextView textView46,
            @NonNull View view30, @NonNull View view32) {
        this.rootView = rootView;
        this.btnBatal = btnBatal;
        this.btnOk = btnOk;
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
    public static BottomSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params for the root; false keeps the inflater
        // from attaching it, leaving that to the check below, which needs a non-null parent when
        // the flag is true.
        View root = inflater.inflate(R.layout.bottom_special_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from btnBatal to view32, so if both buttons are absent the error names btnBatal,
     * the first one checked.
     */
    @NonNull
    public static BottomSpecialDiscountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = com.fennora.loyaltyapp.R.id.btnBatal;
            Button btnBatal = rootView.findViewById(id);
            if (btnBatal == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.btnOk;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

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

            id = com.fennora.loyaltyapp.R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textView44;
            TextView textView44 = rootView.findViewById(id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.textView46;
            TextView textView46 = rootView.findViewById(id);
            if (textView46 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.view30;
            View view30 = rootView.findViewById(id);
            if (view30 == null) {
                break missingId;
            }

            id = R.id.view32;
            View view32 = rootView.findViewById(id);
            if (view32 == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeeded; the cast fails with a ClassCastException
            // if the root is not a LinearLayout.
            return new BottomSpecialDiscountBinding((LinearLayout) rootView, btnBatal, btnOk, etAdditionalCost,
                    etOutletCategory, textView22, textView44, textView46, view30, view32);
        }
        // For example, a tree lacking et_outlet_category yields Missing required view with ID:
        // com.fennora.loyaltyapp:id/et_outlet_category.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
