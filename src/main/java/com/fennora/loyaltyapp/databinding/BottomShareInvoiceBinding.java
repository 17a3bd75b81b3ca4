/*
 * Holds direct references to the views of the bottom_share_invoice layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated tree to bind, and both paths end in bind. bind looks up each required id under
 * the root and builds the binding only when every lookup succeeds. All fields are final, so a
 * binding stays tied to the view tree it was created from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class BottomShareInvoiceBinding implements ViewBinding {
    /**
     * The layout root exactly as passed to bind; getRoot returns it, and every other field was
     * found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout email;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ConstraintLayout phone;

    @NonNull
    public final ConstraintLayout term;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    /**
     * Private, so bind is the only path to an instance, and bind calls it only after every lookup
     * returned non-null.
     */
    private BottomShareInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull ConstraintLayout email, @NonNull ImageView imageView16, @NonNull ImageView imageView17,
            @NonNull ImageView imageView18, @NonNull ConstraintLayout phone, @NonNull ConstraintLayout term,
            @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21,
            @NonNull TextView textView22) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.email = email;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.phone = phone;
        this.term = term;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static BottomShareInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomShareInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root that suit that
        // container, while false keeps the inflater from attaching the root itself.
        View root = inflater.inflate(R.layout.bottom_share_invoice, parent, false);
        // Attaching happens here, after inflation; a true flag needs a non-null parent, because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout, since findViewById searches the root and its
     * descendants; a root of another type fails the cast below with a ClassCastException.
     */
    @NonNull
    public static BottomShareInvoiceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = com.fennora.loyaltyapp.R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.email;
            ConstraintLayout email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = rootView.findViewById(id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = rootView.findViewById(id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = rootView.findViewById(id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.phone;
            ConstraintLayout phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.term;
            ConstraintLayout term = rootView.findViewById(id);
            if (term == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textView20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = rootView.findViewById(id);
            if (textView21 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root becomes the binding's root.
            return new BottomShareInvoiceBinding((LinearLayout) rootView, btnClose, email, imageView16, imageView17,
                    imageView18, phone, term, textView19, textView20, textView21, textView22);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing btnClose
        // is reported as com.fennora.loyaltyapp:id/btnClose. Only the first missing id in lookup
        // order is named, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
