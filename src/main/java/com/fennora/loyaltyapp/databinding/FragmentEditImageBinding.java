/*
 * Gives typed access to the fragment_edit_image layout: a ConstraintLayout root with a
 * FloatingActionButton, a ProgressBar, a RecyclerView and a TextView, the same ids that
 * FragmentCategoryPosOutletBinding binds. inflate only creates that root and optionally attaches
 * it. bind then resolves the children in a fixed order from the inflated root and stores them in
 * final fields. A missing child ends binding with a NullPointerException carrying its resource
 * name.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennora.loyaltyapp.R;

public final class FragmentEditImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton floatingActionButtonEditImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final TextView textNotFound;

    private FragmentEditImageBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull FloatingActionButton floatingActionButtonEditImage,
                                     @NonNull ProgressBar progressBar, @NonNull RecyclerView rvImage,
                                     @NonNull TextView textNotFound) {
        this.rootView = rootView;
        this.floatingActionButtonEditImage = floatingActionButtonEditImage;
        this.progressBar = progressBar;
        this.rvImage = rvImage;
        this.textNotFound = textNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, which is the inflated layout root and never the parent
        // from inflate.
        return rootView;
    }

    @NonNull
    public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added before bind runs, so a missing child
        // throws after the view is already in parent.
        View root = inflater.inflate(R.layout.fragment_edit_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditImageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each id is assigned before its lookup so that the shared error path after the block
            // can report it; the button is checked first.
            id = com.fennora.loyaltyapp.R.id.floatingActionButtonEditImage;
            FloatingActionButton floatingActionButtonEditImage = rootView.findViewById(id);
            if (floatingActionButtonEditImage == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.rv_image;
            RecyclerView rvImage = rootView.findViewById(id);
            if (rvImage == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textNotFound;
            TextView textNotFound = rootView.findViewById(id);
            if (textNotFound == null) {
                break missingId;
            }

            // All four views were found at this point; the root cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new FragmentEditImageBinding((ConstraintLayout) rootView,
                    floatingActionButtonEditImage, progressBar, rvImage, textNotFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
