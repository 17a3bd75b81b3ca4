/*
 * Gives typed references to the views of the activity_talangan_add layout, so callers do not
 * repeat findViewById calls. Both inflate methods build the view tree and then hand it to bind,
 * and a caller can also call bind directly on a tree that is already inflated. bind looks up every
 * required view by ID in a fixed order. It then either passes them all to the private constructor
 * or throws, naming the first ID it could not find. Every field is final and points at a view
 * inside the tree that getRoot returns, so a binding never changes after it is built.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityTalanganAddBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts whatever root it is given to ConstraintLayout, so
   * the layout's outermost element must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most EditText fields pair with a TextInputLayout field of the same name plus the suffix Field,
   * for example AlamatKTP with AlamatKTPField. Keeping both references lets a caller read or set
   * text on the EditText and set hints or errors on the TextInputLayout.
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
   * ReligionField starts with a capital letter while its EditText field is religion. Field names
   * follow the layout IDs exactly as written, so both spellings are needed when searching the
   * layout.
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

  @NonNull
  public final MaterialButton buttonLaki;

  @NonNull
  public final MaterialButton buttonPerempuan;

  @NonNull
  public final MaterialButton buttonRabi;

  @NonNull
  public final MaterialButton buttonVirgin;

  @NonNull
  public final MaterialButton editBtn;

  /**
   * The three card views and the three image views each have their own ID. A layout that drops any
   * single one of them makes bind fail, even if the others are present.
   */
  @NonNull
  public final MaterialCardView foto1;

  @NonNull
  public final MaterialCardView foto2;

  @NonNull
  public final MaterialCardView foto3;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final EditText motherName;

  @NonNull
  public final TextInputLayout motherNameField;

  /**
   * nationalityField is typed as a plain TextView, unlike most names ending in Field, which are
   * TextInputLayout. Only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView nationalityField;

  /**
   * The names nationalityForeign and nationalityIndonesian come from the underscored IDs
   * nationality_foreign and nationality_indonesian. Search the layout using the underscored form.
   */
  @NonNull
  public final MaterialButton nationalityForeign;

  @NonNull
  public final MaterialButton nationalityIndonesian;

  @NonNull
  public final EditText occupation;

  @NonNull
  public final TextInputLayout occupationField;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberField;

  @NonNull
  public final EditText religion;

  /**
   * switch1 is an android.widget.Switch. The view with this ID in the layout must be that class or
   * a subclass of it, otherwise binding fails.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final EditText taxIdentificationNumber;

  @NonNull
  public final TextInputLayout taxIdentificationNumberField;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  /**
   * The binding only exposes these three toggle groups and sets nothing on them. Any selection
   * behaviour comes from the layout attributes or from the caller, not from this class.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final MaterialButtonToggleGroup toggleNationalityButton;

  @NonNull
  public final MaterialButtonToggleGroup toggleRabiButton;

  @NonNull
  public final TextView tvFotoTTD;

  /**
   * tvStatusRabi is the camel-case form of the layout ID tv_statusRabi.
   */
  @NonNull
  public final TextView tvStatusRabi;

  @NonNull
  public final EditText validUntil;

  @NonNull
  public final TextInputLayout validUntilField;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * it receives has already passed a null check. The argument order must match the call in bind
   * exactly. Many neighbouring parameters share a type, so swapping two of them would still
   * compile but would bind the wrong views.
   */
  private ActivityTalanganAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText AlamatKTP,
      @NonNull TextInputLayout AlamatKTPField, @NonNull EditText AlamatTinggal,
      @NonNull TextInputLayout AlamatTinggalField, @NonNull EditText KabupatenKotaKTP,
      @NonNull TextInputLayout KabupatenKotaKTPField, @NonNull EditText KabupatenKotaTinggal,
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
      @NonNull MaterialButton buttonRabi, @NonNull MaterialButton buttonVirgin,
      @NonNull MaterialButton editBtn, @NonNull MaterialCardView foto1,
      @NonNull MaterialCardView foto2, @NonNull MaterialCardView foto3,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull EditText motherName,
      @NonNull TextInputLayout motherNameField, @NonNull TextView nationalityField,
      @NonNull MaterialButton nationalityForeign, @NonNull MaterialButton nationalityIndonesian,
      @NonNull EditText occupation, @NonNull TextInputLayout occupationField,
      @NonNull EditText password, @NonNull TextInputLayout passwordField,
      @NonNull EditText phoneNumber, @NonNull TextInputLayout phoneNumberField,
      @NonNull EditText religion, @NonNull Switch switch1, @NonNull EditText taxIdentificationNumber,
      @NonNull TextInputLayout taxIdentificationNumberField, @NonNull TextView textView47,
      @NonNull TextView textView50, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull MaterialButtonToggleGroup toggleButton,
      @NonNull MaterialButtonToggleGroup toggleNationalityButton,
      @NonNull MaterialButtonToggleGroup toggleRabiButton, @NonNull TextView tvFotoTTD,
      @NonNull TextView tvStatusRabi, @NonNull EditText validUntil,
      @NonNull TextInputLayout validUntilField) {
    // The assignments only store references and validate nothing, because bind has already made
    // all the checks.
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
    this.buttonRabi = buttonRabi;
    this.buttonVirgin = buttonVirgin;
    this.editBtn = editBtn;
    this.foto1 = foto1;
    this.foto2 = foto2;
    this.foto3 = foto3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.motherName = motherName;
    this.motherNameField = motherNameField;
    this.nationalityField = nationalityField;
    this.nationalityForeign = nationalityForeign;
    this.nationalityIndonesian = nationalityIndonesian;
    this.occupation = occupation;
    this.occupationField = occupationField;
    this.password = password;
    this.passwordField = passwordField;
    this.phoneNumber = phoneNumber;
    this.phoneNumberField = phoneNumberField;
    this.religion = religion;
    this.switch1 = switch1;
    this.taxIdentificationNumber = taxIdentificationNumber;
    this.taxIdentificationNumberField = taxIdentificationNumberField;
    this.textView47 = textView47;
    this.textView50 = textView50;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.toggleButton = toggleButton;
    this.toggleNationalityButton = toggleNationalityButton;
    this.toggleRabiButton = toggleRabiButton;
    this.tvFotoTTD = tvFotoTTD;
    this.tvStatusRabi = tvStatusRabi;
    this.validUntil = validUntil;
    this.validUntilField = validUntilField;
  }

  /**
   * getRoot returns the same ConstraintLayout that bind searched, so every field refers to a view
   * inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent. LayoutInflater therefore builds no layout params from one, and
   * the root's own layout attributes from the XML are not applied until the caller adds the root
   * to some parent.
   */
  @NonNull
  public static ActivityTalanganAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be a real ViewGroup, because the method calls
   * addView on it.
   */
  @NonNull
  public static ActivityTalanganAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout's own root. With
    // true, LayoutInflater returns the parent instead, and bind would search and cast the wrong
    // view. The parent is still passed so the inflater can create layout params for the root from
    // it.
    View root = inflater.inflate(R.layout.activity_talangan_add, parent, false);
    // Adding the root by hand after inflating gives the same view hierarchy as inflating with
    // true, while keeping root pointed at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate paths add no checks of their own, so a layout missing any required ID fails here
    // inside bind.
    return bind(root);
  }

  /**
   * bind works on any tree whose root is a ConstraintLayout holding every ID below, including a
   * tree inflated elsewhere. findViewById searches the root and all its descendants. If an ID
   * occurs more than once, it returns the first match it reaches.
   */
  @NonNull
  public static ActivityTalanganAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a failure can name the missing view.
    int id;
    // The labeled block gives failures a single exit. Every null check breaks out of it, which
    // skips the constructor call and lands on the throw below, while success returns from inside
    // the block. Because the checks run in order, if both AlamatKTP and validUntil were absent,
    // only AlamatKTP would be reported.
    missingId: {
      id = R.id.AlamatKTP;
      // findViewById is generic, so the declared type of each local decides the cast. If a view of
      // an unrelated class has this ID, the call throws ClassCastException instead of returning
      // null, and the labeled break never runs.
      EditText AlamatKTP = rootView.findViewById(id);
      if (AlamatKTP == null) {
        break missingId;
      }

      // Each TextInputLayout is looked up by its own ID rather than found through its EditText. If
      // the layout renames the wrapper but keeps the inner EditText's ID, binding still fails
      // here.
      id = R.id.AlamatKTPField;
      TextInputLayout AlamatKTPField = rootView.findViewById(id);
      if (AlamatKTPField == null) {
        break missingId;
      }

      id = R.id.AlamatTinggal;
      EditText AlamatTinggal = rootView.findViewById(id);
      if (AlamatTinggal == null) {
        break missingId;
      }

      id = R.id.AlamatTinggalField;
      TextInputLayout AlamatTinggalField = rootView.findViewById(id);
      if (AlamatTinggalField == null) {
        break missingId;
      }

      id = R.id.KabupatenKotaKTP;
      EditText KabupatenKotaKTP = rootView.findViewById(id);
      if (KabupatenKotaKTP == null) {
        break missingId;
      }

      id = R.id.KabupatenKotaKTPField;
      TextInputLayout KabupatenKotaKTPField = rootView.findViewById(id);
      if (KabupatenKotaKTPField == null) {
        break missingId;
      }

      id = R.id.KabupatenKotaTinggal;
      EditText KabupatenKotaTinggal = rootView.findViewById(id);
      if (KabupatenKotaTinggal == null) {
        break missingId;
      }

      id = R.id.KabupatenKotaTinggalField;
      TextInputLayout KabupatenKotaTinggalField = rootView.findViewById(id);
      if (KabupatenKotaTinggalField == null) {
        break missingId;
      }

      id = R.id.KecamatanKTP;
      EditText KecamatanKTP = rootView.findViewById(id);
      if (KecamatanKTP == null) {
        break missingId;
      }

      id = R.id.KecamatanKTPField;
      TextInputLayout KecamatanKTPField = rootView.findViewById(id);
      if (KecamatanKTPField == null) {
        break missingId;
      }

      id = R.id.KecamatanTinggal;
      EditText KecamatanTinggal = rootView.findViewById(id);
      if (KecamatanTinggal == null) {
        break missingId;
      }

      id = R.id.KecamatanTinggalField;
      TextInputLayout KecamatanTinggalField = rootView.findViewById(id);
      if (KecamatanTinggalField == null) {
        break missingId;
      }

      id = R.id.KelurahanKTP;
      EditText KelurahanKTP = rootView.findViewById(id);
      if (KelurahanKTP == null) {
        break missingId;
      }

      id = R.id.KelurahanKTPField;
      TextInputLayout KelurahanKTPField = rootView.findViewById(id);
      if (KelurahanKTPField == null) {
        break missingId;
      }

      id = R.id.KelurahanTinggal;
      EditText KelurahanTinggal = rootView.findViewById(id);
      if (KelurahanTinggal == null) {
        break missingId;
      }

      id = R.id.KelurahanTinggalField;
      TextInputLayout KelurahanTinggalField = rootView.findViewById(id);
      if (KelurahanTinggalField == null) {
        break missingId;
      }

      id = R.id.NamaSesuaiKTP;
      EditText NamaSesuaiKTP = rootView.findViewById(id);
      if (NamaSesuaiKTP == null) {
        break missingId;
      }

      id = R.id.NamaSesuaiKTPField;
      TextInputLayout NamaSesuaiKTPField = rootView.findViewById(id);
      if (NamaSesuaiKTPField == null) {
        break missingId;
      }

      id = R.id.NomorKTP;
      EditText NomorKTP = rootView.findViewById(id);
      if (NomorKTP == null) {
        break missingId;
      }

      id = R.id.NomorKTPField;
      TextInputLayout NomorKTPField = rootView.findViewById(id);
      if (NomorKTPField == null) {
        break missingId;
      }

      id = R.id.ProvinsiKTP;
      EditText ProvinsiKTP = rootView.findViewById(id);
      if (ProvinsiKTP == null) {
        break missingId;
      }

      id = R.id.ProvinsiKTPField;
      TextInputLayout ProvinsiKTPField = rootView.findViewById(id);
      if (ProvinsiKTPField == null) {
        break missingId;
      }

      id = R.id.ProvinsiTinggal;
      EditText ProvinsiTinggal = rootView.findViewById(id);
      if (ProvinsiTinggal == null) {
        break missingId;
      }

      id = R.id.ProvinsiTinggalField;
      TextInputLayout ProvinsiTinggalField = rootView.findViewById(id);
      if (ProvinsiTinggalField == null) {
        break missingId;
      }

      id = R.id.RTKTP;
      EditText RTKTP = rootView.findViewById(id);
      if (RTKTP == null) {
        break missingId;
      }

      id = R.id.RTKTPField;
      TextInputLayout RTKTPField = rootView.findViewById(id);
      if (RTKTPField == null) {
        break missingId;
      }

      id = R.id.RTTinggal;
      EditText RTTinggal = rootView.findViewById(id);
      if (RTTinggal == null) {
        break missingId;
      }

      id = R.id.RTTinggalField;
      TextInputLayout RTTinggalField = rootView.findViewById(id);
      if (RTTinggalField == null) {
        break missingId;
      }

      id = R.id.RWKTP;
      EditText RWKTP = rootView.findViewById(id);
      if (RWKTP == null) {
        break missingId;
      }

      id = R.id.RWKTPField;
      TextInputLayout RWKTPField = rootView.findViewById(id);
      if (RWKTPField == null) {
        break missingId;
      }

      id = R.id.RWTinggal;
      EditText RWTinggal = rootView.findViewById(id);
      if (RWTinggal == null) {
        break missingId;
      }

      id = R.id.RWTinggalField;
      TextInputLayout RWTinggalField = rootView.findViewById(id);
      if (RWTinggalField == null) {
        break missingId;
      }

      // ReligionField is checked here, but its EditText religion is checked much later. The order
      // only decides which missing ID is reported first; it has no effect when binding succeeds.
      id = R.id.ReligionField;
      TextInputLayout ReligionField = rootView.findViewById(id);
      if (ReligionField == null) {
        break missingId;
      }

      id = R.id.TanggalLahir;
      EditText TanggalLahir = rootView.findViewById(id);
      if (TanggalLahir == null) {
        break missingId;
      }

      id = R.id.TanggalLahirField;
      TextInputLayout TanggalLahirField = rootView.findViewById(id);
      if (TanggalLahirField == null) {
        break missingId;
      }

      id = R.id.TempatLahir;
      EditText TempatLahir = rootView.findViewById(id);
      if (TempatLahir == null) {
        break missingId;
      }

      id = R.id.TempatLahirField;
      TextInputLayout TempatLahirField = rootView.findViewById(id);
      if (TempatLahirField == null) {
        break missingId;
      }

      // The four MaterialButton lookups are independent of the toggle groups checked further down.
      // bind does not confirm that any button sits inside a particular group.
      id = R.id.buttonLaki;
      MaterialButton buttonLaki = rootView.findViewById(id);
      if (buttonLaki == null) {
        break missingId;
      }

      id = R.id.buttonPerempuan;
      MaterialButton buttonPerempuan = rootView.findViewById(id);
      if (buttonPerempuan == null) {
        break missingId;
      }

      id = R.id.buttonRabi;
      MaterialButton buttonRabi = rootView.findViewById(id);
      if (buttonRabi == null) {
        break missingId;
      }

      id = R.id.buttonVirgin;
      MaterialButton buttonVirgin = rootView.findViewById(id);
      if (buttonVirgin == null) {
        break missingId;
      }

      id = R.id.editBtn;
      MaterialButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      // The three cards are checked before the three images. If a card and an image are both
      // absent, the message names the card.
      id = R.id.foto1;
      MaterialCardView foto1 = rootView.findViewById(id);
      if (foto1 == null) {
        break missingId;
      }

      id = R.id.foto2;
      MaterialCardView foto2 = rootView.findViewById(id);
      if (foto2 == null) {
        break missingId;
      }

      id = R.id.foto3;
      MaterialCardView foto3 = rootView.findViewById(id);
      if (foto3 == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.motherName;
      EditText motherName = rootView.findViewById(id);
      if (motherName == null) {
        break missingId;
      }

      id = R.id.motherNameField;
      TextInputLayout motherNameField = rootView.findViewById(id);
      if (motherNameField == null) {
        break missingId;
      }

      // Any view whose class extends TextView passes this lookup, an EditText included, because
      // the local is typed as TextView.
      id = R.id.nationalityField;
      TextView nationalityField = rootView.findViewById(id);
      if (nationalityField == null) {
        break missingId;
      }

      // The ID is spelled with an underscore while the local and field use camel case. Renaming
      // the ID in the layout changes the R.id constant used here.
      id = R.id.nationality_foreign;
      MaterialButton nationalityForeign = rootView.findViewById(id);
      if (nationalityForeign == null) {
        break missingId;
      }

      id = R.id.nationality_indonesian;
      MaterialButton nationalityIndonesian = rootView.findViewById(id);
      if (nationalityIndonesian == null) {
        break missingId;
      }

      id = R.id.occupation;
      EditText occupation = rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.occupationField;
      TextInputLayout occupationField = rootView.findViewById(id);
      if (occupationField == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputLayout passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      TextInputLayout phoneNumberField = rootView.findViewById(id);
      if (phoneNumberField == null) {
        break missingId;
      }

      // This religion lookup is separate from ReligionField above. Both must exist for binding to
      // succeed.
      id = R.id.religion;
      EditText religion = rootView.findViewById(id);
      if (religion == null) {
        break missingId;
      }

      id = R.id.switch1;
      // If the layout uses a switch class that does not extend android.widget.Switch, this
      // assignment fails with ClassCastException, not the missing-view exception.
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.taxIdentificationNumber;
      EditText taxIdentificationNumber = rootView.findViewById(id);
      if (taxIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.taxIdentificationNumberField;
      TextInputLayout taxIdentificationNumberField = rootView.findViewById(id);
      if (taxIdentificationNumberField == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      // The three toggle groups are checked one after another. The first one absent ends the
      // lookups, so the message names that group.
      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggleNationalityButton;
      MaterialButtonToggleGroup toggleNationalityButton = rootView.findViewById(id);
      if (toggleNationalityButton == null) {
        break missingId;
      }

      id = R.id.toggleRabiButton;
      MaterialButtonToggleGroup toggleRabiButton = rootView.findViewById(id);
      if (toggleRabiButton == null) {
        break missingId;
      }

      id = R.id.tvFotoTTD;
      TextView tvFotoTTD = rootView.findViewById(id);
      if (tvFotoTTD == null) {
        break missingId;
      }

      // The underscored ID tv_statusRabi maps to the field tvStatusRabi. The message below would
      // show the underscored form.
      id = R.id.tv_statusRabi;
      TextView tvStatusRabi = rootView.findViewById(id);
      if (tvStatusRabi == null) {
        break missingId;
      }

      // validUntil and validUntilField are the last two checks. A missing view here is reported
      // only after every earlier lookup has succeeded.
      id = R.id.validUntil;
      EditText validUntil = rootView.findViewById(id);
      if (validUntil == null) {
        break missingId;
      }

      id = R.id.validUntilField;
      TextInputLayout validUntilField = rootView.findViewById(id);
      if (validUntilField == null) {
        break missingId;
      }

      // The cast is checked only at run time. If the root passed in is not a ConstraintLayout,
      // this line throws ClassCastException even though every lookup succeeded.
      return new ActivityTalanganAddBinding((ConstraintLayout) rootView, AlamatKTP, AlamatKTPField,
          AlamatTinggal, AlamatTinggalField, KabupatenKotaKTP, KabupatenKotaKTPField,
          KabupatenKotaTinggal, KabupatenKotaTinggalField, KecamatanKTP, KecamatanKTPField,
          KecamatanTinggal, KecamatanTinggalField, KelurahanKTP, KelurahanKTPField,
          KelurahanTinggal, KelurahanTinggalField, NamaSesuaiKTP, NamaSesuaiKTPField, NomorKTP,
          NomorKTPField, ProvinsiKTP, ProvinsiKTPField, ProvinsiTinggal, ProvinsiTinggalField,
          RTKTP, RTKTPField, RTTinggal, RTTinggalField, RWKTP, RWKTPField, RWTinggal,
          RWTinggalField, ReligionField, TanggalLahir, TanggalLahirField, TempatLahir,
          TempatLahirField, buttonLaki, buttonPerempuan, buttonRabi, buttonVirgin, editBtn, foto1,
          foto2, foto3, img1, img2, img3, motherName, motherNameField, nationalityField,
          nationalityForeign, nationalityIndonesian, occupation, occupationField, password,
          passwordField, phoneNumber, phoneNumberField, religion, switch1, taxIdentificationNumber,
          taxIdentificationNumberField, textView47, textView50, textView55, textView56,
          toggleButton, toggleNationalityButton, toggleRabiButton, tvFotoTTD, tvStatusRabi,
          validUntil, validUntilField);
    }
    // getResourceName returns the full "package:type/entry" form. For the first lookup the message
    // would read "Missing required view with ID: com.fennora.loyaltyapp:id/AlamatKTP".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind. A caller never
    // receives null or a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
