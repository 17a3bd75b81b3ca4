/*
 * Binds the bottom_print_struk layout: the btnTidak and btnYa buttons plus two text views, under a
 * LinearLayout root. Inflation and binding an existing view both end in bind. bind checks the four
 * ids in order and throws a NullPointerException naming the first missing one.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * Only bind creates instances, after null-checking each lookup, so all four public fields are
 * non-null.
 */
public final class BottomPrintStrukBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnTidak;

    @NonNull
    public final Button btnYa;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView44;

    private BottomPrintStrukBinding(@NonNull LinearLayout rootView, @NonNull Button btnTidak,
            @NonNull Button btnYa, @NonNull TextView textView22, @NonNull TextView textView44) {
        this.rootView = rootView;
        this.btnTidak = btnTidak;
        this.btnYa = btnYa;
        this.textView22 = textView22;
        this.textView44 = textView44;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPrintStrukBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPrintStrukBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.bottom_print_struk, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding btnTidak, btnYa, textView22 and textView44.
     */
    @NonNull
    public static BottomPrintStrukBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its resource name.
        int id;
        // For example, if btnYa is absent, the break happens there, the two text views are never
        // looked up, and R.id.btnYa is reported.
        missingId: {
            id = R.id.btnTidak;
            Button btnTidak = rootView.findViewById(id);
            if (btnTidak == null) {
                break missingId;
            }

            id = R.id.btnYa;
            Button btnYa = rootView.findViewById(id);
            if (btnYa == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = rootView.findViewById(id);
            if (textView44 == null) {
                break missingId;
            }

            // The LinearLayout cast runs last and throws ClassCastException for any other root
            // type.
            return new BottomPrintStrukBinding((LinearLayout) rootView, btnTidak, btnYa, textView22,
                    textView44);
        }
        // id still holds the failing lookup, so the message names exactly one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
