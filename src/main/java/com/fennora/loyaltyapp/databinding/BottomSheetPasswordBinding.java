/*
 * Binds the bottom_sheet_password layout, a LinearLayout holding a password EditText and a
 * showPassword CheckBox. inflate creates the tree and bind checks both ids before returning a
 * binding whose fields are non-null.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomSheetPasswordBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText password;

    @NonNull
    public final CheckBox showPassword;

    private BottomSheetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText password,
            @NonNull CheckBox showPassword) {
        this.rootView = rootView;
        this.password = password;
        this.showPassword = showPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // asked, with a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks password before showPassword. If password is present but showPassword is absent, id
     * still equals R.id.showPassword at the break, and the thrown message reads Missing required
     * view with ID: com.fennora.loyaltyapp:id/showPassword.
     */
    @NonNull
    public static BottomSheetPasswordBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = com.fennora.loyaltyapp.R.id.password;
            EditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.showPassword;
            CheckBox showPassword = rootView.findViewById(id);
            if (showPassword == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the root is not a LinearLayout.
            return new BottomSheetPasswordBinding((LinearLayout) rootView, password, showPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
