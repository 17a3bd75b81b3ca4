/*
 * Binds the three views of activity_old_pin, a CirclePinField, an ImageView and a TextView, to
 * final fields. inflate builds the view tree and passes it to bind. bind finds each view by ID
 * under the given root and constructs the binding only if all three exist; otherwise it throws
 * with the first missing ID's resource name.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.poovam.pinedittextfield.CirclePinField;
import com.fennora.loyaltyapp.R;

public final class ActivityOldPinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CirclePinField circleField;
    @NonNull
    public final ImageView imageView30;
    @NonNull
    public final TextView textView87;

    private ActivityOldPinBinding(@NonNull ConstraintLayout rootView,
            @NonNull CirclePinField circleField, @NonNull ImageView imageView30,
            @NonNull TextView textView87) {
        this.rootView = rootView;
        this.circleField = circleField;
        this.imageView30 = imageView30;
        this.textView87 = textView87;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOldPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOldPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation so bind always receives the inflated root
        // instead of parent.
        View root = inflater.inflate(R.layout.activity_old_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOldPinBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.circleField;
            // findViewById is generic, so its result is cast to CirclePinField on assignment. A
            // view of another type under this ID throws ClassCastException rather than taking the
            // missing-ID path.
            CirclePinField circleField = rootView.findViewById(id);
            if (circleField == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.imageView30;
            ImageView imageView30 = rootView.findViewById(id);
            if (imageView30 == null) {
                break missingId;
            }

            id = R.id.textView87;
            TextView textView87 = rootView.findViewById(id);
            if (textView87 == null) {
                break missingId;
            }

            return new ActivityOldPinBinding((ConstraintLayout) rootView, circleField, imageView30,
                    textView87);
        }
        // Reached only through a break. For example, id holds R.id.textView87 when the first two
        // lookups succeeded and the third did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
