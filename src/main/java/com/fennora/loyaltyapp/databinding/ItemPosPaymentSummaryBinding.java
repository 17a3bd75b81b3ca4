/*
 * Binds the item_pos_payment_summary layout: a ConstraintLayout root with three TextViews found by
 * id. inflate builds the tree and passes it to bind. bind looks up the children in order and
 * returns a binding holding them, or throws with the name of the first one absent. Callers set one
 * summary row's name, quantity and subtotal through the fields.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemPosPaymentSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView subtotal;

    private ItemPosPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView name, @NonNull TextView quantity, @NonNull TextView subtotal) {
        this.rootView = rootView;
        this.name = name;
        this.quantity = quantity;
        this.subtotal = subtotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView below needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_pos_payment_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosPaymentSummaryBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the child that was not found.
        missingId: {
            id = com.fennora.loyaltyapp.R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.quantity;
            TextView quantity = rootView.findViewById(id);
            if (quantity == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.subtotal;
            TextView subtotal = rootView.findViewById(id);
            if (subtotal == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemPosPaymentSummaryBinding((ConstraintLayout) rootView, name, quantity,
                    subtotal);
        }
        // Example: if name and quantity are found but subtotal is not, id is R.id.subtotal and
        // getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
