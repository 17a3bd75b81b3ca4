/*
 * Binds a layout with a ConstraintLayout root holding a ProgressBar, a RecyclerView and a
 * TextView, and no floating button. Inflation goes through the three-argument inflate into bind,
 * which checks the three ids in turn. bind returns a binding only when all three are present, and
 * otherwise throws a NullPointerException naming the first missing id.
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

import com.fennora.loyaltyapp.R;

public final class FragmentCategoryPosPertaminaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final TextView textNotFound;

    private FragmentCategoryPosPertaminaBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ProgressBar progressBar,
                                                @NonNull RecyclerView rvImage, @NonNull TextView textNotFound) {
        this.rootView = rootView;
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
    public static FragmentCategoryPosPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with attachToParent false; passing true with a null
        // parent would call addView on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryPosPertaminaBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_pos_pertamina, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryPosPertaminaBinding bind(@NonNull View rootView) {
        // The labeled block lets every failed lookup jump to one shared error path, and reaching
        // the return inside the block means all three views were found.
        int id;
        missingId:
        {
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

            // rootView is cast, not looked up, so its type must be ConstraintLayout.
            return new FragmentCategoryPosPertaminaBinding((ConstraintLayout) rootView,
                    progressBar, rvImage, textNotFound);
        }
        // getResourceName yields a string of the form package:id/entry for the message and throws
        // Resources.NotFoundException if the id is not known.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
