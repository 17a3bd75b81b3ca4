/*
 * Gives typed access to the outlet layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager. inflate builds the tree and calls bind. bind finds the tabs and then the pager, and
 * stores both with the root. Nothing here connects the tabs to the pager; the class only holds the
 * references.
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

public final class FragmentOutletBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabsOutlet;
    public final ViewPager viewPagerOutlet;

    /**
     * Private, so only bind creates instances, and only after both views are found.
     */
    private FragmentOutletBinding(LinearLayout rootView, TabLayout tabsOutlet, ViewPager viewPagerOutlet) {
        this.rootView = rootView;
        this.tabsOutlet = tabsOutlet;
        this.viewPagerOutlet = viewPagerOutlet;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOutletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutletBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the root itself comes back while the parent still
        // provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_outlet, parent, false);
        // Requires a non-null parent when true. The one-argument overload passes false and never
        // gets here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOutletBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id was not found.
        int id;
        missingId: {
            // The tabs are checked first. If both views are absent, the message names the tab
            // layout id.
            id = R.id.tabs_outlet;
            TabLayout tabsOutlet = rootView.findViewById(id);
            if (tabsOutlet == null) {
                break missingId;
            }

            id = R.id.view_pager_outlet;
            ViewPager viewPagerOutlet = rootView.findViewById(id);
            if (viewPagerOutlet == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new FragmentOutletBinding((LinearLayout) rootView, tabsOutlet, viewPagerOutlet);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
