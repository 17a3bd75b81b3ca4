/*
 * Binds the bottom_pos_order_status layout: a close image, a RecyclerView and a title, under a
 * LinearLayout root. Inflation goes through bind, which finds the three ids in order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * The private constructor is reached only from bind, so an instance exists only when all three
 * views were found.
 */
public final class BottomPosOrderStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * Only looked up here; no adapter or layout manager is assigned in this class, so the caller
     * must set both.
     */
    @NonNull
    public final RecyclerView rvStatus;

    @NonNull
    public final TextView title;

    private BottomPosOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull RecyclerView rvStatus, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.rvStatus = rvStatus;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPosOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.bottom_pos_order_status, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding btnClose, rv_status and title; lookups also cover
     * rootView itself.
     */
    @NonNull
    public static BottomPosOrderStatusBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.rv_status;
            // The id is rv_status while the field is rvStatus; a view with this id that is not a
            // RecyclerView fails with a ClassCastException.
            RecyclerView rvStatus = rootView.findViewById(id);
            if (rvStatus == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The LinearLayout cast is the final check and throws ClassCastException for any other
            // root type.
            return new BottomPosOrderStatusBinding((LinearLayout) rootView, btnClose, rvStatus,
                    title);
        }
        // id holds whichever of the three lookups failed first, for example R.id.rv_status when
        // only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
