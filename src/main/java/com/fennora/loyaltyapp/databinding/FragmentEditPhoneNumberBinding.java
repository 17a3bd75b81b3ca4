/*
 * Binds the fragment_edit_phone_number layout: a ConstraintLayout root holding a
 * FloatingActionButton, a ProgressBar, a RecyclerView and a TextView. Callers either inflate
 * through a static inflate method or call bind on an existing root. Both paths end with the four
 * children located by id and kept in final fields, and the root is available through getRoot. If
 * any child is absent, bind throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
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

public final class FragmentEditPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton floatingActionButtonAddPhone;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvContact;

    @NonNull
    public final TextView textNotFound;

    private FragmentEditPhoneNumberBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull FloatingActionButton floatingActionButtonAddPhone,
                                           @NonNull ProgressBar progressBar, @NonNull RecyclerView rvContact,
                                           @NonNull TextView textNotFound) {
        this.rootView = rootView;
        this.floatingActionButtonAddPhone = floatingActionButtonAddPhone;
        this.progressBar = progressBar;
        this.rvContact = rvContact;
        this.textNotFound = textNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the view is attached with addView
        // instead, so bind is given the inflated root in both cases.
        View root = inflater.inflate(R.layout.fragment_edit_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditPhoneNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order button, progress bar, list, text, and the first null breaks
            // out with id still set to that view's id.
            id = com.fennora.loyaltyapp.R.id.floatingActionButtonAddPhone;
            FloatingActionButton floatingActionButtonAddPhone = rootView.findViewById(id);
            if (floatingActionButtonAddPhone == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.rv_contact;
            RecyclerView rvContact = rootView.findViewById(id);
            if (rvContact == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textNotFound;
            TextView textNotFound = rootView.findViewById(id);
            if (textNotFound == null) {
                break missingId;
            }

            // The constructor is private, so this line is the only place a binding is built, and
            // every field it sets is non-null.
            return new FragmentEditPhoneNumberBinding((ConstraintLayout) rootView,
                    floatingActionButtonAddPhone, progressBar, rvContact, textNotFound);
        }
        // Reached only by a break; the message is the fixed prefix followed by the resource name,
        // for example one ending in id/rv_contact when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
