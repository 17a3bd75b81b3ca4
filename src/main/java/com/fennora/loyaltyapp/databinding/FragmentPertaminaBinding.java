/*
 * Gives typed access to a tabbed layout: a TabLayout and a ViewPager under a LinearLayout root.
 * inflate creates the tree and passes the root to bind. bind checks the tab id and then the pager
 * id, and stores both views with the root. Any missing id ends construction with an exception
 * naming it.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fennora.loyaltyapp.R;

public final class FragmentPertaminaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabsPertamina;
    public final ViewPager viewPagerPertamina;

    /**
     * Private, so bind's two null checks always precede construction.
     */
    private FragmentPertaminaBinding(LinearLayout rootView, TabLayout tabsPertamina, ViewPager viewPagerPertamina) {
        this.rootView = rootView;
        this.tabsPertamina = tabsPertamina;
        this.viewPagerPertamina = viewPagerPertamina;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPertaminaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPertaminaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation returns the layout root itself, and any given parent still supplies
        // its layout parameters.
        View root = inflater.inflate(R.layout.fragment_pertamina, parent, false);
        // A true flag with a null parent fails at addView. The one-argument overload always passes
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPertaminaBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id was not found.
        int id;
        missingId: {
            // The tab layout is looked up first, so if both views are missing, only its id is
            // reported.
            id = R.id.tabs_pertamina;
            TabLayout tabsPertamina = rootView.findViewById(id);
            if (tabsPertamina == null) {
                break missingId;
            }

            id = R.id.view_pager_pertamina;
            ViewPager viewPagerPertamina = rootView.findViewById(id);
            if (viewPagerPertamina == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new FragmentPertaminaBinding((LinearLayout) rootView, tabsPertamina,
                    viewPagerPertamina);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
