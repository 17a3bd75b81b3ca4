/*
 * Gives typed, non-null references to the views of the activity_talangan_add_detail layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * view by id under that root, stops at the first one that is absent and throws an exception naming
 * that id. Otherwise it passes every reference to the private constructor. The resulting object
 * only holds references: the root through getRoot and the child views through public final fields,
 * fixed once bind succeeds. Callers that already have an inflated view can call bind directly
 * instead of inflate.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityTalanganAddDetailBinding implements ViewBinding {
    /**
     * The exact view passed to bind, cast to ConstraintLayout there; it is kept private and read
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The fields from here on follow ASCII name order, so names starting with a capital letter
     * come before lowercase ones. The constructor parameters and the lookups in bind use the same
     * order. Most come in pairs whose names differ only by a Field suffix: an EditText first, then
     * a TextInputLayout.
     */
    @NonNull
    public final EditText AlamatKTP;

    @NonNull
    public final TextInputLayout AlamatKTPField;

    @NonNull
    public final EditText AlamatTinggal;

    @NonNull
    public final TextInputLayout AlamatTinggalField;

    @NonNull
    public final EditText KabupatenKotaKTP;

    @NonNull
    public final TextInputLayout KabupatenKotaKTPField;

    @NonNull
    public final EditText KabupatenKotaTinggal;

    @NonNull
    public final TextInputLayout KabupatenKotaTinggalField;

    @NonNull
    public final EditText KecamatanKTP;

    @NonNull
    public final TextInputLayout KecamatanKTPField;

    @NonNull
    public final EditText KecamatanTinggal;

    @NonNull
    public final TextInputLayout KecamatanTinggalField;

    @NonNull
    public final EditText KelurahanKTP;

    @NonNull
    public final TextInputLayout KelurahanKTPField;

    @NonNull
    public final EditText KelurahanTinggal;

    @NonNull
    public final TextInputLayout KelurahanTinggalField;

    @NonNull
    public final EditText NamaSesuaiKTP;

    @NonNull
    public final TextInputLayout NamaSesuaiKTPField;

    @NonNull
    public final EditText NomorKTP;

    @NonNull
    public final TextInputLayout NomorKTPField;

    @NonNull
    public final EditText ProvinsiKTP;

    @NonNull
    public final TextInputLayout ProvinsiKTPField;

    @NonNull
    public final EditText ProvinsiTinggal;

    @NonNull
    public final TextInputLayout ProvinsiTinggalField;

    @NonNull
    public final EditText RTKTP;

    @NonNull
    public final TextInputLayout RTKTPField;

    @NonNull
    public final EditText RTTinggal;

    @NonNull
    public final TextInputLayout RTTinggalField;

    @NonNull
    public final EditText RWKTP;

    @NonNull
    public final TextInputLayout RWKTPField;

    @NonNull
    public final EditText RWTinggal;

    @NonNull
    public final TextInputLayout RWTinggalField;

    /**
     * ReligionField sorts among the capitalized names, while its lowercase partner religion sorts
     * much later, which is why this pair is split across the field list.
     */
    @NonNull
    public final TextInputLayout ReligionField;

    @NonNull
    public final EditText TanggalLahir;

    @NonNull
    public final TextInputLayout TanggalLahirField;

    @NonNull
    public final EditText TempatLahir;

    @NonNull
    public final TextInputLayout TempatLahirField;

    /**
     * Held as MaterialButton, so checked-state and Material styling methods can be called without
     * a cast.
     */
    @NonNull
    public final MaterialButton buttonLaki;

    @NonNull
    public final MaterialButton buttonPerempuan;

    @NonNull
    public final MaterialButton buttonWNA;

    @NonNull
    public final MaterialButton buttonWNI;

    @NonNull
    public final MaterialButton editBtn;

    @NonNull
    public final EditText maritalStatus;

    @NonNull
    public final TextInputLayout maritalStatusField;

    @NonNull
    public final EditText motherName;

    @NonNull
    public final TextInputLayout motherNameField;

    /**
     * Despite the Field suffix, this is typed as a plain TextView, unlike the other Field members,
     * so TextInputLayout methods such as error or hint handling are not available on it.
     */
    @NonNull
    public final TextView nationalityField;

    @NonNull
    public final EditText occupation;

    @NonNull
    public final TextInputLayout occupationField;

    @NonNull
    public final EditText phoneNumber;

    @NonNull
    public final TextInputLayout phoneNumberField;

    @NonNull
    public final EditText religion;

    /**
     * Typed as the framework android.widget.Switch, so only that class's API is reachable through
     * this field.
     */
    @NonNull
    public final Switch switch1;

    @NonNull
    public final EditText taxIdentificationNumber;

    @NonNull
    public final TextInputLayout taxIdentificationNumberField;

    /**
     * Plain TextView references with no EditText or Field partner.
     */
    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView50;

    /**
     * Both toggle groups are typed as MaterialButtonToggleGroup, so the group's checked-button
     * methods can be called on them directly.
     */
    @NonNull
    public final MaterialButtonToggleGroup toggleButton;

    @NonNull
    public final MaterialButtonToggleGroup toggleButtonNationality;

    @NonNull
    public final EditText validUntil;

    @NonNull
    public final TextInputLayout validUntilField;

    /**
     * Only assigns and does no checking of its own; it relies on bind having rejected nulls first.
     * Many parameters share a type, so the argument order in bind's call must match this list
     * exactly. Swapping two EditText arguments still compiles but binds each field to the wrong
     * view.
     */
    private ActivityTalanganAddDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText AlamatKTP, @NonNull TextInputLayout AlamatKTPField,
            @NonNull EditText AlamatTinggal, @NonNull TextInputLayout AlamatTinggalField,
            @NonNull EditText KabupatenKotaKTP, @NonNull TextInputLayout KabupatenKotaKTPField,
            @NonNull EditText KabupatenKotaTinggal,
            @NonNull TextInputLayout KabupatenKotaTinggalField, @NonNull EditText KecamatanKTP,
            @NonNull TextInputLayout KecamatanKTPField, @NonNull EditText KecamatanTinggal,
            @NonNull TextInputLayout KecamatanTinggalField, @NonNull EditText KelurahanKTP,
            @NonNull TextInputLayout KelurahanKTPField, @NonNull EditText KelurahanTinggal,
            @NonNull TextInputLayout KelurahanTinggalField, @NonNull EditText NamaSesuaiKTP,
            @NonNull TextInputLayout NamaSesuaiKTPField, @NonNull EditText NomorKTP,
            @NonNull TextInputLayout NomorKTPField, @NonNull EditText ProvinsiKTP,
            @NonNull TextInputLayout ProvinsiKTPField, @NonNull EditText ProvinsiTinggal,
            @NonNull TextInputLayout ProvinsiTinggalField, @NonNull EditText RTKTP,
            @NonNull TextInputLayout RTKTPField, @NonNull EditText RTTinggal,
            @NonNull TextInputLayout RTTinggalField, @NonNull EditText RWKTP,
            @NonNull TextInputLayout RWKTPField, @NonNull EditText RWTinggal,
            @NonNull TextInputLayout RWTinggalField, @NonNull TextInputLayout ReligionField,
            @NonNull EditText TanggalLahir, @NonNull TextInputLayout TanggalLahirField,
            @NonNull EditText TempatLahir, @NonNull TextInputLayout TempatLahirField,
            @NonNull MaterialButton buttonLaki, @NonNull MaterialButton buttonPerempuan,
            @NonNull MaterialButton buttonWNA, @NonNull MaterialButton buttonWNI,
            @NonNull MaterialButton editBtn, @NonNull EditText maritalStatus,
            @NonNull TextInputLayout maritalStatusField, @NonNull EditText motherName,
            @NonNull TextInputLayout motherNameField, @NonNull TextView nationalityField,
            @NonNull EditText occupation, @NonNull TextInputLayout occupationField,
            @NonNull EditText phoneNumber, @NonNull TextInputLayout phoneNumberField,
            @NonNull EditText religion, @NonNull Switch switch1,
            @NonNull EditText taxIdentificationNumber,
            @NonNull TextInputLayout taxIdentificationNumberField, @NonNull TextView textView47,
            @NonNull TextView textView50, @NonNull MaterialButtonToggleGroup toggleButton,
            @NonNull MaterialButtonToggleGroup toggleButtonNationality,
            @NonNull EditText validUntil, @NonNull TextInputLayout validUntilField) {
        // The root is stored first; every later assignment copies one reference unchanged, in
        // declaration order.
        this.rootView = rootView;
        this.AlamatKTP = AlamatKTP;
        this.AlamatKTPField = AlamatKTPField;
        this.AlamatTinggal = AlamatTinggal;
        this.AlamatTinggalField = AlamatTinggalField;
        this.KabupatenKotaKTP = KabupatenKotaKTP;
        this.KabupatenKotaKTPField = KabupatenKotaKTPField;
        this.KabupatenKotaTinggal = KabupatenKotaTinggal;
        this.KabupatenKotaTinggalField = KabupatenKotaTinggalField;
        this.KecamatanKTP = KecamatanKTP;
        this.KecamatanKTPField = KecamatanKTPField;
        this.KecamatanTinggal = KecamatanTinggal;
        this.KecamatanTinggalField = KecamatanTinggalField;
        this.KelurahanKTP = KelurahanKTP;
        this.KelurahanKTPField = KelurahanKTPField;
        this.KelurahanTinggal = KelurahanTinggal;
        this.KelurahanTinggalField = KelurahanTinggalField;
        this.NamaSesuaiKTP = NamaSesuaiKTP;
        this.NamaSesuaiKTPField = NamaSesuaiKTPField;
        this.NomorKTP = NomorKTP;
        this.NomorKTPField = NomorKTPField;
        this.ProvinsiKTP = ProvinsiKTP;
        this.ProvinsiKTPField = ProvinsiKTPField;
        this.ProvinsiTinggal = ProvinsiTinggal;
        this.ProvinsiTinggalField = ProvinsiTinggalField;
        this.RTKTP = RTKTP;
        this.RTKTPField = RTKTPField;
        this.RTTinggal = RTTinggal;
        this.RTTinggalField = RTTinggalField;
        this.RWKTP = RWKTP;
        this.RWKTPField = RWKTPField;
        this.RWTinggal = RWTinggal;
        this.RWTinggalField = RWTinggalField;
        this.ReligionField = ReligionField;
        this.TanggalLahir = TanggalLahir;
        this.TanggalLahirField = TanggalLahirField;
        this.TempatLahir = TempatLahir;
        this.TempatLahirField = TempatLahirField;
        this.buttonLaki = buttonLaki;
        this.buttonPerempuan = buttonPerempuan;
        this.buttonWNA = buttonWNA;
        this.buttonWNI = buttonWNI;
        this.editBtn = editBtn;
        this.maritalStatus = maritalStatus;
        this.maritalStatusField = maritalStatusField;
        this.motherName = motherName;
        this.motherNameField = motherNameField;
        this.nationalityField = nationalityField;
        this.occupation = occupation;
        this.occupationField = occupationField;
        this.phoneNumber = phoneNumber;
        this.phoneNumberField = phoneNumberField;
        this.religion = religion;
        this.switch1 = switch1;
        this.taxIdentificationNumber = taxIdentificationNumber;
        this.taxIdentificationNumberField = taxIdentificationNumberField;
        this.textView47 = textView47;
        this.textView50 = textView50;
        this.toggleButton = toggleButton;
        this.toggleButtonNationality = toggleButtonNationality;
        this.validUntil = validUntil;
        this.validUntilField = validUntilField;
    }

    /**
     * Returns the stored root, the same view that bind was given, on every call; nothing is
     * inflated or looked up here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the layout is inflated without a container and
     * the layout params of the XML root element are not resolved against any parent.
     */
    @NonNull
    public static ActivityTalanganAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets LayoutInflater build the root's layout params from that parent, even
     * though inflation itself never attaches. Attaching is done afterwards with addView, and only
     * when attachToParent is true.
     */
    @NonNull
    public static ActivityTalanganAddDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false so that inflate returns the layout's own root. With
        // true, inflate would return parent instead, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_talangan_add_detail, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or the addView call
        // throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a required view is missing the exception is
        // thrown even though the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated view whose subtree holds the required ids. findViewById
     * searches the root and its descendants, and where an id repeats it takes the first match it
     * reaches. The root itself must be a ConstraintLayout, or the cast in the final constructor
     * call throws ClassCastException after every lookup has succeeded.
     */
    @NonNull
    public static ActivityTalanganAddDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The block's last statement is a return, so the code after the block runs only after a
        // break. That means the throw below is reached only when some lookup came back null.
        missingId: {
            // id is assigned before each lookup, not after, so at the moment of a break it already
            // names the view that was not found. Keep this pairing when adding or removing a view.
            id = R.id.AlamatKTP;
            // findViewById is generic, so the result is cast to EditText on assignment. An
            // existing view of an unrelated class under this id throws ClassCastException here
            // instead of taking the missing-view path.
            EditText AlamatKTP = rootView.findViewById(R.id.AlamatKTP);
            if (AlamatKTP == null) {
                break missingId;
            }

            id = R.id.AlamatKTPField;
            TextInputLayout AlamatKTPField = rootView.findViewById(R.id.AlamatKTPField);
            if (AlamatKTPField == null) {
                break missingId;
            }

            id = R.id.AlamatTinggal;
            EditText AlamatTinggal = rootView.findViewById(R.id.AlamatTinggal);
            if (AlamatTinggal == null) {
                break missingId;
            }

            id = R.id.AlamatTinggalField;
            TextInputLayout AlamatTinggalField = rootView.findViewById(R.id.AlamatTinggalField);
            if (AlamatTinggalField == null) {
                break missingId;
            }

            id = R.id.KabupatenKotaKTP;
            EditText KabupatenKotaKTP = rootView.findViewById(R.id.KabupatenKotaKTP);
            if (KabupatenKotaKTP == null) {
                break missingId;
            }

            id = R.id.KabupatenKotaKTPField;
            TextInputLayout KabupatenKotaKTPField = rootView.findViewById(R.id.KabupatenKotaKTPField);
            if (KabupatenKotaKTPField == null) {
                break missingId;
            }

            id = R.id.KabupatenKotaTinggal;
            EditText KabupatenKotaTinggal = rootView.findViewById(R.id.KabupatenKotaTinggal);
            if (KabupatenKotaTinggal == null) {
                break missingId;
            }

            id = R.id.KabupatenKotaTinggalField;
            TextInputLayout KabupatenKotaTinggalField = rootView.findViewById(R.id.KabupatenKotaTinggalField);
            if (KabupatenKotaTinggalField == null) {
                break missingId;
            }

            id = R.id.KecamatanKTP;
            EditText KecamatanKTP = rootView.findViewById(R.id.KecamatanKTP);
            if (KecamatanKTP == null) {
                break missingId;
            }

            id = R.id.KecamatanKTPField;
            TextInputLayout KecamatanKTPField = rootView.findViewById(R.id.KecamatanKTPField);
            if (KecamatanKTPField == null) {
                break missingId;
            }

            id = R.id.KecamatanTinggal;
            EditText KecamatanTinggal = rootView.findViewById(R.id.KecamatanTinggal);
            if (KecamatanTinggal == null) {
                break missingId;
            }

            id = R.id.KecamatanTinggalField;
            TextInputLayout KecamatanTinggalField = rootView.findViewById(R.id.KecamatanTinggalField);
            if (KecamatanTinggalField == null) {
                break missingId;
            }

            id = R.id.KelurahanKTP;
            EditText KelurahanKTP = rootView.findViewById(R.id.KelurahanKTP);
            if (KelurahanKTP == null) {
                break missingId;
            }

            id = R.id.KelurahanKTPField;
            TextInputLayout KelurahanKTPField = rootView.findViewById(R.id.KelurahanKTPField);
            if (KelurahanKTPField == null) {
                break missingId;
            }

            id = R.id.KelurahanTinggal;
            EditText KelurahanTinggal = rootView.findViewById(R.id.KelurahanTinggal);
            if (KelurahanTinggal == null) {
                break missingId;
            }

            id = R.id.KelurahanTinggalField;
            TextInputLayout KelurahanTinggalField = rootView.findViewById(R.id.KelurahanTinggalField);
            if (KelurahanTinggalField == null) {
                break missingId;
            }

            // The checks follow field order, not the on-screen order of the layout. The reported
            // id is therefore the first missing one in this sequence, even if another missing view
            // appears earlier on screen.
            id = R.id.NamaSesuaiKTP;
            EditText NamaSesuaiKTP = rootView.findViewById(R.id.NamaSesuaiKTP);
            if (NamaSesuaiKTP == null) {
                break missingId;
            }

            id = R.id.NamaSesuaiKTPField;
            TextInputLayout NamaSesuaiKTPField = rootView.findViewById(R.id.NamaSesuaiKTPField);
            if (NamaSesuaiKTPField == null) {
                break missingId;
            }

            id = R.id.NomorKTP;
            EditText NomorKTP = rootView.findViewById(R.id.NomorKTP);
            if (NomorKTP == null) {
                break missingId;
            }

            id = R.id.NomorKTPField;
            TextInputLayout NomorKTPField = rootView.findViewById(R.id.NomorKTPField);
            if (NomorKTPField == null) {
                break missingId;
            }

            id = R.id.ProvinsiKTP;
            EditText ProvinsiKTP = rootView.findViewById(R.id.ProvinsiKTP);
            if (ProvinsiKTP == null) {
                break missingId;
            }

            id = R.id.ProvinsiKTPField;
            TextInputLayout ProvinsiKTPField = rootView.findViewById(R.id.ProvinsiKTPField);
            if (ProvinsiKTPField == null) {
                break missingId;
            }

            id = R.id.ProvinsiTinggal;
            EditText ProvinsiTinggal = rootView.findViewById(R.id.ProvinsiTinggal);
            if (ProvinsiTinggal == null) {
                break missingId;
            }

            id = R.id.ProvinsiTinggalField;
            TextInputLayout ProvinsiTinggalField = rootView.findViewById(R.id.ProvinsiTinggalField);
            if (ProvinsiTinggalField == null) {
                break missingId;
            }

            // Each step has the same three parts: set id, look up, break on null. A new required
            // view needs all three, plus a matching field, constructor parameter and constructor
            // argument at the same position.
            id = R.id.RTKTP;
            EditText RTKTP = rootView.findViewById(R.id.RTKTP);
            if (RTKTP == null) {
                break missingId;
            }

            id = R.id.RTKTPField;
            TextInputLayout RTKTPField = rootView.findViewById(R.id.RTKTPField);
            if (RTKTPField == null) {
                break missingId;
            }

            id = R.id.RTTinggal;
            EditText RTTinggal = rootView.findViewById(R.id.RTTinggal);
            if (RTTinggal == null) {
                break missingId;
            }

            id = R.id.RTTinggalField;
            TextInputLayout RTTinggalField = rootView.findViewById(R.id.RTTinggalField);
            if (RTTinggalField == null) {
                break missingId;
            }

            id = R.id.RWKTP;
            EditText RWKTP = rootView.findViewById(R.id.RWKTP);
            if (RWKTP == null) {
                break missingId;
            }

            id = R.id.RWKTPField;
            TextInputLayout RWKTPField = rootView.findViewById(R.id.RWKTPField);
            if (RWKTPField == null) {
                break missingId;
            }

            id = R.id.RWTinggal;
            EditText RWTinggal = rootView.findViewById(R.id.RWTinggal);
            if (RWTinggal == null) {
                break missingId;
            }

            id = R.id.RWTinggalField;
            TextInputLayout RWTinggalField = rootView.findViewById(R.id.RWTinggalField);
            if (RWTinggalField == null) {
                break missingId;
            }

            // The TextInputLayout named ReligionField is checked here, far from the EditText named
            // religion, because the lookups keep the same ASCII order as the fields.
            id = R.id.ReligionField;
            TextInputLayout ReligionField = rootView.findViewById(R.id.ReligionField);
            if (ReligionField == null) {
                break missingId;
            }

            id = R.id.TanggalLahir;
            EditText TanggalLahir = rootView.findViewById(R.id.TanggalLahir);
            if (TanggalLahir == null) {
                break missingId;
            }

            id = R.id.TanggalLahirField;
            TextInputLayout TanggalLahirField = rootView.findViewById(R.id.TanggalLahirField);
            if (TanggalLahirField == null) {
                break missingId;
            }

            id = R.id.TempatLahir;
            EditText TempatLahir = rootView.findViewById(R.id.TempatLahir);
            if (TempatLahir == null) {
                break missingId;
            }

            id = R.id.TempatLahirField;
            TextInputLayout TempatLahirField = rootView.findViewById(R.id.TempatLahirField);
            if (TempatLahirField == null) {
                break missingId;
            }

            // The view found under each of these ids must be an instance of MaterialButton,
            // otherwise the implicit cast fails with ClassCastException.
            id = R.id.buttonLaki;
            MaterialButton buttonLaki = rootView.findViewById(R.id.buttonLaki);
            if (buttonLaki == null) {
                break missingId;
            }

            id = R.id.buttonPerempuan;
            MaterialButton buttonPerempuan = rootView.findViewById(R.id.buttonPerempuan);
            if (buttonPerempuan == null) {
                break missingId;
            }

            id = R.id.buttonWNA;
            MaterialButton buttonWNA = rootView.findViewById(R.id.buttonWNA);
            if (buttonWNA == null) {
                break missingId;
            }

            id = R.id.buttonWNI;
            MaterialButton buttonWNI = rootView.findViewById(R.id.buttonWNI);
            if (buttonWNI == null) {
                break missingId;
            }

            // Worked case: if every earlier view is found but editBtn is absent, id holds
            // R.id.editBtn at the break. All remaining lookups are skipped, and the exception
            // names editBtn rather than any later view that may also be missing.
            id = R.id.editBtn;
            MaterialButton editBtn = rootView.findViewById(R.id.editBtn);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.maritalStatus;
            EditText maritalStatus = rootView.findViewById(R.id.maritalStatus);
            if (maritalStatus == null) {
                break missingId;
            }

            id = R.id.maritalStatusField;
            TextInputLayout maritalStatusField = rootView.findViewById(R.id.maritalStatusField);
            if (maritalStatusField == null) {
                break missingId;
            }

            id = R.id.motherName;
            EditText motherName = rootView.findViewById(R.id.motherName);
            if (motherName == null) {
                break missingId;
            }

            id = R.id.motherNameField;
            TextInputLayout motherNameField = rootView.findViewById(R.id.motherNameField);
            if (motherNameField == null) {
                break missingId;
            }

            // Looked up as TextView, so any TextView subclass under this id passes the cast,
            // including an EditText.
            id = R.id.nationalityField;
            TextView nationalityField = rootView.findViewById(R.id.nationalityField);
            if (nationalityField == null) {
                break missingId;
            }

            id = R.id.occupation;
            EditText occupation = rootView.findViewById(R.id.occupation);
            if (occupation == null) {
                break missingId;
            }

            id = R.id.occupationField;
            TextInputLayout occupationField = rootView.findViewById(R.id.occupationField);
            if (occupationField == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            EditText phoneNumber = rootView.findViewById(R.id.phoneNumber);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.phoneNumberField;
            TextInputLayout phoneNumberField = rootView.findViewById(R.id.phoneNumberField);
            if (phoneNumberField == null) {
                break missingId;
            }

            id = R.id.religion;
            EditText religion = rootView.findViewById(R.id.religion);
            if (religion == null) {
                break missingId;
            }

            // The view under this id must extend android.widget.Switch; a view whose class does
            // not extend it fails the implicit cast rather than reporting a missing id.
            id = R.id.switch1;
            Switch switch1 = rootView.findViewById(R.id.switch1);
            if (switch1 == null) {
                break missingId;
            }

            id = R.id.taxIdentificationNumber;
            EditText taxIdentificationNumber = rootView.findViewById(R.id.taxIdentificationNumber);
            if (taxIdentificationNumber == null) {
                break missingId;
            }

            id = R.id.taxIdentificationNumberField;
            TextInputLayout taxIdentificationNumberField = rootView.findViewById(R.id.taxIdentificationNumberField);
            if (taxIdentificationNumberField == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = rootView.findViewById(R.id.textView47);
            if (textView47 == null) {
                break missingId;
            }

            id = R.id.textView50;
            TextView textView50 = rootView.findViewById(R.id.textView50);
            if (textView50 == null) {
                break missingId;
            }

            id = R.id.toggleButton;
            MaterialButtonToggleGroup toggleButton = rootView.findViewById(R.id.toggleButton);
            if (toggleButton == null) {
                break missingId;
            }

            // The toggle groups are found by their own ids like any other view, so a missing group
            // is reported by name just as a missing field would be.
            id = R.id.toggleButtonNationality;
            MaterialButtonToggleGroup toggleButtonNationality = rootView.findViewById(R.id.toggleButtonNationality);
            if (toggleButtonNationality == null) {
                break missingId;
            }

            id = R.id.validUntil;
            EditText validUntil = rootView.findViewById(R.id.validUntil);
            if (validUntil == null) {
                break missingId;
            }

            // This is the last required lookup. Once it succeeds every local is non-null, which is
            // what the constructor's @NonNull parameters assume.
            id = R.id.validUntilField;
            TextInputLayout validUntilField = rootView.findViewById(R.id.validUntilField);
            if (validUntilField == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after every child has been found, so
            // a root of the wrong type shows up as ClassCastException, not as a missing-id
            // message.
            return new ActivityTalanganAddDetailBinding((ConstraintLayout) rootView, AlamatKTP,
                    AlamatKTPField, AlamatTinggal, AlamatTinggalField, KabupatenKotaKTP,
                    KabupatenKotaKTPField, KabupatenKotaTinggal, KabupatenKotaTinggalField,
                    KecamatanKTP, KecamatanKTPField, KecamatanTinggal, KecamatanTinggalField,
                    KelurahanKTP, KelurahanKTPField, KelurahanTinggal, KelurahanTinggalField,
                    NamaSesuaiKTP, NamaSesuaiKTPField, NomorKTP, NomorKTPField, ProvinsiKTP,
                    ProvinsiKTPField, ProvinsiTinggal, ProvinsiTinggalField, RTKTP, RTKTPField,
                    RTTinggal, RTTinggalField, RWKTP, RWKTPField, RWTinggal, RWTinggalField,
                    ReligionField, TanggalLahir, TanggalLahirField, TempatLahir, TempatLahirField,
                    buttonLaki, buttonPerempuan, buttonWNA, buttonWNI, editBtn, maritalStatus,
                    maritalStatusField, motherName, motherNameField, nationalityField, occupation,
                    occupationField, phoneNumber, phoneNumberField, religion, switch1,
                    taxIdentificationNumber, taxIdentificationNumberField, textView47, textView50,
                    toggleButton, toggleButtonNationality, validUntil, validUntilField);
        }
        // getResourceName turns the numeric id into the full package:type/entry resource name, so
        // the message names the absent view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        // For the editBtn case above, the message ends with id/editBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
