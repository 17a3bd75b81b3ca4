/*
 * Binds the four required views of activity_order, a TabLayout, a search EditText, an AppCompat
 * Toolbar and a ViewPager, under a CoordinatorLayout root. inflate produces the view tree and
 * passes it to bind. bind checks each ID in turn and constructs the binding only when all are
 * found; otherwise it throws with the missing ID's name.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final EditText textSearch;
    /**
     * This is androidx.appcompat.widget.Toolbar, so the view with ID toolbar must be that class or
     * a subclass.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    private ActivityOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs,
            @NonNull EditText textSearch, @NonNull Toolbar toolbar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.textSearch = textSearch;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textSearch;
            EditText textSearch = rootView.findViewById(id);
            if (textSearch == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The resource entry is view_pager while the field is viewPager, and a failure message
            // would show the entry name.
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // If the root is not a CoordinatorLayout, this cast throws ClassCastException after
            // all four lookups have passed.
            return new ActivityOrderBinding((CoordinatorLayout) rootView, tabs, textSearch,
                    toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
