/*
 * Gives typed access to the order layout: a progress bar, a RecyclerView and a not-found text view
 * inside a ConstraintLayout root. inflate creates the tree and hands the root to bind. bind
 * resolves the three ids in order and returns an instance only when all are present. The first
 * missing id raises an exception naming it.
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

public final class FragmentOrderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView rewadListView;
    public final TextView textNotFound;

    /**
     * Private, so bind's null checks always run before any instance exists.
     */
    private FragmentOrderBinding(ConstraintLayout rootView, ProgressBar progressBar, RecyclerView rewadListView,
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
    public static FragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation returns the layout root itself, and a given parent still shapes its
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        // The root is added to the parent before bind runs. If bind then throws, the unbound view
        // stays attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id was not found.
        int id;
        missingId: {
            // Checks run progressBar, then rewadListView, then textNotFound. If the progress bar
            // is absent, the later two are never looked up.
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

            // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
            return new FragmentOrderBinding((ConstraintLayout) rootView, progressBar, rewadListView,
                    textNotFound);
        }
        // id still holds the failed lookup's value here, because each id was assigned just before
        // its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
