/*
 * Binds the views of the activity_monitoring_program_history layout to typed, final fields so
 * callers reach them without repeated lookups. The inflate overloads inflate the layout and hand
 * the new view tree to bind, and callers may also pass an already inflated tree straight to bind.
 * bind looks up each required ID in a fixed order and builds the instance only when all seven are
 * found; otherwise it throws, naming the first missing one. The root must be a ConstraintLayout,
 * since bind casts it.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityMonitoringProgramHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public view field is non-null because bind constructs the object only after every
     * lookup has succeeded.
     */
    @NonNull
    public final LinearLayout filter;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final MaterialCardView materialCardView3;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rewadListView;
    @NonNull
    public final TextView textNotFound;
    @NonNull
    public final TextView textView36;

    private ActivityMonitoringProgramHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout filter, @NonNull ImageView imageView21,
            @NonNull MaterialCardView materialCardView3, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rewadListView, @NonNull TextView textNotFound,
            @NonNull TextView textView36) {
        this.rootView = rootView;
        this.filter = filter;
        this.imageView21 = imageView21;
        this.materialCardView3 = materialCardView3;
        this.progressBar = progressBar;
        this.rewadListView = rewadListView;
        this.textNotFound = textNotFound;
        this.textView36 = textView36;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonitoringProgramHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent-derived layout
        // parameters, and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonitoringProgramHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand keeps root as the inflated
        // layout itself, because LayoutInflater returns parent when it attaches. Parent is still
        // passed so the root's layout parameters are generated for it.
        View root = inflater.inflate(R.layout.activity_monitoring_program_history, parent, false);
        // A true flag with a null parent fails here, so attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonitoringProgramHistoryBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the failing
        // ID, which skips the constructor. For example, if filter is found but imageView21 is not,
        // id equals R.id.imageView21 when control reaches the exception below.
        missingId: {
            id = com.fennora.loyaltyapp.R.id.filter;
            LinearLayout filter = rootView.findViewById(id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.imageView21;
            ImageView imageView21 = rootView.findViewById(id);
            if (imageView21 == null) {
                break missingId;
            }

            id = R.id.materialCardView3;
            MaterialCardView materialCardView3 = rootView.findViewById(id);
            if (materialCardView3 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.rewadListView;
            RecyclerView rewadListView = rootView.findViewById(id);
            if (rewadListView == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textNotFound;
            TextView textNotFound = rootView.findViewById(id);
            if (textNotFound == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = rootView.findViewById(id);
            if (textView36 == null) {
                break missingId;
            }

            return new ActivityMonitoringProgramHistoryBinding((ConstraintLayout) rootView, filter,
                    imageView21, materialCardView3, progressBar, rewadListView, textNotFound,
                    textView36);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
