/*
 * Binds the bottom_pos_payment layout: a cancel button, three images, two ConstraintLayout
 * containers and three text views under a LinearLayout root. Inflation always goes through bind.
 * bind looks up the nine ids in declaration order and passes them to the private constructor only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * The constructor is private and is called only after bind's null checks, so no field of an
 * instance is null.
 */
public final class BottomPosPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBatal;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView imgEn;

    @NonNull
    public final ImageView imgId;

    /**
     * print and select are looked up as androidx ConstraintLayout, so ids on any other container
     * type fail with a ClassCastException during bind.
     */
    @NonNull
    public final ConstraintLayout print;

    @NonNull
    public final ConstraintLayout select;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView22;

    private BottomPosPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatal,
            @NonNull ImageView btnClose, @NonNull ImageView imgEn, @NonNull ImageView imgId,
            @NonNull ConstraintLayout print, @NonNull ConstraintLayout select,
            @NonNull TextView textView19, @NonNull TextView textView20,
            @NonNull TextView textView22) {
        this.rootView = rootView;
        this.btnBatal = btnBatal;
        this.btnClose = btnClose;
        this.imgEn = imgEn;
        this.imgId = imgId;
        this.print = print;
        this.select = select;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView22 = textView22;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPosPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root for bind; parent, when
        // present, only supplies layout params.
        View root = inflater.inflate(R.layout.bottom_pos_payment, parent, false);
        // Requesting attachment without a parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all nine ids; findViewById searches the root and its
     * descendants.
     */
    @NonNull
    public static BottomPosPaymentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its resource name.
        int id;
        // Any failed check jumps past the return to the shared error code, leaving id set to the
        // lookup that failed.
        missingId: {
            id = R.id.btnBatal;
            Button btnBatal = rootView.findViewById(id);
            if (btnBatal == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.imgEn;
            ImageView imgEn = rootView.findViewById(id);
            if (imgEn == null) {
                break missingId;
            }

            id = R.id.imgId;
            ImageView imgId = rootView.findViewById(id);
            if (imgId == null) {
                break missingId;
            }

            id = R.id.print;
            // The generic findViewById casts to ConstraintLayout here, so a matching id on a plain
            // LinearLayout fails with a ClassCastException, not a null.
            ConstraintLayout print = rootView.findViewById(id);
            if (print == null) {
                break missingId;
            }

            id = R.id.select;
            ConstraintLayout select = rootView.findViewById(id);
            if (select == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            // Runs only when all nine lookups succeed; the LinearLayout cast throws
            // ClassCastException for any other root.
            return new BottomPosPaymentBinding((LinearLayout) rootView, btnBatal, btnClose, imgEn,
                    imgId, print, select, textView19, textView20, textView22);
        }
        // Resolves to a full name such as com.fennora.loyaltyapp:id/imgEn.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without imgId but with btnBatal, btnClose and imgEn produces a
        // message ending in the resource name of imgId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
