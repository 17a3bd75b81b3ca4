/*
 * Binds the activity_add_npwp layout by inflating it and then checking that the button, card,
 * image and text views exist under a ConstraintLayout root. Only a fully found set of views
 * produces a binding; the first missing view ends bind with a NullPointerException naming that ID.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityAddNpwpBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final MaterialButton editBtnNpwp;
    @NonNull public final MaterialCardView foto4;
    @NonNull public final AppCompatImageView img4;
    @NonNull public final TextView tvFotoNPWP;

    /**
     * Private constructor; bind is its only caller, so the fields hold only views that bind
     * already found.
     */
    private ActivityAddNpwpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton editBtnNpwp, @NonNull MaterialCardView foto4, @NonNull AppCompatImageView img4, @NonNull TextView tvFotoNPWP) {
        this.rootView = rootView;
        this.editBtnNpwp = editBtnNpwp;
        this.foto4 = foto4;
        this.img4 = img4;
        this.tvFotoNPWP = tvFotoNPWP;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddNpwpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNpwpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attachment happens below when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_npwp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNpwpBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id holding that view's ID.
        int id;
        // Lookups run in field order, and a null result breaks out with id naming that view, so
        // the first missing view is the one reported.
        missingId: {
            id = com.fennora.loyaltyapp.R.id.editBtnNpwp;
            MaterialButton editBtnNpwp = rootView.findViewById(id);
            if (editBtnNpwp == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.foto4;
            MaterialCardView foto4 = rootView.findViewById(id);
            if (foto4 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.img4;
            // The result is cast to AppCompatImageView on assignment, so a view of another class
            // under this ID throws ClassCastException rather than the missing-view error.
            AppCompatImageView img4 = rootView.findViewById(id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.tvFotoNPWP;
            TextView tvFotoNPWP = rootView.findViewById(id);
            if (tvFotoNPWP == null) {
                break missingId;
            }

            // The root is cast here, after all lookups, so a non-ConstraintLayout root throws
            // ClassCastException rather than the missing-view error.
            return new ActivityAddNpwpBinding((ConstraintLayout) rootView, editBtnNpwp, foto4, img4,
                    tvFotoNPWP);
        }
        // For example, without img4 the message ends with the package:id/img4 resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
