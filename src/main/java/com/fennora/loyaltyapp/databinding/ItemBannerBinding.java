/*
 * Binds the item_banner layout, a LinearLayout root with one ImageView named img, to typed fields.
 * inflate creates it and passes the root to bind. bind either returns the binding or throws naming
 * the missing id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root itself; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, so a missing img is the only lookup failure that
            // reaches the throw.
            id = com.fennora.loyaltyapp.R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemBannerBinding((LinearLayout) rootView, img);
        }
        // getResourceName gives the package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
