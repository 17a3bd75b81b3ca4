/*
 * Binds the fragment_category_pos_outlet layout, a ConstraintLayout root containing a
 * FloatingActionButton, a ProgressBar, a RecyclerView and a TextView. inflate builds the tree and
 * passes its root to bind, which looks up the four children in a fixed order. bind stops at the
 * first absent child and throws a NullPointerException with that id's resource name. The
 * constructor is private, so instances come only from these static factories, and every field is
 * final and non-null once built.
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

public final class FragmentCategoryPosOutletBinding implements ViewBinding {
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

    private FragmentCategoryPosOutletBinding(@NonNull ConstraintLayout rootView,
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
        return rootView;
    }

    @NonNull
    public static FragmentCategoryPosOutletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryPosOutletBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root even when attachToParent is false; when it is
        // true, addView appends the root as the parent's last child.
        View root = inflater.inflate(R.layout.fragment_category_pos_outlet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryPosOutletBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order fixes which id is reported: with both progressBar and textNotFound
        // absent, the message names progressBar because its check breaks first.
        missingId:
        {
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

            // The view found under this id must be a TextView or a subclass, otherwise the
            // assignment from the generic findViewById result throws ClassCastException.
            id = com.fennora.loyaltyapp.R.id.textNotFound;
            TextView textNotFound = rootView.findViewById(id);
            if (textNotFound == null) {
                break missingId;
            }

            // The ConstraintLayout cast is unchecked, so a different root type in the layout
            // surfaces here as ClassCastException, not as the missing-view message.
            return new FragmentCategoryPosOutletBinding((ConstraintLayout) rootView,
                    floatingActionButtonEditImage, progressBar, rvImage, textNotFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
