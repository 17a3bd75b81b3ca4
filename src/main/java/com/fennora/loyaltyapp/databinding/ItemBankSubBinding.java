/*
 * Binds the item_bank_sub layout to typed fields: a ConstraintLayout root, two images and three
 * text views. inflate creates the layout and passes its root to bind. bind treats the root itself
 * as constraintMain and finds the other five children by id. It returns the binding only when all
 * of them exist and otherwise throws naming the missing id.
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

import com.fennora.loyaltyapp.R;

public final class ItemBankSubBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; in this layout it is the same object as constraintMain.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it with the root cast to ConstraintLayout, so it and
     * getRoot() refer to one view.
     */
    @NonNull
    public final ConstraintLayout constraintMain;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivOption;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameBank;

    @NonNull
    public final TextView tvNoRek;

    private ItemBankSubBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintMain, @NonNull ImageView ivLogo,
            @NonNull ImageView ivOption, @NonNull TextView tvName, @NonNull TextView tvNameBank,
            @NonNull TextView tvNoRek) {
        this.rootView = rootView;
        this.constraintMain = constraintMain;
        this.ivLogo = ivLogo;
        this.ivOption = ivOption;
        this.tvName = tvName;
        this.tvNameBank = tvNameBank;
        this.tvNoRek = tvNoRek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item root is returned because attachToRoot is false; addView attaches it afterwards
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankSubBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed here because the root carries this view's id, so the root is
            // cast directly. id stays unassigned at this point, but no break comes before the
            // first assignment below.
            ConstraintLayout constraintMain = (ConstraintLayout) rootView;

            // The five remaining lookups run in this order, and the first one that fails is the
            // one reported.
            id = com.fennora.loyaltyapp.R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.iv_option;
            ImageView ivOption = rootView.findViewById(id);
            if (ivOption == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tv_name_bank;
            TextView tvNameBank = rootView.findViewById(id);
            if (tvNameBank == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.tv_no_rek;
            TextView tvNoRek = rootView.findViewById(id);
            if (tvNoRek == null) {
                break missingId;
            }

            // The root is passed twice, once as the root and once as constraintMain.
            return new ItemBankSubBinding((ConstraintLayout) rootView, constraintMain, ivLogo,
                    ivOption, tvName, tvNameBank, tvNoRek);
        }
        // Resolves the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
