/*
 * Holds typed references to the views with the ids looked up below in the activity_financing_add
 * layout, so callers use fields instead of repeated lookups. Control flows from either inflate
 * overload into bind, which finds each required id under the root and then hands all results to
 * the private constructor in one call. Every reference is final and set exactly once, so the
 * finished object never changes. A layout missing any of these ids makes bind throw instead of
 * returning a partly filled binding, so callers can treat all fields as present.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

/**
 * Implements ViewBinding through getRoot. Instances can only be created through bind, since the
 * constructor is private.
 */
public final class ActivityFinancingAddBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the root it
   * receives to ConstraintLayout, so this is the same object that was passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text inputs come in pairs: an EditText and a TextInputLayout with the same name plus Field.
   * Each EditText is looked up by its own id rather than through its TextInputLayout, so both ids
   * must exist in the layout resource.
   */
  @NonNull
  public final EditText AlamatKTP;

  @NonNull
  public final TextInputLayout AlamatKTPField;

  @NonNull
  public final EditText Email;

  @NonNull
  public final TextInputLayout EmailField;

  @NonNull
  public final EditText HandphoneNo;

  @NonNull
  public final TextInputLayout HandphoneNoField;

  @NonNull
  public final EditText KabupatenKotaKTP;

  @NonNull
  public final TextInputLayout KabupatenKotaKTPField;

  @NonNull
  public final EditText KecamatanKTP;

  @NonNull
  public final TextInputLayout KecamatanKTPField;

  @NonNull
  public final EditText KelurahanKTP;

  @NonNull
  public final TextInputLayout KelurahanKTPField;

  @NonNull
  public final EditText KodePosKTP;

  @NonNull
  public final TextInputLayout KodePosKTPField;

  @NonNull
  public final EditText NamaSesuaiKTP;

  @NonNull
  public final TextInputLayout NamaSesuaiKTPField;

  @NonNull
  public final EditText NoRekening;

  @NonNull
  public final TextInputLayout NoRekeningField;

  @NonNull
  public final EditText NomorKTP;

  @NonNull
  public final TextInputLayout NomorKTPField;

  @NonNull
  public final EditText ProvinsiKTP;

  @NonNull
  public final TextInputLayout ProvinsiKTPField;

  @NonNull
  public final EditText RTKTP;

  @NonNull
  public final TextInputLayout RTKTPField;

  @NonNull
  public final EditText RWKTP;

  @NonNull
  public final TextInputLayout RWKTPField;

  @NonNull
  public final EditText TanggalLahir;

  @NonNull
  public final TextInputLayout TanggalLahirField;

  @NonNull
  public final EditText TelpAreaDihubungi;

  @NonNull
  public final TextInputLayout TelpAreaDihubungiField;

  @NonNull
  public final EditText TelpDihubungi;

  @NonNull
  public final TextInputLayout TelpDihubungiField;

  @NonNull
  public final EditText TempatLahir;

  @NonNull
  public final TextInputLayout TempatLahirField;

  /**
   * buttonLaki and buttonPerempuan are looked up from the root separately from toggleButton, so
   * holding them here does not depend on where they sit in the view tree.
   */
  @NonNull
  public final MaterialButton buttonLaki;

  @NonNull
  public final MaterialButton buttonPerempuan;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final TextView textView50;

  /**
   * The only view group looked up besides the root. bind retrieves it by id like the others and
   * does not check its children.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  /**
   * Arguments must be passed in exactly this order. Most share the types EditText and
   * TextInputLayout, so swapping two arguments of the same type would still compile and silently
   * attach a field to the wrong view.
   */
  private ActivityFinancingAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText AlamatKTP, @NonNull TextInputLayout AlamatKTPField, @NonNull EditText Email,
      @NonNull TextInputLayout EmailField, @NonNull EditText HandphoneNo,
      @NonNull TextInputLayout HandphoneNoField, @NonNull EditText KabupatenKotaKTP,
      @NonNull TextInputLayout KabupatenKotaKTPField, @NonNull EditText KecamatanKTP,
      @NonNull TextInputLayout KecamatanKTPField, @NonNull EditText KelurahanKTP,
      @NonNull TextInputLayout KelurahanKTPField, @NonNull EditText KodePosKTP,
      @NonNull TextInputLayout KodePosKTPField, @NonNull EditText NamaSesuaiKTP,
      @NonNull TextInputLayout NamaSesuaiKTPField, @NonNull EditText NoRekening,
      @NonNull TextInputLayout NoRekeningField, @NonNull EditText NomorKTP,
      @NonNull TextInputLayout NomorKTPField, @NonNull EditText ProvinsiKTP,
      @NonNull TextInputLayout ProvinsiKTPField, @NonNull EditText RTKTP,
      @NonNull TextInputLayout RTKTPField, @NonNull EditText RWKTP,
      @NonNull TextInputLayout RWKTPField, @NonNull EditText TanggalLahir,
      @NonNull TextInputLayout TanggalLahirField, @NonNull EditText TelpAreaDihubungi,
      @NonNull TextInputLayout TelpAreaDihubungiField, @NonNull EditText TelpDihubungi,
      @NonNull TextInputLayout TelpDihubungiField, @NonNull EditText TempatLahir,
      @NonNull TextInputLayout TempatLahirField, @NonNull MaterialButton buttonLaki,
      @NonNull MaterialButton buttonPerempuan, @NonNull MaterialButton editBtn,
      @NonNull TextView textView50, @NonNull MaterialButtonToggleGroup toggleButton) {
    this.rootView = rootView;
    this.AlamatKTP = AlamatKTP;
    this.AlamatKTPField = AlamatKTPField;
    this.Email = Email;
    this.EmailField = EmailField;
    this.HandphoneNo = HandphoneNo;
    this.HandphoneNoField = HandphoneNoField;
    this.KabupatenKotaKTP = KabupatenKotaKTP;
    this.KabupatenKotaKTPField = KabupatenKotaKTPField;
    this.KecamatanKTP = KecamatanKTP;
    this.KecamatanKTPField = KecamatanKTPField;
    this.KelurahanKTP = KelurahanKTP;
    this.KelurahanKTPField = KelurahanKTPField;
    this.KodePosKTP = KodePosKTP;
    this.KodePosKTPField = KodePosKTPField;
    this.NamaSesuaiKTP = NamaSesuaiKTP;
    this.NamaSesuaiKTPField = NamaSesuaiKTPField;
    this.NoRekening = NoRekening;
    this.NoRekeningField = NoRekeningField;
    this.NomorKTP = NomorKTP;
    this.NomorKTPField = NomorKTPField;
    this.ProvinsiKTP = ProvinsiKTP;
    this.ProvinsiKTPField = ProvinsiKTPField;
    this.RTKTP = RTKTP;
    this.RTKTPField = RTKTPField;
    this.RWKTP = RWKTP;
    this.RWKTPField = RWKTPField;
    this.TanggalLahir = TanggalLahir;
    this.TanggalLahirField = TanggalLahirField;
    this.TelpAreaDihubungi = TelpAreaDihubungi;
    this.TelpAreaDihubungiField = TelpAreaDihubungiField;
    this.TelpDihubungi = TelpDihubungi;
    this.TelpDihubungiField = TelpDihubungiField;
    this.TempatLahir = TempatLahir;
    this.TempatLahirField = TempatLahirField;
    this.buttonLaki = buttonLaki;
    this.buttonPerempuan = buttonPerempuan;
    this.editBtn = editBtn;
    this.textView50 = textView50;
    this.toggleButton = toggleButton;
  }

  /**
   * Returns the exact root that bind received, not a new or wrapped view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the layout's root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityFinancingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so a non-null parent must be supplied in
   * that case. With false, parent may be null and serves only to build layout parameters for the
   * root.
   */
  @NonNull
  public static ActivityFinancingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false so the call returns the inflated root itself.
    // Passing true would make LayoutInflater return the parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_financing_add, parent, false);
    // Attaching happens separately after inflation, which keeps root pointing at the layout's own
    // top view whatever the caller chose.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout containing all the ids below. Any other root type
   * fails with a ClassCastException at the cast in the final return, which runs only after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityFinancingAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. The
    // block's last statement returns, so the code after the block runs only when some view was
    // missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If several ids are missing, only
      // the earliest one in this sequence, starting here with AlamatKTP, is named in the
      // exception.
      id = com.fennora.loyaltyapp.R.id.AlamatKTP;
      EditText AlamatKTP = rootView.findViewById(id);
      if (AlamatKTP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.AlamatKTPField;
      TextInputLayout AlamatKTPField = rootView.findViewById(id);
      if (AlamatKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.Email;
      EditText Email = rootView.findViewById(id);
      if (Email == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.EmailField;
      TextInputLayout EmailField = rootView.findViewById(id);
      if (EmailField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.HandphoneNo;
      EditText HandphoneNo = rootView.findViewById(id);
      if (HandphoneNo == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.HandphoneNoField;
      TextInputLayout HandphoneNoField = rootView.findViewById(id);
      if (HandphoneNoField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KabupatenKotaKTP;
      EditText KabupatenKotaKTP = rootView.findViewById(id);
      if (KabupatenKotaKTP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KabupatenKotaKTPField;
      TextInputLayout KabupatenKotaKTPField = rootView.findViewById(id);
      if (KabupatenKotaKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KecamatanKTP;
      EditText KecamatanKTP = rootView.findViewById(id);
      if (KecamatanKTP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KecamatanKTPField;
      TextInputLayout KecamatanKTPField = rootView.findViewById(id);
      if (KecamatanKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KelurahanKTP;
      EditText KelurahanKTP = rootView.findViewById(id);
      if (KelurahanKTP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KelurahanKTPField;
      TextInputLayout KelurahanKTPField = rootView.findViewById(id);
      if (KelurahanKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KodePosKTP;
      EditText KodePosKTP = rootView.findViewById(id);
      if (KodePosKTP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KodePosKTPField;
      TextInputLayout KodePosKTPField = rootView.findViewById(id);
      if (KodePosKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.NamaSesuaiKTP;
      EditText NamaSesuaiKTP = rootView.findViewById(id);
      if (NamaSesuaiKTP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.NamaSesuaiKTPField;
      TextInputLayout NamaSesuaiKTPField = rootView.findViewById(id);
      if (NamaSesuaiKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.NoRekening;
      EditText NoRekening = rootView.findViewById(id);
      if (NoRekening == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.NoRekeningField;
      TextInputLayout NoRekeningField = rootView.findViewById(id);
      if (NoRekeningField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.NomorKTP;
      EditText NomorKTP = rootView.findViewById(id);
      if (NomorKTP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.NomorKTPField;
      TextInputLayout NomorKTPField = rootView.findViewById(id);
      if (NomorKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.ProvinsiKTP;
      EditText ProvinsiKTP = rootView.findViewById(id);
      if (ProvinsiKTP == null) {
        break missingId;
      }

      id = R.id.ProvinsiKTPField;
      TextInputLayout ProvinsiKTPField = rootView.findViewById(id);
      if (ProvinsiKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.RTKTP;
      EditText RTKTP = rootView.findViewById(id);
      if (RTKTP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.RTKTPField;
      TextInputLayout RTKTPField = rootView.findViewById(id);
      if (RTKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.RWKTP;
      EditText RWKTP = rootView.findViewById(id);
      if (RWKTP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.RWKTPField;
      TextInputLayout RWKTPField = rootView.findViewById(id);
      if (RWKTPField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.TanggalLahir;
      EditText TanggalLahir = rootView.findViewById(id);
      if (TanggalLahir == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.TanggalLahirField;
      TextInputLayout TanggalLahirField = rootView.findViewById(id);
      if (TanggalLahirField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.TelpAreaDihubungi;
      EditText TelpAreaDihubungi = rootView.findViewById(id);
      if (TelpAreaDihubungi == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.TelpAreaDihubungiField;
      TextInputLayout TelpAreaDihubungiField = rootView.findViewById(id);
      if (TelpAreaDihubungiField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.TelpDihubungi;
      EditText TelpDihubungi = rootView.findViewById(id);
      if (TelpDihubungi == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.TelpDihubungiField;
      TextInputLayout TelpDihubungiField = rootView.findViewById(id);
      if (TelpDihubungiField == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.TempatLahir;
      EditText TempatLahir = rootView.findViewById(id);
      if (TempatLahir == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.TempatLahirField;
      TextInputLayout TempatLahirField = rootView.findViewById(id);
      if (TempatLahirField == null) {
        break missingId;
      }

      // The generic findViewById result is cast to the declared type at each assignment. A view
      // under this id that is not a MaterialButton throws ClassCastException here rather than
      // taking the missing-id path.
      id = com.fennora.loyaltyapp.R.id.buttonLaki;
      MaterialButton buttonLaki = rootView.findViewById(id);
      if (buttonLaki == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.buttonPerempuan;
      MaterialButton buttonPerempuan = rootView.findViewById(id);
      if (buttonPerempuan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.editBtn;
      MaterialButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null. The root plus those 39 views fill the
      // constructor's 40 parameters in declaration order.
      return new ActivityFinancingAddBinding((ConstraintLayout) rootView, AlamatKTP, AlamatKTPField,
          Email, EmailField, HandphoneNo, HandphoneNoField, KabupatenKotaKTP, KabupatenKotaKTPField,
          KecamatanKTP, KecamatanKTPField, KelurahanKTP, KelurahanKTPField, KodePosKTP,
          KodePosKTPField, NamaSesuaiKTP, NamaSesuaiKTPField, NoRekening, NoRekeningField, NomorKTP,
          NomorKTPField, ProvinsiKTP, ProvinsiKTPField, RTKTP, RTKTPField, RWKTP, RWKTPField,
          TanggalLahir, TanggalLahirField, TelpAreaDihubungi, TelpAreaDihubungiField, TelpDihubungi,
          TelpDihubungiField, TempatLahir, TempatLahirField, buttonLaki, buttonPerempuan, editBtn,
          textView50, toggleButton);
    }
    // id still holds the value from the lookup that failed, because each step assigns it before
    // searching. getResourceName turns it into the package:type/entry form, and itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception means callers get either a complete binding or none. For
    // example, if every view up to EmailField is found but Email is absent, the message ends in
    // id/Email.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
