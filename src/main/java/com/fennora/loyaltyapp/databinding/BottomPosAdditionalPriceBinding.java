/*
 * Gives typed access to the views of the bottom_pos_additional_price layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind looks up eight child views by id and
 * passes them to the private constructor. If any lookup returns null, no instance is built, and a
 * NullPointerException names the first id that failed. The fields are final, so each binding stays
 * tied to the single view tree it was built from.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

/**
 * Instances come only from bind through the private constructor, after every lookup has passed its
 * null check, so each public field is non-null whenever a caller holds a binding.
 */
public final class BottomPosAdditionalPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout additionalPriceField;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button finishButton;

    @NonNull
    public final TextView message;

    @NonNull
    public final EditText textAdditionalDescription;

    @NonNull
    public final EditText textAdditionalPrice;

    @NonNull
    public final EditText textKilo;

    @NonNull
    public final TextView title;

    /**
     * Only stores views that bind has already found and checked; no lookup or validation happens
     * here.
     */
    private BottomPosAdditionalPriceBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputLayout additionalPriceField, @NonNull ImageView btnClose,
            @NonNull Button finishButton, @NonNull TextView message,
            @NonNull EditText textAdditionalDescription, @NonNull EditText textAdditionalPrice,
            @NonNull EditText textKilo, @NonNull TextView title) {
        this.rootView = rootView;
        this.additionalPriceField = additionalPriceField;
        this.btnClose = btnClose;
        this.finishButton = finishButton;
        this.message = message;
        this.textAdditionalDescription = textAdditionalDescription;
        this.textAdditionalPrice = textAdditionalPrice;
        this.textKilo = textKilo;
        this.title = title;
    }

    /**
     * Returns the LinearLayout type instead of plain View, so callers can use LinearLayout methods
     * on the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static BottomPosAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent that bind would then search wrongly; a non-null parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.bottom_pos_additional_price, parent, false);
        // If attachToParent is true and parent is null, the call below throws a
        // NullPointerException, so a parent is required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPosAdditionalPriceBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its resource name.
        int id;
        // Each failed check breaks to the shared throw with id still set to the failing lookup; if
        // btnClose and title were both absent, only btnClose is reported, because it is checked
        // earlier.
        missingId: {
            id = R.id.additionalPriceField;
            // findViewById is generic, so a view with this id but of another type fails here with
            // a ClassCastException, not a null.
            TextInputLayout additionalPriceField = rootView.findViewById(id);
            if (additionalPriceField == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.finishButton;
            Button finishButton = rootView.findViewById(id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.textAdditionalDescription;
            EditText textAdditionalDescription = rootView.findViewById(id);
            if (textAdditionalDescription == null) {
                break missingId;
            }

            id = R.id.textAdditionalPrice;
            EditText textAdditionalPrice = rootView.findViewById(id);
            if (textAdditionalPrice == null) {
                break missingId;
            }

            id = R.id.textKilo;
            EditText textKilo = rootView.findViewById(id);
            if (textKilo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            return new BottomPosAdditionalPriceBinding((LinearLayout) rootView, additionalPriceField,
                    btnClose, finishButton, message, textAdditionalDescription, textAdditionalPrice,
                    textKilo, title);
        }
        // Gives the full name, e.g. com.fennora.loyaltyapp:id/additionalPriceField.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so callers that want to handle a
        // broken layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
