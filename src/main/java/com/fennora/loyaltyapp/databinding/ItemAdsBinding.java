/*
 * Binds the item_ads layout, a RelativeLayout root with two ImageView children, to typed fields.
 * inflate creates the view tree and passes the root to bind. bind finds adsImage and then iv_close
 * and either returns the binding or throws naming the missing id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemAdsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adsImage;

    @NonNull
    public final ImageView ivClose;

    private ItemAdsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adsImage,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.adsImage = adsImage;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the item root; the parent, when
        // given, only supplies layout params. A true attachToParent with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error after the block can name it.
        int id;
        missingId: {
            // Lookups run in this order, so if both views are missing the exception reports
            // adsImage.
            id = com.fennora.loyaltyapp.R.id.adsImage;
            ImageView adsImage = rootView.findViewById(id);
            if (adsImage == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ItemAdsBinding((RelativeLayout) rootView, adsImage, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
