/*
 * Binds the seven views of the bottom_talangan layout, a LinearLayout holding a Button, a close
 * ImageView, a Spinner and four TextViews. inflate builds the view tree and passes it to bind,
 * which finds each id under the root and throws on the first absent one. A returned binding
 * therefore has every field set for the lifetime of that tree.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * A ViewBinding whose getRoot returns the LinearLayout handed to bind.
 */
public final class BottomTalanganBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBayar;

    @NonNull
    public final ImageView btnClose;

    /**
     * Looked up like the other views, so a layout without spinnerTenor fails bind before any
     * caller can reach the spinner.
     */
    @NonNull
    public final Spinner spinnerTenor;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView textView46;

    /**
     * Private; bind is the only caller, after all seven lookups succeeded.
     */
    private BottomTalanganBinding(@NonNull LinearLayout rootView, @NonNull Button btnBayar,
            @NonNull ImageView btnClose, @NonNull Spinner spinnerTenor, @NonNull TextView textView22,
            @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46) {
        this.rootView = rootView;
        this.btnBayar = btnBayar;
        this.btnClose = btnClose;
        this.spinnerTenor = spinnerTenor;
        this.textView22 = textView22;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomTalanganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomTalanganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the step below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_talangan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree from inflate or from elsewhere, as long as its root is a LinearLayout and
     * all seven ids are present somewhere beneath it.
     */
    @NonNull
    public static BottomTalanganBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = com.fennora.loyaltyapp.R.id.btnBayar;
            Button btnBayar = rootView.findViewById(id);
            if (btnBayar == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.spinnerTenor;
            Spinner spinnerTenor = rootView.findViewById(id);
            if (spinnerTenor == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textView44;
            TextView textView44 = rootView.findViewById(id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView45 = rootView.findViewById(id);
            if (textView45 == null) {
                break missingId;
            }

            id = R.id.textView46;
            TextView textView46 = rootView.findViewById(id);
            if (textView46 == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the unchecked cast throws a
            // ClassCastException for a root of another type.
            return new BottomTalanganBinding((LinearLayout) rootView, btnBayar, btnClose, spinnerTenor, textView22,
                    textView44, textView45, textView46);
        }
        // With btnBayar present and btnClose absent, id holds R.id.btnClose here, so the message
        // names com.fennora.loyaltyapp:id/btnClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
