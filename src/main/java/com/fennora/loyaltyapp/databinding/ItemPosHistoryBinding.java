/*
 * Binds the item_pos_history layout: a LinearLayout root with four TextViews, a RelativeLayout and
 * a plain View, each found by id. inflate builds the tree from the layout and delegates to bind.
 * bind checks the six children in a fixed order and returns a binding holding them, or throws with
 * the name of the first id it could not find. Through the public final fields, callers fill one
 * row's date, name, total and status directly, with no further lookups.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemPosHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final RelativeLayout relStatus;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed only as View, so this field offers no widget-specific methods.
     */
    @NonNull
    public final View view20;

    private ItemPosHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull RelativeLayout relStatus, @NonNull TextView textName, @NonNull TextView total,
            @NonNull TextView tvStatus, @NonNull View view20) {
        this.rootView = rootView;
        this.date = date;
        this.relStatus = relStatus;
        this.textName = textName;
        this.total = total;
        this.tvStatus = tvStatus;
        this.view20 = view20;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the parent only supplies layout
        // params; addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_pos_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosHistoryBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        // The labeled block turns each failed lookup into a jump past the return. id is assigned
        // before every lookup, so after a jump it names the child that failed.
        missingId: {
            id = com.fennora.loyaltyapp.R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.rel_status;
            RelativeLayout relStatus = rootView.findViewById(id);
            if (relStatus == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textName;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // This goes through the imported R; it is the same class as the fully qualified
            // references above.
            id = R.id.view20;
            View view20 = rootView.findViewById(id);
            if (view20 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemPosHistoryBinding((LinearLayout) rootView, date, relStatus, textName,
                    total, tvStatus, view20);
        }
        // Example: if date, rel_status and textName are found but total is not, id still holds
        // R.id.total and the message names it. tv_status and view20 are then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
