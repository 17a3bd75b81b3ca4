/*
 * Holds direct references to the views of the customer detail form in
 * activity_pos_detail_customer. These are four text fields with their TextInputLayout wrappers, a
 * button, an image, two text views, two plain views and a scroll container. inflate builds the
 * tree and hands the root to bind. bind finds all fifteen children by id in a fixed order and
 * passes them, with the root, to the private constructor. A single missing id ends the lookup and
 * raises a NullPointerException naming it, so every public field of a returned binding is
 * non-null.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fennora.loyaltyapp.R;

public final class ActivityPosDetailCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its class. Java tells the two apart by position, so the
   * declaration, the constructor parameter and the local in bind all compile while still naming
   * the type.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final EditText address;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout fieldAddress;

  @NonNull
  public final TextInputLayout fieldemail;

  @NonNull
  public final TextInputLayout fieldname;

  @NonNull
  public final TextInputLayout fieldphoneNumber;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView textAvatar;

  @NonNull
  public final TextView textNama;

  /**
   * view2 and view5 are typed as plain View, so callers get only View methods without a cast. The
   * lookup accepts whatever view class the layout uses under those ids.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  private ActivityPosDetailCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView NestedScrollView, @NonNull EditText address,
      @NonNull Button btnSimpan, @NonNull EditText email, @NonNull TextInputLayout fieldAddress,
      @NonNull TextInputLayout fieldemail, @NonNull TextInputLayout fieldname,
      @NonNull TextInputLayout fieldphoneNumber, @NonNull ImageView imageView3,
      @NonNull EditText name, @NonNull EditText phoneNumber, @NonNull TextView textAvatar,
      @NonNull TextView textNama, @NonNull View view2, @NonNull View view5) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.address = address;
    this.btnSimpan = btnSimpan;
    this.email = email;
    this.fieldAddress = fieldAddress;
    this.fieldemail = fieldemail;
    this.fieldname = fieldname;
    this.fieldphoneNumber = fieldphoneNumber;
    this.imageView3 = imageView3;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.textAvatar = textAvatar;
    this.textNama = textNama;
    this.view2 = view2;
    this.view5 = view5;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root gets suitable layout parameters, but never attaches
    // here. The root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pos_detail_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosDetailCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each break leaves this labelled block before the return.
    // Suppose the scroll container and address are found but btnSimpan is not: id still holds
    // btnSimpan's id, the message below names it, and later views are never searched.
    missingId: {
      id = R.id.NestedScrollView;
      NestedScrollView NestedScrollView = rootView.findViewById(R.id.NestedScrollView);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.address;
      EditText address = rootView.findViewById(com.fennora.loyaltyapp.R.id.address);
      if (address == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      // The assignment carries an implicit cast to the declared class. A view of a different class
      // under this id therefore throws ClassCastException here rather than being reported as
      // missing.
      Button btnSimpan = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnSimpan);
      if (btnSimpan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.email;
      EditText email = rootView.findViewById(com.fennora.loyaltyapp.R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.fieldAddress;
      TextInputLayout fieldAddress = rootView.findViewById(R.id.fieldAddress);
      if (fieldAddress == null) {
        break missingId;
      }

      id = R.id.fieldemail;
      TextInputLayout fieldemail = rootView.findViewById(R.id.fieldemail);
      if (fieldemail == null) {
        break missingId;
      }

      id = R.id.fieldname;
      TextInputLayout fieldname = rootView.findViewById(R.id.fieldname);
      if (fieldname == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.fieldphoneNumber;
      TextInputLayout fieldphoneNumber = rootView.findViewById(com.fennora.loyaltyapp.R.id.fieldphoneNumber);
      if (fieldphoneNumber == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.name;
      EditText name = rootView.findViewById(com.fennora.loyaltyapp.R.id.name);
      if (name == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(com.fennora.loyaltyapp.R.id.phoneNumber);
      if (phoneNumber == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textAvatar;
      TextView textAvatar = rootView.findViewById(com.fennora.loyaltyapp.R.id.textAvatar);
      if (textAvatar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNama;
      TextView textNama = rootView.findViewById(com.fennora.loyaltyapp.R.id.textNama);
      if (textNama == null) {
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

      // The arguments must stay in the constructor's parameter order. Several share a type, such
      // as the four EditText and four TextInputLayout values, so swapping two would still compile
      // but bind the wrong view. The cast requires a ConstraintLayout as the layout's root
      // element.
      return new ActivityPosDetailCustomerBinding((ConstraintLayout) rootView, NestedScrollView,
          address, btnSimpan, email, fieldAddress, fieldemail, fieldname, fieldphoneNumber,
          imageView3, name, phoneNumber, textAvatar, textNama, view2, view5);
    }
    // getResourceName turns the numeric id back into its full resource name (package, id type and
    // entry) for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
