/*
 * Wraps the notifications layout. inflate creates its view tree and hands the root to bind. bind
 * finds the single text view by id and either stores it with the root in a new instance or throws
 * an exception naming the missing id.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView textNotifications;

    /**
     * Private, so every instance comes from bind with a non-null text view.
     */
    private FragmentNotificationsBinding(ConstraintLayout rootView, TextView textNotifications) {
        this.rootView = rootView;
        this.textNotifications = textNotifications;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the layout root is returned even when a parent is given.
        // That parent still provides the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        // A true attachToParent with a null parent fails here at addView, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.text_notifications;
            TextView textNotifications = rootView.findViewById(id);
            if (textNotifications == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
            // ClassCastException.
            return new FragmentNotificationsBinding((ConstraintLayout) rootView, textNotifications);
        }
        // Only reached through the break, so id still holds the text view's id when its name is
        // resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
