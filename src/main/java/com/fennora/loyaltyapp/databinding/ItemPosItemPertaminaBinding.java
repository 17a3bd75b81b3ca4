/*
 * Binds the item_pos_item_pertamina layout: a LinearLayout root holding an ImageView, a
 * MaterialCardView, a Button and five TextViews, each found by id. inflate creates the tree and
 * passes it to bind. bind checks the eight children in order and either returns a binding with
 * every reference or throws with the name of the first absent id. Callers keep the binding and
 * reach the image, the card, the button and the category, name, price, status and stock texts
 * through its fields, with no further lookups.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemPosItemPertaminaBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, so materialCardView, which cannot be cast to LinearLayout, is a
     * descendant inside it and not the root itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final Button plusButton;

    @NonNull
    public final TextView textCategory;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textStock;

    private ItemPosItemPertaminaBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull MaterialCardView materialCardView, @NonNull Button plusButton,
            @NonNull TextView textCategory, @NonNull TextView textName, @NonNull TextView textPrice,
            @NonNull TextView textStatus, @NonNull TextView textStock) {
        this.rootView = rootView;
        this.image = image;
        this.materialCardView = materialCardView;
        this.plusButton = plusButton;
        this.textCategory = textCategory;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textStatus = textStatus;
        this.textStock = textStock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosItemPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosItemPertaminaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView below, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_pos_item_pertamina, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosItemPertaminaBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        // Each lookup first stores its id and then breaks out of this block on null. The code
        // after the block then always knows which child was missing.
        missingId: {
            // The layout's image view must carry this id for the lookup to succeed.
            id = com.fennora.loyaltyapp.R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // This goes through the imported R, the same class as the fully qualified references
            // around it.
            id = R.id.materialCardView;
            MaterialCardView materialCardView = rootView.findViewById(id);
            if (materialCardView == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.plusButton;
            // findViewById is generic, so a view with this id but a class other than Button fails
            // with ClassCastException at this assignment instead of yielding null.
            Button plusButton = rootView.findViewById(id);
            if (plusButton == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textCategory;
            TextView textCategory = rootView.findViewById(id);
            if (textCategory == null) {
                break missingId;
            }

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

            id = com.fennora.loyaltyapp.R.id.textStatus;
            TextView textStatus = rootView.findViewById(id);
            if (textStatus == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textStock;
            TextView textStock = rootView.findViewById(id);
            if (textStock == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemPosItemPertaminaBinding((LinearLayout) rootView, image,
                    materialCardView, plusButton, textCategory, textName, textPrice, textStatus,
                    textStock);
        }
        // Example: if the first five lookups succeed but textPrice is absent, id is R.id.textPrice
        // and the exception names it. textStatus and textStock are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
