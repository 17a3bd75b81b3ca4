/*
 * Binds the item_bank layout to typed fields: a toggle group, two buttons, an image and five text
 * views under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves the nine children in declaration order and constructs the binding only when all are
 * found. The first absent id stops the search and is reported in a NullPointerException. The
 * resulting object only holds final references, so all state lives in the views themselves.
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

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fennora.loyaltyapp.R;

public final class ItemBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Material toggle group; btnPrimary and btnRemove are looked up separately from the whole
     * root, so they are found whether or not they sit inside this group.
     */
    @NonNull
    public final MaterialButtonToggleGroup btnGroup;

    @NonNull
    public final Button btnPrimary;

    @NonNull
    public final Button btnRemove;

    @NonNull
    public final ImageView imageView28;

    @NonNull
    public final TextView istirahat;

    @NonNull
    public final TextView openFrom;

    @NonNull
    public final TextView openUntil;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView textName;

    private ItemBankBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButtonToggleGroup btnGroup, @NonNull Button btnPrimary,
            @NonNull Button btnRemove, @NonNull ImageView imageView28, @NonNull TextView istirahat,
            @NonNull TextView openFrom, @NonNull TextView openUntil, @NonNull TextView status,
            @NonNull TextView textName) {
        this.rootView = rootView;
        this.btnGroup = btnGroup;
        this.btnPrimary = btnPrimary;
        this.btnRemove = btnRemove;
        this.imageView28 = imageView28;
        this.istirahat = istirahat;
        this.openFrom = openFrom;
        this.openUntil = openUntil;
        this.status = status;
        this.textName = textName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item root is returned, not the parent, because attachToRoot is false here; attaching
        // is done afterwards by addView. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so breaking out leaves id pointing at the
        // missing view.
        missingId: {
            // The order of these nine lookups decides which id is reported: for example, with both
            // btnRemove and status absent, only btnRemove is named, because the search stops at
            // the first miss.
            id = com.fennora.loyaltyapp.R.id.btnGroup;
            MaterialButtonToggleGroup btnGroup = rootView.findViewById(id);
            if (btnGroup == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.btnPrimary;
            Button btnPrimary = rootView.findViewById(id);
            if (btnPrimary == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.btnRemove;
            Button btnRemove = rootView.findViewById(id);
            if (btnRemove == null) {
                break missingId;
            }

            // This id is referenced through the imported R, while the others use the fully
            // qualified name; both resolve to the same app R class.
            id = R.id.imageView28;
            ImageView imageView28 = rootView.findViewById(id);
            if (imageView28 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.istirahat;
            TextView istirahat = rootView.findViewById(id);
            if (istirahat == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.openFrom;
            TextView openFrom = rootView.findViewById(id);
            if (openFrom == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.openUntil;
            TextView openUntil = rootView.findViewById(id);
            if (openUntil == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textName;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ItemBankBinding((LinearLayout) rootView, btnGroup, btnPrimary, btnRemove,
                    imageView28, istirahat, openFrom, openUntil, status, textName);
        }
        // Converts the int id into its package:type/entry resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
