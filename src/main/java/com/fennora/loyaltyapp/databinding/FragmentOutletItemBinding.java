/*
 * Gives typed access to the outlet item layout: a progress bar, a RecyclerView and a not-found
 * text view under a ConstraintLayout root. Its fields match the order binding's, but it inflates a
 * different layout resource and the two types are not interchangeable. inflate builds the tree and
 * hands the root to bind. bind looks up the three ids in order and builds an instance only when
 * every one is found.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class FragmentOutletItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView rewadListView;
    public final TextView textNotFound;

    /**
     * Private, so every instance has passed bind's three null checks.
     */
    private FragmentOutletItemBinding(ConstraintLayout rootView, ProgressBar progressBar, RecyclerView rewadListView,
            TextView textNotFound) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rewadListView = rewadListView;
        this.textNotFound = textNotFound;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOutletItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutletItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, so the layout root is returned even when a parent is supplied.
        View root = inflater.inflate(R.layout.fragment_outlet_item, parent, false);
        // The parent must be non-null when this is true. The root is added before bind, so a bind
        // failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOutletItemBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id was not found.
        int id;
        missingId: {
            // Lookup order is progressBar, then rewadListView, then textNotFound. With
            // rewadListView and textNotFound both missing, only rewadListView is reported.
            id = com.fennora.loyaltyapp.R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.rewadListView;
            RecyclerView rewadListView = rootView.findViewById(id);
            if (rewadListView == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textNotFound;
            TextView textNotFound = rootView.findViewById(id);
            if (textNotFound == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentOutletItemBinding((ConstraintLayout) rootView, progressBar,
                    rewadListView, textNotFound);
        }
        // Reached only by the break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
