/*
 * Binds the item_category_outlet layout, a LinearLayout root holding an ImageView and a TextView,
 * to typed fields. inflate builds the view tree and passes its root to bind. bind looks up imgDel
 * and then tv_outlet and returns the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemCategoryOutletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final TextView tvOutlet;

    private ItemCategoryOutletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
            @NonNull TextView tvOutlet) {
        this.rootView = rootView;
        this.imgDel = imgDel;
        this.tvOutlet = tvOutlet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryOutletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryOutletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item root, not the parent, is returned; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_category_outlet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryOutletBinding bind(@NonNull View rootView) {
        // Records the id of each lookup as it runs, so the throw below names the view that failed.
        int id;
        missingId: {
            id = com.fennora.loyaltyapp.R.id.imgDel;
            ImageView imgDel = rootView.findViewById(id);
            if (imgDel == null) {
                break missingId;
            }

            // Referenced through the imported R rather than the qualified name; both point to the
            // same app R class.
            id = R.id.tv_outlet;
            TextView tvOutlet = rootView.findViewById(id);
            if (tvOutlet == null) {
                break missingId;
            }

            // Reached only when both children are found; the cast requires a LinearLayout root.
            return new ItemCategoryOutletBinding((LinearLayout) rootView, imgDel, tvOutlet);
        }
        // Converts the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
