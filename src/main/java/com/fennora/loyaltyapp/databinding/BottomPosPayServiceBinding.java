/*
 * Binds the bottom_pos_pay_service layout: a close image, a pay button, a Spinner, the
 * textTotalDibayar edit field and three text views under a LinearLayout root. Each inflate
 * overload passes its new root to bind. bind resolves the seven ids in order and builds an
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * Instances exist only through bind, so all seven public fields are non-null for any caller that
 * holds one.
 */
public final class BottomPosPayServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button buttonPay;

    @NonNull
    public final TextView labelPayment;

    @NonNull
    public final TextView message;

    /**
     * Only found here; the binding sets no adapter or selection, so any entries must be supplied
     * by the caller.
     */
    @NonNull
    public final Spinner spinnerPayment;

    @NonNull
    public final EditText textTotalDibayar;

    @NonNull
    public final TextView title;

    private BottomPosPayServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull Button buttonPay, @NonNull TextView labelPayment, @NonNull TextView message,
            @NonNull Spinner spinnerPayment, @NonNull EditText textTotalDibayar,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.buttonPay = buttonPay;
        this.labelPayment = labelPayment;
        this.message = message;
        this.spinnerPayment = spinnerPayment;
        this.textTotalDibayar = textTotalDibayar;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPosPayServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosPayServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root rather than the
        // parent; parent still supplies layout params when it is non-null.
        View root = inflater.inflate(R.layout.bottom_pos_pay_service, parent, false);
        // Attaching is done by hand, and a null parent with true throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all seven ids; the check order decides which id
     * is reported when several are missing.
     */
    @NonNull
    public static BottomPosPayServiceBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its resource name.
        int id;
        // For example, if labelPayment and spinnerPayment are both absent, the break happens at
        // labelPayment, so that id is the one reported.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.buttonPay;
            Button buttonPay = rootView.findViewById(id);
            if (buttonPay == null) {
                break missingId;
            }

            id = R.id.labelPayment;
            TextView labelPayment = rootView.findViewById(id);
            if (labelPayment == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.spinnerPayment;
            // A view with this id that is not a Spinner fails with a ClassCastException from the
            // generic lookup rather than with a null.
            Spinner spinnerPayment = rootView.findViewById(id);
            if (spinnerPayment == null) {
                break missingId;
            }

            id = R.id.textTotalDibayar;
            EditText textTotalDibayar = rootView.findViewById(id);
            if (textTotalDibayar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; a non-LinearLayout root fails this cast
            // with a ClassCastException.
            return new BottomPosPayServiceBinding((LinearLayout) rootView, btnClose, buttonPay,
                    labelPayment, message, spinnerPayment, textTotalDibayar, title);
        }
        // getResourceName gives package:type/entry form, e.g.
        // com.fennora.loyaltyapp:id/spinnerPayment.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so callers that want to handle a bad layout must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
