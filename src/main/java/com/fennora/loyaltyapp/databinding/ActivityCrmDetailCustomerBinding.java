/*
 * Gives typed, non-null references to eighteen views of one inflated layout plus its
 * ConstraintLayout root, so callers look each view up once. Both inflate methods build the view
 * tree from the layout resource and hand its root to bind. bind resolves every required id in a
 * fixed order, then either returns a fully populated instance or throws an exception naming the
 * first id it could not find. Callers that already hold a matching view tree can call bind
 * directly. All fields are final, so each keeps pointing at the same view for the life of the
 * binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityCrmDetailCustomerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the one method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its type's simple name. Where a name could be read as either, Java resolves
   * it as the variable, so inside this class the type is reachable by that name only in type
   * positions such as declarations and casts.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final RecyclerView addressR;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final Button btnTambahAddress;

  @NonNull
  public final Button btnTambahKendaraan;

  @NonNull
  public final RecyclerView categoryR;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView pilihAlamat;

  @NonNull
  public final TextView pilihKendaraan;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final TextView textAlamat;

  @NonNull
  public final TextView textAvatar;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textNama;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private ActivityCrmDetailCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView NestedScrollView, @NonNull RecyclerView addressR,
      @NonNull Button btnSimpan, @NonNull Button btnTambahAddress,
      @NonNull Button btnTambahKendaraan, @NonNull RecyclerView categoryR,
      @NonNull ImageView imageView3, @NonNull TextView pilihAlamat, @NonNull TextView pilihKendaraan,
      @NonNull Spinner spinnerCategory, @NonNull TextView textAlamat,
      @NonNull TextView textAvatar, @NonNull TextView textEmail, @NonNull TextView textNama,
      @NonNull TextView textPhone, @NonNull TextView textView42, @NonNull View view2,
      @NonNull View view5) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.addressR = addressR;
    this.btnSimpan = btnSimpan;
    this.btnTambahAddress = btnTambahAddress;
    this.btnTambahKendaraan = btnTambahKendaraan;
    this.categoryR = categoryR;
    this.imageView3 = imageView3;
    this.pilihAlamat = pilihAlamat;
    this.pilihKendaraan = pilihKendaraan;
    this.spinnerCategory = spinnerCategory;
    this.textAlamat = textAlamat;
    this.textAvatar = textAvatar;
    this.textEmail = textEmail;
    this.textNama = textNama;
    this.textPhone = textPhone;
    this.textView42 = textView42;
    this.view2 = view2;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so adding it to a window or parent brings every
    // bound view along with it.
    return rootView;
  }

  @NonNull
  public static ActivityCrmDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // parent while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.activity_crm_detail_customer, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException
    // before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCrmDetailCustomerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    // Each step sets id before its lookup and breaks on the first null, so only the earliest
    // missing view in this order is reported. With addressR and view5 both missing, the message
    // names addressR.
    missingId: {
      id = R.id.NestedScrollView;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // variable's type. A view with this id but another class therefore throws ClassCastException
      // here instead of reaching the break.
      NestedScrollView NestedScrollView = rootView.findViewById(R.id.NestedScrollView);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.addressR;
      RecyclerView addressR = rootView.findViewById(com.fennora.loyaltyapp.R.id.addressR);
      if (addressR == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      Button btnSimpan = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnSimpan);
      if (btnSimpan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnTambahAddress;
      Button btnTambahAddress = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnTambahAddress);
      if (btnTambahAddress == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnTambahKendaraan;
      Button btnTambahKendaraan = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnTambahKendaraan);
      if (btnTambahKendaraan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.categoryR;
      RecyclerView categoryR = rootView.findViewById(com.fennora.loyaltyapp.R.id.categoryR);
      if (categoryR == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.pilihAlamat;
      TextView pilihAlamat = rootView.findViewById(R.id.pilihAlamat);
      if (pilihAlamat == null) {
        break missingId;
      }

      id = R.id.pilihKendaraan;
      TextView pilihKendaraan = rootView.findViewById(R.id.pilihKendaraan);
      if (pilihKendaraan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.spinnerCategory;
      Spinner spinnerCategory = rootView.findViewById(com.fennora.loyaltyapp.R.id.spinnerCategory);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.textAlamat;
      TextView textAlamat = rootView.findViewById(R.id.textAlamat);
      if (textAlamat == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textAvatar;
      TextView textAvatar = rootView.findViewById(com.fennora.loyaltyapp.R.id.textAvatar);
      if (textAvatar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textEmail;
      TextView textEmail = rootView.findViewById(com.fennora.loyaltyapp.R.id.textEmail);
      if (textEmail == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNama;
      TextView textNama = rootView.findViewById(com.fennora.loyaltyapp.R.id.textNama);
      if (textNama == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPhone;
      TextView textPhone = rootView.findViewById(com.fennora.loyaltyapp.R.id.textPhone);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(R.id.textView42);
      if (textView42 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view2;
      View view2 = rootView.findViewById(com.fennora.loyaltyapp.R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityCrmDetailCustomerBinding((ConstraintLayout) rootView, NestedScrollView,
          addressR, btnSimpan, btnTambahAddress, btnTambahKendaraan, categoryR, imageView3,
          pilihAlamat, pilihKendaraan, spinnerCategory, textAlamat, textAvatar, textEmail, textNama,
          textPhone, textView42, view2, view5);
    }
    // getResourceName turns the int into its package:type/entry form so the message is readable;
    // an id these resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
