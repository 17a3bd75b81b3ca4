/*
 * Binds the bottom_pos_finish layout: a close image, a finish button, two text views and the
 * textJumlahBayar edit field under a LinearLayout root. Both inflate paths hand the new root to
 * bind, and bind may also be called on a tree inflated elsewhere. bind resolves the five ids in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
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

import com.fennora.loyaltyapp.R;

/**
 * Fields are set once, in the constructor called from bind, and only after their null checks pass.
 */
public final class BottomPosFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button finishButton;

    @NonNull
    public final TextView message;

    @NonNull
    public final EditText textJumlahBayar;

    @NonNull
    public final TextView title;

    /**
     * Only stores the checked references; lookups and the root type check happen in bind.
     */
    private BottomPosFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull Button finishButton, @NonNull TextView message,
            @NonNull EditText textJumlahBayar, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.finishButton = finishButton;
        this.message = message;
        this.textJumlahBayar = textJumlahBayar;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPosFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root itself, which is what
        // bind expects to search.
        View root = inflater.inflate(R.layout.bottom_pos_finish, parent, false);
        // Calling this with attachToParent true and a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all five ids; when one is missing, the exception
     * names the earliest one in the order below.
     */
    @NonNull
    public static BottomPosFinishBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its resource name.
        int id;
        // A break from any check skips the return and lands on the shared error code, with id
        // still holding the lookup that failed.
        missingId: {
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

            id = R.id.textJumlahBayar;
            // A view with this id that is not an EditText fails with a ClassCastException from the
            // generic findViewById, not with the missing-view error.
            EditText textJumlahBayar = rootView.findViewById(id);
            if (textJumlahBayar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; a root of another type fails this cast
            // with a ClassCastException.
            return new BottomPosFinishBinding((LinearLayout) rootView, btnClose, finishButton,
                    message, textJumlahBayar, title);
        }
        // The id from the failed lookup becomes a name like
        // com.fennora.loyaltyapp:id/textJumlahBayar.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
