/*
 * Binds the nineteen required views of activity_operational_form to final fields. These are
 * EditText and TextInputLayout pairs named open and break, each with a from and an until, a switch
 * inside its own ConstraintLayout, a RecyclerView, an edit button, text views and plain View
 * elements. The inflate overloads inflate that layout and hand its root to bind, which resolves
 * every ID in field order. bind constructs the binding only when all views are present. Any absent
 * view stops the lookup and raises an exception naming it, so a partially bound instance never
 * exists.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityOperationalFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each EditText below is looked up separately from its TextInputLayout wrapper, so both IDs
     * must exist in the layout.
     */
    @NonNull
    public final EditText breakFrom;
    @NonNull
    public final TextInputLayout breakFromField;
    @NonNull
    public final EditText breakUntil;
    @NonNull
    public final TextInputLayout breakUntilField;
    @NonNull
    public final MaterialButton editBtn;
    /**
     * layoutSwitch is a ConstraintLayout nested inside the root and distinct from rootView, which
     * is private and exposed only through getRoot.
     */
    @NonNull
    public final ConstraintLayout layoutSwitch;
    @NonNull
    public final EditText openFrom;
    @NonNull
    public final TextInputLayout openFromField;
    @NonNull
    public final EditText openUntil;
    @NonNull
    public final TextInputLayout openUntilField;
    @NonNull
    public final RecyclerView rvHari;
    /**
     * This is the platform android.widget.Switch, so the view with ID switch1 must be castable to
     * that class.
     */
    @NonNull
    public final Switch switch1;
    @NonNull
    public final TextView textView47;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView textViewPilihHari;
    /**
     * view30, view31 and viewHari are typed as plain View, so any widget class under those IDs
     * binds without a cast failure.
     */
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;
    @NonNull
    public final View viewHari;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private ActivityOperationalFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText breakFrom, @NonNull TextInputLayout breakFromField,
            @NonNull EditText breakUntil, @NonNull TextInputLayout breakUntilField,
            @NonNull MaterialButton editBtn, @NonNull ConstraintLayout layoutSwitch,
            @NonNull EditText openFrom, @NonNull TextInputLayout openFromField,
            @NonNull EditText openUntil, @NonNull TextInputLayout openUntilField,
            @NonNull RecyclerView rvHari, @NonNull Switch switch1, @NonNull TextView textView47,
            @NonNull TextView textView48, @NonNull TextView textView49,
            @NonNull TextView textViewPilihHari, @NonNull View view30, @NonNull View view31,
            @NonNull View viewHari) {
        this.rootView = rootView;
        this.breakFrom = breakFrom;
        this.breakFromField = breakFromField;
        this.breakUntil = breakUntil;
        this.breakUntilField = breakUntilField;
        this.editBtn = editBtn;
        this.layoutSwitch = layoutSwitch;
        this.openFrom = openFrom;
        this.openFromField = openFromField;
        this.openUntil = openUntil;
        this.openUntilField = openUntilField;
        this.rvHari = rvHari;
        this.switch1 = switch1;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textViewPilihHari = textViewPilihHari;
        this.view30 = view30;
        this.view31 = view31;
        this.viewHari = viewHari;
    }

    /**
     * Returns the outer ConstraintLayout, not the nested layoutSwitch.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOperationalFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false is the one combination that needs no container; the root then
        // has no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOperationalFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout parameters be generated for the root, while false keeps
        // inflate from attaching and returning parent instead.
        View root = inflater.inflate(R.layout.activity_operational_form, parent, false);
        // Adding the view manually after inflation means bind runs on an attached root. With a
        // null parent this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOperationalFormBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID.
        int id;
        // The lookups run in field order, so when several views are missing only the earliest is
        // reported. For example, if both editBtn and rv_hari are absent, id is R.id.editBtn when
        // the block is left.
        missingId: {
            id = com.fennora.loyaltyapp.R.id.breakFrom;
            EditText breakFrom = rootView.findViewById(id);
            if (breakFrom == null) {
                break missingId;
            }

            // IDs from the imported R and from the fully qualified com.fennora.loyaltyapp.R come
            // from the same class.
            id = R.id.breakFromField;
            TextInputLayout breakFromField = rootView.findViewById(id);
            if (breakFromField == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.breakUntil;
            EditText breakUntil = rootView.findViewById(id);
            if (breakUntil == null) {
                break missingId;
            }

            id = R.id.breakUntilField;
            TextInputLayout breakUntilField = rootView.findViewById(id);
            if (breakUntilField == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.editBtn;
            MaterialButton editBtn = rootView.findViewById(id);
            if (editBtn == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.layout_switch;
            ConstraintLayout layoutSwitch = rootView.findViewById(id);
            if (layoutSwitch == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.openFrom;
            EditText openFrom = rootView.findViewById(id);
            if (openFrom == null) {
                break missingId;
            }

            id = R.id.openFromField;
            TextInputLayout openFromField = rootView.findViewById(id);
            if (openFromField == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.openUntil;
            EditText openUntil = rootView.findViewById(id);
            if (openUntil == null) {
                break missingId;
            }

            id = R.id.openUntilField;
            TextInputLayout openUntilField = rootView.findViewById(id);
            if (openUntilField == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.rv_hari;
            RecyclerView rvHari = rootView.findViewById(id);
            if (rvHari == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.switch1;
            // The generic findViewById casts to Switch here. A different widget under switch1
            // throws ClassCastException instead of taking the missing-view path.
            Switch switch1 = rootView.findViewById(id);
            if (switch1 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textView47;
            TextView textView47 = rootView.findViewById(id);
            if (textView47 == null) {
                break missingId;
            }

            id = R.id.textView48;
            TextView textView48 = rootView.findViewById(id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.textView49;
            TextView textView49 = rootView.findViewById(id);
            if (textView49 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.textView_pilih_hari;
            TextView textViewPilihHari = rootView.findViewById(id);
            if (textViewPilihHari == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.view30;
            // Plain View accepts any widget, so only the absence of view30 can fail this step.
            View view30 = rootView.findViewById(id);
            if (view30 == null) {
                break missingId;
            }

            id = R.id.view31;
            View view31 = rootView.findViewById(id);
            if (view31 == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.view_hari;
            View viewHari = rootView.findViewById(id);
            if (viewHari == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several arguments share
            // a type (four EditText, four TextInputLayout, four TextView, three View and two
            // ConstraintLayout), so a swap would compile but bind the wrong views.
            return new ActivityOperationalFormBinding((ConstraintLayout) rootView, breakFrom,
                    breakFromField, breakUntil, breakUntilField, editBtn, layoutSwitch, openFrom,
                    openFromField, openUntil, openUntilField, rvHari, switch1, textView47, textView48,
                    textView49, textViewPilihHari, view30, view31, viewHari);
        }
        // id is read here only after a break, so it holds the last ID that was tried and not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
