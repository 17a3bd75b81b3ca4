/*
 * Binds the item_bank_parent layout to typed fields. Its ConstraintLayout root holds three
 * ConstraintLayout sections, a card, a nested RecyclerView, three images, three text views and
 * three plain views. inflate creates the layout and passes the root to bind. bind resolves the
 * fourteen children one by one in declaration order, returns a binding only when every one is
 * found, and otherwise throws naming the first missing id. All references are final and set once,
 * in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemBankParentBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it and it is the view added to a parent when inflate
     * attaches.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintAdd;

    @NonNull
    public final ConstraintLayout constraintDelete;

    @NonNull
    public final ConstraintLayout constraintHeader;

    @NonNull
    public final ImageView imageView33;

    @NonNull
    public final ImageView imageView34;

    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final MaterialCardView materialCardView9;

    /**
     * A RecyclerView nested in this item; the binding only exposes it, and giving it an adapter
     * and layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView rvSubBank;

    @NonNull
    public final TextView tvAddBank;

    @NonNull
    public final TextView tvDeleteBank;

    @NonNull
    public final TextView tvTitleTransfer;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view40;

    private ItemBankParentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintAdd, @NonNull ConstraintLayout constraintDelete,
            @NonNull ConstraintLayout constraintHeader, @NonNull ImageView imageView33,
            @NonNull ImageView imageView34, @NonNull ImageView ivChevron,
            @NonNull MaterialCardView materialCardView9, @NonNull RecyclerView rvSubBank,
            @NonNull TextView tvAddBank, @NonNull TextView tvDeleteBank,
            @NonNull TextView tvTitleTransfer, @NonNull View view2, @NonNull View view3,
            @NonNull View view40) {
        this.rootView = rootView;
        this.constraintAdd = constraintAdd;
        this.constraintDelete = constraintDelete;
        this.constraintHeader = constraintHeader;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.ivChevron = ivChevron;
        this.materialCardView9 = materialCardView9;
        this.rvSubBank = rvSubBank;
        this.tvAddBank = tvAddBank;
        this.tvDeleteBank = tvDeleteBank;
        this.tvTitleTransfer = tvTitleTransfer;
        this.view2 = view2;
        this.view3 = view3;
        this.view40 = view40;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root for bind; the optional parent
        // only provides layout params. Passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankParentBinding bind(@NonNull View rootView) {
        // Always set before each lookup, so when a lookup fails it still holds that view's id for
        // the exception.
        int id;
        // Fourteen lookups share this labeled block; a break from any of them skips construction
        // and falls through to the throw.
        missingId: {
            // Lookups run top to bottom and stop at the first miss. For example, if constraint_add
            // is present but constraint_delete is absent, the error names constraint_delete and
            // the remaining twelve ids are never checked.
            id = com.fennora.loyaltyapp.R.id.constraint_add;
            ConstraintLayout constraintAdd = rootView.findViewById(id);
            if (constraintAdd == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.constraint_delete;
            ConstraintLayout constraintDelete = rootView.findViewById(id);
            if (constraintDelete == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.constraint_header;
            ConstraintLayout constraintHeader = rootView.findViewById(id);
            if (constraintHeader == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.imageView33;
            ImageView imageView33 = rootView.findViewById(id);
            if (imageView33 == null) {
                break missingId;
            }

            // Referenced through the imported R, like materialCardView9 below; it resolves to the
            // same app R class as the qualified references.
            id = R.id.imageView34;
            ImageView imageView34 = rootView.findViewById(id);
            if (imageView34 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.iv_chevron;
            ImageView ivChevron = rootView.findViewById(id);
            if (ivChevron == null) {
                break missingId;
            }

            id = R.id.materialCardView9;
            MaterialCardView materialCardView9 = rootView.findViewById(id);
            if (materialCardView9 == null) {
                break missingId;
            }

            // Any RecyclerView with this id satisfies the lookup; nothing here checks its adapter
            // or contents.
            id = com.fennora.loyaltyapp.R.id.rv_sub_bank;
            RecyclerView rvSubBank = rootView.findViewById(id);
            if (rvSubBank == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tvAddBank;
            TextView tvAddBank = rootView.findViewById(id);
            if (tvAddBank == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tvDeleteBank;
            TextView tvDeleteBank = rootView.findViewById(id);
            if (tvDeleteBank == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tv_title_transfer;
            TextView tvTitleTransfer = rootView.findViewById(id);
            if (tvTitleTransfer == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.view40;
            View view40 = rootView.findViewById(id);
            if (view40 == null) {
                break missingId;
            }

            // Builds the binding only after all fourteen lookups succeed; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new ItemBankParentBinding((ConstraintLayout) rootView, constraintAdd,
                    constraintDelete, constraintHeader, imageView33, imageView34, ivChevron,
                    materialCardView9, rvSubBank, tvAddBank, tvDeleteBank, tvTitleTransfer, view2,
                    view3, view40);
        }
        // getResourceName yields the package:type/entry form of the id, so the message names the
        // view rather than printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
