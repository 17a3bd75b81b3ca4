/*
 * Wraps a layout with a FrameLayout root and a single required RecyclerView. Both inflate
 * overloads route through bind, which checks for the RecyclerView. bind then either returns a
 * binding holding the root and the list, or throws a NullPointerException carrying the resource
 * name of the id it could not find.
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

import com.fennora.loyaltyapp.R;

public final class FragmentCategoryPertaminaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvCategoryPertamina;

    private FragmentCategoryPertaminaBinding(@NonNull FrameLayout rootView,
                                             @NonNull RecyclerView rvCategoryPertamina) {
        this.rootView = rootView;
        this.rvCategoryPertamina = rvCategoryPertamina;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryPertaminaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes from XML are not applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryPertaminaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_pertamina, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryPertaminaBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = com.fennora.loyaltyapp.R.id.rv_category_pertamina;
            RecyclerView rvCategoryPertamina = rootView.findViewById(id);
            if (rvCategoryPertamina == null) {
                break missingId;
            }

            return new FragmentCategoryPertaminaBinding((FrameLayout) rootView,
                    rvCategoryPertamina);
        }
        // getResourceName turns the numeric id into a package:type/entry string for the message,
        // and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
