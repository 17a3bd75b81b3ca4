/*
 * Gives typed access to the six children of the item_address layout and its LinearLayout root, so
 * callers read fields instead of repeating findViewById. The inflate overloads build the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order. It then
 * either returns a binding that holds every child and the root, or throws naming the first id it
 * could not find. The binding holds only these final view references.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemAddressBinding implements ViewBinding {
    /**
     * Root view handed back by getRoot; it is typed LinearLayout because bind casts the supplied
     * root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final MaterialCardView mc;

    @NonNull
    public final TextView textBrand;

    @NonNull
    public final TextView textKilometer;

    @NonNull
    public final TextView textVehicleNumber;

    @NonNull
    public final View view20;

    private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull MaterialCardView mc, @NonNull TextView textBrand,
            @NonNull TextView textKilometer, @NonNull TextView textVehicleNumber,
            @NonNull View view20) {
        this.rootView = rootView;
        this.cl = cl;
        this.mc = mc;
        this.textBrand = textBrand;
        this.textKilometer = textKilometer;
        this.textVehicleNumber = textVehicleNumber;
        this.view20 = view20;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the inflated root gets no layout params from a parent and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item root itself rather than the parent, which is
        // the view bind needs; parent still supplies layout params. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, skipping the
        // return; all six views must be present.
        missingId: {
            id = com.fennora.loyaltyapp.R.id.cl;
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.mc;
            MaterialCardView mc = rootView.findViewById(id);
            if (mc == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textBrand;
            TextView textBrand = rootView.findViewById(id);
            if (textBrand == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textKilometer;
            TextView textKilometer = rootView.findViewById(id);
            if (textKilometer == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textVehicleNumber;
            TextView textVehicleNumber = rootView.findViewById(id);
            if (textVehicleNumber == null) {
                break missingId;
            }

            id = R.id.view20;
            View view20 = rootView.findViewById(id);
            if (view20 == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException even when every child was found.
            return new ItemAddressBinding((LinearLayout) rootView, cl, mc, textBrand,
                    textKilometer, textVehicleNumber, view20);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the view by its name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
