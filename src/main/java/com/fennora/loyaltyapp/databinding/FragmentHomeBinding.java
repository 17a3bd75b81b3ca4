/*
 * Gives typed access to the home screen layout. inflate builds the view tree from the home layout
 * and passes its root to bind. bind looks up fourteen child views by id and passes them, with the
 * root, to the private constructor, which stores them in final fields. bind only calls the
 * constructor after every lookup has succeeded, so a returned instance never holds a null view. If
 * any id is missing, construction stops with an exception that names that id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;
import com.smarteist.autoimageslider.SliderView;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Stays private and is reached only through getRoot, which narrows the return type to
     * ScrollView so callers need no cast.
     */
    private final ScrollView rootView;
    public final ImageButton btnScanQr;
    public final SliderView imageSlider;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final CircleIndicator3 indicator;
    public final ImageView ivLineWhite;
    public final ConstraintLayout ivPremier;
    public final RecyclerView recyclerViewMenu;
    public final TextView textView12;
    public final TextView textView4;
    public final TextView tvPoint;
    public final MaterialTextView tvPowerCash;
    public final View view;
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only route to an instance and every argument has already passed its
     * null check.
     */
    private FragmentHomeBinding(ScrollView rootView, ImageButton btnScanQr, SliderView imageSlider,
            ImageView imageView3, ImageView imageView4, CircleIndicator3 indicator, ImageView ivLineWhite,
            ConstraintLayout ivPremier, RecyclerView recyclerViewMenu, TextView textView12, TextView textView4,
            TextView tvPoint, MaterialTextView tvPowerCash, View view, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnScanQr = btnScanQr;
        this.imageSlider = imageSlider;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.indicator = indicator;
        this.ivLineWhite = ivLineWhite;
        this.ivPremier = ivPremier;
        this.recyclerViewMenu = recyclerViewMenu;
        this.textView12 = textView12;
        this.textView4 = textView4;
        this.tvPoint = tvPoint;
        this.tvPowerCash = tvPowerCash;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a container, and the caller must add
     * getRoot to one itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself rather than the parent. A
        // non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        // The one-argument overload always passes false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is assigned before its lookup, so when a check fails, id holds exactly the view that
     * was not found.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id was not found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first failure. If both imageView3 and
            // tvPoint are absent, the exception names imageView3, and tvPoint is never looked up.
            id = R.id.btnScanQr;
            ImageButton btnScanQr = rootView.findViewById(id);
            if (btnScanQr == null) {
                break missingId;
            }

            // The fully qualified R is the same class as the imported R, so both spellings give
            // the same ids.
            id = com.fennora.loyaltyapp.R.id.imageSlider;
            SliderView imageSlider = rootView.findViewById(id);
            if (imageSlider == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator3 indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.iv_line_white;
            ImageView ivLineWhite = rootView.findViewById(id);
            if (ivLineWhite == null) {
                break missingId;
            }

            id = R.id.iv_premier;
            ConstraintLayout ivPremier = rootView.findViewById(id);
            if (ivPremier == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.recyclerViewMenu;
            RecyclerView recyclerViewMenu = rootView.findViewById(id);
            if (recyclerViewMenu == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tv_point;
            TextView tvPoint = rootView.findViewById(id);
            if (tvPoint == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tv_powerCash;
            MaterialTextView tvPowerCash = rootView.findViewById(id);
            if (tvPowerCash == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The cast requires the bound root to
            // be a ScrollView, or a ClassCastException is thrown before any instance exists.
            return new FragmentHomeBinding((ScrollView) rootView, btnScanQr, imageSlider, imageView3,
                    imageView4, indicator, ivLineWhite, ivPremier, recyclerViewMenu, textView12,
                    textView4, tvPoint, tvPowerCash, view, viewPager);
        }
        // Converts the numeric id into a package:id/entry name, so the message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
