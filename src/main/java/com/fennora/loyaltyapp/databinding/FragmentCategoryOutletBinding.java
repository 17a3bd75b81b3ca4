/*
 * Binds the fragment_category_outlet layout, whose FrameLayout root holds a FloatingActionButton
 * and a RecyclerView. The one-argument inflate delegates to the three-argument one with no parent.
 * That overload inflates detached, attaches only on request, and always ends in bind, which may
 * also be called directly on an already inflated root.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennora.loyaltyapp.R;

public final class FragmentCategoryOutletBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView rvCategoryOutlet;

    private FragmentCategoryOutletBinding(@NonNull FrameLayout rootView,
                                          @NonNull FloatingActionButton fab,
                                          @NonNull RecyclerView rvCategoryOutlet) {
        this.rootView = rootView;
        this.fab = fab;
        this.rvCategoryOutlet = rvCategoryOutlet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryOutletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryOutletBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards means bind always receives
        // the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.fragment_category_outlet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryOutletBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, and breaking out of the block carries that
        // id to the error message, so fab is reported before rv_category_outlet when both are
        // absent.
        missingId:
        {
            id = com.fennora.loyaltyapp.R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.rv_category_outlet;
            RecyclerView rvCategoryOutlet = rootView.findViewById(id);
            if (rvCategoryOutlet == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a FrameLayout throws
            // ClassCastException here.
            return new FragmentCategoryOutletBinding((FrameLayout) rootView, fab, rvCategoryOutlet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
