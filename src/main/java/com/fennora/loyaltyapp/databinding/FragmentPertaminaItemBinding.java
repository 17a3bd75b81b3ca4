/*
 * Gives typed access to a list layout with a progress bar, a RecyclerView and a not-found text
 * view under a ConstraintLayout root. It mirrors the order and outlet item bindings field for
 * field but inflates its own layout resource. inflate builds the tree and hands the root to bind.
 * bind checks the three ids in order and creates an instance only when all exist, otherwise it
 * throws an exception naming the first absent id.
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

public final class FragmentPertaminaItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView rewadListView;
    public final TextView textNotFound;

    /**
     * Private, so every instance comes from bind after all three lookups succeed.
     */
    private FragmentPertaminaItemBinding(ConstraintLayout rootView, ProgressBar progressBar, RecyclerView rewadListView,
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
    public static FragmentPertaminaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPertaminaItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, while a given parent still
        // provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_pertamina_item, parent, false);
        // parent must be non-null when this is true. It is added before bind, so a failed bind
        // leaves the view attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPertaminaItemBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id was not found.
        int id;
        missingId: {
            // Checks run progressBar, then rewadListView, then textNotFound. If progressBar is
            // missing, the other two are never examined.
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

            // The cast needs a ConstraintLayout root, or a ClassCastException is thrown.
            return new FragmentPertaminaItemBinding((ConstraintLayout) rootView, progressBar,
                    rewadListView, textNotFound);
        }
        // id still holds the id whose lookup failed, and its name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
