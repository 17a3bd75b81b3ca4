/*
 * Wraps the item_pos_discussion layout, whose ConstraintLayout root is the only view it
 * references. bind therefore does no child lookups: it checks the root and casts it, and inflate
 * feeds it a freshly built tree.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ItemPosDiscussionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemPosDiscussionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosDiscussionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step when
        // requested.
        View root = inflater.inflate(R.layout.item_pos_discussion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosDiscussionBinding bind(@NonNull View rootView) {
        // With no children to look up, this check is the only thing that rejects a null root,
        // since casting null would succeed and leave getRoot returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemPosDiscussionBinding((ConstraintLayout) rootView);
    }
}
