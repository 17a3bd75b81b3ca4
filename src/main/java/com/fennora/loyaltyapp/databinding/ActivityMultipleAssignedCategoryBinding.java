/*
 * Holds typed references to the six required views of activity_multiple_assigned_category: an app
 * bar with a toolbar, a RecyclerView, a save button, a progress bar and a not-found text.
 * Instances come only from bind, which the inflate overloads call after inflating the layout. bind
 * checks each ID in order and throws on the first absent one. The root view is cast to
 * ConstraintLayout, so the layout's top element must be one.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityMultipleAssignedCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvAssigned;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextView textNotFound;
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityMultipleAssignedCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvAssigned, @NonNull MaterialButton saveButton,
            @NonNull TextView textNotFound, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.progressBar = progressBar;
        this.rvAssigned = rvAssigned;
        this.saveButton = saveButton;
        this.textNotFound = textNotFound;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultipleAssignedCategoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination that cannot
        // fail on the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultipleAssignedCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters, and attaching is done separately below, so
        // the inflated root rather than parent reaches bind.
        View root = inflater.inflate(R.layout.activity_multiple_assigned_category, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultipleAssignedCategoryBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID.
        int id;
        // A failed check jumps past the return. If rv_assigned is absent, for example, id stays
        // R.id.rv_assigned and the exception below names that entry.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            // The fully qualified R and the imported R are the same class, so either spelling
            // yields the same ID.
            id = com.fennora.loyaltyapp.R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.rv_assigned;
            RecyclerView rvAssigned = rootView.findViewById(id);
            if (rvAssigned == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.saveButton;
            MaterialButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textNotFound;
            TextView textNotFound = rootView.findViewById(id);
            if (textNotFound == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // even when every child was found.
            return new ActivityMultipleAssignedCategoryBinding((ConstraintLayout) rootView, appbar,
                    progressBar, rvAssigned, saveButton, textNotFound, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see the failure thrown from bind itself, never later when a field is read,
        // because no instance is built with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
