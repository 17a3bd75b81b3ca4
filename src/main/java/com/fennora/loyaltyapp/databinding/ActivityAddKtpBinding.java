/*
 * Binds the activity_add_ktp layout: inflate creates the view tree, and bind checks that the
 * button, card, image and text views exist under a ConstraintLayout root before storing them in
 * final fields. A missing view stops binding with a NullPointerException that names its ID.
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

public final class ActivityAddKtpBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final MaterialButton editBtnKtp;
    @NonNull public final MaterialCardView fotoKtp;
    @NonNull public final AppCompatImageView imgKtp;
    @NonNull public final TextView tvFotoKtp;

    /**
     * Private constructor; bind is its only caller and passes views that are already checked for
     * null.
     */
    private ActivityAddKtpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton editBtnKtp, @NonNull MaterialCardView fotoKtp, @NonNull AppCompatImageView imgKtp, @NonNull TextView tvFotoKtp) {
        this.rootView = rootView;
        this.editBtnKtp = editBtnKtp;
        this.fotoKtp = fotoKtp;
        this.imgKtp = imgKtp;
        this.tvFotoKtp = tvFotoKtp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddKtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddKtpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attachment happens below when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_ktp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddKtpBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id holding that view's ID.
        int id;
        // Each failed lookup breaks here with id still set to the view that was not found, so
        // later views are not checked.
        missingId: {
            id = com.fennora.loyaltyapp.R.id.editBtnKtp;
            MaterialButton editBtnKtp = rootView.findViewById(id);
            if (editBtnKtp == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.fotoKtp;
            MaterialCardView fotoKtp = rootView.findViewById(id);
            if (fotoKtp == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.imgKtp;
            // The result is cast to AppCompatImageView on assignment, so a view of another class
            // under this ID throws ClassCastException instead of reaching the missing-view
            // message.
            AppCompatImageView imgKtp = rootView.findViewById(id);
            if (imgKtp == null) {
                break missingId;
            }

            id = R.id.tvFotoKtp;
            TextView tvFotoKtp = rootView.findViewById(id);
            if (tvFotoKtp == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout; it happens only after all four lookups succeed.
            return new ActivityAddKtpBinding((ConstraintLayout) rootView, editBtnKtp, fotoKtp, imgKtp,
                    tvFotoKtp);
        }
        // For example, without tvFotoKtp the message ends with the package:id/tvFotoKtp resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
