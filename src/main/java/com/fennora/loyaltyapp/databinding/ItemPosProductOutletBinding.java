/*
 * Binds the item_pos_product_outlet layout: a LinearLayout root with an ImageView and four
 * TextViews found by id. inflate builds the tree and hands it to bind. bind checks the five
 * children in order, then returns a binding holding them or throws with the name of the first id
 * it could not find. ItemPosProductPertaminaBinding in this package uses the same ids and field
 * types but inflates a different layout.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemPosProductOutletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView currentPrice;

    /**
     * This is the only non-text child; the layout's view with id img must be an ImageView, or the
     * typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView itemUnitName;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiscountPercent;

    private ItemPosProductOutletBinding(@NonNull LinearLayout rootView,
            @NonNull TextView currentPrice, @NonNull ImageView img, @NonNull TextView itemUnitName,
            @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPercent) {
        this.rootView = rootView;
        this.currentPrice = currentPrice;
        this.img = img;
        this.itemUnitName = itemUnitName;
        this.tvDiscount = tvDiscount;
        this.tvDiscountPercent = tvDiscountPercent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosProductOutletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosProductOutletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to addView below, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_pos_product_outlet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosProductOutletBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        // The labeled block turns each null lookup into a jump past the return. Because id is set
        // before every lookup, after a jump it always names the failing child.
        missingId: {
            id = com.fennora.loyaltyapp.R.id.currentPrice;
            TextView currentPrice = rootView.findViewById(id);
            if (currentPrice == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.itemUnitName;
            TextView itemUnitName = rootView.findViewById(id);
            if (itemUnitName == null) {
                break missingId;
            }

            // Each snake_case id maps to a camelCase field, so tv_discount fills tvDiscount.
            id = com.fennora.loyaltyapp.R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tv_discount_percent;
            TextView tvDiscountPercent = rootView.findViewById(id);
            if (tvDiscountPercent == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemPosProductOutletBinding((LinearLayout) rootView, currentPrice, img,
                    itemUnitName, tvDiscount, tvDiscountPercent);
        }
        // Example: if currentPrice and img are found but itemUnitName is not, id is
        // R.id.itemUnitName. tv_discount and tv_discount_percent are skipped, and the message
        // names itemUnitName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
