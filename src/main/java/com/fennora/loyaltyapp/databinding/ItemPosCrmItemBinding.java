/*
 * Binds the item_pos_crm_item layout to typed fields: a MaterialCardView root plus three TextViews
 * found by id. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child and returns a binding that holds the references, or throws with the name of the first id
 * it could not find. Callers keep the binding to reach the name, price and stock views without
 * repeating the lookups.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemPosCrmItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textStock;

    private ItemPosCrmItemBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textStock) {
        this.rootView = rootView;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textStock = textStock;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosCrmItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosCrmItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params, and attaching is left to
        // addView below; when attachToParent is true the parent must therefore be non-null.
        View root = inflater.inflate(R.layout.item_pos_crm_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosCrmItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = com.fennora.loyaltyapp.R.id.textName;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textPrice;
            TextView textPrice = rootView.findViewById(id);
            if (textPrice == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textStock;
            TextView textStock = rootView.findViewById(id);
            if (textStock == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a MaterialCardView; any other root type
            // throws ClassCastException here.
            return new ItemPosCrmItemBinding((MaterialCardView) rootView, textName, textPrice,
                    textStock);
        }
        // This line is reached only through a break. id still holds the id of the failed lookup:
        // if textName is found but textPrice is not, it holds R.id.textPrice. getResourceName
        // turns that id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
