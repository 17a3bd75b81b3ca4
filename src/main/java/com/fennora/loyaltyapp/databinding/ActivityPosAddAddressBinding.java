/*
 * Binds the activity_pos_add_address layout, whose root is a LinearLayout, to five pairs of a
 * Material TextInputLayout and an EditText, plus a MaterialButton. Each pair shares a name stem,
 * and the field with the Field suffix is the TextInputLayout. inflate inflates the layout and
 * passes its root to bind. bind resolves the eleven children in order and throws a
 * NullPointerException naming the first missing id. All references are final and non-null once
 * construction succeeds.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

/**
 * The type Activity pos add address binding.
 */
public final class ActivityPosAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextInputLayout containing the AlamatKTPpos input; the same container-then-input pairing holds
   * for the other four stems below.
   */
  @NonNull
  public final TextInputLayout AlamatKTPFieldpos;

  @NonNull
  public final EditText AlamatKTPpos;

  @NonNull
  public final TextInputLayout KabupatenKotaKTPFieldpos;

  @NonNull
  public final EditText KabupatenKotaKTPpos;

  @NonNull
  public final TextInputLayout KecamatanKTPFieldpos;

  @NonNull
  public final EditText KecamatanKTPpos;

  @NonNull
  public final TextInputLayout KelurahanKTPFieldpos;

  @NonNull
  public final EditText KelurahanKTPpos;

  @NonNull
  public final TextInputLayout ProvinsiKTPFieldpos;

  @NonNull
  public final EditText ProvinsiKTPpos;

  @NonNull
  public final MaterialButton btnSimpan;

  /**
   * Private; only bind calls it, after every one of the eleven lookups has returned a view.
   */
  private ActivityPosAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout AlamatKTPFieldpos, @NonNull EditText AlamatKTPpos,
      @NonNull TextInputLayout KabupatenKotaKTPFieldpos, @NonNull EditText KabupatenKotaKTPpos,
      @NonNull TextInputLayout KecamatanKTPFieldpos, @NonNull EditText KecamatanKTPpos,
      @NonNull TextInputLayout KelurahanKTPFieldpos, @NonNull EditText KelurahanKTPpos,
      @NonNull TextInputLayout ProvinsiKTPFieldpos, @NonNull EditText ProvinsiKTPpos,
      @NonNull MaterialButton btnSimpan) {
    this.rootView = rootView;
    this.AlamatKTPFieldpos = AlamatKTPFieldpos;
    this.AlamatKTPpos = AlamatKTPpos;
    this.KabupatenKotaKTPFieldpos = KabupatenKotaKTPFieldpos;
    this.KabupatenKotaKTPpos = KabupatenKotaKTPpos;
    this.KecamatanKTPFieldpos = KecamatanKTPFieldpos;
    this.KecamatanKTPpos = KecamatanKTPpos;
    this.KelurahanKTPFieldpos = KelurahanKTPFieldpos;
    this.KelurahanKTPpos = KelurahanKTPpos;
    this.ProvinsiKTPFieldpos = ProvinsiKTPFieldpos;
    this.ProvinsiKTPpos = ProvinsiKTPpos;
    this.btnSimpan = btnSimpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and only when asked.
    View root = inflater.inflate(R.layout.activity_pos_add_address, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run container first, then input, for each stem in turn, then the button. The order
    // decides which id is reported when several views are missing.
    missingId: {
      // Example: if only the button is missing, all ten fields resolve, id ends as R.id.btnSimpan,
      // and the exception names btnSimpan.
      id = com.fennora.loyaltyapp.R.id.AlamatKTPFieldpos;
      TextInputLayout AlamatKTPFieldpos = rootView.findViewById(id);
      if (AlamatKTPFieldpos == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.AlamatKTPpos;
      EditText AlamatKTPpos = rootView.findViewById(id);
      if (AlamatKTPpos == null) {
        break missingId;
      }

      id = R.id.KabupatenKotaKTPFieldpos;
      TextInputLayout KabupatenKotaKTPFieldpos = rootView.findViewById(id);
      if (KabupatenKotaKTPFieldpos == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KabupatenKotaKTPpos;
      EditText KabupatenKotaKTPpos = rootView.findViewById(id);
      if (KabupatenKotaKTPpos == null) {
        break missingId;
      }

      id = R.id.KecamatanKTPFieldpos;
      TextInputLayout KecamatanKTPFieldpos = rootView.findViewById(id);
      if (KecamatanKTPFieldpos == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KecamatanKTPpos;
      EditText KecamatanKTPpos = rootView.findViewById(id);
      if (KecamatanKTPpos == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KelurahanKTPFieldpos;
      TextInputLayout KelurahanKTPFieldpos = rootView.findViewById(id);
      if (KelurahanKTPFieldpos == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.KelurahanKTPpos;
      EditText KelurahanKTPpos = rootView.findViewById(id);
      if (KelurahanKTPpos == null) {
        break missingId;
      }

      id = R.id.ProvinsiKTPFieldpos;
      TextInputLayout ProvinsiKTPFieldpos = rootView.findViewById(id);
      if (ProvinsiKTPFieldpos == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.ProvinsiKTPpos;
      EditText ProvinsiKTPpos = rootView.findViewById(id);
      if (ProvinsiKTPpos == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      MaterialButton btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityPosAddAddressBinding((LinearLayout) rootView, AlamatKTPFieldpos,
          AlamatKTPpos, KabupatenKotaKTPFieldpos, KabupatenKotaKTPpos, KecamatanKTPFieldpos,
          KecamatanKTPpos, KelurahanKTPFieldpos, KelurahanKTPpos, ProvinsiKTPFieldpos,
          ProvinsiKTPpos, btnSimpan);
    }
    // Converts the last id tried into its resource name; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
